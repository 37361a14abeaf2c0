/*
 * Flies a tower's arrow to the left wall and, on arrival, damages that wall by the tower's wall
 * damage and spawns a hit indicator in the battle scene.
 */
package unnamed;

final class EnemyArrowWallHitModifier extends MoveModifier {

    final BattleScene game;

    private final TowerUnit shooter;

    EnemyArrowWallHitModifier(final BattleScene battlescene,
                     final float fromX, final float toX, final float fromY,
                     final float toY, final TowerUnit shooter) {
        // Unlike the soldier hit, the duration is fixed: every wall shot takes 0.5 seconds.
        super(0.5f, fromX, toX, fromY, toY);
        this.game = battlescene;
        this.shooter = shooter;
    }

    @Override
    protected final void onModifierFinished(final SceneChild pItem) {
        super.onModifierFinished(pItem);

        // Skipped when leftWall is null. bonusActive is cleared before the indicator, which uses
        // leftWall.getX() with no offset, unlike the right-wall actions.
        if (game.leftWall != null) {
            game.leftWall.takeDamage(shooter.wallDamage);

            game.bonusActive = false;
            // spawn an indicator
            game.addEffect(game.leftWall.getX(),
                    shooter.getY() + BattleScene.offsetY);
        }
    }
}
