/*
 * Pairs a tile index with a cost from a fixed table and a one-way enabled flag that the touch
 * handler checks.
 */
package unnamed;

/**
 * A special-attack button on the battle HUD. Its index is the attack kind and its tile. It works
 * once per battle: disable() dims it and turns it off.
 */
public class SpecialButton extends org.andengine.entity.sprite.AnimatedSprite {

	/**
	 * Price of each kind. No table of the game holds it: one plain value per kind, set here on the
	 * scale of deploy prices (50 to 250) and coins (80 to 240).
	 */
	private static final int[] COSTS = { 100, 150, 200 };

	private final int index;
	private boolean enabled = true;

	public SpecialButton(float pX, float pY, float pWidth, float pHeight, ITiledTextureRegion pTextureRegion, org.andengine.opengl.vbo.VertexBufferObjectManager pVertexBufferObject, int index) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObject);
		this.index = index;
		// The index also selects the tile, so the region needs at least as many tiles as there are
		// kinds.
		setCurrentTileIndex(index);
	}

	public final int getIndex() { return this.index; }

	/**
	 * Index 0, 1 or 2 gives 100, 150 or 200; any other index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final int getCost() { return COSTS[this.index]; }

	public final boolean isEnabled() { return this.enabled; }

	/**
	 * Nothing here sets it back to enabled; another battle needs a new button.
	 */
	public final void disable() {
		this.enabled = false;
		setAlpha(0.5f);
	}
}
