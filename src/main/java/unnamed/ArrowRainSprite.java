/*
 * A pooled rain-arrow sprite that fades while it updates. Once it is faint enough, it hides itself
 * and posts an ArrowRainRemover to the update thread, which detaches and recycles it. reset
 * readies a reused sprite with no modifiers, full visibility and full alpha.
 */
package unnamed;

final class ArrowRainSprite extends org.andengine.entity.sprite.Sprite {

    final ArrowRainPool owner;

    ArrowRainSprite(final ArrowRainPool pool,
                            final float pWidth, final float pHeight,
                            final ITextureRegion pTextureRegion,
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

        // The threshold here is 0.1, lower than ArrowSprite's 0.3, so getAlpha() must fall further
        // before removal is posted.
        if (this.getAlpha() <= 0.1f) {
            // Hiding at once keeps the sprite out of view until the posted removal runs.
            this.setVisible(false);

            GameAssets.getInstance().engine
                    .runOnUpdateThread(new ArrowRainRemover(this));
        }
    }

    @Override
    public final void reset() {
        this.clearEntityModifiers();
        this.setVisible(true);
        this.setAlpha(1f);
        // Unlike the other fading sprites, setRotation(-90) is also applied on every reuse.
        this.setRotation(-90);
    }
}
