/*
 * Listener for the interstitial ad; it overrides no callback, so AdListener's inherited behaviour
 * applies.
 */
package melsavio.satthatlegend;

import com.google.android.gms.ads.AdListener;

final class InterstitialAdListener extends AdListener {
    final GameActivity activity;

    InterstitialAdListener(GameActivity gameActivity) {
        this.activity = gameActivity;
    }
}
