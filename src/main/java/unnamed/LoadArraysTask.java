/*
 * Allocates the battle's ally and enemy arrays as a single loading step, fixing their lengths for
 * the rest of the battle.
 */
package unnamed;

final class LoadArraysTask extends LoadingTask {

    final BattleScene game;

    LoadArraysTask(final BattleScene bs, final String pTaskName,
                   final LoadingScene pScene) {
        super(pTaskName, pScene);
        this.game = bs;
    }

    @Override
    public final void execute() {

        // Each array is sized from its max field.
        game.allies = new SoldierUnit[game.maxAllies];

        game.enemies = new TowerUnit[game.maxEnemies];

    }
}
