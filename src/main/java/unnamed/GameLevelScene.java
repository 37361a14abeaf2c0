package unnamed;

/**
 * One shared instance is reused for every showing. BaseScene.enter runs load only once, and runs
 * update on every showing, so any per-showing state belongs in update.
 */
public final class GameLevelScene extends BaseScene {

	private static final GameLevelScene instance = new GameLevelScene();

	org.andengine.entity.sprite.Sprite panel;
	boolean goRetry = false;
	boolean goNext = false;
	BattleScene manager;
	private org.andengine.entity.sprite.AnimatedSprite[] markers;
	private org.andengine.entity.text.Text levelLabel;
	
	/**
	 * This rebinds the shared instance to the caller's BattleScene. It must be called before the
	 * slide-away finishes, because GameLevelHideUpdater calls manager when it completes.
	 */
	public static GameLevelScene forManager(BattleScene manager) {
		instance.manager = manager;
		return instance;
	}
	
	@Override
	public final void load() {

		setOnAreaTouchTraversalBackToFront();
		setOnAreaTouchTraversalFrontToBack();
				
		org.andengine.entity.primitive.Rectangle background = new org.andengine.entity.primitive.Rectangle
				(0, 0, GameAssets.getInstance().width, GameAssets.getInstance().height, 
						GameAssets.getInstance().activity.getVertexBufferObjectManager());
		background.U();
		attachChild(background);
		
		// Panel holding rest of items
		panel = new org.andengine.entity.sprite.Sprite(0, 0,
				GameAssets.getInstance().width * 0.6f, 
				GameAssets.getInstance().height * 0.6f,
				GameAssets.messageBox, 
				GameAssets.getInstance().activity.getVertexBufferObjectManager());
		
		// update recomputes the panel placement on every showing, and enter calls it right after
		// load, so this value only holds until then.
		panel.setX(GameAssets.getInstance().width * 0.5f - panel.getWidth() * 0.5f);
		attachChild(panel);
		
		org.andengine.entity.sprite.Sprite end = new org.andengine.entity.sprite.Sprite(10f 
				* GameAssets.getScaleX(),
				10f * GameAssets.getScaleY(), 
				buttonWidth, buttonHeight, 
				GameAssets.victory,
				GameAssets.getInstance().activity.getVertexBufferObjectManager());
		
		panel.attachChild(end);
		
		levelLabel = new org.andengine.entity.text.Text(0, 
				20f * GameAssets.getScaleY(),
				GameAssets.fontSmallAlt, "Level:" + GameProgress.getLevel(), 20,
				GameAssets.getInstance().activity.getVertexBufferObjectManager());
		
		levelLabel.setX(panel.getWidth() - levelLabel.getWidth() * 1.5f);
		panel.attachChild(levelLabel);
		
		// All four markers are created here, but update only ever changes markers[3].
		markers = new org.andengine.entity.sprite.AnimatedSprite[4];
		
		for (int i = 0; i < 4; i++) {
			
			// Marker i is offset by (i - 2.2) * buttonHeight from half of panel.getWidth(). That gives
			// -2.2, -1.2, -0.2 and 0.8 button heights, so the squares touch with no gaps.
			markers[i] = new org.andengine.entity.sprite.AnimatedSprite(panel.getWidth() * 0.5f - buttonHeight * 2.2f + buttonHeight * i, end.getY() + buttonHeight,
					buttonHeight, buttonHeight, GameAssets.gemRecieve,
					GameAssets.getInstance().activity.getVertexBufferObjectManager());
			
			panel.attachChild(markers[i]);
			
		}
		
		TouchButton retryButton = new RetryButton(this, 
				buttonWidth, buttonHeight,
				GameAssets.restartButton, 
				GameAssets.getInstance().activity.getVertexBufferObjectManager());
		
		panel.attachChild(retryButton);
		registerTouchArea(retryButton);
		
		TouchButton nextLevelButton = new NextLevelButton(this, 
				buttonWidth, buttonHeight,
				GameAssets.nextLevelButton, 
				GameAssets.getInstance().activity.getVertexBufferObjectManager());

		panel.attachChild(nextLevelButton);
		registerTouchArea(nextLevelButton);
		
		// Position buttons on the panel
		nextLevelButton.setPosition(panel.getWidth() * 0.5f - buttonWidth * 1.5f, panel.getHeight() * 0.5f);
		// The offsets are -1.5 and +0.5 buttonWidth from half of panel.getWidth(). Two buttonWidth-sized
		// items placed there leave exactly one buttonWidth between them.
		retryButton.setPosition(panel.getWidth() * 0.5f + buttonWidth * 0.5f, panel.getHeight() * 0.5f);

	}

	@Override
	public final void update() {
		
		// Reset position for panel
		panel.setPosition(
				GameAssets.getInstance().width * 0.5f - panel.getWidth() * 0.5f,
				GameAssets.getInstance().height * 0.5f - panel.getHeight() * 0.5f);

		levelLabel.setText("Level:" + GameProgress.getLevel());
						
		// The value is 1 while the pending index is below 4, and 0 for 4 or more.
		if (GameProgress.getPendingIndex() < 4) {
			
			markers[3].setCurrentTileIndex(1);
		
		} else {
			
			markers[3].setCurrentTileIndex(0);
			
		}
		
		// These defaults decide the outcome if the slide-away completes without a click. With
		// goNext true and goRetry false, GameLevelHideUpdater takes the nextLevel branch.
		goRetry = false;
		goNext = true;
		
	}
	
	@Override
	public final void startTransition() {
		// The updater unregisters itself once the panel reaches its target, so calling this again
		// starts a fresh slide.
		GameAssets.getInstance().engine.registerUpdateHandler(hideUpdater);
	}

	UpdateHandler showUpdater = new GameLevelShowUpdater(this);
	
	UpdateHandler hideUpdater = new GameLevelHideUpdater(this);
	
}
