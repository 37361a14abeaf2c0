/*
 * Declares the scene-graph operations that modifiers and pools rely on: attaching, detaching,
 * positioning, resetting and the per-frame update.
 */
package unnamed;

/**
 * An entity of the scene graph. {@link Layer} is its one implementation.
 */
public interface SceneChild {

    void attachChild(SceneChild pEntity);

    boolean detachSelf();

    boolean isDisposed();

    void dispose();

    void setPosition(float pX, float pY);

    void reset();

    /** Called once per frame with the seconds elapsed. */
    void onUpdate(float pSecondsElapsed);
}
