// Stand-in for the engine's Text: keeps the text, font, options, alignment and an estimated
// size (from the font size) for layout. Nothing is drawn.
package org.andengine.entity.text;

import org.andengine.entity.shape.Shape;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.HorizontalAlign;

public class Text extends Shape {

    /** Estimated width of one character, as a share of the font size. */
    private static final float CHAR_WIDTH = 0.5f;

    private final org.andengine.opengl.font.Font mFont;
    private final TextOptions mTextOptions;
    private HorizontalAlign mHorizontalAlign = HorizontalAlign.LEFT;
    private CharSequence mText;

    /**
     * pCharactersMaximum is ignored here. AndEngine sizes the text buffer from it and throws when
     * a longer text is set.
     */
    public Text(float pX, float pY, org.andengine.opengl.font.Font pFont, CharSequence pText, int pCharactersMaximum, TextOptions pTextOptions, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, 0, 0);
        mFont = pFont;
        mTextOptions = pTextOptions;
        setText(pText);
    }

    public Text(float pX, float pY, org.andengine.opengl.font.Font pFont, CharSequence pText, int pCharactersMaximum, VertexBufferObjectManager pVertexBufferObjectManager) {
        this(pX, pY, pFont, pText, pCharactersMaximum, null, pVertexBufferObjectManager);
    }

    public Text(float pX, float pY, org.andengine.opengl.font.Font pFont, CharSequence pText, VertexBufferObjectManager pVertexBufferObjectManager) {
        this(pX, pY, pFont, pText, pText.length(), null, pVertexBufferObjectManager);
    }

    public Text(org.andengine.opengl.font.Font pFont, CharSequence pText, TextOptions pTextOptions, VertexBufferObjectManager pVertexBufferObjectManager) {
        this(0, 0, pFont, pText, pText.length(), pTextOptions, pVertexBufferObjectManager);
    }

    /** The size follows the text. */
    public void setText(CharSequence pText) {
        mText = pText;
        // The size is estimated from the font size, unlike AndEngine, which measures the glyphs.
        // For example, at size 20, "Hello" is 5 × 10 = 50 wide and one 20-high line.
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
        setWidth(width);
        setHeight(lines * size);
    }

    public CharSequence getText() {
        return mText;
    }

    public void setHorizontalAlign(HorizontalAlign pHorizontalAlign) {
        // Only kept here; AndEngine also realigns the lines.
        mHorizontalAlign = pHorizontalAlign;
    }

    /** A drawing setting; nothing to do here. */
    public void R() {
    }
}
