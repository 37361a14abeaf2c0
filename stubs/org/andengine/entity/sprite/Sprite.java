// Stand-in for the engine's Sprite: a shape showing one texture region (which may be null).
package org.andengine.entity.sprite;

import org.andengine.entity.shape.Shape;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import unnamed.ITextureRegion;

public class Sprite extends Shape {

    private final ITextureRegion mTextureRegion;

    /**
     * Ignores the buffer manager, unlike AndEngine.
     */
    public Sprite(float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight);
        mTextureRegion = pTextureRegion;
    }
}
