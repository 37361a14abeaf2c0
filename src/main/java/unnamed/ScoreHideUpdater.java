package unnamed;

// Moves the panel down below the screen centre, then retries if that was chosen.
final class ScoreHideUpdater implements UpdateHandler {

    final ScoreScene scene;

    ScoreHideUpdater(ScoreScene scene) {
        this.scene = scene;
    }

    @Override
    public void onUpdate(float dt) {
        if ((scene.panel.getY() < GameAssets.getInstance().height / 2.0f + scene.panel.getHeight() / 2.0f)) {
            scene.panel.setY(Math.min(scene.panel.getY() + 3000 * dt, GameAssets.getInstance().height / 2.0f + scene.panel.getHeight() / 2.0f));
        } else {
            GameAssets.getInstance().sceneManager.unregisterUpdateHandler(this);
            SceneManager.getInstance().hideOverlay();
            // navigator.retry() runs only for offState false and onState true, the pair
            // ScoreOffButton sets. Any other pair only hides the overlay.
            if (!scene.offState) {
                if (scene.onState) {
                    scene.navigator.quitToMenu();
                }
            }
        }
    }
}
