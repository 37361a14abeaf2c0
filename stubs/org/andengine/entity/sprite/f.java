// Stand-in for the engine's Sprite: a shape showing one texture region (which may be null).
package org.andengine.entity.sprite;

import org.andengine.entity.shape.Shape;
import org.andengine.opengl.vbo.d;
import unnamed.TextureRegion;

public class f extends Shape {

    private final TextureRegion mTextureRegion;

    public f(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, d pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight);
        mTextureRegion = pTextureRegion;
    }
}
