/*
 * A one-method callback invoked once the asset-creation step completes, carrying no result.
 */
package unnamed;

/**
 * Told when the first creation step (the game's assets) has finished.
 */
public interface CreateResourcesCallback {
    void onFinished();
}
