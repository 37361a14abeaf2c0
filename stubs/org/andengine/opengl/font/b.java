// Stand-in for the engine's font factory: makes a font that is not yet loaded.
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.TextureManager;

public class b {

	public static a a(FontManager fontManager, TextureManager textureManager, Typeface typeface, float size, unnamed.Colors color) {
		return new a(typeface, size, color);
	}

}
