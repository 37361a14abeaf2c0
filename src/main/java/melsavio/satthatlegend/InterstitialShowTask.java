package melsavio.satthatlegend;

/**
 * Runnable; the b() call is skipped whenever interstitialAd.a() returns false.
 */
final class InterstitialShowTask implements Runnable
{
	final GameActivity activity;
	InterstitialShowTask(GameActivity activity) { this.activity = activity; }
	@Override public final void run () { if (this.activity.interstitialAd.a()) this.activity.interstitialAd.b(); }
}
