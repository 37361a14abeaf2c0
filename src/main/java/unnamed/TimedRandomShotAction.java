package unnamed;

final class TimedRandomShotAction extends MoveModifier {

    final BattleScene game;
    private final TowerUnit target;

    TimedRandomShotAction(final BattleScene battlescene,
                          final float pTimeLimit, final float pX,
                          final float pY, final float pWidth,
                          final float pHeight, final TowerUnit actor) {
        super(pTimeLimit, pX, pY, pWidth, pHeight);

        this.game = battlescene;
        this.target = actor;
    }

    @Override
    protected final void onModifierFinished(final SceneChild pItem) {
        // Damage ranges from 0 to 24 inclusive, so a hit can deal nothing. BattleScene.random must
        // already exist, which StartGameTask sets.
        super.onModifierFinished(pItem);

        // perform a random attack
        target.takeDamage(BattleScene.random.nextInt(25));
    }
}
