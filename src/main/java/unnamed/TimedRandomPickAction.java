package unnamed;

final class TimedRandomPickAction extends MoveModifier {

    final BattleScene game;
    private final TowerUnit target;

    TimedRandomPickAction(final BattleScene battlescene,
                          final float pTimeLimit, final float pX,
                          final float pY, final float pWidth,
                          final float pHeight, final TowerUnit actor) {
        super(pTimeLimit, pX, pY, pWidth, pHeight);

        this.game = battlescene;
        this.target = actor;
    }

    @Override
    protected final void onModifierFinished(final SceneChild pItem) {
        super.onModifierFinished(pItem);

        // perform a random attack
        if (target != null) {
            // Skipped when target is null. Damage ranges from 0 to 9 inclusive from
            // BattleScene.random, so a hit may deal nothing.
            target.takeDamage(BattleScene.random.nextInt(10));
        }
    }
}
