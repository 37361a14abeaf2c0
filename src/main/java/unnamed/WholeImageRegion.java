/*
 * A TextureRegion whose offsets are fixed at zero, so the width and height passed in decide how
 * much of the texture it covers.
 */
package unnamed;

/**
 * A single region with its origin at 0,0, sized by loadTexture to the whole image.
 */
final class WholeImageRegion extends TextureRegion {

	WholeImageRegion(org.andengine.opengl.texture.ITexture texture,
			float width,
			float height) {

		super(texture, 0f, 0f, width, height);

	}

	/**
	 * This override only delegates to the superclass.
	 */
	@Override
	public final void updateUV() {
		super.updateUV();
	}

}
