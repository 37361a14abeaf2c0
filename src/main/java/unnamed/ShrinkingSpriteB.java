package unnamed;

final class ShrinkingSpriteB extends org.andengine.entity.sprite.f {

    org.andengine.entity.sprite.f self = this;
    final SpriteFactoryB owner;

    ShrinkingSpriteB(final SpriteFactoryB shotpool, final float pWidth,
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

        // At 0.1 or below, b(false) runs first, and return to shieldPool is posted instead of done
        // inline.
        if (this.S() <= 0.1f) {
            this.b(false);

            GameAssets.getInstance().sceneManager
                    .a(new SpriteRemoverB(this));
        }
    }

    @Override
    public final void a_() {
        this.L();
        this.b(true);
        this.h(1);
    }
}
