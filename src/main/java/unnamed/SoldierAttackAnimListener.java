/*
 * Callback given to a soldier's one-shot attack animation; when the animation ends it hands
 * control back through onAttackFinished.
 */
package unnamed;

import org.andengine.entity.sprite.IAnimationListener;

final class SoldierAttackAnimListener implements IAnimationListener {

    final SoldierUnit soldier;

    SoldierAttackAnimListener(SoldierUnit soldier) {
        this.soldier = soldier;
    }

    @Override
    public final void onAnimationFinished() {
        soldier.onAttackFinished();
    }
}
