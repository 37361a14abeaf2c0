/*
 * Relays the end of an animation to the TowerUnit passed at construction, so that tower learns its
 * attack has finished playing.
 */
package unnamed;

import org.andengine.entity.sprite.IAnimationListener;

/**
 * Callback for the one-shot attack animation. It hands control back to onAttackFinished.
 */
final class TowerAttackAnimListener implements IAnimationListener {

    final TowerUnit tower;

    TowerAttackAnimListener(TowerUnit tower) {
        this.tower = tower;
    }

    @Override
    public final void onAnimationFinished() {
        tower.onAttackFinished();
    }
}
