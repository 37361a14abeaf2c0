/*
 * Adds a tile count and a lookup of each tile's own region by index to a plain texture region.
 */
package unnamed;

/**
 * A region split into tiles. The current tile belongs to each sprite, not to the region: one
 * region is shared by many sprites.
 */
public interface ITiledTextureRegion extends ITextureRegion {

	int getTileCount();

	ITextureRegion getTextureRegion(int index);

}
