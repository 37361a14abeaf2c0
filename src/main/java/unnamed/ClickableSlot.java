package unnamed;

final class ClickableSlot extends UpgradeSprite {

    final BuildHudTask parent;

    ClickableSlot(final BuildHudTask level, final float pX, final float pY, final float pWidth,
                  final float pHeight, final ITiledTextureRegion pTextureRegion,
                  final org.andengine.opengl.vbo.VertexBufferObjectManager pVertexBufferObjectManager, final int pLane,
                  final BattleScene battle) {
        super(pX, pY, pWidth, pHeight, pTextureRegion,
                pVertexBufferObjectManager, pLane, battle);
        this.parent = level;
    }

    @Override
    public final boolean onAreaTouched(final TouchEvent touchEvent,
                           final float pTouchAreaLocalX,
                           final float pTouchAreaLocalY) {

        // Touches are refused in state 2, when the slot is not ready or is alerting, or once
        // ammoCount reaches maxAllies. Returning false leaves them to other handlers.
        if (parent.game.getState() == 2)
            return false;

        if (!this.isReady() || this.isAlerting()
                || parent.game.ammoCount >= parent.game.maxAllies) {
            return false;
        }

        // on touch, change current lane and prepare cursor for drop action
        if (touchEvent.isActionDown()) {
            // draggedKind takes the slot's level, and the same value goes to cursorSprite.setCurrentTileIndex().
            parent.game.draggedKind = this.getLevel();
            parent.game.cursorSprite.setCurrentTileIndex(parent.game.draggedKind);
        }

        else {
            // Other events call isActionMove() on the event and are still accepted.
            touchEvent.isActionMove();
        }

        return true;
    }
}
