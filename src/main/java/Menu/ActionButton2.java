package Menu;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

import unnamed.AudioManager;
import unnamed.LevelSprite2;
import unnamed.ToggleTextureRegion;
import unnamed.TouchEvent;

/**
 * Panel button. Index 0 buys, index 1 adds to the slot bar, and index 2 sells.
 */
final class ActionButton2 extends LevelSprite2 {
    final UpgradeMenu menu;

    ActionButton2(UpgradeMenu m, float width, float height, float mw, float mh, ToggleTextureRegion tr, VertexBufferObjectManager vbo, int type) {
        super(width, height, mw, mh, tr, vbo, type);
        this.menu = m;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent event, float x, float y) {
        // Dims to half alpha while pressed and restores it on release or any other event. The
        // action fires only on release.
        if (event.isActionDown()) {
            this.setAlpha(0.5F);
        } else if (event.isActionUp()) {
            this.setAlpha(1.0F);
            AudioManager.playSoundEffect(1);
            if (this.getLevel() == 0) {
                this.menu.buySelected();
            } else if (this.getLevel() == 1) {
                this.menu.addSoldierToSlot();
            } else if (this.getLevel() == 2) {
                this.menu.sellSelected();
            }
        } else {
            this.setAlpha(1.0F);
        }

        return super.onAreaTouched(event, x, y);
    }
}
