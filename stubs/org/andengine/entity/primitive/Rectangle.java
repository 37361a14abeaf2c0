// Stand-in for the engine's Rectangle: a plain coloured shape.
package org.andengine.entity.primitive;

import org.andengine.entity.shape.Shape;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Rectangle extends Shape {

    /**
     * Ignores the buffer manager, unlike AndEngine.
     */
    public Rectangle(float pX, float pY, float pWidth, float pHeight, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight);
    }

    /** A drawing setting; nothing to do here. */
    public void U() {
    }
}
