package unnamed;

/**
 * Layout resource IDs *
 */
public final class LayoutIds {
	/** Layout 1 */
	public static final int firstLayoutId = 2130968586;
	/** Layout 2 */
	public static final int secondLayoutId = 2130968587;
}
