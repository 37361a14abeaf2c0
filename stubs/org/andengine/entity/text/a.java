// Stand-in for the engine's Text: keeps the text, font, options, alignment and an estimated
// size (from the font size) for layout. Nothing is drawn.
package org.andengine.entity.text;

import org.andengine.entity.shape.Shape;
import org.andengine.opengl.vbo.d;
import org.andengine.util.HorizontalAlign;

public class a extends Shape {

    /** Estimated width of one character, as a share of the font size. */
    private static final float CHAR_WIDTH = 0.5f;

    private final org.andengine.opengl.font.a mFont;
    private final TextOptions mTextOptions;
    private HorizontalAlign mHorizontalAlign = HorizontalAlign.LEFT;
    private CharSequence mText;

    public a(float pX, float pY, org.andengine.opengl.font.a pFont, CharSequence pText, int pCharactersMaximum, TextOptions pTextOptions, d pVertexBufferObjectManager) {
        super(pX, pY, 0, 0);
        mFont = pFont;
        mTextOptions = pTextOptions;
        a(pText);
    }

    public a(float pX, float pY, org.andengine.opengl.font.a pFont, CharSequence pText, int pCharactersMaximum, d pVertexBufferObjectManager) {
        this(pX, pY, pFont, pText, pCharactersMaximum, null, pVertexBufferObjectManager);
    }

    public a(float pX, float pY, org.andengine.opengl.font.a pFont, CharSequence pText, d pVertexBufferObjectManager) {
        this(pX, pY, pFont, pText, pText.length(), null, pVertexBufferObjectManager);
    }

    public a(org.andengine.opengl.font.a pFont, CharSequence pText, TextOptions pTextOptions, d pVertexBufferObjectManager) {
        this(0, 0, pFont, pText, pText.length(), pTextOptions, pVertexBufferObjectManager);
    }

    /** setText; the size follows the text. */
    public void a(CharSequence pText) {
        mText = pText;
        float size = mFont == null ? 0 : mFont.getSize();
        float charWidth = size * CHAR_WIDTH;
        float wrapWidth = mTextOptions != null && mTextOptions.mAutoWrap == AutoWrap.WORDS ? mTextOptions.mAutoWrapWidth : 0;
        int lines = 0;
        float width = 0;
        for (String line : pText.toString().split("\n", -1)) {
            float lineWidth = 0;
            lines++;
            for (String word : line.split(" ", -1)) {
                float wordWidth = word.length() * charWidth;
                float next = lineWidth == 0 ? wordWidth : lineWidth + charWidth + wordWidth;
                if (wrapWidth > 0 && lineWidth > 0 && next > wrapWidth) {
                    width = Math.max(width, lineWidth);
                    lines++;
                    lineWidth = wordWidth;
                } else {
                    lineWidth = next;
                }
            }
            width = Math.max(width, lineWidth);
        }
        i(width);
        setHeight(lines * size);
    }

    public void setText(CharSequence pText) {
        a(pText);
    }

    /** getText */
    public CharSequence d() {
        return mText;
    }

    /** setHorizontalAlign */
    public void a(HorizontalAlign pHorizontalAlign) {
        mHorizontalAlign = pHorizontalAlign;
    }

    /** A drawing setting; nothing to do here. */
    public void R() {
    }
}
