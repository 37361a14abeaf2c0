/*
 * A single fallback method whose result says whether the touch was used.
 */
package unnamed;

/**
 * A scene's fallback for touches that none of its touch areas used.
 */
public interface SceneTouchListener {

    boolean onSceneTouchEvent(TouchEvent pTouchEvent);
}
