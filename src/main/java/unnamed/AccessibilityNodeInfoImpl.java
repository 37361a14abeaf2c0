package unnamed;

/**
 * Interface defining the implementation for an accessibility node
 */
interface AccessibilityNodeInfoImpl {

    /**
     * Adds an action to the internal representation
     *
     * @param info the platform node info
     * @param action the action to add
     */
    void addAction(Object info, int action);

    /**
     * Sets the Android class name of this view's accessibility node
     *
     * @param info the platform node info
     * @param charSequence the name of the class
     */
    void setClassName(Object info, CharSequence charSequence);

    /**
     * Sets whether the view is scrollable
     *
     * @param info the platform node info
     * @param scrollable whether the view is scrollable
     */
    void setScrollable(Object info, boolean scrollable);
}
