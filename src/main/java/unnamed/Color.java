/*
 * Colour value with three shared constants. The components are stored as given, with no clamping.
 */
package unnamed;

/**
 * A colour as red, green, blue and alpha from 0 to 1.
 */
public final class Color {

	/** White, for text on dark backgrounds. */
	public static final Color WHITE = new Color(1f, 1f, 1f, 1f);

	/** Black, for text on the light panels. */
	public static final Color BLACK = new Color(0f, 0f, 0f, 1f);

	/** Dark blue, the bold font's colour (the story text on the light menu background). */
	public static final Color DARK_BLUE = new Color(0f, 0f, 0.5f, 1f);

	/**
	 * The fields are public and final, so a Color never changes after construction.
	 */
	public final float r, g, b, a;

	public Color(float r, float g, float b, float a) {
		this.r = r;
		this.g = g;
		this.b = b;
		this.a = a;
	}

}
