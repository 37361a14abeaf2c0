/*
 * A sprite that calls onClick on the down event and consumes it; move and up events return false,
 * so they reach later areas.
 */
package unnamed;

/**
 * A plain button of the overlay panels: a press calls onClick().
 */
public abstract class TouchButton extends BaseSprite {

	public TouchButton(float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, org.andengine.opengl.vbo.VertexBufferObjectManager pSpriteVertexBufferObject) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pSpriteVertexBufferObject);
	}

	public abstract void onClick();

	@Override
	public boolean onAreaTouched(TouchEvent touchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (touchEvent.isActionDown()) {
			onClick();
			return true;
		}
		return false;
	}
}
