/*
 * Forwards each call to the platform AccessibilityNodeInfo by casting the untyped info argument,
 * so callers must pass that type or a ClassCastException is thrown.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Implements the accessibility node info for Api 14+
 */
class AccessibilityNodeInfoApi14Impl extends AccessibilityNodeInfoBaseImpl {

    @Override
    public final void addAction(Object info, int action) {
        ((AccessibilityNodeInfo) info).addAction(action);
    }

    @Override
    public final void setClassName(Object info, CharSequence className) {
        ((AccessibilityNodeInfo) info).setClassName(className);
    }

    @Override
    public final void setScrollable(Object info, boolean scrollable) {
        ((AccessibilityNodeInfo) info).setScrollable(scrollable);
    }
}
