package unnamed;

/**
 * An entity of the scene graph. {@link Layer} is its one implementation.
 */
public interface SceneChild {

    /** attachChild */
    void b(SceneChild pEntity);

    /** detachSelf */
    boolean W();

    /** isDisposed */
    boolean J();

    /** dispose */
    void ad();

    /** setPosition */
    void a(float pX, float pY);

    void reset();

    /** Called once per frame with the seconds elapsed. */
    void onUpdate(float pSecondsElapsed);
}
