/*
 * Holds a level's name, label and number; it is unlocked when the number is at most the activity's
 * adRetryCount, and entries sort by ascending level.
 */
package melsavio.satthatlegend;

final class LevelEntry implements Comparable
{
	final GameActivity activity;
	
	String name;
	boolean unlocked;
	String label;
	int level;
	LevelEntry (GameActivity activity, String name, String label, int level)
	{
		this.activity = activity;
		this.name = name;
		this.unlocked = level <= this.activity.adRetryCount;
		this.label = label;
		this.level = level;
	}
	final void setLevel (int level)
	{
		this.level = level;
		// Recomputed so that unlocked follows the new level.
		this.unlocked = this.level <= this.activity.adRetryCount;
	}
	@Override public final int compareTo (Object entry) { return this.level - ((LevelEntry)entry).level; }
}
