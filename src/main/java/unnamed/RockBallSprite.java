/*
 * A rock ball sprite that fades out over time and, once almost transparent, hides itself and
 * schedules its removal and return to the pool; reset restores it for the next use.
 */
package unnamed;

final class RockBallSprite extends org.andengine.entity.sprite.Sprite {

    /**
     * Set at construction to the pool that made it.
     */
    final RockBallPool owner;

    RockBallSprite(final RockBallPool pool, final float pWidth,
                     final float pHeight, final ITextureRegion pTextureRegion,
                     final org.andengine.opengl.vbo.VertexBufferObjectManager pSpriteVertexBufferObject) {
        super(0, 0, pWidth, pHeight, pTextureRegion,
                pSpriteVertexBufferObject);

        this.owner = pool;
    }

    @Override
    protected final void onManagedUpdate(final float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);

        // Each update passes setAlpha the getAlpha() value less a third of the elapsed seconds.
        this.setAlpha(this.getAlpha() - pSecondsElapsed / 3);

        // At 0.1 or below, setVisible(false) runs first, and return to rockBallPool is posted instead of done
        // inline.
        if (this.getAlpha() <= 0.1f) {
            // From alpha 1, at a third per second, it takes 2.7 seconds to reach 0.1.
            this.setVisible(false);

            GameAssets.getInstance().engine
                    .runOnUpdateThread(new RockBallRemover(this));
        }
    }

    @Override
    public final void reset() {
        // Clearing modifiers drops any move left over from the last flight before the sprite is
        // reused.
        this.clearEntityModifiers();
        this.setVisible(true);
        // Full alpha restarts the fade from the top.
        this.setAlpha(1);
    }
}
