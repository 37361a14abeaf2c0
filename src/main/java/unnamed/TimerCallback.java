package unnamed;

/**
 * Told by a {@link SceneTimer} when its time has passed. Implementers use either name; the timer
 * calls {@code onTimePassed}.
 */
public interface TimerCallback {

    default void onTimePassed() {
        a();
    }

    default void a() {
        onTimePassed();
    }
}
