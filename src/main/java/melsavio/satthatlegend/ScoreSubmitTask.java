package melsavio.satthatlegend;

final class ScoreSubmitTask implements Runnable
{
	final GameActivity activity;
	private final String leaderboardId;
	private final long score;
	ScoreSubmitTask (GameActivity activity, String leaderboardId, long score) { this.activity = activity; this.leaderboardId = leaderboardId; this.score = score; }
	
	@Override public final void run ()
	{
		// When gameHelper.isSignedIn() is false, nothing is sent and the key and value are dropped.
		if (this.activity.gameHelper.isSignedIn())
		{
			com.google.android.gms.games.GamesClient client = this.activity.gameHelper.getGamesClient();
			client.submitScore(this.leaderboardId, this.score);
		}
	}
}
