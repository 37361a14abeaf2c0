/*
 * A single-method hook, called once when scene population completes.
 */
package unnamed;

/**
 * Told when the last creation step has finished.
 */
public interface PopulateSceneCallback {
    void onFinished();
}
