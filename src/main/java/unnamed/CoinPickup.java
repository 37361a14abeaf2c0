/*
 * A tappable battle pickup whose level is its value. A touch down removes it from the scene and
 * adds that value through changeScoreGoal.
 */
package unnamed;

final class CoinPickup extends LevelSprite {

    final BattleScene game;

    CoinPickup(final BattleScene battlescene,
                    final float pX, final float pY, final float pWidth,
                    final float pHeight,
                    final ITiledTextureRegion pTextureRegion,
                    final org.andengine.opengl.vbo.VertexBufferObjectManager pVertexBufferObjectManager,
                    final int pLevel) {
        super(pX, pY, pWidth, pHeight, pTextureRegion,
                pVertexBufferObjectManager, pLevel);
        // The scene reference serves removal, the score change and the state check.
        this.game = battlescene;
    }

    /**
     * Only events where isActionDown() is true remove the pickup and add its level as ammo. Every event
     * returns true.
     */
    @Override
    public final boolean onAreaTouched(final TouchEvent touchEvent,
                           final float pTouchAreaLocalX,
                           final float pTouchAreaLocalY) {

        // filter touch event
        if (touchEvent.isActionDown()) {

            // remove the pickup
            game.removeEntity(this);

            // add the pickup's value to the ammo
            game.changeScoreGoal(this.getLevel());

            // The sound plays only in state 1, while removal and ammo happen in any state.
            if (game.state == 1)
                AudioManager.playSoundEffect(2);
        }

        // stop further propagation
        return true;
    }
}
