package unnamed;

import org.andengine.entity.sprite.b;

/**
 * Callback for the one-shot attack animation. It hands control back to onAttackFinished.
 */
final class TowerAnimListener implements b {

    final TowerUnit tower;

    TowerAnimListener(TowerUnit tower) {
        this.tower = tower;
    }

    @Override
    public final void a() {
        tower.onAttackFinished();
    }
}
