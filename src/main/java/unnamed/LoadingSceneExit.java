package unnamed;

final class LoadingSceneExit implements Runnable {

    final LoadingScene scene;

    LoadingSceneExit(final LoadingScene loadingscene) {
        this.scene = loadingscene;
    }

    @Override
    public final void run() {

        // detachSelf() runs on the text and bar, then dispose() on all three, then the fields are nulled, which
        // stops LoadingTask from appending names.
        scene.loadingText.detachSelf();
        scene.progressBar.detachSelf();

        scene.loadingText.dispose();
        scene.progressBar.dispose();
        scene.overlay.dispose();

        scene.loadingText = null;
        scene.progressBar = null;
        scene.overlay = null;

    }

}
