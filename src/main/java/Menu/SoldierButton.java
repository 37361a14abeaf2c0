/*
 * A grid button that, when unlocked and released, plays sound 1 and has the UpgradeMenu select
 * this button's index through selectLevel.
 */
package Menu;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

import unnamed.AudioManager;
import unnamed.LevelButton;
import unnamed.ITiledTextureRegion;
import unnamed.TouchEvent;

/**
 * A soldier button in the upgrade grid. A touch selects this button's index in the menu.
 */
final class SoldierButton extends LevelButton {
    final UpgradeMenu upgradeMenu;

    SoldierButton(UpgradeMenu upgradeMenu, float width, float height, ITiledTextureRegion buttonGraphics, VertexBufferObjectManager vbo, int  index, int level) {
        super(width, height, buttonGraphics, vbo, index, level);
        this.upgradeMenu = upgradeMenu;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        boolean result = true;
        // A locked button returns false so the touch is not consumed.
        if (this.isLocked()) {
            result = false;
        } else if (!pSceneTouchEvent.isActionDown() && pSceneTouchEvent.isActionUp()) {
            AudioManager.playSoundEffect(1);
            this.upgradeMenu.selectLevel(this.getIndex());
        }

        return result;
    }
}
