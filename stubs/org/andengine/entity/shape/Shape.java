// Stand-in for the engine's shape base (sized entities: sprites, texts, rectangles): size,
// scene-space bounds and collision, and the touch-area hooks. Nothing is drawn.
package org.andengine.entity.shape;

import unnamed.Layer;
import unnamed.TouchArea;
import unnamed.TouchEvent;

public class Shape extends Layer implements TouchArea {

    private float mWidth;
    private float mHeight;

    public Shape(float pX, float pY, float pWidth, float pHeight) {
        super(pX, pY);
        mWidth = pWidth;
        mHeight = pHeight;
    }

    /** Unscaled. */
    public float getWidth() {
        return mWidth;
    }

    /** Unscaled. */
    public float getHeight() {
        return mHeight;
    }

    public void setWidth(float pWidth) {
        mWidth = pWidth;
    }

    /** For texts, whose size follows their text. */
    protected void setHeight(float pHeight) {
        mHeight = pHeight;
    }

    @Override
    protected float getScaleCenterX() {
        return mWidth * 0.5f;
    }

    @Override
    protected float getScaleCenterY() {
        return mHeight * 0.5f;
    }

    /** {minX, minY, maxX, maxY} of this shape in scene coordinates (rotation ignored). */
    private float[] sceneBounds() {
        float[] a = convertLocalToSceneCoordinates(0, 0);
        float[] b = convertLocalToSceneCoordinates(mWidth, mHeight);
        return new float[]{Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.max(a[0], b[0]), Math.max(a[1], b[1])};
    }

    /** Whether the two shapes overlap in scene coordinates; false for null. */
    public boolean collidesWith(Shape pOther) {
        if (pOther == null) {
            return false;
        }
        float[] a = sceneBounds();
        float[] b = pOther.sceneBounds();
        // Touching edges count as an overlap. AndEngine tests the transformed shapes, so rotated
        // shapes can collide differently there.
        return a[0] <= b[2] && b[0] <= a[2] && a[1] <= b[3] && b[1] <= a[3];
    }

    @Override
    public boolean contains(float pSceneX, float pSceneY) {
        float[] p = convertSceneToLocalCoordinates(pSceneX, pSceneY);
        return p[0] >= 0 && p[0] <= mWidth && p[1] >= 0 && p[1] <= mHeight;
    }

    /** Called for a touch on this area; true when the touch was used. */
    @Override
    public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        return false;
    }
}
