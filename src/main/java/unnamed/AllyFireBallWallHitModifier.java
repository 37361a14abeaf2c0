/*
 * A half-second move tween for an ally fireball aimed at the right wall. When it finishes, the
 * wall takes the shooter's wallDamage, and an effect is added just left of the wall at the
 * shooter's height shifted by offsetY.
 */
package unnamed;

final class AllyFireBallWallHitModifier extends MoveModifier {

    final BattleScene game;

    private final SoldierUnit shooter;

    AllyFireBallWallHitModifier(final BattleScene battlescene,
                     final float fromX, final float toX, final float fromY,
                     final float toY, final SoldierUnit shooter) {
        // Duration is fixed at 0.5; callers cannot set it.
        super(0.5f, fromX, toX, fromY, toY);
        this.game = battlescene;
        this.shooter = shooter;
    }

    @Override
    protected final void onModifierFinished(final SceneChild pItem) {
        super.onModifierFinished(pItem);

        // Skipped when rightWall is null. The indicator x is rightWall.getX() less 20 * scaleX, so 30
        // less with scaleX 1.5.
        if (game.rightWall != null) {
            // wallDamage is read when the tween ends, so a change to the shooter during the flight
            // counts.
            game.rightWall.takeDamage(shooter.wallDamage);

            // spawn an indicator
            game.addEffect(game.rightWall.getX() - 20
                            * BattleScene.scaleX, shooter.getY()
                            + BattleScene.offsetY);
        }
    }
}
