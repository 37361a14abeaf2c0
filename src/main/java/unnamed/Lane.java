/*
 * A sprite at a given height and size with a lane index attached; its x is always 0.
 */
package unnamed;

/**
 * The translucent highlight of one battle lane on the camera HUD, shown while a card is dragged
 * over that lane. It spans the screen from x 0.
 */
public class Lane extends org.andengine.entity.sprite.Sprite {

	/**
	 * Set once from the constructor argument.
	 */
	private final int index;

	public Lane(float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, org.andengine.opengl.vbo.VertexBufferObjectManager pVertexBufferObject, int index) {
		super(0, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObject);
		this.index = index;
	}
}
