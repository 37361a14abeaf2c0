package org.andengine.engine.options;

/**
 * Stand-in for the engine's GL config chooser options. Nothing is rendered; only kept as a flag.
 */
public class ConfigChooserOptions {
    private boolean multiSampling;

    /** Asks for multisampling. */
    public ConfigChooserOptions setRequestMultiSampling() {
        this.multiSampling = true;
        return this;
    }
}
