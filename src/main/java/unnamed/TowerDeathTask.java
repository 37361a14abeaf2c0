/*
 * Runs on the update thread to strip, detach and dispose a dead tower, then tells the field an
 * enemy was killed.
 */
package unnamed;

final class TowerDeathTask implements Runnable {

    final TowerUnit tower;

    TowerDeathTask(TowerUnit tower) {
        this.tower = tower;
    }

    @Override
    public final void run() {
        this.tower.clearEntityModifiers();
        this.tower.clearUpdateHandlers();
        this.tower.detachSelf();
        if (!this.tower.isDisposed()) {
            this.tower.dispose();
        }
        this.tower.field.onEnemyKilled(this.tower);
    }
}
