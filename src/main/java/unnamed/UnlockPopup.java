/*
 * Popup announcing a newly unlocked hero, worded for the player when mode is 0 and for the enemy
 * otherwise. heroIndex picks both the icon tile and the name from GameProgress.heroNames. A button
 * under the name is registered as a touch area on the upgrade menu's owner so that it receives
 * touches.
 */
package unnamed;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public final class UnlockPopup extends Sprite {

    private final String label;
    private AnimatedSprite icon;
    private org.andengine.entity.text.Text titleText;
    private BaseSprite unitPreview;
    private org.andengine.entity.text.Text nameText;

    public UnlockPopup(float x, float y, float w, float h, ITextureRegion bg, VertexBufferObjectManager vbo, Menu.UpgradeMenu upgradeMenu, int heroIndex, int mode) {
        super(x, y, w, h, bg, vbo);

        if (mode == 0) {
            this.label = "Unlock new soldier";
        } else {
            this.label = "Enemy unlock new soldier";
        }

        this.titleText = new org.andengine.entity.text.Text(20.0f * GameAssets.getScaleX(), 20.0f * GameAssets.getScaleY(), GameAssets.fontSmallAlt, this.label, vbo);
        attachChild(this.titleText);

        // The icon's top is h - 0.72h = 0.28h and its side is 0.6h, so h = 200 gives y 56 and size
        // 120.
        this.icon = new AnimatedSprite(20.0f * GameAssets.getScaleX(), h - 0.72f * h, 0.6f * h, 0.6f * h,
                mode == 0 ? GameAssets.soldierItem : GameAssets.enemyItem, vbo);
        this.icon.setCurrentTileIndex(heroIndex);
        attachChild(this.icon);

        this.nameText = new org.andengine.entity.text.Text(0.0f, 0.0f, GameAssets.fontLargeAlt, GameProgress.heroNames[heroIndex], vbo);
        // x starts at mid-width. y is h/2 less half of nameText.getHeight(), e.g. h = 200 with getHeight() = 40
        // gives 80.
        this.nameText.setPosition(w * 0.5f, (h * 0.5f) - (this.nameText.getHeight() * 0.5f));
        attachChild(this.nameText);

        this.unitPreview = new TouchDismissSprite(this, w * 0.3f, h * 0.25f, GameAssets.nextButton, vbo, upgradeMenu);
        upgradeMenu.getOwner().registerTouchArea(this.unitPreview);
        // Centres the button under the name: name x 200, name width 100 and button width 120 give
        // x 190; y is 1.1 name heights below the name's top.
        this.unitPreview.setPosition(this.nameText.getX() + (this.nameText.getWidth() * 0.5f) - (this.unitPreview.getWidth() * 0.5f),
                this.nameText.getY() + (this.nameText.getHeight() * 1.1f));
        attachChild(this.unitPreview);
    }
}
