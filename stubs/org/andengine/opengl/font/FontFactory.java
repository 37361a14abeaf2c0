// Stand-in for the engine's font factory: makes a font that is not yet loaded.
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.TextureManager;

public class FontFactory {

	public static Font create(FontManager fontManager, TextureManager textureManager, Typeface typeface, float size, unnamed.Color color) {
		// Both managers are ignored here.
		return new Font(typeface, size, color);
	}

}
