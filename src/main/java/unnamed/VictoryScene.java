/*
 * Shows a victory overlay: a backdrop and a centred panel with an icon, a wrapping message and one
 * button. The button calls startTransition(), which registers hideHandler with the engine on every
 * call because there is no guard. update() recentres the panel.
 */
package unnamed;

import org.andengine.entity.text.AutoWrap;
import org.andengine.entity.text.TextOptions;

public final class VictoryScene extends BaseScene {
	
	private static final VictoryScene instance = new VictoryScene();
	BattleScene navigator;
	
	private org.andengine.entity.text.Text titleText;
        org.andengine.entity.sprite.Sprite panel;
	UpdateHandler showHandler = new VictoryShowUpdater(this);
	UpdateHandler hideHandler = new VictoryHideUpdater(this);
	
	/**
	 * Always returns the same instance. Each call replaces the navigator that VictoryHideUpdater
	 * uses for exitLevel().
	 */
	public static VictoryScene getInstance(BattleScene navigator) {
		instance .navigator = navigator;
		return instance;
	}

	@Override
	public void load() {
        // The second call decides the traversal order, which is front to back.
        setOnAreaTouchTraversalBackToFront();
        setOnAreaTouchTraversalFrontToBack();
		final org.andengine.entity.primitive.Rectangle bg = new org.andengine.entity.primitive.Rectangle(0, 0, GameAssets.getInstance().width, GameAssets.getInstance().height, GameAssets.getInstance().activity.getVertexBufferObjectManager());
		bg.U();
		attachChild(bg);
        // Sized at 70 percent of the screen in both directions; y stays 0 until update() runs.
        this.panel = new org.andengine.entity.sprite.Sprite(0, 0, GameAssets.getInstance().width * 0.7f , GameAssets.getInstance().height * 0.7f,
                GameAssets.messageBox, GameAssets.getInstance().activity.getVertexBufferObjectManager());
        this.panel.setX(GameAssets.getInstance().width * 0.5f - this.panel.getWidth() * 0.5f );
        attachChild(this.panel);
        // marginY is the icon's top offset inside the panel, 20 scaled units.
        final float marginY = GameAssets.getScaleY() * 20;
        final org.andengine.entity.sprite.Sprite victoryIcon = new org.andengine.entity.sprite.Sprite(0, marginY, BaseScene.buttonWidth, BaseScene.buttonHeight, GameAssets.victory,
              GameAssets.getInstance().activity.getVertexBufferObjectManager());
        // Centred from the icon's width, which is BaseScene.buttonWidth because the sprite was
        // created with that width.
        victoryIcon.setX(this.panel.getWidth() * 0.5f - victoryIcon.getWidth() * 0.5f);
        this.panel.attachChild(victoryIcon);
		// Wraps at word boundaries within panel.getWidth() minus 20 scaled units. It is placed using
		// tutIcon.getY() plus 1.1 times tutIcon.getHeight().
		this.titleText = new org.andengine.entity.text.Text(GameAssets.fontSmallAlt, "Congratulation, The Mango Empire is defeated, You are the true hero of the country", new TextOptions(AutoWrap.WORDS, this.panel.getWidth() - GameAssets.getScaleX() * 20), GameAssets.getInstance().engine.getVertexBufferObjectManager());
		// Centred from the wrapped width, so all lines share one left edge; y sits 0.1 of an icon
		// height below the icon.
		this.titleText.setPosition( this.panel.getWidth() * 0.5f - this.titleText.getWidth() * 0.5f, victoryIcon.getY() + victoryIcon.getHeight() * 1.1f);
		this.panel.attachChild(this.titleText);
		final TouchButton endButton = new ContinueButton(this, BaseScene.buttonWidth, BaseScene.buttonHeight, GameAssets.loadTexture("EndButton.png", GameAssets.textureOptions), GameAssets.getInstance().activity.getVertexBufferObjectManager());
		this.panel.attachChild(endButton);
		registerTouchArea(endButton);
		// Horizontally centred and 1.3 button heights above the bottom: panel height 336 and
		// button height 80 give y 232.
		endButton.setPosition(this.panel.getWidth() * 0.5f - endButton.getWidth() * 0.5f, this.panel.getHeight() - endButton.getHeight() * 1.3f);
	} 
	
	@Override
	public void update() {
        // Recomputed from current dimensions on each call. Width 800 and panel.getWidth() 560 give 120.
        this.panel.setPosition(GameAssets.getInstance().width * 0.5f - this.panel.getWidth() * 0.5f, GameAssets.getInstance().height * 0.5f - this.panel.getHeight() * 0.5f);
	}

	@Override
	public void startTransition() {
		GameAssets.getInstance().engine.registerUpdateHandler(this.hideHandler);		
	}
}
