/*
 * Carries one touch's action, pointer id, source MotionEvent and a point in scene space. The
 * action constants reuse MotionEvent's values, and only the point can change, so dispatch can
 * shift it between coordinate spaces and back.
 */
package unnamed;

import android.view.MotionEvent;

/**
 * One touch, built by the engine from a MotionEvent. x and y are in the coordinates of the
 * scene that receives it (a camera scene shifts them while it dispatches).
 */
public class TouchEvent {

    /**
     * Aliases of MotionEvent's constants, so an action taken from a MotionEvent can be passed in
     * unchanged.
     */
    public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
    public static final int ACTION_UP = MotionEvent.ACTION_UP;
    public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;

    private final int action;
    private final int pointerId;
    private final MotionEvent motionEvent;
    private float x;
    private float y;

    public TouchEvent(int pAction, float pX, float pY, int pPointerId, MotionEvent pMotionEvent) {
        action = pAction;
        x = pX;
        y = pY;
        pointerId = pPointerId;
        motionEvent = pMotionEvent;
    }

    /** 0 down, 1 up, 2 move. */
    public int getAction() {
        return action;
    }

    public boolean isActionDown() {
        // Compares only the stored action, so a pointer-down from an extra finger does not count
        // as down.
        return action == ACTION_DOWN;
    }



    public boolean isActionUp() {
        return action == ACTION_UP;
    }


    public boolean isActionMove() {
        return action == ACTION_MOVE;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /** The MotionEvent this touch came from; valid while the touch is dispatched. */
    public MotionEvent getMotionEvent() {
        return motionEvent;
    }

    /** Moves the point, e.g. into a camera scene's coordinates and back. */
    void set(float pX, float pY) {
        // Package-private, so only code in this package can move the point; code that shifts it
        // for dispatch must restore it afterwards.
        x = pX;
        y = pY;
    }
}
