/*
 * Holds an array of per-tile regions and answers tile lookups by index, keeping the texture
 * alongside.
 */
package unnamed;

/**
 * Equal tiles of one texture. Used as a plain region it shows tile 0, so its size is tile 0's.
 */
public class TiledTextureRegion implements ITiledTextureRegion {

	private final org.andengine.opengl.texture.ITexture texture;

	private final ITextureRegion[] tiles;

	public TiledTextureRegion(org.andengine.opengl.texture.ITexture texture, ITextureRegion... tiles) {
		this.texture = texture;
		// The varargs array is kept as given; the size getters need at least one tile.
		this.tiles = tiles;
	}

	@Override
	public int getTileCount() {
		return tiles.length;
	}

	@Override
	public ITextureRegion getTextureRegion(int index) {
		// An index outside 0 to getTileCount() minus 1 throws ArrayIndexOutOfBoundsException.
		return tiles[index];
	}

	@Override
	public float getWidth() {
		return tiles[0].getWidth();
	}

	@Override
	public float getHeight() {
		return tiles[0].getHeight();
	}

}
