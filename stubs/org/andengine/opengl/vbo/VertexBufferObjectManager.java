// Stand-in for the engine's vertex buffer object manager: a token handed to every sprite,
// text and shape constructor. Nothing is rendered, so it holds nothing.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
