/*
 * Reads the panel of the PauseScene it was built with and runs once per engine frame while it is
 * registered.
 */
package unnamed;

// Moves the panel up to the top edge, then unregisters itself.
final class PauseShowUpdater implements UpdateHandler {

    final PauseScene scene;

    PauseShowUpdater(PauseScene scene) {
        this.scene = scene;
    }

    @Override
    public void onUpdate(float dt) {
        if (scene.panel.getY() > 0) {
            // 3000 * dt with dt 0.02 is 60 per call. Math.max clamps at 0.
            scene.panel.setY(Math.max(scene.panel.getY() - 3000 * dt, 0));
        } else {
            // Removing itself leaves the panel where it stopped on later frames.
            GameAssets.getInstance().engine.unregisterUpdateHandler(this);
        }
    }
}
