package unnamed;

import org.andengine.entity.sprite.b;

/**
 * Fires when the death animation ends and starts removal through scheduleRemoval.
 */
final class TowerDeathAnimListener implements b {

    final TowerUnit tower;

    TowerDeathAnimListener(TowerUnit tower) {
        this.tower = tower;
    }

    @Override
    public final void a() {
        tower.scheduleRemoval();
    }
}
