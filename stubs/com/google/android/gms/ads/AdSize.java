package com.google.android.gms.ads;

/**
 * Stand-in for the banner size. SMART_BANNER is full width (-1), automatic height (-2).
 */
public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
