package melsavio.satthatlegend;

final class ScoreSubmitTask implements Runnable
{
	final GameActivity activity;
	private final String key;
	private final long value;
	ScoreSubmitTask (GameActivity activity, String key, long value) { this.activity = activity; this.key = key; this.value = value; }
	
	@Override public final void run ()
	{
		// When gameHelper.d() is false, nothing is sent and the key and value are dropped.
		if (this.activity.gameHelper.d())
		{
			com.google.android.gms.games.c client = this.activity.gameHelper.b();
			client.a(this.key, this.value);
		}
	}
}
