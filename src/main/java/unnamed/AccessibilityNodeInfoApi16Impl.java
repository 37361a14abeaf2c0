package unnamed;

/**
 * Implements the accessibility node info for Api 16+
 */
final class AccessibilityNodeInfoApi16Impl extends AccessibilityNodeInfoApi14Impl {
}
