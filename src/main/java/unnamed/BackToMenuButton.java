/*
 * A pause-menu button at 0,0 that, when clicked, marks quit as the PauseScene's chosen exit and
 * starts its closing transition.
 */
package unnamed;

final class BackToMenuButton extends TouchButton {

    final PauseScene scene;

    BackToMenuButton(PauseScene battleScene, float width, float height, ITextureRegion pTextureRegion, org.andengine.opengl.vbo.VertexBufferObjectManager pVertexBufferObjectManager) {
        super(0.0f, 0.0f, width, height, pTextureRegion, pVertexBufferObjectManager);
        this.scene = battleScene;
    }

    @Override
    public void onClick() {
        // The only shown path that makes PauseHideUpdater call navigator.quitToMenu() once the panel
        // arrives.
        this.scene.resumeChosen = false;
        this.scene.quitChosen = true;
        // Both flags are set before startTransition, so they are already in place when the
        // transition ends.
        this.scene.startTransition();
    }
}
