/*
 * Shifts each touch by the camera's top-left corner around the normal scene dispatch and puts the
 * original point back afterwards.
 */
package unnamed;

/**
 * A scene fixed to the camera: its touch areas are laid out in camera coordinates, so touches
 * are shifted by the camera's corner while they are dispatched here.
 */
public class EngineScene extends ManagedScene {

    private BaseCamera camera;

    public EngineScene() {
    }

    public void setCamera(BaseCamera pCamera) {
        camera = pCamera;
    }

    @Override
    boolean dispatchTouch(TouchEvent pTouchEvent) {
        ManagedScene child = getChildScene();
        if (camera == null || child instanceof EngineScene) {
            // A camera scene as child converts the scene coordinates itself.
            return super.dispatchTouch(pTouchEvent);
        }
        float x = pTouchEvent.getX();
        float y = pTouchEvent.getY();
        // Example: corner (200, 0) and touch (350, 40) dispatch as (150, 40).
        pTouchEvent.set(x - camera.getXMin(), y - camera.getYMin());
        boolean handled = super.dispatchTouch(pTouchEvent);
        // Restored because Engine.onTouch passes the same event on to the scene after the HUD.
        pTouchEvent.set(x, y);
        return handled;
    }
}
