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
		// endBattle receives the fallen wall's side after the unit's own teardown calls.
		this.unit.battle.endBattle(this.unit.side);	
	}
}
