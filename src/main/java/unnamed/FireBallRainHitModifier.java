/*
 * Moves a fire ball over the given duration and, on landing, damages the target tower by a random
 * amount rather than by a unit's stat.
 */
package unnamed;

final class FireBallRainHitModifier extends MoveModifier {

    final BattleScene game;
    private final TowerUnit target;

    FireBallRainHitModifier(final BattleScene battlescene,
                          final float duration, final float fromX,
                          final float toX, final float fromY,
                          final float toY, final TowerUnit target) {
        // Motion arguments pass through in fromX, toX, fromY, toY order.
        super(duration, fromX, toX, fromY, toY);

        this.game = battlescene;
        this.target = target;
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
