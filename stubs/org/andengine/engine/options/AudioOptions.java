package org.andengine.engine.options;

/**
 * Stand-in for the engine's audio options. Only kept as a flag.
 */
public class AudioOptions {
    private boolean needsAudio;

    /** Asks for sound or music. */
    public AudioOptions setNeedsSound() {
        // AndEngine's setNeedsSound takes a boolean.
        this.needsAudio = true;
        return this;
    }
}
