package unnamed;

/**
 * The camera's HUD: a camera scene drawn over the current scene, updated by the camera and
 * touched before the scene. An overlay is shown as its child scene.
 */
public class EngineLock extends EngineScene {

    public EngineLock() {
        setBackgroundEnabled(false);
    }
}
