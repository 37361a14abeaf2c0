/*
 * A slot sprite whose state selects either its own tile or a deploy-lock cover drawn over it;
 * setState keeps the two in step.
 */
package unnamed;

/**
 * One deck slot of the shop's bottom bar. Its state is the soldier id it holds (0 to 8, shown as
 * that tile), 98 for a locked slot or 99 for an empty one; those two are covered with the deploy
 * lock (tile 0 locked, 1 empty).
 */
public class SlotIcon extends org.andengine.entity.sprite.AnimatedSprite {

	private final int index;
	private int state;
	/**
	 * Attached as a child, so it moves with the slot and draws above it.
	 */
	private final org.andengine.entity.sprite.AnimatedSprite cover;

	public SlotIcon(float pX, float pY, float pWidth, float pHeight, ITiledTextureRegion pTextureRegion, org.andengine.opengl.vbo.VertexBufferObjectManager pVertexBufferObject, int state, int index) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObject);
		this.index = index;
		this.cover = new org.andengine.entity.sprite.AnimatedSprite(0, 0, pWidth, pHeight, GameAssets.deployLock, pVertexBufferObject);
		attachChild(this.cover);
		// Called last, so the cover exists before setState shows or hides it.
		setState(state);
	}

	public final int getIndex() { return this.index; }

	public final int getState() { return this.state; }

	public final void setState(int state) {
		this.state = state;
		// States 98 and 99 leave the slot's own tile unchanged and only show the cover.
		if (state == 98 || state == 99) {
			this.cover.setCurrentTileIndex(state == 98 ? 0 : 1);
			this.cover.setVisible(true);
		} else {
			// Any other value is used as a tile index, e.g. 3 shows tile 3; it must be below the
			// region's tile count.
			setCurrentTileIndex(state);
			this.cover.setVisible(false);
		}
	}
}
