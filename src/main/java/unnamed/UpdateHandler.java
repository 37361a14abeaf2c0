/*
 * Implemented by the panel updaters, which the engine calls every step until they unregister
 * themselves.
 */
package unnamed;

/**
 * Called once per engine step with the seconds elapsed.
 */
public interface UpdateHandler {

    void onUpdate(float pSecondsElapsed);
}
