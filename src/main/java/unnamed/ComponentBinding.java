/*
 * A contract pairing a view class and a presenter class with a bind step.
 */
package unnamed;

public interface ComponentBinding {
    Class         getViewClass();
    Class         getPresenterClass();
    void bind();
}
