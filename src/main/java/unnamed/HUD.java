/*
 * A camera-fixed scene that switches its background off when constructed.
 */
package unnamed;

/**
 * The camera's HUD: a camera scene drawn over the current scene, updated by the camera and
 * touched before the scene. An overlay is shown as its child scene.
 */
public class HUD extends EngineScene {

    public HUD() {
        setBackgroundEnabled(false);
    }
}
