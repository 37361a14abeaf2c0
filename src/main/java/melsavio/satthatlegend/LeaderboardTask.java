/*
 * Runnable that opens the games client's leaderboard screen for one leaderboard id, started from
 * the activity.
 */
package melsavio.satthatlegend;

final class LeaderboardTask implements Runnable
{
	final GameActivity activity;
	private final String leaderboardId;
	LeaderboardTask (GameActivity activity, String leaderboardId) { this.activity = activity; this.leaderboardId = leaderboardId; }
	
	@Override public final void run ()
	{
		// Does nothing unless gameHelper.isSignedIn() is true.
		if (this.activity.gameHelper.isSignedIn())
		{
			com.google.android.gms.games.GamesClient client = this.activity.gameHelper.getGamesClient();
			// 11999 is the request code that comes back with this activity's result.
			this.activity.startActivityForResult(client.getLeaderboardIntent(this.leaderboardId), 11999);
		}
	}
}
