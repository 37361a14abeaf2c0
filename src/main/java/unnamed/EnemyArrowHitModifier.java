/*
 * Moves an arrow between two points over the given duration and, once the move completes, makes
 * the target soldier take the shooting tower's damage.
 */
package unnamed;

final class EnemyArrowHitModifier extends MoveModifier {

    final BattleScene game;
    private final SoldierUnit target;
    private final TowerUnit source;

    EnemyArrowHitModifier(final BattleScene battlescene,
                     final float duration,
                     final float fromX,
                     final float toX,
                     final float fromY,
                     final float toY,
                     final SoldierUnit target,
                     final TowerUnit source) {
        // Motion arguments pass straight through in fromX, toX, fromY, toY order; only target and
        // source decide the hit.
        super(duration, fromX, toX, fromY, toY);
        this.game = battlescene;

        this.target = target;
        this.source = source;
    }

    @Override
    protected final void onModifierFinished(final SceneChild pItem) {
        // The soldier takes the tower's damage as read on completion.
        super.onModifierFinished(pItem);

        // perform an attack on the requested object
        target.takeDamage(source.damage);
    }
}
