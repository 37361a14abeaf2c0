package org.andengine.engine.options;

import unnamed.BaseCamera;
import unnamed.ScreenSettings;

/**
 * Stand-in for the engine's options: orientation, resolution policy, camera, wake lock and the
 * touch, render and audio option groups.
 */
public class EngineOptions {
    private final ScreenOrientation screenOrientation;
    private final ScreenSettings resolutionPolicy;
    private final BaseCamera camera;
    private final TouchOptions touchOptions = new TouchOptions();
    private final RenderOptions renderOptions = new RenderOptions();
    private final AudioOptions audioOptions = new AudioOptions();
    private WakeLockOptions wakeLockOptions;

    /**
     * There is no fullscreen flag, which AndEngine's constructor takes first.
     */
    public EngineOptions(ScreenOrientation screenOrientation, ScreenSettings resolutionPolicy, BaseCamera camera) {
        this.screenOrientation = screenOrientation;
        this.resolutionPolicy = resolutionPolicy;
        this.camera = camera;
    }

    public TouchOptions getTouchOptions() {
        return this.touchOptions;
    }

    public RenderOptions getRenderOptions() {
        return this.renderOptions;
    }

    public AudioOptions getAudioOptions() {
        return this.audioOptions;
    }

    public void setWakeLockOptions(WakeLockOptions wakeLockOptions) {
        this.wakeLockOptions = wakeLockOptions;
    }

    public WakeLockOptions getWakeLockOptions() {
        return this.wakeLockOptions;
    }

    public ScreenOrientation getScreenOrientation() {
        return this.screenOrientation;
    }

    /** The camera the options were built with; the engine takes it as its camera. */
    public BaseCamera getCamera() {
        return this.camera;
    }
}
