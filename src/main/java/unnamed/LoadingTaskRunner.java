/*
 * Update handler that runs the queued loading tasks one per frame, in the order they were added.
 */
package unnamed;

final class LoadingTaskRunner implements UpdateHandler {

    final LoadingScene scene;

    LoadingTaskRunner(final LoadingScene loadingscene) {
        this.scene = loadingscene;
    }

    @Override
    public final void onUpdate(final float pSecondsElapsed) {

        if (!scene.tasks.isEmpty()) {
            ((LoadingTask) scene.tasks.get(0)).run();
            scene.tasks.remove(0);

            // With 4 tasks, after the first the width is the screen width × (1 − 3/4), a quarter;
            // the float totalTasks keeps this fractional.
            scene.progressBar
                    .setWidth(GameAssets.getInstance().width
                            * (1 - scene.tasks.size() / scene.totalTasks));

            if (scene.tasks.isEmpty()) {
                scene.running = true;
                GameAssets.getInstance().engine.unregisterUpdateHandler(this);
            } else {
                scene.running = false;
            }
        }
    }
}
