package unnamed;

final class RandomShotWithin15 extends MoveModifier {

    final BattleScene game;
    private final TowerUnit target;

    RandomShotWithin15(final BattleScene battlescene,
                       final float pTimeLimit, final float pX,
                       final float pY, final float pWidth,
                       final float pHeight, final TowerUnit actor) {
        super(pTimeLimit, pX, pY, pWidth, pHeight);

        this.game = battlescene;
        this.target = actor;
    }

    @Override
    protected final void onModifierFinished(final SceneChild pItem) {
        // Damage ranges from 0 to 14 inclusive, zero included. This relies on BattleScene.random,
        // which StartGameTask sets before the timer starts.
        super.onModifierFinished(pItem);

        // perform a random attack
        target.takeDamage(BattleScene.random.nextInt(15));
    }
}
