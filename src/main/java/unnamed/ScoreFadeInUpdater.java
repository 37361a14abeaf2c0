package unnamed;

// Moves the panel down below the screen centre, then retries if that was chosen.
final class ScoreFadeInUpdater implements UpdateHandler {

    final ScoreScene scene;

    ScoreFadeInUpdater(ScoreScene scene) {
        this.scene = scene;
    }

    @Override
    public void onUpdate(float dt) {
        if ((scene.panel.Q() < GameAssets.getInstance().height / 2.0f + scene.panel.i() / 2.0f)) {
            scene.panel.d(Math.min(scene.panel.Q() + 3000 * dt, GameAssets.getInstance().height / 2.0f + scene.panel.i() / 2.0f));
        } else {
            GameAssets.getInstance().sceneManager.b(this);
            SceneManager.getInstance().hideOverlay();
            // navigator.retry() runs only for offState false and onState true, the pair
            // ScoreOffButton sets. Any other pair only hides the overlay.
            if (!scene.offState) {
                if (scene.onState) {
                    scene.navigator.retry();
                }
            }
        }
    }
}
