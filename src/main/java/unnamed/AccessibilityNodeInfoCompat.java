package unnamed;

import android.os.Build;

/**
 * Compatibility class for AccessibilityNodeInfo
 */
public final class AccessibilityNodeInfoCompat {

    /**
     * The internal implementation
     */
    private final Object info;

    /**
     * The current implementation to use
     */
    private static AccessibilityNodeInfoImpl IMPL;

    static {
        // Chosen once when the class loads. Below API 14 every setter is a no-op, and API 16
        // behaves exactly like API 14.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            IMPL = new AccessibilityNodeInfoApi16Impl();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            IMPL = new AccessibilityNodeInfoApi14Impl();
        } else {
            IMPL = new AccessibilityNodeInfoBaseImpl();
        }
    }

    /**
     * Constructs the node info compatibility class
     *
     * @param info the internal implementation
     */
    public AccessibilityNodeInfoCompat(Object info) {
        // On API 14 and above, info must be an AccessibilityNodeInfo, because the implementation
        // casts it.
        this.info = info;
    }

    /**
     * Returns the internal info implementation
     *
     * @return the info
     */
    public final Object getInfo() {
        return this.info;
    }

    /**
     * Adds an action to the internal representation
     *
     * @param action the action to add
     */
    public final void addAction(int action) {
        IMPL.addAction(info, action);
    }

    /**
     * Sets the Android class name of this view's accessibility node
     *
     * @param className the name of the class
     */
    public final void setClassName(CharSequence className) {
        IMPL.setClassName(info, className);
    }

    /**
     * Sets whether the view is scrollable
     *
     * @param scrollable whether the view is scrollable
     */
    public final void setScrollable(boolean scrollable) {
        IMPL.setScrollable(info, scrollable);
    }

    @Override
    public final boolean equals(Object o) {
        boolean retVal = true;

        if (this == o) {
            retVal = true;
        } else if (o == null) {
            retVal = false;
        } else if (getClass() != o.getClass()) {
            retVal = false;
        } else {
            AccessibilityNodeInfoCompat other = (AccessibilityNodeInfoCompat) o;
            // Two wrappers holding null are equal, which matches hashCode returning 0 for null.
            if (info == null) {
                if (other.info != null) {
                    retVal = false;
                }
            } else if (!info.equals(other.info)) {
                retVal = false;
            }
        }

        return retVal;
    }

    @Override
    public final int hashCode() {
        // Delegates to info so that equal wrappers hash alike.
        return (info == null) ? 0 : info.hashCode();
    }
}
