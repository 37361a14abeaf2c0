/*
 * Adds to Layer a list of touch areas with a selectable traversal order, a fallback scene touch
 * listener, and one child-scene slot with a back link in the child. A filled slot makes update and
 * touch dispatch forward straight to the child, so nested children forward again. The empty init
 * and register methods are hooks for subclasses; nothing here calls them.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A scene: the root entity the engine updates and sends touches to. It can hold one child scene
 * (a loading screen, an overlay, or an empty marker); while it does, this scene's own update,
 * touch areas and touch listener are suspended and the child gets both instead.
 */
public class ManagedScene extends Layer {

    private ColorBackground background;
    private boolean backgroundEnabled = true;
    private ManagedScene childScene;
    private boolean childModalDraw;
    /**
     * Set by setChildScene and cleared only by this scene's back(), which uses it to vacate the
     * parent's slot.
     */
    private ManagedScene parentScene;
    private final ArrayList<TouchArea> touchAreas = new ArrayList<TouchArea>();
    private SceneTouchListener sceneTouchListener;
    private boolean traversalBackToFront = true;

    public ManagedScene() {
    }

    public void setBackgroundEnabled(boolean pEnabled) {
        backgroundEnabled = pEnabled;
    }

    public void setBackground(ColorBackground pBackground) {
        background = pBackground;
    }

    public void registerTouchArea(TouchArea pTouchArea) {
        touchAreas.add(pTouchArea);
    }

    public boolean unregisterTouchArea(TouchArea pTouchArea) {
        return touchAreas.remove(pTouchArea);
    }

    /** The fallback for touches no area used. */
    public void setOnSceneTouchListener(SceneTouchListener pListener) {
        sceneTouchListener = pListener;
    }

    /** Registers the timer as an update handler; it runs while this scene updates. */
    public void registerTimer(SceneTimer pTimer) {
        // Layer's registration has no duplicate check, so a timer registered twice runs twice per
        // update.
        registerUpdateHandler(pTimer);
    }

    /**
     * The child replaces any previous one; this scene's own update and touches
     * stay suspended until the child is cleared. A modal draw also hides this scene's drawing.
     */
    public void setChildScene(ManagedScene pChildScene, boolean pModalDraw) {
        // A replaced child keeps its parentScene link; clearChildScene also leaves the link set.
        pChildScene.parentScene = this;
        childScene = pChildScene;
        childModalDraw = pModalDraw;
    }

    public boolean hasChildScene() {
        return childScene != null;
    }

    public ManagedScene getChildScene() {
        return childScene;
    }

    public void clearChildScene() {
        childScene = null;
    }

    /** Areas are tried in the order they were registered. */
    public void setOnAreaTouchTraversalBackToFront() {
        traversalBackToFront = true;
    }

    /** The last registered area is tried first. */
    public void setOnAreaTouchTraversalFrontToBack() {
        traversalBackToFront = false;
    }

    /** Kept for its callers; it has no effect. */
    public void ak() {
    }

    public void clearTouchAreas() {
        touchAreas.clear();
    }

    /** Drops this scene's child scene and leaves its parent's child slot. */
    public void back() {
        clearChildScene();
        if (parentScene != null) {
            // Clears the parent's slot only while this scene fills it, so a replaced child's
            // back() leaves its successor in place.
            if (parentScene.childScene == this) {
                parentScene.clearChildScene();
            }
            parentScene = null;
        }
    }

    @Override
    public void reset() {
        super.reset();
        // Dropping the child lets a reset scene update and take touches itself again.
        clearChildScene();
    }

    public void initFields() {
    }

    public void initLayers() {
    }

    public void initListeners() {
    }

    public void prepareLayers() {
    }

    public void attachLayers() {
    }

    public void registerTouch() {
    }

    /** While a child scene is set, only the child is updated. */
    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        ManagedScene child = childScene;
        if (child == null) {
            super.onManagedUpdate(pSecondsElapsed);
        } else {
            // onUpdate, not onManagedUpdate, so the child's own ignore-update flag holds; this
            // scene's modifiers and timers pause meanwhile.
            child.onUpdate(pSecondsElapsed);
        }
    }

    /**
     * Sends a touch, given in this scene's coordinates, to the child scene if there is one
     * (and only to it), else to the touch areas and then to the scene touch listener.
     */
    boolean dispatchTouch(TouchEvent pTouchEvent) {
        ManagedScene child = childScene;
        if (child != null) {
            // The child's result is final: false there does not fall back to this scene's areas.
            return child.dispatchTouch(pTouchEvent);
        }
        float x = pTouchEvent.getX();
        float y = pTouchEvent.getY();
        // Copied so a handler may register or unregister areas during dispatch.
        TouchArea[] areas = touchAreas.toArray(new TouchArea[touchAreas.size()]);
        for (int n = 0; n < areas.length; n++) {
            // Example: three areas in front-to-back order are tried as indices 2, 1, 0.
            TouchArea area = areas[traversalBackToFront ? n : areas.length - 1 - n];
            // Only Layer areas are filtered; a non-Layer area is always tried.
            if (area instanceof Layer && (!((Layer) area).hasParent() || !((Layer) area).isVisible())) {
                continue;
            }
            if (area.contains(x, y)) {
                // contains takes scene coordinates and the handler local ones; false from the
                // handler passes the touch to the next area.
                float[] local = area.convertSceneToLocalCoordinates(x, y);
                if (area.onAreaTouched(pTouchEvent, local[0], local[1])) {
                    return true;
                }
            }
        }
        // Without a listener, a touch no area used yields false.
        return sceneTouchListener != null && sceneTouchListener.onSceneTouchEvent(pTouchEvent);
    }
}
