/*
 * A special-attack cell on the battle HUD that, when pressed while enabled and affordable,
 * triggers the attack for its index, disables itself and subtracts its cost from the score goal.
 */
package unnamed;

final class SpecialAttackButton extends SpecialButton {

    /**
     * Gives access to the game that performs the attack and holds the score goal.
     */
    final BuildHudTask parent;

    SpecialAttackButton(final BuildHudTask level, final float pX, final float pY,
                      final float pWidth, final float pHeight,
                      final ITiledTextureRegion pTextureRegion,
                      final org.andengine.opengl.vbo.VertexBufferObjectManager pVertexBufferObjectManager,
                      final int pIndex) {
        super(pX, pY, pWidth, pHeight, pTextureRegion,
                pVertexBufferObjectManager, pIndex);
        this.parent = level;
    }

    @Override
    public final boolean onAreaTouched(final TouchEvent touchEvent,
                           final float pTouchAreaLocalX,
                           final float pTouchAreaLocalY) {

        // Returning false lets a touch on a used cell fall through to other areas.
        if (!this.isEnabled())
            return false;

        if (touchEvent.isActionDown()) {
            // Affordability is checked against GameProgress.getScoreGoal(). The special attack runs,
            // the cell disabled, and the cost paid by adding its negative.
            if (GameProgress.getScoreGoal() >= this.getCost()) {

                // The attack runs before payment; index 1 costs 150, so a goal of 200 drops to 50.
                parent.game.specialAttack(this.getIndex());

                // disable the cell
                this.disable();

                // pay the cost
                parent.game.changeScoreGoal(-this.getCost());
            }
        }

        // Any event on an enabled cell is consumed, even when isActionDown() was false or the cost was too
        // high.
        return true;
    }
}
