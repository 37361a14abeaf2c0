package unnamed;

/**
 * Base implementation for AccessibilityNodeInfo
 */
class AccessibilityNodeInfoBaseImpl implements AccessibilityNodeInfoImpl {
    /**
     * No-ops used below API 14. Left non-final so the API 14 class can override them.
     */
    @Override
    public void addAction2(Object info, int action) {
    }

    @Override
    public void setClassName2(Object info, CharSequence charSequence) {
    }

    @Override
    public void setScrollable2(Object info, boolean scrollable) {
    }
}
