/*
 * A loading task that builds the world layer: two walls whose health depends on the level, plus a
 * pool of ally SoldierUnits on the left and enemy TowerUnits at the spawn x. Each index n gives
 * one ally and one enemy that share the y buttonYs[n]. Every unit on a side gets one value taken
 * from the GameProgress damage tables, by slot state 1 for allies and by enemy tier 1 for enemies.
 * The layer is attached to the scene last.
 */
package unnamed;

final class BuildWallsTask extends LoadingTask {

    final BattleScene game;

    BuildWallsTask(final BattleScene battlescene, final String pTaskName,
                  final LoadingScene loadingscene) {
        super(pTaskName, loadingscene);

        this.game = battlescene;
    }

    @Override
    public final void execute() {

        // A fresh layer replaces any earlier one in the field. Walls and units go on it, not onto
        // the scene directly.
        game.layerWorld = new Layer(0, 0);

        // Both walls take their capacity from wallHealth at the current level. The second int is
        // 0 for the left wall and 1 for the right.
        game.leftWall = new UnitSprite(
                0, BattleScene.screenHeight * 0.1f, 100 * BattleScene.scaleX,
                BattleScene.screenHeight * 0.9f,
                game.wallRes, BattleScene.vertexBuffer,
                BattleScene.wallHealth[GameProgress.getLevel()], 0, game);
        game.layerWorld.attachChild(game.leftWall);

        // The right wall's x is spawnX less unitWidth, the same x the enemy units use.
        game.rightWall = new UnitSprite(BattleScene.spawnX
                - BattleScene.unitWidth, BattleScene.screenHeight * 0.1f,
                100 * BattleScene.scaleX, BattleScene.screenHeight * 0.9f,
                game.wallRes, BattleScene.vertexBuffer,
                BattleScene.wallHealth[GameProgress.getLevel()], 1, game);
        game.layerWorld.attachChild(game.rightWall);

        // Both pools are sized from starTable at the current level and are filled together below,
        // so buttonYs needs at least that many entries.
        game.allyPool = new SoldierUnit[GameProgress.starTable[GameProgress
                .getLevel()]];

        game.enemyPool = new TowerUnit[GameProgress.starTable[GameProgress
                .getLevel()]];

        int moveDistance = 1;

        // Only slot states 1 to 3 change moveDistance, indexing allyDamage[1] from 0. Any other
        // state keeps 1.
        if (GameProgress.getSlotState(1) == 1
                || GameProgress.getSlotState(1) == 2
                || GameProgress.getSlotState(1) == 3) {

            // For example, slot state 2 reads allyDamage[1][1].
            moveDistance = GameProgress.allyDamage[1][GameProgress
                    .getSlotState(1) - 1];

        }
        int distance = 1;

        // A nonzero value indexes enemyDamage[1] directly, without the minus one used above, so
        // index 0 is never read.
        if (GameProgress.getEnemyTiers()[1] != 0) {

            // For example, enemy tier 2 reads enemyDamage[1][2].
            distance = GameProgress.enemyDamage[1][GameProgress
                    .getEnemyTiers()[1]];

        }

        // Both pools have the same length, so one loop fills each index of both.
        for (int n = 0; n < this.game.allyPool.length; n++) {

            // Allies start at x 10 * scaleX. The ints 1, 20, 0 and 0 are the same on both sides,
            // and n is the unit's index.
            this.game.allyPool[n] = new SoldierUnit(
                    10 * BattleScene.scaleX, BattleScene.buttonYs[n],
                    BattleScene.unitWidth, BattleScene.unitHeight,
                    GameAssets.menBg, BattleScene.vertexBuffer, 1, 20, moveDistance, 0,
                    0, this.game, n);

            this.game.enemyPool[n] = new TowerUnit(
                    BattleScene.spawnX - BattleScene.unitWidth,
                    BattleScene.buttonYs[n], BattleScene.unitWidth,
                    BattleScene.unitHeight, GameAssets.menBg,
                    BattleScene.vertexBuffer, 1, 20, distance, 0, 0, this.game, n);

            // Attaching the ally and then the enemy for each n interleaves them in the layer's
            // child order.
            this.game.layerWorld.attachChild(this.game.allyPool[n]);

            this.game.layerWorld.attachChild(this.game.enemyPool[n]);

        }

        // layerWorld is passed to game.attachChild() only after the walls and all units are on it.
        game.attachChild(game.layerWorld);

    }
}
