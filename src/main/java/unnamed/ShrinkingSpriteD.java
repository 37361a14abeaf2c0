package unnamed;

final class ShrinkingSpriteD extends org.andengine.entity.sprite.a {

    org.andengine.entity.sprite.a self = this;
    final SpriteFactoryD owner;

    ShrinkingSpriteD(final SpriteFactoryD shotpool, final float pWidth,
                     final float pHeight, final ToggleTextureRegion pTextureRegion,
                     final org.andengine.opengl.vbo.d pSpriteVertexBufferObject) {
        super(0, 0, pWidth, pHeight, pTextureRegion,
                pSpriteVertexBufferObject);

        this.owner = shotpool;
    }

    @Override
    protected final void a(final float pSecondsElapsed) {
        super.a(pSecondsElapsed);

        // h is given S() less twice the elapsed seconds, six times the one-third rate the other
        // shrinking sprites use.
        this.h(this.S() - 2 * pSecondsElapsed);

        if (this.S() <= 0.1f) {
            this.b(false);

            GameAssets.getInstance().sceneManager
                    .a(new SpriteRemoverD(this));
        }
    }

    @Override
    public final void a_() {
        this.L();
        this.b(true);
        this.h(1);
        // Each reuse passes b a random int from 0 to 5, so BattleScene.random must already exist.
        this.b(BattleScene.random.nextInt(6));
    }
}
