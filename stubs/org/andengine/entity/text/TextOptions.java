// Stand-in for the engine's text options: wrapping mode and the width to wrap at.
package org.andengine.entity.text;

public class TextOptions {

    final AutoWrap mAutoWrap;
    final float mAutoWrapWidth;

    public TextOptions(AutoWrap pAutoWrap, float pAutoWrapWidth) {
        mAutoWrap = pAutoWrap;
        mAutoWrapWidth = pAutoWrapWidth;
    }
}
