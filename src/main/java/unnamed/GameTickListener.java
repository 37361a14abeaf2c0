package unnamed;

final class GameTickListener implements TimerCallback {

    final StartGameTask parent;

    GameTickListener(final StartGameTask sgt) {
        this.parent = sgt;
    }

    @Override
    public final void onTimePassed() {

        // Counts every timer tick. With the 0.1 second timer from StartGameTask, ten ticks make
        // about one second.
        parent.game.wave++;

        // level progression
        if (parent.game.state == 1) {

            // wave ticker
            if (parent.game.wave % 10 == 0) {

                // Rises on every tenth tick. A group spawns when this divides evenly by lives,
                // e.g. on every second rise when lives is 2.
                parent.game.waveTimer++;

                // enemy spawn
                if (parent.game.waveTimer % parent.game.lives == 0) {

                    // spawn a wave of enemies
                    for (int n = 0; n < parent.game.pendingKind; n++) {

                        // ammo reward
                        if (GameProgress.getScoreGoal() < 150) parent.game
                                .changeScoreGoal(5);

                        // spawn a new enemy for the current wave
                        parent.game.spawnEnemy();
                    }

                    // decide the next wave size
                    parent.game.pendingKind = parent.game.rollWaveSize();
                    // and the delay before it
                    parent.game.lives = parent.game.getSpawnDelay();

                }
            }
        }

        else if (parent.game.state == 2) {

            if (parent.game.wave != 10) {

                // finishRound runs only on the tick where wave is exactly 50, and the return skips
                // hud.reset().
                if (parent.game.wave == 50) {
                    parent.game.finishRound();
                    return;
                }
            }
        }

        parent.game.tickTimer.reset();
    }
}
