/*
 * A move tween for an ally arrow. When it finishes, the superclass handler runs first, and then
 * the target TowerUnit takes the source SoldierUnit's damage.
 */
package unnamed;

final class AllyArrowHitModifier extends MoveModifier {

    final BattleScene game;
    private final TowerUnit target;
    private final SoldierUnit source;

    AllyArrowHitModifier(final BattleScene battlescene,
                     final float duration,
                     final float fromX,
                     final float toX,
                     final float fromY,
                     final float toY,
                     final TowerUnit target,
                     final SoldierUnit source) {
        // The caller chooses the duration here, while the wall-hit tween fixes it at 0.5.
        super(duration, fromX, toX, fromY, toY);
        this.game = battlescene;

        this.target = target;
        this.source = source;
    }

    @Override
    protected final void onModifierFinished(final SceneChild pItem) {
        // Damage is source.damage as read when the tween completes, not at creation.
        super.onModifierFinished(pItem);

        // perform an attack on the requested object
        target.takeDamage(source.damage);
    }
}
