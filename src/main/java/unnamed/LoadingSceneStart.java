/*
 * Strips the loading scene of its children, entity modifiers, touch areas and update handlers;
 * onFinish posts it to the update thread.
 */
package unnamed;

final class LoadingSceneStart implements Runnable {

    final LoadingScene scene;

    LoadingSceneStart(final LoadingScene loadingscene) {
        this.scene = loadingscene;
    }

    @Override
    public final void run() {

        scene.detachChildren();
        scene.clearEntityModifiers();
        scene.clearTouchAreas();
        scene.clearUpdateHandlers();
    }

}
