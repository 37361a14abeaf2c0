package unnamed;

import org.andengine.entity.text.AutoWrap;
import org.andengine.entity.text.TextOptions;

/**
 * Victory overlay with one shared instance. Its single button runs the transition that exits the
 * level and returns to the main menu.
 */
public final class VictoryScene extends BaseScene {
	
	private static final VictoryScene instance = new VictoryScene();
	BattleScene navigator;
	
	private org.andengine.entity.text.a titleText;
        org.andengine.entity.sprite.f panel;
	UpdateHandler fadeOutHandler = new VictoryFadeOutUpdater(this);
	UpdateHandler fadeInHandler = new VictoryFadeInUpdater(this);
	
	/**
	 * Always returns the same instance. Each call replaces the navigator that VictoryFadeInUpdater
	 * uses for exitLevel().
	 */
	public static VictoryScene getInstance(BattleScene navigator) {
		instance .navigator = navigator;
		return instance;
	}

	@Override
	public void load() {
        ai();
        aj();
		final org.andengine.entity.primitive.b bg = new org.andengine.entity.primitive.b(0, 0, GameAssets.getInstance().width, GameAssets.getInstance().height, GameAssets.getInstance().activity.l());
		bg.U();
		b((SceneChild) bg);
        this.panel = new org.andengine.entity.sprite.f(0, 0, GameAssets.getInstance().width * 0.7f , GameAssets.getInstance().height * 0.7f,
                GameAssets.messageBox, GameAssets.getInstance().activity.l());
        this.panel.c(GameAssets.getInstance().width * 0.5f - this.panel.h() * 0.5f );
        b((SceneChild) this.panel);
        final float centerY = GameAssets.getScaleY() * 20;
        final org.andengine.entity.sprite.f tutIcon = new org.andengine.entity.sprite.f(0, centerY, BaseScene.buttonWidth, BaseScene.buttonHeight, GameAssets.victory,
              GameAssets.getInstance().activity.l());
        tutIcon.c(this.panel.h() * 0.5f - tutIcon.h() * 0.5f);
        this.panel.b(tutIcon);
		// Wraps at word boundaries within panel.h() minus 20 scaled units. It is placed using
		// tutIcon.Q() plus 1.1 times tutIcon.i().
		this.titleText = new org.andengine.entity.text.a(GameAssets.fontSmallAlt, "Congratulation, The Mango Empire is defeated, You are the true hero of the country", new TextOptions(AutoWrap.WORDS, this.panel.h() - GameAssets.getScaleX() * 20), GameAssets.getInstance().sceneManager.g());
		this.titleText.a( this.panel.h() * 0.5f - this.titleText.h() * 0.5f, tutIcon.Q() + tutIcon.i() * 1.1f);
		this.panel.b(this.titleText);
		final TouchButton endButton = new ContinueButton(this, BaseScene.buttonWidth, BaseScene.buttonHeight, GameAssets.loadTexture("EndButton.png", GameAssets.textureOptions), GameAssets.getInstance().activity.l());
		this.panel.b(endButton);
		a((TouchArea) endButton);
		endButton.a(this.panel.h() * 0.5f - endButton.h() * 0.5f, this.panel.i() - endButton.i() * 1.3f);
	} 
	
	@Override
	public void update() {
        // Recomputed from current dimensions on each call. Width 800 and panel.h() 560 give 120.
        this.panel.a(GameAssets.getInstance().width * 0.5f - this.panel.h() * 0.5f, GameAssets.getInstance().height * 0.5f - this.panel.i() * 0.5f);
	}

	@Override
	public void startTransition() {
		GameAssets.getInstance().sceneManager.a(this.fadeInHandler);		
	}
}
