/*
 * A move tween for a rain arrow that, once finished, deals random damage to its target TowerUnit.
 * Unlike the ally hit tweens, the damage comes from no shooter, and the target may be absent.
 */
package unnamed;

final class ArrowRainHitModifier extends MoveModifier {

    final BattleScene game;
    private final TowerUnit target;

    ArrowRainHitModifier(final BattleScene battlescene,
                          final float duration, final float fromX,
                          final float toX, final float fromY,
                          final float toY, final TowerUnit target) {
        super(duration, fromX, toX, fromY, toY);

        this.game = battlescene;
        this.target = target;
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
