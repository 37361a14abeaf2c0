/*
 * Builds a single reusable pause overlay. load creates a full-screen rectangle, the panel, the
 * score text, the resume and back-to-menu buttons and two audio toggles. update recentres the
 * panel, resets the choice flags and refreshes the score each time the overlay is shown.
 * startTransition registers the hide updater, which slides the panel down and then either only
 * hides the overlay or asks navigator to quit. The panel and the flags are package fields shared
 * with the buttons and updaters, so load must run before update or startTransition.
 */
package unnamed;

/**
 * Pause overlay with sound and music toggles and one shared instance. Closing it leaves the
 * battle for the menu only after BackToMenuButton was pressed.
 */
public final class PauseScene extends BaseScene {

    /**
     * Created eagerly and shared by every caller, so state from one battle carries into the next
     * until update resets it.
     */
    private static final PauseScene instance = new PauseScene();
    private org.andengine.entity.text.Text scoreText;
    org.andengine.entity.sprite.Sprite panel;
    /**
     * Replaced on every getInstance call, so the latest battle scene is the one that receives
     * quitToMenu.
     */
    BattleScene navigator;
    /**
     * Read by PauseHideUpdater: quitting needs resumeChosen false and quitChosen true. update() restores
     * false and true, so a plain close never quits.
     */
    boolean quitChosen = false;
    boolean resumeChosen = true;
    /**
     * Both handlers are built once with the scene and keep this instance for its whole lifetime.
     */
    UpdateHandler showHandler = new PauseShowUpdater(this);
    UpdateHandler hideHandler = new PauseHideUpdater(this);

    /**
     * Never returns a new object; only the navigator changes.
     */
    public static PauseScene getInstance(BattleScene navigator) {
        instance.navigator = navigator;
        return instance;
    }

    @Override
    public void load() {
        setOnAreaTouchTraversalBackToFront();
        setOnAreaTouchTraversalFrontToBack();
        // Sized to the game's full width and height and attached first, so it draws under the
        // panel.
        final org.andengine.entity.primitive.Rectangle bg = new org.andengine.entity.primitive.Rectangle(0, 0, GameAssets.getInstance().width, GameAssets.getInstance().height, GameAssets.getInstance().activity.getVertexBufferObjectManager());
        bg.U();
        attachChild(bg);
        // The panel is 60 percent of the screen on each axis, e.g. 480 by 288 on 800 by 480;
        // update sets its position later.
        this.panel = new org.andengine.entity.sprite.Sprite(0, 0, 0.6f * GameAssets.getInstance().width, 0.6f * GameAssets.getInstance().height, GameAssets.messageBox, GameAssets.getInstance().activity.getVertexBufferObjectManager());
        attachChild(this.panel);
        // Ten units scaled per axis, used to inset the icon from the panel's top left.
        final float marginX = GameAssets.getScaleX() * 10;
        final float marginY = GameAssets.getScaleY() * 10;
        final org.andengine.entity.sprite.Sprite scoreIcon = new org.andengine.entity.sprite.Sprite(marginX, marginY, BaseScene.buttonWidth, BaseScene.buttonHeight, GameAssets.pause, GameAssets.getInstance().activity.getVertexBufferObjectManager());
        this.panel.attachChild(scoreIcon);

        // Built from the score at load time. update() rebuilds it, since the instance is reused.
        this.scoreText = new org.andengine.entity.text.Text(scoreIcon.getX() + BaseScene.buttonWidth * 1.2f, 10 * GameAssets.getScaleY(), GameAssets.fontSmallAlt, "Score:" + GameProgress.getScore(), 20, GameAssets.getInstance().activity.getVertexBufferObjectManager());
        // Right-aligned by twice its own width from the panel's right edge; a 480-wide panel with
        // 100-wide text puts x at 280.
        this.scoreText.setX(this.panel.getWidth() - this.scoreText.getWidth() * 2.0f);
        this.panel.attachChild(this.scoreText);

        // ResumeButton keeps resumeChosen true, so closing through it never quits.
        final TouchButton onButton = new ResumeButton(this, BaseScene.buttonWidth, BaseScene.buttonHeight, GameAssets.resumeButton, GameAssets.getInstance().activity.getVertexBufferObjectManager());
        // Its left edge sits 1.5 button widths left of the panel centre, and the back button
        // starts half a width right of it, so one button width separates the two.
        onButton.setPosition(this.panel.getWidth() * 0.5f - 1.5f * BaseScene.buttonWidth, this.panel.getHeight() * 0.5f);
        this.panel.attachChild(onButton);
        // Registering makes the scene hit-test the button; attaching it only draws it.
        registerTouchArea(onButton);

        // BackToMenuButton is the only shown path that sets resumeChosen false and quitChosen true.
        final TouchButton offButton = new BackToMenuButton(this, BaseScene.buttonWidth, BaseScene.buttonHeight, GameAssets.backMenuButton, GameAssets.getInstance().activity.getVertexBufferObjectManager());
        this.panel.attachChild(offButton);
        offButton.setPosition(this.panel.getWidth() * 0.5f + BaseScene.buttonWidth * 0.5f, this.panel.getHeight() * 0.5f);
        registerTouchArea(offButton);

        // Each toggle is 60 units scaled per axis and gets this scene to act on.
        final org.andengine.entity.sprite.AnimatedSprite volumes = new SoundToggleSprite(this, 60.0f * GameAssets.getScaleX(), 60.0f * GameAssets.getScaleY(), GameAssets.soundButton, GameAssets.getInstance().engine.getVertexBufferObjectManager());
        
        // Bottom left of the panel, inset by 1.1 times its own size; a size of 60 and a panel
        // height of 288 put it at 66, 222.
        volumes.setPosition(volumes.getWidth() * 1.1f, this.panel.getHeight() - volumes.getHeight() * 1.1f);
        registerTouchArea(volumes);
        this.panel.attachChild(volumes);
        
        final org.andengine.entity.sprite.AnimatedSprite musics = new MusicToggleSprite(this, 60.0f * GameAssets.getScaleX(), 60.0f * GameAssets.getScaleY(), GameAssets.musicButton, GameAssets.getInstance().engine.getVertexBufferObjectManager());
        // Both toggles are offset by multiples of volumes.getWidth() (1.1 and 2.2). That holds because
        // both are built with the same 60-unit scaled size.
        musics.setPosition(volumes.getWidth() *2.2f, this.panel.getHeight() - volumes.getHeight() * 1.1f);
        registerTouchArea(musics);
        this.panel.attachChild(musics);
    }

    @Override
    public void update() {
        // Centres the panel on screen: 800 by 480 with a 480 by 288 panel gives 160, 96.
        this.panel.setPosition(GameAssets.getInstance().width * 0.5f - this.panel.getWidth() * 0.5f, GameAssets.getInstance().height * 0.5f - this.panel.getHeight() * 0.5f);
        this.resumeChosen = true;
        this.quitChosen = false;

        // Refreshes the text built in load; scoreText is null until load has run, so update must
        // follow it.
        this.scoreText.setText("Score:" + GameProgress.getScore());

    }

    @Override
    public void startTransition() {
        // Starts the slide-out; the handler removes itself when the panel reaches its resting
        // point.
        GameAssets.getInstance().engine.registerUpdateHandler(this.hideHandler);
    }
}
