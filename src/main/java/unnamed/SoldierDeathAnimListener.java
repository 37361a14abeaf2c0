package unnamed;

import org.andengine.entity.sprite.b;

/**
 * Fires at the end of the death animation and starts removal.
 */
final class SoldierDeathAnimListener implements b {

    final SoldierUnit soldier;

    SoldierDeathAnimListener(SoldierUnit soldier) {
        this.soldier = soldier;
    }

    @Override
    public final void a() {
        soldier.scheduleRemoval();
    }
}
