package org.andengine.engine.options;

/**
 * Stand-in for the engine's render options. Nothing is rendered; the flags are only kept.
 */
public class RenderOptions {
    private final ConfigChooserOptions configChooserOptions = new ConfigChooserOptions();
    private boolean dithering;
    private boolean flagE;

    /** Sets a render flag (dithering). */
    public RenderOptions enableDithering() {
        this.dithering = true;
        return this;
    }

    /** Sets a render flag. */
    public RenderOptions e() {
        this.flagE = true;
        return this;
    }

    public ConfigChooserOptions getConfigChooserOptions() {
        return this.configChooserOptions;
    }
}
