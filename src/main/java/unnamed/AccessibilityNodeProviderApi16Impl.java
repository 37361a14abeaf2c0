package unnamed;

/**
 * Creates a new API 16 accessibility node provider
 */
final class AccessibilityNodeProviderApi16Impl extends AccessibilityNodeProviderBaseImpl {

    /**
     * Accessibility node API implementation
     */
    @Override
    public final Object createProvider(AccessibilityNodeProviderCompat compat) {
        // The bridge forwards platform calls to compat, and the wrapper is what the platform sees.
        return new AccessibilityNodeProviderWrapper(new AccessibilityNodeProviderBridge(this, compat));
    }
}
