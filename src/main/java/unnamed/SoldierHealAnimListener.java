/*
 * Holds one soldier and acts on it only when the animation reports that it has finished.
 */
package unnamed;

import org.andengine.entity.sprite.IAnimationListener;

/**
 * Ends the heal animation by healing an overlapping ally, then returns the soldier to walking.
 */
final class SoldierHealAnimListener implements IAnimationListener {

    final SoldierUnit soldier;

    SoldierHealAnimListener(SoldierUnit soldier) {
        this.soldier = soldier;
    }

    @Override
    public final void onAnimationFinished() {
        // Healing runs first; only then are the soldier's state and animation switched back.
        soldier.field.healOverlappingAlly(soldier);
        soldier.state = 0;
        soldier.playWalk();
    }
}
