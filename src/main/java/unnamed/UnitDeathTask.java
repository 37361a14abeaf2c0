package unnamed;

final class UnitDeathTask implements Runnable
{
	final UnitSprite unit;
	UnitDeathTask(UnitSprite unit) { this.unit = unit; }
	@Override public final void run ()
	{
		this.unit.Z();
		this.unit.Y();
		this.unit.W();
		if (!this.unit.J())
			this.unit.ad();
		// startRound receives the dead unit's level after the unit's own teardown calls.
		this.unit.listener.startRound(this.unit.level);	
	}
}
