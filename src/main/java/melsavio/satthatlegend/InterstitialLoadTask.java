/*
 * Runnable that loads the activity's interstitial ad with the request captured at construction, so
 * the load can be posted to another thread.
 */
package melsavio.satthatlegend;

final class InterstitialLoadTask implements Runnable
{
	final GameActivity activity;
	private final com.google.android.gms.ads.AdRequest adRequest;
	InterstitialLoadTask (GameActivity activity, com.google.android.gms.ads.AdRequest adRequest) { this.activity = activity; this.adRequest = adRequest; }
	@Override public final void run () { this.activity.interstitialAd.loadAd(this.adRequest); }
}
