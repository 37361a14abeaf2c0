package unnamed;

final class TimedFireActionB extends MoveModifier {

    final BattleScene game;
    private final SoldierUnit target;
    private final TowerUnit source;

    TimedFireActionB(final BattleScene battlescene,
                     final float pTimeLimit,
                     final float pX,
                     final float pY,
                     final float pWidth,
                     final float pHeight,
                     final SoldierUnit actor,
                     final TowerUnit trigger) {
        super(pTimeLimit, pX, pY, pWidth, pHeight);
        this.game = battlescene;

        this.target = actor;
        this.source = trigger;
    }

    @Override
    protected final void onModifierFinished(final SceneChild pItem) {
        // Any pick object that is not a SceneChild makes this cast throw. The soldier takes the
        // tower's cost as read on completion.
        super.onModifierFinished(pItem);

        // perform an attack on the requested object
        target.takeDamage(source.cost);
    }
}
