/*
 * Runs once per frame while startTransition keeps it registered, reading the panel and the choice
 * flags of the scene it was built with.
 */
package unnamed;

// Moves the panel down below the screen centre, then quits to the menu if that was chosen.
final class PauseHideUpdater implements UpdateHandler {

    final PauseScene scene;

    PauseHideUpdater(PauseScene scene) {
        this.scene = scene;
    }

    @Override
    public void onUpdate(float dt) {
        // The resting y is the screen centre plus half the panel height; height 800 with a
        // 480-high panel gives 640.
        if ((scene.panel.getY() < GameAssets.getInstance().height / 2.0f + scene.panel.getHeight() / 2.0f)) {
            // Moves at 3000 units per second and is clamped so it stops exactly on the resting y.
            scene.panel.setY(Math.min(scene.panel.getY() + 3000 * dt, GameAssets.getInstance().height / 2.0f + scene.panel.getHeight() / 2.0f));
        } else {
            // Unregistering first keeps later frames from repeating the hide after the panel has
            // arrived.
            GameAssets.getInstance().engine.unregisterUpdateHandler(this);
            SceneManager.getInstance().hideOverlay();
            // navigator.quitToMenu() runs only for resumeChosen false and quitChosen true, the pair
            // BackToMenuButton sets. Any other pair only hides the overlay.
            if (!scene.resumeChosen) {
                if (scene.quitChosen) {
                    scene.navigator.quitToMenu();
                }
            }
        }
    }
}
