package unnamed;

import org.andengine.entity.sprite.a;
import org.andengine.entity.sprite.f;
import org.andengine.opengl.vbo.d;

public final class UnlockPopup extends f {

    private final String label;
    private a icon;
    private org.andengine.entity.text.a titleText;
    private BaseSprite unitPreview;
    private org.andengine.entity.text.a nameText;

    /**
     * Mode 0 announces a player unlock. Any other mode uses the enemy label and the enemy item
     * icon. heroIndex must be a valid index into heroNames.
     */
    public UnlockPopup(float x, float y, float w, float h, TextureRegion bg, d vbo, Menu.UpgradeMenu upgradeMenu, int heroIndex, int mode) {
        super(x, y, w, h, bg, vbo);

        if (mode == 0) {
            this.label = "Unlock new soldier";
        } else {
            this.label = "Enemy unlock new soldier";
        }

        this.titleText = new org.andengine.entity.text.a(20.0f * GameAssets.getScaleX(), 20.0f * GameAssets.getScaleY(), GameAssets.fontSmallAlt, this.label, vbo);
        b(this.titleText);

        // A square icon of side 0.6h whose top sits at h - 0.72h = 0.28h. For h = 100 it spans 28
        // to 88.
        this.icon = new a(20.0f * GameAssets.getScaleX(), h - 0.72f * h, 0.6f * h, 0.6f * h,
                mode == 0 ? GameAssets.soldierItem : GameAssets.enemyItem, vbo);
        this.icon.b(heroIndex);
        b(this.icon);

        this.nameText = new org.andengine.entity.text.a(0.0f, 0.0f, GameAssets.fontLargeAlt, GameProgress.heroNames[heroIndex], vbo);
        // x starts at mid-width. y is h/2 less half of nameText.i(), e.g. h = 200 with i() = 40
        // gives 80.
        this.nameText.a(w * 0.5f, (h * 0.5f) - (this.nameText.i() * 0.5f));
        b(this.nameText);

        this.unitPreview = new TouchDismissSprite(this, w * 0.3f, h * 0.25f, GameAssets.nextButton, vbo, upgradeMenu);
        // Registered with the owner's touch areas so that it receives touches.
        upgradeMenu.getOwner().registerTouchArea((TouchArea) this.unitPreview);
        this.unitPreview.a(this.nameText.P() + (this.nameText.h() * 0.5f) - (this.unitPreview.h() * 0.5f),
                this.nameText.Q() + (this.nameText.i() * 1.1f));
        b(this.unitPreview);
    }
}
