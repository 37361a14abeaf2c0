/*
 * Resets the battle's counters and state, then starts the 0.1-second tick timer whose
 * GameTickListener drives wave spawning.
 */
package unnamed;

import java.util.Random;

final class StartGameTask extends LoadingTask {

    final BattleScene game;

    StartGameTask(final BattleScene bs, final String pTaskName,
                  final LoadingScene pScene) {
        super(pTaskName, pScene);
        this.game = bs;
    }

    @Override
    public final void execute() {

        game.draggedKind = 98;
        game.waveTimer = game.wave = 0;

        BattleScene.random = new Random();

        // lives is the spawn delay: wave reaches 10 then 20, making waveTimer 1 then 2, so the
        // first one-enemy wave spawns on tick 20.
        game.lives = 2;

        game.selectedLane = 98;
        game.state = 1;

        game.pendingKind = 1;
        game.changeScoreGoal(0);

        game.pickups = new LevelSprite[game.maxAllies];

        game.tickTimer = new SceneTimer(0.1f, new GameTickListener(this));
        game.registerUpdateHandler(game.tickTimer);

    }
}
