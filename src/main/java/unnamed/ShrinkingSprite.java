package unnamed;

final class ShrinkingSprite extends org.andengine.entity.sprite.f {

    org.andengine.entity.sprite.f self = this;
    final ShotPool owner;

    ShrinkingSprite(final ShotPool shotpool, final float pWidth,
                    final float pHeight, final TextureRegion pTextureRegion,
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

        // At 0.3 or below, b(false) runs first, and removal is posted to the scene manager instead
        // of done inline.
        if (this.S() <= 0.3f) {
            this.b(false);

            GameAssets.getInstance().sceneManager
                    .a(new ShrinkingSpriteRemover(this));
        }
    }

    @Override
    public final void a_() {
        this.L();
        this.b(true);
        this.h(1f);
    }
}
