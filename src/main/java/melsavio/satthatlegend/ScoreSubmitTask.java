package melsavio.satthatlegend;

final class ScoreSubmitTask implements Runnable
{
	final GameActivity activity;
	private final String key;
	private final long value;
	ScoreSubmitTask (GameActivity activity, String key, long value) { this.activity = activity; this.key = key; this.value = value; }
	
	@Override public final void run ()
	{
		// When gameHelper.isSignedIn() is false, nothing is sent and the key and value are dropped.
		if (this.activity.gameHelper.isSignedIn())
		{
			com.google.android.gms.games.GamesClient client = this.activity.gameHelper.getGamesClient();
			client.submitScore(this.key, this.value);
		}
	}
}
