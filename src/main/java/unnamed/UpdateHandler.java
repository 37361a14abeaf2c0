package unnamed;

/**
 * Called once per engine step with the seconds elapsed. Implementers use either name; each
 * defaults to the other, and the engine and scenes call {@code onUpdate}.
 */
public interface UpdateHandler {

    default void onUpdate(float pSecondsElapsed) {
        a_(pSecondsElapsed);
    }

    default void a_(float pSecondsElapsed) {
        onUpdate(pSecondsElapsed);
    }
}
