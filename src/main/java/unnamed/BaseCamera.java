/*
 * Camera state with a fixed width and height, a movable centre, a zoom value and an optional HUD.
 * Each engine update is passed on to the HUD when one is set. The visible rectangle's minimum
 * corner is the centre less half the size, and getXMin and getYMin do not use zoom.
 */
package unnamed;

/**
 * The camera: the part of the scene shown on screen, given by its centre and size, plus the HUD
 * drawn over it. The engine updates it every step, and the camera updates the HUD.
 */
public class BaseCamera implements UpdateHandler {

    private final float width;
    private final float height;
    private float centerX;
    private float centerY;
    private float zoom = 1;
    private HUD hud;

    public BaseCamera(float pWidth, float pHeight) {
        width = pWidth;
        height = pHeight;
        // The centre starts at the middle of the view, so with 800 by 480 the minimum corner is
        // 0,0.
        setCenterDirect(pWidth / 2, pHeight / 2);
    }

    public void setCenter(float pCenterX, float pCenterY) {
        centerX = pCenterX;
        centerY = pCenterY;
    }

    /**
     * This sets the same two fields as setCenter.
     */
    public void setCenterDirect(float pCenterX, float pCenterY) {
        centerX = pCenterX;
        centerY = pCenterY;
    }

    /** Updates the HUD (and the overlay it holds). */
    @Override
    public void onUpdate(float pSecondsElapsed) {
        if (hud != null) {
            hud.onUpdate(pSecondsElapsed);
        }
    }

    public float getCenterX() {
        return centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public HUD getHUD() {
        return hud;
    }

    public boolean hasHUD() {
        return hud != null;
    }

    /** Null removes it. */
    public void setHUD(HUD pHud) {
        // Setting a HUD also hands it this camera. Passing null only clears the field, and the old
        // HUD keeps its camera.
        hud = pHud;
        if (pHud != null) {
            pHud.setCamera(this);
        }
    }

    public float getZoomFactor() {
        return zoom;
    }

    public void setZoomFactor(float pZoom) {
        zoom = pZoom;
    }

    public void setZoomFactorDirect(float pZoom) {
        zoom = pZoom;
    }

    /** Kept for its callers; it has no effect. */
    public void b() {
    }

    /** Kept for its callers; it has no effect. */
    public void n() {
    }

    /** Kept for its callers; it has no effect. */
    public void p() {
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public float getXMin() {
        return centerX - width / 2;
    }

    public float getYMin() {
        return centerY - height / 2;
    }
}
