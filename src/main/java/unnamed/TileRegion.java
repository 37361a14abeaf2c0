/*
 * A texture region that also keeps the assets instance it came from; its updateUV only defers to
 * the parent.
 */
package unnamed;

/**
 * One tile of a shared atlas at x,y. loadTiledTexture creates it and passes in its GameAssets
 * instance.
 */
final class TileRegion extends TextureRegion {

	
	final GameAssets assets;
	
	TileRegion(GameAssets assets,
			org.andengine.opengl.texture.ITexture texture,
			float x,
			float y,
			float width,
			float height) {

		super(texture, x, y, width, height);
		// Assigned after super returns, so it is still null while the parent constructor runs
		// updateUV.
		this.assets = assets;
		
	}

	@Override
	public final void updateUV() {
		super.updateUV();
	}

}
