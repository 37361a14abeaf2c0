/*
 * A component binding that can also be shown and hidden.
 */
package unnamed;

public interface ActionBinding extends ComponentBinding {

    void show();
    void hide();
}
