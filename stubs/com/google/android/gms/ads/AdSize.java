package com.google.android.gms.ads;

/**
 * Stand-in for the banner size. f is the smart banner: full width (-1), automatic height (-2).
 */
public final class AdSize {
    public static final AdSize f = new AdSize(-1, -2);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
