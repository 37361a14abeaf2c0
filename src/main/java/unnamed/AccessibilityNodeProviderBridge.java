package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Bridges the callbacks between this and the wrapper object
 */
final class AccessibilityNodeProviderBridge implements AccessibilityNodeProviderCallbacks {

    /**
     * The parent implementation object
     */
    final AccessibilityNodeProviderApi16Impl owner;

    /**
     * The provider to use
     */
    final AccessibilityNodeProviderCompat provider;

    /**
     * Constructs the bridge for the given parents
     *
     * @param owner the owner of this bridge
     * @param provider the provider to use
     */
    AccessibilityNodeProviderBridge(AccessibilityNodeProviderApi16Impl owner, AccessibilityNodeProviderCompat provider) {
        this.owner = owner;
        this.provider = provider;
    }

    @Override
    public final Object createAccessibilityNodeInfo() {
        AccessibilityNodeInfoCompat infoCompat = provider.createAccessibilityNodeInfo();

        // Unwraps to the platform object. A null compat result stays null.
        return (infoCompat != null) ? infoCompat.getInfo() : null;
    }

    @Override
    public final boolean performAction() {
        return provider.performAction();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final List findAccessibilityNodeInfosByText() {
        List values = provider.findAccessibilityNodeInfosByText();
        // The compat provider answers null; that stays null, as the platform allows.
        if (values == null) {
            return null;
        }
        List retVal = new ArrayList();

        // Each element must be an AccessibilityNodeInfoCompat. The result holds the unwrapped
        // infos in the same order.
        for (int index = 0, count = values.size(); index < count; ++index) {
            retVal.add(((AccessibilityNodeInfoCompat) values.get(index)).getInfo());
        }

        return retVal;
    }
}
