/*
 * Main menu singleton holding four sliding screens built in onStart: story tips, the title with
 * its action and audio buttons, level select with the day map and a shop button, and the shop
 * panel with a play button. Each screen is a Layer; showTitle, showLevelSelect and showShop slide
 * them with half-second modifiers and record the current screen. onStop reads that record to
 * choose the screen to bring back, and startLevel saves progress and switches to a battle scene.
 * The button classes in this package call back through its package fields and methods.
 */
package Menu;

import org.andengine.entity.text.AutoWrap;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import unnamed.BaseSprite;
import unnamed.BattleScene;
import unnamed.GameAssets;
import unnamed.GameProgress;
import unnamed.AudioManager;
import unnamed.SceneManager;
import unnamed.Layer;
import unnamed.MoveModifier;
import unnamed.ManagedScene;
import unnamed.IndexedButton;
import unnamed.OptionsPanel;

public class MainMenu extends MenuScene {
	
	/**
	 * Camera size is read once, when the class loads, and all layout below derives from it.
	 */
	private static final float cameraHeight 			= GameAssets.getInstance().height;
	private static final float cameraWidth 				= GameAssets.getInstance().width;
	static final float centerX							= cameraWidth * 0.5f;
	static final float centerY							= cameraHeight * 0.5f;
	private static final float unitScaleX 				= GameAssets.getScaleX();
	private static final float unitScaleY 				= GameAssets.getScaleY();
	
	/**
	 * Static fields initialize in textual order, so this constructor runs after the camera fields
	 * above but before vertexBufferObjectManager below is assigned.
	 */
	public static final MainMenu instance = new MainMenu();
	
	private org.andengine.entity.sprite.AnimatedSprite animatedSprite;
	
	/**
	 * 0 for title, 1 for level select and 2 for shop; it stays 0 while the story tips show.
	 */
	private int screenIndex;
	public MainMenuScreens screen 				= MainMenuScreens.gameInfo;
	
	/**
	 * Story line shown in tipText; NavButton advances it and onStart sets it back to 0.
	 */
	int tipIndex;
	
	private boolean titleShown 							= true;
	
	/**
	 * Read by onStart and by ActionButton's dialog, which both run after class loading has
	 * assigned it.
	 */
	static final VertexBufferObjectManager vertexBufferObjectManager 	= GameAssets.getInstance().engine.getVertexBufferObjectManager();

	Layer menuLayer;
	private Layer tipLayer;
	private Layer levelLayer;
	private Layer shopLayer;
	
	org.andengine.entity.text.Text tipText;
	
	private IndexedButton navButtons[];
	private IndexedButton actionButtons[];
	
	private BaseSprite 	shopButton;
	private BaseSprite	playButton;
	
	/**
	 * Set by ActionButton when New game needs confirming; clearResetDialog detaches it and sets it
	 * back to null.
	 */
	OptionsPanel 		resetDialog;
	DayProgress			dayProgress;
	UpgradeMenu			shopPanel;
	
	public MainMenu() {
	}
	
	public static MainMenu getInstance() {
		return instance;
	}
	
	/**
	 * A saved level of 1 counts as no save, so Continue shows "No save data" and New game skips
	 * the dialog.
	 */
	static boolean hasSaveData() {
		return GameProgress.getSavedLevel() > 1;
	}
	
	private void showLevelSelect() {
		screen = MainMenuScreens.levelSelect;
		screenIndex = 1;
		// The level layer slides in from the left, and its modifier then moves the day marker to
		// the current level; the shop jumps off to the right and the menu slides out to the right.
		levelLayer.registerEntityModifier(new DayProgressMove(this, -cameraWidth));
		shopLayer.setPosition(cameraWidth, 0);
		menuLayer.registerEntityModifier(new MoveModifier(0.5f, menuLayer.getX(), cameraWidth, 0, 0));
	}
	
	@Override
	public final ManagedScene getTarget() {
		// Loads menu assets, then returns a plain scene whose text starts 100 scaled units left of
		// center.
		GameAssets.loadMenuAssets();
		
		ManagedScene scn = new ManagedScene();
		scn.attachChild(new org.andengine.entity.text.Text(centerX - 100.f * unitScaleX,
				centerY, 
				GameAssets.fontLarge, 
				"Now loading...", 
				GameAssets.getInstance().engine.getVertexBufferObjectManager()));
		return scn;
	}

