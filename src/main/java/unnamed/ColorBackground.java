/*
 * Holds an RGB background colour, set once in the constructor, whose alpha is always 1.
 */
package unnamed;

/**
 * A plain colour behind a scene.
 */
public class ColorBackground {

    public final float red;
    public final float green;
    public final float blue;
    public final float alpha = 1;

    public ColorBackground(float pRed, float pGreen, float pBlue) {
        red = pRed;
        green = pGreen;
        blue = pBlue;
    }
}
