package unnamed;

import android.util.Log;

import org.andengine.entity.text.AutoWrap;
import org.andengine.entity.text.TextOptions;

/**
 * Tutorial overlay with one shared instance. Next cycles the messages, and Skip runs the closing
 * transition.
 */
public final class TutorialScene extends BaseScene {

   private static final TutorialScene instance = new TutorialScene();
   private BattleScene navigator;

   private int stepIndex = 0;
   private org.andengine.entity.text.a messageText;
   org.andengine.entity.sprite.f panel;
   UpdateHandler fadeOutHandler = new TutorialFadeOutUpdater(this);
   UpdateHandler fadeInHandler = new TutorialFadeInUpdater(this);

   /**
    * Always returns the same instance. Each call replaces the navigator stored on it.
    */
   public static TutorialScene getInstance(BattleScene navigator) {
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
      this.panel = new org.andengine.entity.sprite.f(0, 0, GameAssets.getInstance().width * 0.7f,
              GameAssets.getInstance().height * 0.6f, GameAssets.messageBox, GameAssets.getInstance().activity.l());
      this.panel.c(GameAssets.getInstance().width * 0.5f
              - this.panel.h() * 0.5f);
      b((SceneChild) this.panel);
      final org.andengine.entity.text.a trainning = new org.andengine.entity.text.a(0, GameAssets.getScaleY() * 10, GameAssets.fontLargeAlt, "Trainning",
              GameAssets.getInstance().sceneManager.g());
      trainning.c(trainning.h() * 1.1f);
      this.panel.b(trainning);
      // Text wraps at word boundaries within panel.h() minus 30 scaled units. The starting string
      // is the same one case 7 shows when the cycle wraps.
      this.messageText = new org.andengine.entity.text.a(GameAssets.getScaleX() * 10, 0, GameAssets.fontSmallAlt,
              "Welcome General, I will be the one to guide you through defeating the enemies", 100,
              new TextOptions(AutoWrap.WORDS, panel.h() - 30 * GameAssets.getScaleX()), GameAssets.getInstance().sceneManager.g());
      this.messageText.a(this.panel.h() * 0.5f - this.messageText.h() * 0.5f,
              trainning.Q() + trainning.i() * 1.1f);
      this.panel.b(this.messageText);
      final TouchButton next = new NextButton(this, BaseScene.buttonWidth, BaseScene.buttonHeight, GameAssets.nextButton, GameAssets.getInstance().activity.l());
      this.panel.b(next);
      a((TouchArea) next);
      next.a(this.panel.h() * 0.5f - next.h() * 1.5f, this.panel.i() - next.i() * 2.0f);
      final TouchButton skip = new SkipButton(this, BaseScene.buttonWidth, BaseScene.buttonHeight,
              GameAssets.loadTexture("SkipButton.png", GameAssets.textureOptions), GameAssets.getInstance().activity.l());
      this.panel.b(skip);
      a((TouchArea) skip);
      skip.a(this.panel.h() * 0.5f + skip.h() * 0.7f, this.panel.i() - skip.i() * 2.0f);
   }

   /**
    * stepIndex is never reset in update(), so a reopened tutorial continues where it stopped. The
    * index stays within 0..7: case 7 sets -1 and the increment then leaves 0, so the message after
    * a wrap comes from case 0.
    */
   protected void advanceMessage() {
      switch (this.stepIndex) {
         case 0:
            this.messageText
                    .a("Our mission in every battle is to win back the strong hold");
            break;
         case 1:
            this.messageText
                    .a("Choose the appropriate troop and pull out 1 in 3 attack - lane corresponding");
            break;
         case 2:
            this.messageText
                    .a("The General needs to collect money to buy more troops");
            break;
         case 3:
            this.messageText
                    .a("Each military has own strenghs and weakness so you have to use the reasonable manner");
            break;
         case 4:
            this.messageText.a("Use special items to beat a large enemy");
            break;
         case 5:
            this.messageText.a("Upgrading your soldier is nessesarry");
            break;
         case 6:
            this.messageText.a("Good strategies will help us win");
            break;
         case 7:
            this.messageText.a("Welcome General, I will be the one to guide you through defeating the enemies");
            this.stepIndex = -1;
            break;
      }
      ++this.stepIndex;
   }

   @Override
   public void update() {
      // Recomputed from the current GameAssets dimensions on every call. For example, width 800
      // and panel.h() 560 give 800 * 0.5 - 560 * 0.5 = 120.
      this.panel
              .a(GameAssets.getInstance().width * 0.5f - this.panel.h() * 0.5f,
              GameAssets.getInstance().height * 0.5f - this.panel.i() * 0.5f);
   }

   @Override
   public void startTransition() {
      Log.d("Hide:", "XXXXXXXXXXXX");
      // Hiding the overlay happens only once the fade-in handler reaches its target, not here.
      GameAssets.getInstance().sceneManager.a(this.fadeInHandler);
   }
}