	@Override
	public final void onInit() {
		
	}

	@Override
	public final void onStart() {
		tipIndex = 0;
		dayProgress = new DayProgress(this, cameraWidth, cameraHeight);
		shopPanel = new UpgradeMenu(this, vertexBufferObjectManager, cameraWidth, cameraHeight);
		attachChild(new org.andengine.entity.sprite.Sprite(0, 0, cameraWidth, cameraHeight, GameAssets.menuBackground, vertexBufferObjectManager));
		tipLayer = new Layer(0, 0);
		// Start positions: tips on camera at 0, menu and level select off to the right, shop off
		// to the left.
		menuLayer = new Layer(cameraWidth, 0);
		// Tip text wraps by words at the camera width less 100 units and holds at most 600
		// characters.
		tipText = new org.andengine.entity.text.Text(20.f * unitScaleX, centerY, GameAssets.fontBold, GameProgress.storyLines[tipIndex], 600,
				new TextOptions(AutoWrap.WORDS, cameraWidth - 100.f * unitScaleX), vertexBufferObjectManager);
		tipLayer.attachChild(tipText);
		navButtons = new IndexedButton[2];
		for(int i = 0; i < navButtons.length; i++) {
			navButtons[i] = new NavButton(this, 140.f * unitScaleX, 60.f * unitScaleY, GameAssets.nextSkipButton, vertexBufferObjectManager, i);
			navButtons[i].setCurrentTileIndex(i);
			// Two buttons side by side near the bottom right: at camera width 800 and button width
			// 140 they start at x = 492 and 646, a tenth of a width apart.
			navButtons[i].setPosition((cameraWidth - (navButtons[0].getWidth() * 2.2f)) + (i * (navButtons[0].getWidth() * 1.1f)), (cameraHeight - (navButtons[i].getHeight() * 2.f)));
			registerTouchArea(navButtons[i]);
			tipLayer.attachChild(navButtons[i]);
		}
		attachChild(tipLayer);
		
		animatedSprite = new org.andengine.entity.sprite.AnimatedSprite(
				cameraWidth - (220 * unitScaleX), 
				cameraHeight - (300 * unitScaleY),
				210 * unitScaleX,
				280 * unitScaleY,
				GameAssets.manFlag,
				vertexBufferObjectManager);
		animatedSprite.animate(200);
		menuLayer.attachChild(animatedSprite);
		
		actionButtons = new IndexedButton[3];
		for(int i = 0; i < actionButtons.length; i++) {
			actionButtons[i] = new ActionButton(this, 180.f * unitScaleX, 60.f * unitScaleY, GameAssets.menuButton, vertexBufferObjectManager, i);
			actionButtons[i].setCurrentTileIndex(i);
			// Three buttons stacked below center: with height 60 their tops sit 30, 96 and 162
			// below centerY; the index picks both tile and action.
			actionButtons[i].setPosition(centerX - (75 * unitScaleX), centerY + (actionButtons[0].getHeight() * 0.5f) + (i * (actionButtons[0].getHeight() * 1.1f)));
			registerTouchArea(actionButtons[i]);
			menuLayer.attachChild(actionButtons[i]);
		}
		
		org.andengine.entity.sprite.AnimatedSprite soundButton = new SoundToggle(this, 60.f * unitScaleX, 60.f * unitScaleY, GameAssets.soundButton, vertexBufferObjectManager);
		soundButton.clearEntityModifiers();
		soundButton.setCurrentTileIndex(0);
		// Sound and music toggles sit side by side at the bottom left. The music button borrows
		// the sound button's size because both are 60 by 60 units.
		soundButton.setPosition(soundButton.getWidth() * 1.2f, cameraHeight - (soundButton.getHeight() * 1.2f));
		registerTouchArea(soundButton);
		menuLayer.attachChild(soundButton);
		
		org.andengine.entity.sprite.AnimatedSprite musicButton = new MusicToggle(this, 60.f * unitScaleX, 60.f * unitScaleY, GameAssets.musicButton, vertexBufferObjectManager);
		musicButton.clearEntityModifiers();
		musicButton.setPosition(soundButton.getWidth() * 2.4f, cameraHeight - (soundButton.getHeight() * 1.2f));
		registerTouchArea(musicButton);
		menuLayer.attachChild(musicButton);
		
		attachChild(menuLayer);
		
		// Major screen layers
		
		// Level select
		levelLayer = new Layer(cameraWidth, 0);
		levelLayer.attachChild(dayProgress);
		
		// The shop and play buttons share one spot but sit on different layers, so the level
		// select and shop screens show one at a time.
		shopButton = new ShopButton(this, 10 * unitScaleX, cameraHeight - (60 * unitScaleY), 
				150 * unitScaleX, 50 * unitScaleY, GameAssets.nextButton, vertexBufferObjectManager);
		registerTouchArea(shopButton);
		
		levelLayer.attachChild(shopButton);
		
		attachChild(levelLayer);
		
		// Shop layer
		shopLayer = new Layer(-cameraWidth, 0);
		shopLayer.attachChild(shopPanel);
		
		playButton = new PlayButton(this, 
			10 * unitScaleX, cameraHeight - (60 * unitScaleY),
			150 * unitScaleX, 50 * unitScaleY, GameAssets.yesNoButton, vertexBufferObjectManager);
		registerTouchArea(playButton);
		
		shopLayer.attachChild(playButton);
		attachChild(shopLayer);
		
	}

