// Stand-in for the engine's text wrapping mode.
package org.andengine.entity.text;

public enum AutoWrap {
    NONE, WORDS
}
