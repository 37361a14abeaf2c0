package melsavio.satthatlegend;

/**
 * Runnable that hands the held ad argument to the activity's interstitialAd.
 */
final class InterstitialLoadTask implements Runnable
{
	final GameActivity activity;
	private final com.google.android.gms.ads.AdRequest ad;
	InterstitialLoadTask (GameActivity activity, com.google.android.gms.ads.AdRequest ad) { this.activity = activity; this.ad = ad; }
	@Override public final void run () { this.activity.interstitialAd.loadAd(this.ad); }
}
