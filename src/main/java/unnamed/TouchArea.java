package unnamed;

/**
 * A shape that a scene hit-tests touches against, in the order the areas were registered.
 */
public interface TouchArea {

    /** Whether the point, in scene coordinates, lies on this area. */
    boolean contains(float pSceneX, float pSceneY);

    /** The point, given in scene coordinates, in this area's own coordinates. */
    float[] convertSceneToLocalCoordinates(float pSceneX, float pSceneY);

    /** Handles a touch on this area; true when it was used. */
    boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY);
}
