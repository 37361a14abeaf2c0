package unnamed;

/**
 * Runs on the update thread. The soldier leaves the field's allies only after its own calls.
 */
final class SoldierDeathTask implements Runnable {

    final SoldierUnit soldier;

    SoldierDeathTask(SoldierUnit soldier) {
        this.soldier = soldier;
    }

    @Override
    public final void run() {
        this.soldier.Z();
        this.soldier.Y();
        this.soldier.W();
        if (!this.soldier.J()) {
            this.soldier.ad();
        }
        this.soldier.field.removeAlly(this.soldier);
    }
}
