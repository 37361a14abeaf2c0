package unnamed;

final class TimedFireActionA extends MoveModifier {

    final BattleScene game;
    private final TowerUnit target;
    private final SoldierUnit source;

    TimedFireActionA(final BattleScene battlescene,
                     final float pTimeLimit,
                     final float pX,
                     final float pY,
                     final float pWidth,
                     final float pHeight,
                     final TowerUnit actor,
                     final SoldierUnit trigger) {
        super(pTimeLimit, pX, pY, pWidth, pHeight);
        this.game = battlescene;

        this.target = actor;
        this.source = trigger;
    }

    @Override
    protected final void onModifierFinished(final SceneChild pItem) {
        // Any pick object that is not a SceneChild makes this cast throw. Damage is source.cost as
        // read when the tween completes, not at creation.
        super.onModifierFinished(pItem);

        // perform an attack on the requested object
        target.takeDamage(source.cost);
    }
}
