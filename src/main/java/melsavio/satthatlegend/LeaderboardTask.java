package melsavio.satthatlegend;

final class LeaderboardTask implements Runnable
{
	final GameActivity activity;
	private final String key;
	LeaderboardTask (GameActivity activity, String key) { this.activity = activity; this.key = key; }
	
	@Override public final void run ()
	{
		// Does nothing unless gameHelper.d() is true.
		if (this.activity.gameHelper.d())
		{
			com.google.android.gms.games.c client = this.activity.gameHelper.b();
			// Request code 11999 marks this launch in the activity's result callback.
			this.activity.startActivityForResult(client.a(this.key), 11999);
		}
	}
}
