package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the banner view. It shows nothing; the game sets its visibility.
 */
public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;
    private int loadCount;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * Only counts calls here. The real AdView fetches an ad.
     */
    public void loadAd(AdRequest request) {
        this.loadCount++;
    }
}
