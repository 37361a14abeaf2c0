package unnamed;

final class ScoreOnButton extends TouchButton {

    final ScoreScene scene;

    ScoreOnButton(ScoreScene battleScene, float pTiledTextureRegion, float height, TextureRegion pTextureRegion, org.andengine.opengl.vbo.VertexBufferObjectManager pVertexBufferObjectManager) {
        super(0.0f, 0.0f, pTiledTextureRegion, height, pTextureRegion, pVertexBufferObjectManager);
        this.scene = battleScene;
    }

    @Override
    public void onClick() {
        // Keeps offState true, so ScoreHideUpdater hides the overlay without calling
        // navigator.retry().
        this.scene.offState = true;
        this.scene.onState = false;
        this.scene.startTransition();
    }
}
