// Stand-in for the engine's texture interface. Nothing is rendered; the project calls nothing on it.
package org.andengine.opengl.texture;

public interface ITexture {
}
