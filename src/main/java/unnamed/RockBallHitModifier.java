/*
 * Moves a rock ball along its path and, on arrival, deals random damage to the tower it was aimed
 * at.
 */
package unnamed;

final class RockBallHitModifier extends MoveModifier {

    final BattleScene game;
    /**
     * Held from construction; it takes the damage when the move ends.
     */
    private final TowerUnit target;

    RockBallHitModifier(final BattleScene battlescene,
                       final float duration, final float fromX,
                       final float toX, final float fromY,
                       final float toY, final TowerUnit target) {
        // MoveModifier drives the move; only the arrival hook differs.
        super(duration, fromX, toX, fromY, toY);

        this.game = battlescene;
        this.target = target;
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
