// Stand-in for the engine's animation listener: told once when a non-looping animation ends.
package org.andengine.entity.sprite;

public interface IAnimationListener {

    /**
     * AndEngine's listener also hears start, frame-change and loop events, each with the sprite.
     */
    void onAnimationFinished();
}
