package unnamed;

import org.andengine.entity.sprite.IAnimationListener;

/**
 * Ends the merge animation by merging allies, then returns the soldier to walking.
 */
final class SoldierAttackAnimListener implements IAnimationListener {

    final SoldierUnit soldier;

    SoldierAttackAnimListener(SoldierUnit soldier) {
        this.soldier = soldier;
    }

    @Override
    public final void onAnimationFinished() {
        soldier.field.mergeAllies(soldier);
        soldier.state = 0;
        soldier.playIdle();
    }
}
