package unnamed;

/**
 * Told when the last creation step has finished.
 */
public interface CreateResourcesCallback {
    void onFinished();
}
