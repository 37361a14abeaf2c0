package unnamed;

final class ScoreOffButton extends TouchButton {

    final ScoreScene scene;

    ScoreOffButton(ScoreScene battleScene, float pTiledTextureRegion, float height, TextureRegion pTextureRegion, org.andengine.opengl.vbo.VertexBufferObjectManager pVertexBufferObjectManager) {
        super(0.0f, 0.0f, pTiledTextureRegion, height, pTextureRegion, pVertexBufferObjectManager);
        this.scene = battleScene;
    }

    @Override
    public void onClick() {
        // The only shown path that makes ScoreHideUpdater call navigator.retry() once the panel
        // arrives.
        this.scene.offState = false;
        this.scene.onState = true;
        this.scene.startTransition();
    }
}
