/*
 * A pooled arrow sprite that fades while it updates. At alpha 0.3 or below it hides itself and
 * posts an ArrowRemover to the engine's update thread. reset gives a reused sprite full alpha,
 * visibility and no leftover modifiers.
 */
package unnamed;

final class ArrowSprite extends org.andengine.entity.sprite.Sprite {

    final ArrowPool owner;

    ArrowSprite(final ArrowPool pool, final float pWidth,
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

        // At 0.3 or below, setVisible(false) runs first, and removal is posted to the engine instead
        // of done inline.
        if (this.getAlpha() <= 0.3f) {
            this.setVisible(false);

            GameAssets.getInstance().engine
                    .runOnUpdateThread(new ArrowRemover(this));
        }
    }

    @Override
    public final void reset() {
        this.clearEntityModifiers();
        this.setVisible(true);
        this.setAlpha(1f);
    }
}
