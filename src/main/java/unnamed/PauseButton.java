/*
 * A pause icon on the battle HUD that asks the game to open its menu when a finger lifts off it.
 */
package unnamed;

final class PauseButton extends org.andengine.entity.sprite.Sprite {

    /**
     * The HUD task whose game field receives openMenu.
     */
    final BuildHudTask parent;

    /**
     * The level gives access to the game; position, size and region pass straight to the sprite.
     */
    PauseButton(final BuildHudTask level, final float pX, final float pY,
                       final float pWidth, final float pHeight,
                       final ITextureRegion pTextureRegion,
                       final org.andengine.opengl.vbo.VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight, pTextureRegion,
                pVertexBufferObjectManager);
        this.parent = level;
    }

    @Override
    public final boolean onAreaTouched(final TouchEvent touchEvent,
                           final float pTouchAreaLocalX,
                           final float pTouchAreaLocalY) {

        // Only a release opens the menu. Every event still returns true, so none pass on.
        if (touchEvent.getAction() == TouchEvent.ACTION_UP)
            parent.game.openMenu();

        return true;
    }
}
