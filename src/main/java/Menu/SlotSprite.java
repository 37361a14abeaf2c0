/*
 * Clears a deck slot when the player taps it, dimming the sprite while it is pressed.
 */
package Menu;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

import unnamed.AudioManager;
import unnamed.SlotIcon;
import unnamed.ITiledTextureRegion;
import unnamed.TouchEvent;

final class SlotSprite extends SlotIcon {
    /**
     * Menu that owns the deck state and empties the slot on release.
     */
    final UpgradeMenu menu;

    SlotSprite(UpgradeMenu upgradeMenu, float pX, float pY, float pWidth, float pHeight, ITiledTextureRegion pTextureRegion, VertexBufferObjectManager pSpriteGroupVertexBufferObject, int  state, int index) {
        super(pX, pY, pWidth, pHeight, pTextureRegion, pSpriteGroupVertexBufferObject, state, index);
        this.menu = upgradeMenu;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        boolean result = false;
        // Slots in state 98 or 99 ignore touches and return false. Otherwise a press dims the
        // sprite to half alpha. A release restores the alpha, plays sound 1 and has the menu clear
        // this slot. Any other action only restores the alpha.
        if (this.getState() != 98 && this.getState() != 99) {
            if (pSceneTouchEvent.isActionDown()) {
                this.setAlpha(0.5F);
            } else if (pSceneTouchEvent.isActionUp()) {
                this.setAlpha(1.0F);
                AudioManager.playSoundEffect(1);
                this.menu.clearSlot(this.getIndex());
            } else {
                this.setAlpha(1.0F);
            }

            result = super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        }

        return result;
    }
}
