/*
 * Shows a tutorial overlay: a full-screen backdrop and a centred panel with a title, a wrapping
 * message, and next and skip buttons. NextButton calls advanceMessage(), which cycles through
 * eight fixed messages. SkipButton calls startTransition(), which registers the hide handler with
 * the engine; unlike LevelScene there is no guard, so each call registers it again. update()
 * recentres the panel, and getInstance returns one shared instance after replacing its navigator.
 */
package unnamed;

import android.util.Log;

import org.andengine.entity.text.AutoWrap;
import org.andengine.entity.text.TextOptions;

public final class TutorialScene extends BaseScene {

   private static final TutorialScene instance = new TutorialScene();
   private BattleScene navigator;

   private int stepIndex = 0;
   private org.andengine.entity.text.Text messageText;
   org.andengine.entity.sprite.Sprite panel;
   /**
    * Created once per scene instance, so startTransition() registers the same hideHandler object
    * each time.
    */
   UpdateHandler showHandler = new TutorialShowUpdater(this);
   UpdateHandler hideHandler = new TutorialHideUpdater(this);

   public static TutorialScene getInstance(BattleScene navigator) {
      instance.navigator = navigator;
      return instance;
   }

   @Override
   public void load() {
      // As in LevelScene, the second traversal call wins, so touch areas are checked front to
      // back.
      setOnAreaTouchTraversalBackToFront();
      setOnAreaTouchTraversalFrontToBack();
      final org.andengine.entity.primitive.Rectangle bg = new org.andengine.entity.primitive.Rectangle(0, 0, GameAssets.getInstance().width, GameAssets.getInstance().height, GameAssets.getInstance().activity.getVertexBufferObjectManager());
      bg.U();
      attachChild(bg);
      // Built at y 0 and 70 percent of the screen width; only update() centres it vertically.
      this.panel = new org.andengine.entity.sprite.Sprite(0, 0, GameAssets.getInstance().width * 0.7f,
              GameAssets.getInstance().height * 0.6f, GameAssets.messageBox, GameAssets.getInstance().activity.getVertexBufferObjectManager());
      this.panel.setX(GameAssets.getInstance().width * 0.5f
              - this.panel.getWidth() * 0.5f);
      attachChild(this.panel);
      final org.andengine.entity.text.Text trainning = new org.andengine.entity.text.Text(0, GameAssets.getScaleY() * 10, GameAssets.fontLargeAlt, "Trainning",
              GameAssets.getInstance().engine.getVertexBufferObjectManager());
      // The x offset equals 1.1 times the title's own width, so the title is not centred; a
      // 200-wide title starts at 220.
      trainning.setX(trainning.getWidth() * 1.1f);
      this.panel.attachChild(trainning);
      // Text wraps at word boundaries within panel.getWidth() minus 30 scaled units. The starting string
      // is the same one case 7 shows when the cycle wraps.
      this.messageText = new org.andengine.entity.text.Text(GameAssets.getScaleX() * 10, 0, GameAssets.fontSmallAlt,
              "Welcome General, I will be the one to guide you through defeating the enemies", 100,
              new TextOptions(AutoWrap.WORDS, panel.getWidth() - 30 * GameAssets.getScaleX()), GameAssets.getInstance().engine.getVertexBufferObjectManager());
      // Centred once from the welcome text's width; advanceMessage() changes the text without
      // moving it, so later messages keep this x.
      this.messageText.setPosition(this.panel.getWidth() * 0.5f - this.messageText.getWidth() * 0.5f,
              trainning.getY() + trainning.getHeight() * 1.1f);
      this.panel.attachChild(this.messageText);
      final TouchButton next = new NextButton(this, BaseScene.buttonWidth, BaseScene.buttonHeight, GameAssets.nextButton, GameAssets.getInstance().activity.getVertexBufferObjectManager());
      this.panel.attachChild(next);
      registerTouchArea(next);
      // With panel width 560 and buttons 80 wide, next spans 160 to 240 and skip starts at 280
      // plus 56, which is 336; both sit two button heights above the panel's bottom.
      next.setPosition(this.panel.getWidth() * 0.5f - next.getWidth() * 1.5f, this.panel.getHeight() - next.getHeight() * 2.0f);
      final TouchButton skip = new SkipButton(this, BaseScene.buttonWidth, BaseScene.buttonHeight,
              GameAssets.loadTexture("SkipButton.png", GameAssets.textureOptions), GameAssets.getInstance().activity.getVertexBufferObjectManager());
      this.panel.attachChild(skip);
      registerTouchArea(skip);
      skip.setPosition(this.panel.getWidth() * 0.5f + skip.getWidth() * 0.7f, this.panel.getHeight() - skip.getHeight() * 2.0f);
   }

   /**
    * stepIndex is never reset in update(), so a reopened tutorial continues where it stopped. The
    * index stays within 0..7: case 7 sets -1 and the increment then leaves 0, so the message after
    * a wrap comes from case 0.
    */
   protected void advanceMessage() {
      // Each call shows the text for the current index and then increments, so from 2 a tap shows
      // case 2 and leaves 3, and eight taps return to the welcome text. Every message here is
      // shorter than the 100-character capacity set in load().
      switch (this.stepIndex) {
         case 0:
            this.messageText
                    .setText("Our mission in every battle is to win back the strong hold");
            break;
         case 1:
            this.messageText
                    .setText("Choose the appropriate troop and pull out 1 in 3 attack - lane corresponding");
            break;
         case 2:
            this.messageText
                    .setText("The General needs to collect money to buy more troops");
            break;
         case 3:
            this.messageText
                    .setText("Each military has own strenghs and weakness so you have to use the reasonable manner");
            break;
         case 4:
            this.messageText.setText("Use special items to beat a large enemy");
            break;
         case 5:
            this.messageText.setText("Upgrading your soldier is nessesarry");
            break;
         case 6:
            this.messageText.setText("Good strategies will help us win");
            break;
         case 7:
            this.messageText.setText("Welcome General, I will be the one to guide you through defeating the enemies");
            this.stepIndex = -1;
            break;
      }
      ++this.stepIndex;
   }

   @Override
   public void update() {
      // Recomputed from the current GameAssets dimensions on every call. For example, width 800
      // and panel.getWidth() 560 give 800 * 0.5 - 560 * 0.5 = 120.
      this.panel
              .setPosition(GameAssets.getInstance().width * 0.5f - this.panel.getWidth() * 0.5f,
              GameAssets.getInstance().height * 0.5f - this.panel.getHeight() * 0.5f);
   }

   @Override
   public void startTransition() {
      // Logs a fixed debug line on every call, including repeated taps.
      Log.d("Hide:", "XXXXXXXXXXXX");
      // Hiding the overlay happens only once the hide handler reaches its target, not here.
      GameAssets.getInstance().engine.registerUpdateHandler(this.hideHandler);
   }
}
