/*
 * Callback for a soldier's one-shot death animation; when the animation ends the soldier schedules
 * its own removal.
 */
package unnamed;

import org.andengine.entity.sprite.IAnimationListener;

final class SoldierDeathAnimListener implements IAnimationListener {

    final SoldierUnit soldier;

    SoldierDeathAnimListener(SoldierUnit soldier) {
        this.soldier = soldier;
    }

    @Override
    public final void onAnimationFinished() {
        soldier.scheduleRemoval();
    }
}
