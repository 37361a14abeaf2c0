/*
 * This is the fallback chosen below API 14; its methods accept their arguments and do nothing.
 */
package unnamed;

/**
 * Base implementation for AccessibilityNodeInfo
 */
class AccessibilityNodeInfoBaseImpl implements AccessibilityNodeInfoImpl {
    @Override
    public void addAction(Object info, int action) {
    }

    @Override
    public void setClassName(Object info, CharSequence charSequence) {
    }

    @Override
    public void setScrollable(Object info, boolean scrollable) {
    }
}
