/*
 * Counts elapsed seconds each frame while armed and calls the callback exactly once when the total
 * reaches the threshold.
 */
package unnamed;

/**
 * A one-shot timer: once the given seconds have passed it tells its callback, and stays quiet
 * until it is re-armed with {@link #reset()}.
 */
public class SceneTimer implements UpdateHandler {

    private final float seconds;
    private final TimerCallback callback;
    private float elapsed;
    private boolean fired;

    public SceneTimer(float pSeconds, TimerCallback pCallback) {
        seconds = pSeconds;
        callback = pCallback;
    }

    @Override
    public void onUpdate(float pSecondsElapsed) {
        if (!fired) {
            elapsed += pSecondsElapsed;
            // Example: seconds 2 with frames of 0.75 fires on the third frame, at 2.25.
            if (elapsed >= seconds) {
                fired = true;
                callback.onTimePassed();
            }
        }
    }

    /**
     * Clears both fields, so counting restarts from zero.
     */
    public void reset() {
        fired = false;
        elapsed = 0;
    }
}
