/*
 * Has no fields or behaviour; its one constructor takes no arguments.
 */
package unnamed;

/**
 * The resolution policy: the surface fills the whole screen.
 */
public class ScreenSettings {

    public ScreenSettings() {
    }
}
