package unnamed;

import java.util.List;

/**
 * Parameterless counterparts of AccessibilityNodeProvider methods. Results are platform objects,
 * not compat wrappers.
 */
interface AccessibilityNodeProviderCallbacks {

    /**
     * Called when the provider this object is for should be provided
     *
     * @return the new object
     */
    Object createAccessibilityNodeInfo();

    /**
     * Called when the provider this object is for should perform an action
     *
     * @return true if the action was performed
     */
    boolean performAction();

    /**
     * Called when the provider this object is for should return a datum matching the provided text
     *
     * @return a list of information
     */
    List findAccessibilityNodeInfosByText();
}
