/*
 * Callback for a tower's one-shot death animation; when the animation ends the tower posts its
 * removal task.
 */
package unnamed;

import org.andengine.entity.sprite.IAnimationListener;

final class TowerDeathAnimListener implements IAnimationListener {

    final TowerUnit tower;

    TowerDeathAnimListener(TowerUnit tower) {
        this.tower = tower;
    }

    @Override
    public final void onAnimationFinished() {
        tower.scheduleRemoval();
    }
}
