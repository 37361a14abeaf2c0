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
    private EngineLock hud;

    public BaseCamera(float pWidth, float pHeight) {
        width = pWidth;
        height = pHeight;
        b(pWidth / 2, pHeight / 2);
    }

    /** setCenter */
    public void a(float pCenterX, float pCenterY) {
        centerX = pCenterX;
        centerY = pCenterY;
    }

    /** setCenterDirect */
    public void b(float pCenterX, float pCenterY) {
        centerX = pCenterX;
        centerY = pCenterY;
    }

    /** onUpdate: updates the HUD (and the overlay it holds). */
    @Override
    public void a_(float pSecondsElapsed) {
        if (hud != null) {
            hud.onUpdate(pSecondsElapsed);
        }
    }

    /** getCenterX */
    public float j() {
        return centerX;
    }

    /** getCenterY */
    public float k() {
        return centerY;
    }

    /** getHUD */
    public EngineLock l() {
        return hud;
    }

    /** hasHUD */
    public boolean m() {
        return hud != null;
    }

    /** setHUD; null removes it. */
    public void a(EngineLock pHud) {
        hud = pHud;
        if (pHud != null) {
            pHud.b(this);
        }
    }

    /** getZoomFactor */
    public float q() {
        return zoom;
    }

    /** setZoomFactor */
    public void c(float pZoom) {
        zoom = pZoom;
    }

    /** setZoomFactorDirect */
    public void b(float pZoom) {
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
