/*
 * Shows the logo on a white background until the timer callback moves on to the main menu. The
 * texture, region and sprite are static and are built when the class loads, so GameAssets must be
 * set up before that. createScene loads the texture, attaches the sprite and registers a 1-second
 * timer whose callback counts its firings.
 */
package Menu;

import melsavio.satthatlegend.SmoothCamera;


import unnamed.AtlasTexture;
import unnamed.ColorBackground;
import unnamed.GameAssets;
import unnamed.ManagedScene;
import unnamed.AssetPath;
import unnamed.SceneTimer;
import unnamed.ITextureRegion;

public class SplashScene extends BaseScene {
    private static final AtlasTexture logoTexture;
    private static final ITextureRegion logoRegion;
    private static final org.andengine.entity.sprite.Sprite logoSprite;
    /**
     * Static so SplashCallback can reset it on each firing.
     */
    static SceneTimer splashTimer;

    @Override
    public final ManagedScene getPreviousScene() {
        return null;
    }

    /**
     * Back is ignored while the splash shows.
     */
    @Override
    public final void onBackKeyPressed() {
    }

    @Override
    public final void createScene() {
        GameAssets.getCamera();
        SmoothCamera.reset();
        logoTexture.load();
        this.setBackgroundEnabled(true);
        this.setBackground(new ColorBackground(1.0F, 1.0F, 1.0F));
        this.attachChild(logoSprite);
        splashTimer = new SceneTimer(1.0F, new SplashCallback(this));
        this.registerTimer(splashTimer);
    }

    @Override
    public final void disposeScene() {
    }

    @Override
    public final void unloadResources() {
        logoTexture.unload();
    }

    static {
        logoTexture = new AtlasTexture(GameAssets.getInstance().engine.getTextureManager(), 330, 110, org.andengine.opengl.texture.TextureOptions.BILINEAR);
        logoRegion = AssetPath.createFromAsset(logoTexture, GameAssets.getContext(), "MelsavioLogo.png");
        // The logo is 300x80 scaled, centred horizontally, with its bottom edge at mid-height: at
        // scale 1 on 800x480 it spans x 250 to 550 and y 160 to 240.
        logoSprite = new org.andengine.entity.sprite.Sprite(GameAssets.getInstance().width * 0.5F - GameAssets.getInstance().scaleX * 300.0F * 0.5F, GameAssets.getInstance().height * 0.5F - GameAssets.getInstance().scaleY * 80.0F, GameAssets.getInstance().scaleX * 300.0F, GameAssets.getInstance().scaleY * 80.0F, logoRegion, GameAssets.getInstance().engine.getVertexBufferObjectManager());
    }
}
