/*
 * Float division offered as a FloatOperation; getInstance creates one shared instance on first
 * call and apply returns a / b.
 */
package unnamed;

public final class Divider implements FloatOperation {

    private static Divider instance;

    private Divider() {
    }

    public static Divider getInstance() {
        if (instance == null) {
            instance = new Divider();
        }
        return instance;
    }

    @Override
    public final float apply(float a, float b) {
        return a / b;
    }
}
