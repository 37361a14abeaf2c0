package org.andengine.engine.options;

/**
 * Stand-in for the engine's touch options. Only kept as a flag.
 */
public class TouchOptions {
    private boolean multiTouch;

    /** Asks for multi-touch. */
    public TouchOptions setNeedsMultiTouch() {
        this.multiTouch = true;
        return this;
    }
}
