package unnamed;

import android.os.Build;

import java.util.List;

/**
 * Compatibility class for node providers
 */
public final class AccessibilityNodeProviderCompat {

    /**
     * The provider for this object
     */
    private final Object provider;

    /**
     * the current implementation to use
     */
    private static AccessibilityNodeProviderImpl IMPL;

    static {
        // AccessibilityNodeProvider exists only from API 16. Below that, no platform provider is
        // created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            IMPL = new AccessibilityNodeProviderApi16Impl();
        } else {
            IMPL = new AccessibilityNodeProviderBaseImpl();
        }
    }

    /**
     * Called when the provider this object is for should be provided
     *
     * @return always null
     */
    public static AccessibilityNodeInfoCompat createAccessibilityNodeInfo() {
        return null;
    }

    /**
     * Called when the provider this object is for should perform an action
     *
     * @return always false
     */
    public static boolean performAction() {
        return false;
    }

    /**
     * Called when the provider this object is for should return a datum matching the provided text
     *
     * @return always null
     */
    public static List findAccessibilityNodeInfosByText() {
        return null;
    }

    /**
     * Constructs this compatibility object
     */
    public AccessibilityNodeProviderCompat() {
        // IMPL receives this before provider is assigned, so createProvider must not call
        // getProvider(). Below API 16, provider stays null.
        this.provider = IMPL.createProvider(this);
    }

    /**
     * Constructs this compatibility object
     *
     * @param provider the wrapped provider
     */
    public AccessibilityNodeProviderCompat(Object provider) {
        this.provider = provider;
    }

    /**
     * Returns the internal provider
     *
     * @return the provider
     */
    public final Object getProvider() {
        return provider;
    }
}
