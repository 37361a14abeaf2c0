package unnamed;

final class UnitDeathTask implements Runnable
{
	final UnitSprite unit;
	UnitDeathTask(UnitSprite unit) { this.unit = unit; }
	@Override public final void run ()
	{
		this.unit.clearEntityModifiers();
		this.unit.clearUpdateHandlers();
		this.unit.detachSelf();
		if (!this.unit.isDisposed())
			this.unit.dispose();
		// startRound receives the dead unit's level after the unit's own teardown calls.
		this.unit.battle.startRound(this.unit.side);	
	}
}
