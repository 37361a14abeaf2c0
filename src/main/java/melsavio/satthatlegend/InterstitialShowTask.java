package melsavio.satthatlegend;

/**
 * Runnable; the show() call is skipped whenever interstitialAd.isLoaded() returns false.
 */
final class InterstitialShowTask implements Runnable
{
	final GameActivity activity;
	InterstitialShowTask(GameActivity activity) { this.activity = activity; }
	@Override public final void run () { if (this.activity.interstitialAd.isLoaded()) this.activity.interstitialAd.show(); }
}
