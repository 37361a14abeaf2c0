package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

/**
 * Wraps the bridge object to actually expose it for accessibility
 */
final class AccessibilityNodeProviderWrapper extends AccessibilityNodeProvider {

    /**
     * The callbacks to use
     */
    final AccessibilityNodeProviderCallbacks callbacks;

    /**
     * Creates the wrapper for the given callback
     *
     * @param callbacks the callback
     */
    AccessibilityNodeProviderWrapper(AccessibilityNodeProviderCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        // Returns null for every virtualViewId.
        callbacks.createAccessibilityNodeInfo();
        return null;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        // The search text and virtualViewId are not forwarded, because the callbacks take no
        // arguments.
        return callbacks.findAccessibilityNodeInfosByText();
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The view id, action and arguments are dropped, so the callbacks decide the result alone.
        return callbacks.performAction();
    }
}
