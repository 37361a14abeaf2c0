/*
 * A resume button on the pause panel that records a resume choice and starts the hide slide as
 * soon as it is pressed.
 */
package unnamed;

final class ResumeButton extends TouchButton {

    final PauseScene scene;

    ResumeButton(PauseScene battleScene, float width, float height, ITextureRegion pTextureRegion, org.andengine.opengl.vbo.VertexBufferObjectManager pVertexBufferObjectManager) {
        super(0.0f, 0.0f, width, height, pTextureRegion, pVertexBufferObjectManager);
        this.scene = battleScene;
    }

    @Override
    public void onClick() {
        // Keeps resumeChosen true, so PauseHideUpdater hides the overlay without calling
        // navigator.quitToMenu().
        this.scene.resumeChosen = true;
        // Clearing quitChosen as well keeps the flags consistent even if a back-to-menu press came
        // first.
        this.scene.quitChosen = false;
        this.scene.startTransition();
    }
}
