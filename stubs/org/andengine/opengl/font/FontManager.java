// Stand-in for the engine's font manager. Fonts are not uploaded anywhere, so it holds nothing.
package org.andengine.opengl.font;

public class FontManager {
}
