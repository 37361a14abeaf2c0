/*
 * This is the fallback chosen below API 16; createProvider returns null, so the compat object
 * holds no provider.
 */
package unnamed;

/**
 * Base implementation for AccessibilityNodeProviderCompat
 */
class AccessibilityNodeProviderBaseImpl implements AccessibilityNodeProviderImpl {

    @Override
    public Object createProvider(AccessibilityNodeProviderCompat compat) {
        return null;
    }
}
