package unnamed;

final class RotatingShrinkingSprite extends org.andengine.entity.sprite.f {

    org.andengine.entity.sprite.f self = this;
    final ShrinkingSpriteFactory owner;

    RotatingShrinkingSprite(final ShrinkingSpriteFactory shotpool,
                            final float pWidth, final float pHeight,
                            final TextureRegion pTextureRegion,
                            final org.andengine.opengl.vbo.d pSpriteVertexBufferObject) {
        super(0, 0, pWidth, pHeight, pTextureRegion,
                pSpriteVertexBufferObject);

        this.owner = shotpool;
    }

    @Override
    protected final void a(final float pSecondsElapsed) {
        super.a(pSecondsElapsed);

        // Each update passes h the S() value less a third of the elapsed seconds.
        this.h(this.S() - pSecondsElapsed / 3);

        // The threshold here is 0.1, lower than ShrinkingSprite's 0.3, so S() must fall further
        // before removal is posted.
        if (this.S() <= 0.1f) {
            this.b(false);

            GameAssets.getInstance().sceneManager
                    .a(new RotatingSpriteRemover(this));
        }
    }

    @Override
    public final void a_() {
        this.L();
        this.b(true);
        this.h(1f);
        // Unlike the other shrinking sprites, e(-90) is also applied on every reuse.
        this.e(-90);
    }
}
