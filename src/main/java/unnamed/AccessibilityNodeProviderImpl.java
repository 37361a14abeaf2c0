package unnamed;

/**
 * Interface defining the implementation for an accessibility node provider
 */
interface AccessibilityNodeProviderImpl {

    /**
     * Creates the platform provider for the given compatibility object
     *
     * @param compat the compatibility object
     */
    Object createProvider(AccessibilityNodeProviderCompat compat);
}
