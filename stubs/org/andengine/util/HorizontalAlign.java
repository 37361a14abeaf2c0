// Stand-in for the engine's horizontal text alignment.
package org.andengine.util;

public enum HorizontalAlign {
    LEFT, CENTER, RIGHT
}
