/*
 * Builds a level-result overlay: a full-screen backdrop and a panel that starts just below the
 * screen and holds a result icon, a level label, and retry and continue buttons. update() centres
 * the panel, refreshes the label from GameProgress and resets both flags and the transitioning
 * guard. startTransition() then registers the hide handler with the engine once per cycle. The
 * buttons write retryFlag and continueFlag before calling startTransition(), and getInstance
 * always returns one shared instance whose navigator it replaces on each call.
 */
package unnamed;

public final class LevelScene extends BaseScene {

   private static final LevelScene instance = new LevelScene();
   private org.andengine.entity.text.Text levelText;
   org.andengine.entity.sprite.Sprite panel;
   BattleScene navigator;
   /**
    * Read by LevelHideUpdater only when the panel reaches its target. The buttons always set
    * retryFlag and continueFlag as an opposite pair.
    */
   boolean retryFlag = false;
   /**
    * Set by startTransition() and cleared only in update(), so the hide handler is registered at
    * most once between two update() calls.
    */
   private boolean transitioning = false;
   boolean continueFlag = true;
   UpdateHandler showHandler = new LevelShowUpdater(this);
   UpdateHandler hideHandler = new LevelHideUpdater(this);

   public static LevelScene getInstance(BattleScene navigator) {
      instance.navigator = navigator;
      return instance;
   }

   @Override
   public void load() {
      // The later call sets the order, so touch areas are checked front to back.
      setOnAreaTouchTraversalBackToFront();
      setOnAreaTouchTraversalFrontToBack();
      final org.andengine.entity.primitive.Rectangle bg = new org.andengine.entity.primitive.Rectangle(0.0f, 0.0f,
              GameAssets.getInstance().width,
              GameAssets.getInstance().height,
              GameAssets.getInstance().activity.getVertexBufferObjectManager());
      bg.U();
      attachChild(bg);
      // y starts at the screen height, below the visible area; update() later moves it to the
      // vertical centre.
      this.panel = new org.andengine.entity.sprite.Sprite(0.0f, GameAssets.getInstance().height,
              GameAssets.getInstance().width * 0.6f,
              GameAssets.getInstance().height * 0.6f,
              GameAssets.messageBox,
              GameAssets.getInstance().activity.getVertexBufferObjectManager());
      this.panel.setX(GameAssets.getInstance().width * 0.5f
              - this.panel.getWidth() * 0.5f);
      attachChild(this.panel);
      final float marginX = GameAssets.getScaleX() * 10.0f;
      final float marginY = GameAssets.getScaleY() * 10.0f;

      final org.andengine.entity.sprite.Sprite resultIcon = new org.andengine.entity.sprite.Sprite(marginX, marginY, BaseScene.buttonWidth,
              BaseScene.buttonHeight, GameAssets.defeated, GameAssets.getInstance().activity.getVertexBufferObjectManager());

      this.panel.attachChild(resultIcon);

      // The 20 passed below is the text's character capacity; "Level:" uses 6, leaving 14 for the
      // level number that update() writes.
      this.levelText = new org.andengine.entity.text.Text(resultIcon.getX() + BaseScene.buttonWidth * 1.2f,
              GameAssets.getScaleY() * 20.0f, GameAssets.fontSmallAlt, "Level:"
              + GameProgress.getLevel(),
              20,
              GameAssets.getInstance().activity.getVertexBufferObjectManager());
      this.panel.attachChild(this.levelText);
      final TouchButton retry = new LevelRetryButton(this, BaseScene.buttonWidth, BaseScene.buttonHeight,
              GameAssets.pauseButton, GameAssets.getInstance().activity.getVertexBufferObjectManager());
      this.panel.attachChild(retry);
      // Registered on the scene while attached to the panel, so taps on it reach the button's
      // onClick.
      registerTouchArea(retry);
      final TouchButton cont = new LevelContinueButton(this, BaseScene.buttonWidth, BaseScene.buttonHeight,
              GameAssets.backMenuButton, GameAssets.getInstance().activity.getVertexBufferObjectManager());
      this.panel.attachChild(cont);
      registerTouchArea(cont);
      // Offsets are symmetric about panel.getWidth() * 0.5. With 480 and buttonWidth 80, retry gets 120
      // and cont 280; retry plus its width ends at 200, 40 below 240, and cont starts 40 above.
      cont.setPosition(this.panel.getWidth() * 0.5f + BaseScene.buttonWidth * 0.5f, this.panel.getHeight() * 0.5f);
      retry.setPosition(this.panel.getWidth() * 0.5f - 1.5f * BaseScene.buttonWidth, this.panel.getHeight() * 0.5f);
   }

   @Override
   public void update() {
      // With width 800 and height 480 the panel is 480 by 288, so it lands at 160, 96.
      this.panel.setPosition(GameAssets.getInstance().width * 0.5f - this.panel.getWidth() * 0.5f, GameAssets.getInstance().height * 0.5f - this.panel.getHeight() * 0.5f);
      this.levelText.setText("Level:" + GameProgress.getLevel());
      this.retryFlag = false;
      this.transitioning = false;
      this.continueFlag = true;
   }

   @Override
   public void startTransition() {
      // A second tap while the panel moves changes only the flags.
      if (!this.transitioning) {
         this.transitioning = true;
         GameAssets.getInstance().engine.registerUpdateHandler(this.hideHandler);
      }
   }
}
