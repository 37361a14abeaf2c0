package unnamed;

import org.andengine.entity.sprite.b;

/**
 * Called when the attack animation ends. onAttackFinished decides whether to attack again.
 */
final class SoldierMoveAnimListener implements b {

    final SoldierUnit soldier;

    SoldierMoveAnimListener(SoldierUnit soldier) {
        this.soldier = soldier;
    }

    @Override
    public final void a() {
        soldier.onAttackFinished();
    }
}
