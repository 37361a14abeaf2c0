/*
 * Shows or hides the banner ad on the UI thread. INVISIBLE hides the banner but keeps its space in
 * the layout.
 */
package melsavio.satthatlegend;

import android.view.View;

final class AdVisibilityTask implements Runnable {
    final GameActivity activity;
    private final boolean visible;

    AdVisibilityTask(GameActivity gameActivity, boolean isVisible) {
        this.activity = gameActivity;
        this.visible = isVisible;
    }

    @Override
    public final void run() {
        if (this.visible) {
            this.activity.bannerAd.setVisibility(View.VISIBLE);
        } else {
            this.activity.bannerAd.setVisibility(View.INVISIBLE);
        }

    }
}