	@Override
	public final void onStop() {
		// The banner is hidden whenever the menu stops, whatever screen comes next.
		GameAssets.getInstance().activity.setBannerVisible(false);
		AudioManager.resumeTrack3();
		// Only a stored level-select screen is restored. The title screen, or GameProgress
		// asking for the title, clears that flag and shows the title.
		if(screen != MainMenuScreens.title && !GameProgress.isReturnToTitle()) {
			if(screen == MainMenuScreens.levelSelect) {
				showLevelSelect();
			}
		}
		else {
			GameProgress.setReturnToTitle(false);
			showTitle();
			
		}
	}
	
	@Override
	public final void onFinish() {
	}
	
	/**
	 * Continue loads saved progress; a new game resets both progress and the shop slots. Either
	 * way the level select follows.
	 */
	public final void beginGame(boolean isContinue) {
		if(isContinue) {
			GameProgress.loadProgress();
		}
		else {
			GameProgress.resetGame();
			shopPanel.resetSlots();
		}
		showLevelSelect();
	}
	
	public final void showTitle() {
		titleShown = false;
		screen = MainMenuScreens.title;
		screenIndex = 0;
		// The menu slides in from the right and the tips slide off to the left; shop and level
		// layers are held at the right edge.
		menuLayer.registerEntityModifier(new MoveModifier(0.5f, cameraWidth, 0, 0, 0));
		tipLayer.registerEntityModifier(new MoveModifier(0.5f, tipLayer.getX(), -cameraWidth, 0, 0));
		shopLayer.registerEntityModifier(new MoveModifier(0.5f, cameraWidth, cameraWidth, 0, 0));
		levelLayer.registerEntityModifier(new MoveModifier(0.5f, cameraWidth, cameraWidth, 0, 0));
	}
	
	public final void showShop() {
		screen = MainMenuScreens.shop;
		screenIndex = 2;
		// The shop slides in to 0 and is refreshed for the current day, while level select slides
		// off to the right.
		shopLayer.registerEntityModifier(new MoveModifier(0.5f, shopLayer.getX(), 0, 0, 0));
		shopPanel.updateForDay();
		levelLayer.registerEntityModifier(new MoveModifier(0.5f, levelLayer.getX(), cameraWidth, 0, 0));
	}
	
	public final void clearResetDialog() {
		// Does nothing when no dialog is open, so it may be called more than once.
		if(resetDialog != null) {
			menuLayer.detachChild(resetDialog);
			resetDialog = null;
		}
	}
	
	public final void startLevel() {
		// Pauses track 3 and saves goal, decks, slots and progress before the battle scene is set.
		AudioManager.pauseTrack3();
		GameProgress.updateScoreGoal();
		GameProgress.saveDeckStates();
		GameProgress.saveSlotStates();
		GameProgress.saveProgress();
		// Recording level select here makes onStop bring that screen back when the menu runs
		// again.
		screen = MainMenuScreens.levelSelect;
		SceneManager.getInstance().setScene(new BattleScene());
	}
	
	public final int getScreenIndex() {
		return screenIndex;
	}
	
	/**
	 * The screen onStop restores: the story tips first, then title, level select or shop.
	 */
	enum MainMenuScreens { gameInfo, title, levelSelect, shop }
	
}
