package unnamed;

/**
 * Drawable resource IDs *
 */
public final class DrawableIds {
	/** Drawable 1 */
	public static final int firstDrawableId = 2130837504;
	/** Drawable 2 */
	public static final int secondDrawableId = 2130837511;
	/** Drawable 3 */
	public static final int thirdDrawableId = 2130837516;
	/** Drawable 4 */
	public static final int fourthDrawableId = 2130837523;
}
