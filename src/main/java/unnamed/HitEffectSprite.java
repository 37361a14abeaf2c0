/*
 * A pooled animated hit flash that fades out fast and, once nearly transparent, hides and posts a
 * HitEffectRemover to the engine for detaching and recycling at a later step.
 */
package unnamed;

final class HitEffectSprite extends org.andengine.entity.sprite.AnimatedSprite {

    final HitEffectPool owner;

    HitEffectSprite(final HitEffectPool pool, final float pWidth,
                     final float pHeight, final ITiledTextureRegion pTextureRegion,
                     final org.andengine.opengl.vbo.VertexBufferObjectManager pSpriteVertexBufferObject) {
        super(0, 0, pWidth, pHeight, pTextureRegion,
                pSpriteVertexBufferObject);

        this.owner = pool;
    }

    @Override
    protected final void onManagedUpdate(final float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);

        // setAlpha is given getAlpha() less twice the elapsed seconds, six times the one-third
        // rate the other fading sprites use.
        this.setAlpha(this.getAlpha() - 2 * pSecondsElapsed);

        // Example: from alpha 1 it reaches 0.1 after 0.45 s, about 28 ticks at 16 ms.
        if (this.getAlpha() <= 0.1f) {
            this.setVisible(false);

            GameAssets.getInstance().engine
                    .runOnUpdateThread(new HitEffectRemover(this));
        }
    }

    @Override
    public final void reset() {
        // super.reset() is not called, so modifiers, visibility, alpha and tile are all that is
        // restored.
        this.clearEntityModifiers();
        this.setVisible(true);
        this.setAlpha(1);
        // Each reuse passes setCurrentTileIndex a random int from 0 to 5, so BattleScene.random
        // must already exist.
        this.setCurrentTileIndex(BattleScene.random.nextInt(6));
    }
}
