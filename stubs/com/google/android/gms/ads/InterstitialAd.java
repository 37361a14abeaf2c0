package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the full-screen ad. A request loads it; it is shown only when loaded, and showing
 * uses it up.
 */
public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;
    private int shownCount;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Loads the ad. */
    public void loadAd(AdRequest request) {
        // Loaded at once with no AdListener call. The real ad loads asynchronously.
        this.loaded = true;
    }

    /** Whether an ad is loaded. */
    public boolean isLoaded() {
        return this.loaded;
    }

    /** Shows the loaded ad. */
    public void show() {
        if (this.loaded) {
            this.shownCount++;
            this.loaded = false;
        }
    }
}
