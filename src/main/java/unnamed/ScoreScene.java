package unnamed;

/**
 * Score overlay with sound and music toggles and one shared instance. Closing it retries the
 * battle only after ScoreOffButton was pressed.
 */
public final class ScoreScene extends BaseScene {

    private static final ScoreScene instance = new ScoreScene();
    private org.andengine.entity.text.a scoreText;
    org.andengine.entity.sprite.f panel;
    BattleScene navigator;
    /**
     * Read by ScoreFadeInUpdater: a retry needs offState false and onState true. update() restores
     * false and true, so a plain close never retries.
     */
    boolean onState = false;
    boolean offState = true;
    UpdateHandler fadeOutHandler = new ScoreFadeOutUpdater(this);
    UpdateHandler fadeInHandler = new ScoreFadeInUpdater(this);

    public static ScoreScene getInstance(BattleScene navigator) {
        instance.navigator = navigator;
        return instance;
    }

    @Override
    public void load() {
        ai();
        aj();
        final org.andengine.entity.primitive.b bg = new org.andengine.entity.primitive.b(0, 0, GameAssets.getInstance().width, GameAssets.getInstance().height, GameAssets.getInstance().activity.l());
        bg.U();
        b((SceneChild) bg);
        this.panel = new org.andengine.entity.sprite.f(0, 0, 0.6f * GameAssets.getInstance().width, 0.6f * GameAssets.getInstance().height, GameAssets.messageBox, GameAssets.getInstance().activity.l());
        b((SceneChild) this.panel);
        final float centerX = GameAssets.getScaleX() * 10;
        final float centerY = GameAssets.getScaleY() * 10;
        final org.andengine.entity.sprite.f scoreIcon = new org.andengine.entity.sprite.f(centerX, centerY, BaseScene.buttonWidth, BaseScene.buttonHeight, GameAssets.pause, GameAssets.getInstance().activity.l());
        this.panel.b(scoreIcon);

        // Built from the score at load time. update() rebuilds it, since the instance is reused.
        this.scoreText = new org.andengine.entity.text.a(scoreIcon.P() + BaseScene.buttonWidth * 1.2f, 10 * GameAssets.getScaleY(), GameAssets.fontSmallAlt, "Score:" + GameProgress.getScore(), 20, GameAssets.getInstance().activity.l());
        this.scoreText.c(this.panel.h() - this.scoreText.h() * 2.0f);
        this.panel.b(this.scoreText);

        // ScoreOnButton keeps offState true, so closing through it never retries.
        final TouchButton onButton = new ScoreOnButton(this, BaseScene.buttonWidth, BaseScene.buttonHeight, GameAssets.resumeButton, GameAssets.getInstance().activity.l());
        onButton.a(this.panel.h() * 0.5f - 1.5f * BaseScene.buttonWidth, this.panel.i() * 0.5f);
        this.panel.b(onButton);
        a((TouchArea) onButton);

        // ScoreOffButton is the only shown path that sets offState false and onState true.
        final TouchButton offButton = new ScoreOffButton(this, BaseScene.buttonWidth, BaseScene.buttonHeight, GameAssets.backMenuButton, GameAssets.getInstance().activity.l());
        this.panel.b(offButton);
        offButton.a(this.panel.h() * 0.5f + BaseScene.buttonWidth * 0.5f, this.panel.i() * 0.5f);
        a((TouchArea) offButton);

        final org.andengine.entity.sprite.a volumes = new SoundToggleSprite(this, 60.0f * GameAssets.getScaleX(), 60.0f * GameAssets.getScaleY(), GameAssets.soundButton, GameAssets.getInstance().sceneManager.g());
        
        volumes.a(volumes.h() * 1.1f, this.panel.i() - volumes.i() * 1.1f);
        a((TouchArea) volumes);
        this.panel.b(volumes);
        
        final org.andengine.entity.sprite.a musics = new MusicToggleSprite(this, 60.0f * GameAssets.getScaleX(), 60.0f * GameAssets.getScaleY(), GameAssets.musicButton, GameAssets.getInstance().sceneManager.g());
        // Both toggles are offset by multiples of volumes.h() (1.1 and 2.2). That holds because
        // both are built with the same 60-unit scaled size.
        musics.a(volumes.h() *2.2f, this.panel.i() - volumes.i() * 1.1f);
        a((TouchArea) musics);
        this.panel.b(musics);
    }

    @Override
    public void update() {
        this.panel.a(GameAssets.getInstance().width * 0.5f - this.panel.h() * 0.5f, GameAssets.getInstance().height * 0.5f - this.panel.i() * 0.5f);
        this.offState = true;
        this.onState = false;

        this.scoreText.a("Score:" + GameProgress.getScore());

    }

    @Override
    public void startTransition() {
        GameAssets.getInstance().sceneManager.a(this.fadeInHandler);
    }
}
