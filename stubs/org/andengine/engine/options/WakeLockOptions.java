package org.andengine.engine.options;

/**
 * Stand-in for the engine's wake lock option. SCREEN_ON keeps the screen on while the game shows.
 */
public enum WakeLockOptions {
    SCREEN_ON
}
