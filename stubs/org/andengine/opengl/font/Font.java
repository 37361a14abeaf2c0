// Stand-in for the engine's font: keeps the typeface, size and colour, and whether it was loaded.
package org.andengine.opengl.font;

import android.graphics.Typeface;

public class Font {

	private final Typeface typeface;

	private final float size;

	private final unnamed.Color color;

	private boolean loaded;

	public Font(Typeface typeface, float size, unnamed.Color color) {
		this.typeface = typeface;
		this.size = size;
		this.color = color;
	}

	/** Load. */
	public void load() {
		// Only marks the font loaded; AndEngine uploads its texture.
		loaded = true;
	}

	/** The font size, which is also the height of one line of text. */
	public float getSize() {
		return size;
	}

}
