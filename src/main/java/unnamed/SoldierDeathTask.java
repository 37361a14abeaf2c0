/*
 * Runs on the update thread to strip, detach and dispose a dead soldier, then drops it from the
 * field's allies.
 */
package unnamed;

final class SoldierDeathTask implements Runnable {

    final SoldierUnit soldier;

    SoldierDeathTask(SoldierUnit soldier) {
        this.soldier = soldier;
    }

    @Override
    public final void run() {
        this.soldier.clearEntityModifiers();
        this.soldier.clearUpdateHandlers();
        this.soldier.detachSelf();
        // The guard keeps an already disposed unit from being disposed twice.
        if (!this.soldier.isDisposed()) {
            this.soldier.dispose();
        }
        this.soldier.field.removeAlly(this.soldier);
    }
}
