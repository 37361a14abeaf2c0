/*
 * A shop-panel button that turns a release into one of three UpgradeMenu actions, chosen by its
 * level. A press dims it. A release restores full alpha, plays sound 1, then calls buySelected,
 * addSoldierToSlot or sellSelected for levels 0, 1 and 2; any other level only plays the sound.
 * Every event then goes on to the superclass.
 */
package Menu;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

import unnamed.AudioManager;
import unnamed.IndexedButton;
import unnamed.ITiledTextureRegion;
import unnamed.TouchEvent;

/**
 * Panel button. Index 0 buys, index 1 adds to the slot bar, and index 2 sells.
 */
final class ShopActionButton extends IndexedButton {
    final UpgradeMenu menu;

    ShopActionButton(UpgradeMenu upgradeMenu, float x, float y, float width, float height, ITiledTextureRegion tr, VertexBufferObjectManager vbo, int index) {
        super(x, y, width, height, tr, vbo, index);
        this.menu = upgradeMenu;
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

        // Whatever branch ran, the superclass result decides whether the touch is consumed.
        return super.onAreaTouched(event, x, y);
    }
}
