package unnamed;

final class LoadingSceneExit implements Runnable {

    final LoadingScene scene;

    LoadingSceneExit(final LoadingScene loadingscene) {
        this.scene = loadingscene;
    }

    @Override
    public final void run() {

        // W() runs on the text and bar, then ad() on all three, then the fields are nulled, which
        // stops LoadingTask from appending names.
        scene.loadingText.W();
        scene.progressBar.W();

        scene.loadingText.ad();
        scene.progressBar.ad();
        scene.overlay.ad();

        scene.loadingText = null;
        scene.progressBar = null;
        scene.overlay = null;

    }

}
