/*
 * Stores a texture and a rectangle within it, exposes only the size through the interface, and
 * calls the overridable updateUV hook from the constructor.
 */
package unnamed;

/**
 * One rectangle of a texture at x,y with the given size.
 */
public class TextureRegion implements ITextureRegion {

	protected final org.andengine.opengl.texture.ITexture texture;

	protected final float x, y, width, height;

	public TextureRegion(org.andengine.opengl.texture.ITexture texture, float x, float y, float width, float height) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		// Runs during construction, so a subclass override sees its own fields not yet assigned.
		updateUV();
	}

	/**
	 * Texture coordinate update hook. Nothing is rendered, so there is nothing to work out.
	 */
	public void updateUV() {
	}

	@Override
	public float getWidth() {
		return width;
	}

	@Override
	public float getHeight() {
		return height;
	}

}
