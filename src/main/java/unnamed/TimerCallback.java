/*
 * A single hook that a SceneTimer calls once per arming.
 */
package unnamed;

/**
 * Told by a {@link SceneTimer} when its time has passed.
 */
public interface TimerCallback {

    void onTimePassed();
}
