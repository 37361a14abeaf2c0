// Stand-in for the engine's texture manager. Textures are not uploaded anywhere, so it holds nothing.
package org.andengine.opengl.texture;

public class TextureManager {
}
