package unnamed;

import org.andengine.entity.sprite.IAnimationListener;

/**
 * Called when the attack animation ends. onAttackFinished decides whether to attack again.
 */
final class SoldierMoveAnimListener implements IAnimationListener {

    final SoldierUnit soldier;

    SoldierMoveAnimListener(SoldierUnit soldier) {
        this.soldier = soldier;
    }

    @Override
    public final void onAnimationFinished() {
        soldier.onAttackFinished();
    }
}
