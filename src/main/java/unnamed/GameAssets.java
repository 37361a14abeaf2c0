/*
 * Central store for the activity, engine, screen size, scales, textures and fonts that scenes read
 * through static fields and getters. init fills the singleton's references, and the three asset
 * loaders then fill the static texture fields. Each field is loaded only while it is still null,
 * so repeated loader calls reuse what is already there. loadGamePlayAssets and loadMenuAssets each
 * pick the asset folder first and finish by creating the shared fonts, while loadLevelAssets reads
 * from whatever folder was picked last. Both texture helpers size an atlas to the whole image, and
 * the tiled helper then cuts it into a grid of equal regions.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.opengl.GLES20;

import melsavio.satthatlegend.GameActivity;

public final class GameAssets {

	/**
	 * Created eagerly when the class initialises, so getInstance never returns null, but its
	 * reference fields stay null until init runs.
	 */
	private static final GameAssets instance = new GameAssets();

	private GameAssets() {

	}

	public static GameAssets getInstance() {
		return instance;
	}

	/**
	 * The engine supplies the font and texture managers used by loadFonts and the camera returned
	 * by getCamera.
	 */
	public melsavio.satthatlegend.FixedStepEngine engine;

	public Context context;

	/**
	 * Provides the asset manager and texture manager for both texture helpers, and the vertex
	 * buffer manager the scenes use.
	 */
	public GameActivity activity;

	/**
	 * Bilinear filtering; every load call in this class passes these options.
	 */
	public final static org.andengine.opengl.texture.TextureOptions textureOptions =
			org.andengine.opengl.texture.TextureOptions.BILINEAR;

	/**
	 * Linear filtering for both minification and magnification, with clamp-to-edge wrapping on one
	 * texture axis, repeat on the other, and the final flag off.
	 */
	private final static org.andengine.opengl.texture.TextureOptions clampOptions =
			new org.andengine.opengl.texture.TextureOptions(
					GLES20.GL_LINEAR,
					GLES20.GL_LINEAR,
					GLES20.GL_CLAMP_TO_EDGE,
					GLES20.GL_REPEAT,
					false);

	@SuppressWarnings("unused")
	private final static org.andengine.opengl.texture.TextureOptions bilinearOptions =
			org.andengine.opengl.texture.TextureOptions.BILINEAR;

	@SuppressWarnings("unused")
	private final static org.andengine.opengl.texture.TextureOptions nearestOptions =
			org.andengine.opengl.texture.TextureOptions.NEAREST;

	/**
	 * The atlas and the region both take their size from the source image, so the region covers
	 * the whole file. The path is AssetPath.getAssetBasePath() + fileName, so the folder must already be selected
	 * by the caller's loader.
	 */
	public static TextureRegion loadTexture(String fileName, org.andengine.opengl.texture.TextureOptions options) {

		TextureSource source =
				AssetTextureSource.create(
						instance.activity.getAssets(),
						AssetPath.getAssetBasePath() + fileName );

		AtlasTexture texture =
				new AtlasTexture(instance.activity.getTextureManager(), source.getTextureWidth(), source.getTextureHeight(), options);

		TextureRegion region = new WholeImageRegion(
				texture, source.getTextureWidth(), source.getTextureHeight());

		// The region was built before the image was attached and only records the atlas and the
		// image size, so attaching the source and loading here complete the texture it draws from.
		texture.addTextureAtlasSource(source);
		texture.load();

		return region;

	}

	/**
	 * Instance method, unlike loadTexture, so it reads the activity field directly; the static
	 * loaders reach it through instance. The atlas is sized to the image, cut into columns by rows
	 * regions of equal size, and wrapped in one TiledTextureRegion.
	 */
	private TiledTextureRegion loadTiledTexture(String fileName, int columns, int rows, org.andengine.opengl.texture.TextureOptions options) {

		TextureSource source =
				AssetTextureSource.create(
						activity.getAssets(),
						AssetPath.getAssetBasePath() + fileName);

		AtlasTexture texture =
				new AtlasTexture(
						activity.getTextureManager(),
						source.getTextureWidth(),
						source.getTextureHeight(),
						options) ;

		// A zero columns or rows value still creates an empty array here, but one of the divisions
		// below then throws ArithmeticException.
		ITextureRegion[] tiles =
				new ITextureRegion[columns * rows];

		// Tile sizes use integer division, so any remainder is dropped. For example, texture.getWidth()
		// of 130 with 4 columns gives w = 32 and leaves 2 pixels unused. Tiles are indexed as row
		// * columns + column, so in a 4x3 grid, row 1, column 2 is index 6.
		int w = texture.getWidth() / columns;
		int h = texture.getHeight() / rows;

		// Tiles are stored row by row
		for (int column = 0; column < columns; column++) 
			for (int row = 0; row < rows; row++)
				tiles[row * columns + column] = new TileRegion(this, texture, column * w, row * h, w, h);

		// The tiled region keeps the tiles in index order, so tile 0 is the cell at (0, 0) and, in
		// a 3x1 strip, tile 2 is the rightmost cell.
		TiledTextureRegion tile = new TiledTextureRegion(texture, tiles);
		
		// As in loadTexture, the image is attached and the atlas loaded only after the regions are
		// built.
		texture.addTextureAtlasSource(source);
		texture.load();
		
		return tile;
		
	}

	//-----------------------------------
	// INIT
	//-----------------------------------

	public static void init(GameActivity activity,
			Context context,
			melsavio.satthatlegend.FixedStepEngine engine,
			float width,
			float height,
			float scaleX,
			float scaleY
			)	{
		
		// This must run before any loader, scale getter or BaseScene subclass is used. Until then
		// activity, engine and the scales are null or zero.
		instance.activity = activity;
		instance.context = context;
		instance.engine = engine;
		instance.width = width;
		instance.height = height;
		// BaseScene reads these scales into its static final button sizes when that class
		// initialises, so if BaseScene initialises before this line runs, both sizes stay 0 for
		// the life of the process.
		instance.scaleX = scaleX;
		instance.scaleY = scaleY;

	}

	/**
	 * Loads the play-screen graphics from gfx/GamePlay/ and then the fonts. A field that is
	 * already set is skipped, so a second call costs only the null checks, and a field cleared to
	 * null elsewhere is reloaded on the next call.
	 */
	public static void loadGamePlayAssets() {
		
		// All loads below build their paths from AssetPath.getAssetBasePath(), so this call has to come first.
		AssetPath.setAssetBasePath("gfx/GamePlay/");
		
		// Flag.png is cut into 2 columns and 1 row: a 200-pixel-wide image gives two 100-pixel
		// tiles, indices 0 and 1.
		if (GameAssets.flag == null)
			GameAssets.flag = GameAssets.instance.loadTiledTexture("Flag.png", 2, 1, textureOptions);
		
		if (GameAssets.lane == null)
			GameAssets.lane = GameAssets.loadTexture("Lane.png", textureOptions);
		
		if (GameAssets.itemButton == null)
			GameAssets.itemButton = GameAssets.instance.loadTiledTexture("ItemButton.png", 3, 3, textureOptions);
	
		if (GameAssets.coverLoading == null)
			GameAssets.coverLoading = GameAssets.loadTexture("CoverLoading.png", textureOptions);

		if (GameAssets.menBg == null)
			GameAssets.menBg = GameAssets.loadTexture("MenBG.png", textureOptions);
		
		if (GameAssets.star == null)
			GameAssets.star = GameAssets.loadTexture("Star.png", textureOptions);
		
		if (GameAssets.arrow == null)
			GameAssets.arrow = GameAssets.loadTexture("Arrow.png", textureOptions);

		if (GameAssets.specialButton == null)
			GameAssets.specialButton = GameAssets.instance.loadTiledTexture("SpecialBtn.png", 3, 1, textureOptions);

		if (GameAssets.coin == null)
			GameAssets.coin = GameAssets.instance.loadTiledTexture("Coin.png", 5, 1, textureOptions);
				
		if (GameAssets.blash == null)
			GameAssets.blash = GameAssets.instance.loadTiledTexture("Blash.png", 3, 2, textureOptions);
	
		if (GameAssets.deployCover == null)
			GameAssets.deployCover = GameAssets.instance.loadTiledTexture("DeployCover.png", 1, 2, textureOptions);
	
		if (GameAssets.backMenuButton == null)
			GameAssets.backMenuButton = GameAssets.loadTexture("BackMenuBTN.png", textureOptions);

		if (GameAssets.nextLevelButton == null)
			GameAssets.nextLevelButton = GameAssets.loadTexture("NextLevelBTN.png", textureOptions);

		if (GameAssets.restartButton == null)
			GameAssets.restartButton = GameAssets.loadTexture("RestartBTN.png", textureOptions);

		if (GameAssets.pauseButton == null)
			GameAssets.pauseButton = GameAssets.loadTexture("PauseBTN.png", textureOptions);

		if (GameAssets.resumeButton == null)
			GameAssets.resumeButton = GameAssets.loadTexture("ResumeBTN.png", textureOptions);

		if (GameAssets.victory == null)
			GameAssets.victory = GameAssets.loadTexture("Victory.png", textureOptions);

		if (GameAssets.defeated == null)
			GameAssets.defeated = GameAssets.loadTexture("Defeated.png", textureOptions);

		if (GameAssets.pause == null)
			GameAssets.pause = GameAssets.loadTexture("Pause.png", textureOptions);

		if (GameAssets.gemRecieve == null)
			GameAssets.gemRecieve = GameAssets.instance.loadTiledTexture("GemRecieve.png", 2, 1, textureOptions);

		if (GameAssets.ready == null)
			GameAssets.ready = GameAssets.instance.loadTiledTexture("Ready.png", 2, 1, textureOptions);
		
		if (GameAssets.number == null)
			GameAssets.number = GameAssets.instance.loadTiledTexture("Number.png", 1, 3, textureOptions);

		// Fonts are created last and only when missing, so whichever of this method and
		// loadMenuAssets runs first creates them and the other reuses them.
		instance.loadFonts();
		
	}

	/**
	 * Loads the menu graphics from gfx/Menu/ with the same load-once checks, then the fonts.
	 * Switching the folder here affects every later load call, including those in loadLevelAssets,
	 * which picks no folder of its own.
	 */
	public static void loadMenuAssets() {
		
		AssetPath.setAssetBasePath("gfx/Menu/");

		if (GameAssets.menuBackground == null)
			GameAssets.menuBackground = GameAssets.loadTexture("MenuBackground.jpg", textureOptions);

		if (GameAssets.messageBox == null)
			GameAssets.messageBox = GameAssets.loadTexture("MessageBox.png", textureOptions);

		if (GameAssets.menuButton == null)
			GameAssets.menuButton = GameAssets.instance.loadTiledTexture("MenuBtn.png", 1, 3, textureOptions);

		if (GameAssets.nextSkipButton == null)
			GameAssets.nextSkipButton = GameAssets.instance.loadTiledTexture("NextSkipBtn.png", 2, 1, textureOptions);

		if (GameAssets.soundButton == null)
			GameAssets.soundButton = GameAssets.instance.loadTiledTexture("SoundBtn.png", 2, 1, textureOptions);

		if (GameAssets.musicButton == null)
			GameAssets.musicButton = GameAssets.instance.loadTiledTexture("MusicBtn.png", 2, 1, textureOptions);
		
		if (GameAssets.yesNoButton == null)
			GameAssets.yesNoButton = GameAssets.instance.loadTiledTexture("YesNoBtn.png", 2, 1, textureOptions);
		
		if (GameAssets.nextButton == null)
			GameAssets.nextButton = GameAssets.loadTexture("NextBtn.png", textureOptions);

		if (GameAssets.mapPoint == null)
			GameAssets.mapPoint = GameAssets.instance.loadTiledTexture("MapPoint.png", 2, 1, textureOptions);

		if (GameAssets.playerFlag == null)
			GameAssets.playerFlag = GameAssets.instance.loadTiledTexture("PlayerFlag.png", 3, 1, textureOptions);

		if (GameAssets.mapBg == null)
			GameAssets.mapBg = GameAssets.loadTexture("MapBG.png", textureOptions);
			
		if (GameAssets.mapBorders == null)
			GameAssets.mapBorders = GameAssets.instance.loadTiledTexture("MapBorders.png", 1, 3, textureOptions);
		
		if (GameAssets.soldierItem == null)
			GameAssets.soldierItem = GameAssets.instance.loadTiledTexture("SoldierItem.png", 3, 3, textureOptions);

		if (GameAssets.lock == null)
			GameAssets.lock = GameAssets.loadTexture("Lock.png", textureOptions);

		if (GameAssets.statBg == null)
			GameAssets.statBg = GameAssets.loadTexture("StatBG.png", textureOptions);

		if (GameAssets.percentBar == null)
			GameAssets.percentBar = GameAssets.loadTexture("PercentBar.png", textureOptions);

		if (GameAssets.itemButtons == null)
			GameAssets.itemButtons = GameAssets.instance.loadTiledTexture("ItemButtons.png", 2, 3, textureOptions);

		if (GameAssets.deployLock == null)
			GameAssets.deployLock = GameAssets.instance.loadTiledTexture("DeployLock.png", 1, 2, textureOptions);

		if (GameAssets.newItemBg == null)
			GameAssets.newItemBg = GameAssets.loadTexture("NewItemBG.png", textureOptions);

		if (GameAssets.manFlag == null)
			GameAssets.manFlag = GameAssets.instance.loadTiledTexture("ManFlag.png", 3, 1, textureOptions);

		if (GameAssets.enemyUpgrade == null)
			GameAssets.enemyUpgrade = GameAssets.loadTexture("EnemyUpgrade.png", textureOptions);

		if (GameAssets.playerUpgrade == null)
			GameAssets.playerUpgrade = GameAssets.loadTexture("PlayerUpgrade.png", textureOptions);

		if (GameAssets.shopButton == null)
			GameAssets.shopButton = GameAssets.loadTexture("ShopBTN.png", textureOptions);

		if (GameAssets.startButton == null)
			GameAssets.startButton = GameAssets.loadTexture("StartBTN.png", textureOptions);

		if (GameAssets.enemyItem == null)
			GameAssets.enemyItem = GameAssets.instance.loadTiledTexture("EnemyItem.png", 3, 3, textureOptions);

		instance.loadFonts();
		
	
	}
	
	/**
	 * Loads the sky, one background set and the soldier sheets needed for GameProgress.getLevel().
	 * Files come from the base path left by the last loader call. The two arrays hold up to nine
	 * sheets each and are created only once; each slot fills when the level reaches its threshold
	 * and stays loaded when a lower level is played later.
	 */
	public static void loadLevelAssets() {
		
		//------------------------------------
		// Sprite arrays
		//-----------------------------------

		if (GameAssets.playerSprites == null) 
			GameAssets.playerSprites = new TiledTextureRegion[9];


		if (GameAssets.enemySprites == null) 
			GameAssets.enemySprites = new TiledTextureRegion[9];

		//-------------------------------------
		// Always used
		//-------------------------------------

		if (GameAssets.sky == null)
			GameAssets.sky = GameAssets.loadTexture("Sky1.png", textureOptions);
		
		// Every character sheet is a 4x3 grid, so each array entry holds twelve frames, indices 0
		// to 11. Slots 0 and 1 of both arrays load at every level.
		if (GameAssets.playerSprites[0] == null)
			GameAssets.playerSprites[0] = 
				GameAssets.instance.loadTiledTexture("P1.png", 4, 3, textureOptions);

		if (GameAssets.enemySprites[0] == null)
			GameAssets.enemySprites[0] = 
			GameAssets.instance.loadTiledTexture("C1.png", 4, 3, textureOptions);
				
		if (GameAssets.playerSprites[1] == null)
			GameAssets.playerSprites[1] = 
				GameAssets.instance.loadTiledTexture("P2.png", 4, 3, textureOptions);

		if (GameAssets.enemySprites[1] == null)
			GameAssets.enemySprites[1] = 
			GameAssets.instance.loadTiledTexture("C2.png", 4, 3, textureOptions);

		//-------------------------------------
		// Level based
		//-------------------------------------

		if (GameProgress.getLevel() > 0 && GameProgress.getLevel() < 11) {
	
			// Levels 1 through 10 use the first background set; only the current band's set is
			// loaded here, and sets from other bands already loaded stay in memory.
			if (GameAssets.lane1 == null)
				GameAssets.lane1 = GameAssets.loadTexture("Lane1.jpg", textureOptions);
			
			if (GameAssets.mount1 == null)
				GameAssets.mount1 = GameAssets.loadTexture("Mount1.png", textureOptions);
			
			if (GameAssets.wall1 == null)
				GameAssets.wall1 = GameAssets.loadTexture("Wall1.png", textureOptions);
		
		} else if (GameProgress.getLevel() >= 11 && GameProgress.getLevel() < 21) {
		
			// Levels 11 through 20 use the second set.
			if (GameAssets.lane2 == null)
				GameAssets.lane2 = GameAssets.loadTexture("Lane2.jpg", textureOptions);
			
			if (GameAssets.mount2 == null)
				GameAssets.mount2 = GameAssets.loadTexture("Mount2.png", textureOptions);
			
			if (GameAssets.wall2 == null)
				GameAssets.wall2 = GameAssets.loadTexture("Wall2.png", textureOptions);
		
		} else {
			
			// Any other level, 21 and above or 0 and below, takes the third set; level 0 therefore
			// loads Lane3, Mount3 and Wall3.
			if (GameAssets.lane3 == null)
				GameAssets.lane3 = GameAssets.loadTexture("Lane3.jpg", textureOptions);
			
			if (GameAssets.mount3 == null)
				GameAssets.mount3 = GameAssets.loadTexture("Mount3.png", textureOptions);
			
			if (GameAssets.wall3 == null)
				GameAssets.wall3 = GameAssets.loadTexture("Wall3.png", textureOptions);
		
		}

		// The thresholds below are cumulative: at level 12 they load C3, P3, C4, P4, RockBall and
		// C5 in addition to the two pairs loaded at every level.
		if (GameProgress.getLevel() >= 6)
			if (GameAssets.enemySprites[2] == null)
				GameAssets.enemySprites[2] = 
				GameAssets.instance.loadTiledTexture("C3.png", 4, 3, textureOptions);
			
		if (GameProgress.getLevel() >= 7)
			if (GameAssets.playerSprites[2] == null)
				GameAssets.playerSprites[2] = 
					GameAssets.instance.loadTiledTexture("P3.png", 4, 3, textureOptions);

		if (GameProgress.getLevel() >= 9)
			if (GameAssets.enemySprites[3] == null)
				GameAssets.enemySprites[3] = 
				GameAssets.instance.loadTiledTexture("C4.png", 4, 3, textureOptions);

		// Level 10 is the first to need the rock ball as well as the fourth player sheet.
		if (GameProgress.getLevel() >= 10)  {
				
			if (GameAssets.playerSprites[3] == null)
				GameAssets.playerSprites[3] =
						GameAssets.instance.loadTiledTexture("P4.png", 4, 3, textureOptions);
	
			if (GameAssets.rockBall == null)
				GameAssets.rockBall = GameAssets.loadTexture("RockBall.png", textureOptions);
		}

		if (GameProgress.getLevel() >= 12)
			if (GameAssets.enemySprites[4] == null)
				GameAssets.enemySprites[4] = 
				GameAssets.instance.loadTiledTexture("C5.png", 4, 3, textureOptions);
		
		if (GameProgress.getLevel() >= 13)
		
			if (GameAssets.playerSprites[4] == null)
				GameAssets.playerSprites[4] = 
				GameAssets.instance.loadTiledTexture("P5.png", 4, 3, textureOptions);
	
		if (GameProgress.getLevel() >= 15)
			if (GameAssets.enemySprites[5] == null)
				GameAssets.enemySprites[5] = 
				GameAssets.instance.loadTiledTexture("C6.png", 4, 3, textureOptions);

		if (GameProgress.getLevel() >= 16)
		
			if (GameAssets.playerSprites[5] == null)
				GameAssets.playerSprites[5] = 
				GameAssets.instance.loadTiledTexture("P6.png", 4, 3, textureOptions);

		if (GameProgress.getLevel() >= 18)
			if (GameAssets.enemySprites[6] == null)
				GameAssets.enemySprites[6] = 
				GameAssets.instance.loadTiledTexture("C7.png", 4, 3, textureOptions);

		// From level 19 the fire ball loads alongside the seventh player sheet.
		if (GameProgress.getLevel() >= 19) {
		
			if (GameAssets.playerSprites[6] == null)
				GameAssets.playerSprites[6] = 
					GameAssets.instance.loadTiledTexture("P7.png", 4, 3, textureOptions);

			if (GameAssets.fireBall == null)
				GameAssets.fireBall = GameAssets.loadTexture("FireBall.png", textureOptions);
		}
		
		if (GameProgress.getLevel() >= 21)
			if (GameAssets.enemySprites[7] == null)
				GameAssets.enemySprites[7] = 
				GameAssets.instance.loadTiledTexture("C8.png", 4, 3, textureOptions);

		if (GameProgress.getLevel() >= 22)
			if (GameAssets.playerSprites[7] == null)
				GameAssets.playerSprites[7] = 
					GameAssets.instance.loadTiledTexture("P8.png", 4, 3, textureOptions);

		// P9 fills the last player slot, index 8, from level 25.
		if (GameProgress.getLevel() >= 25)
			if (GameAssets.playerSprites[8] == null)
				GameAssets.playerSprites[8] = 
					GameAssets.instance.loadTiledTexture("P9.png", 4, 3, textureOptions);
		
	}
	
	/**
	 * Typed as Activity although the field holds a GameActivity; returns null before init.
	 */
	public static Activity getActivity() {
		return instance.activity;
	}

	public static Context getContext() {
		return instance.context;
	}

	//-----------------------------------
	// SCALES
	//-----------------------------------

	public float width,  height;
	/**
	 * Written by init; scaleX and scaleY are read through the getters below, while width and
	 * height are read directly by scenes such as GameLevelScene.
	 */
	public float scaleX, scaleY;

	public static float getScaleX() {
		return instance.scaleX;
	}

	public static float getScaleY() {
		return instance.scaleY;
	}

	public static melsavio.satthatlegend.FixedStepEngine getEngine() {
		return instance.engine;
	}

	/**
	 * The cast throws ClassCastException unless engine.getCamera() returns a SmoothCamera.
	 */
	public static melsavio.satthatlegend.SmoothCamera getCamera() {

		// Throws NullPointerException if init has not stored an engine yet.
		return (melsavio.satthatlegend.SmoothCamera) instance.engine.getCamera();

	}

	//-----------------------------------
	// FONTS
	//-----------------------------------

	public static org.andengine.opengl.font.Font
	fontSmall, fontSmallAlt, fontLarge, fontLargeAlt, fontBold;

	/**
	 * Creates each of the five fonts only if its field is null and loads it straight away. The
	 * small and large fonts are 20 and 30 in white, their Alt forms are the same sizes in black,
	 * and fontBold is 20 in bold dark blue. It reads the engine field, so init must have run
	 * first.
	 */
	private void loadFonts() {

		if (GameAssets.fontSmall == null) {

			GameAssets.fontSmall = 
					org.andengine.opengl.font.FontFactory.create(
							engine.getFontManager(), 
							engine.getTextureManager(), 
							Typeface.create(Typeface.DEFAULT, Typeface.NORMAL),
							20f,
							Color.WHITE);

			GameAssets.fontSmall.load();
		}

		if (GameAssets.fontLarge == null) {

			GameAssets.fontLarge = 
					org.andengine.opengl.font.FontFactory.create(
							engine.getFontManager(), 
							engine.getTextureManager(), 
							Typeface.create(Typeface.DEFAULT, Typeface.NORMAL),
							30f,
							Color.WHITE);

			GameAssets.fontLarge.load();
		}

		if (GameAssets.fontSmallAlt == null) {

			GameAssets.fontSmallAlt = 
					org.andengine.opengl.font.FontFactory.create(
							engine.getFontManager(), 
							engine.getTextureManager(), 
							Typeface.create(Typeface.DEFAULT, Typeface.NORMAL),
							20f,
							Color.BLACK);

			GameAssets.fontSmallAlt.load();
		}

		if (GameAssets.fontLargeAlt == null) {

			GameAssets.fontLargeAlt = 
					org.andengine.opengl.font.FontFactory.create(
							engine.getFontManager(), 
							engine.getTextureManager(), 
							Typeface.create(Typeface.DEFAULT, Typeface.NORMAL),
							30f,
							Color.BLACK);

			GameAssets.fontLargeAlt.load();
		}

		if (GameAssets.fontBold == null) {

			GameAssets.fontBold =
					org.andengine.opengl.font.FontFactory.create(
							engine.getFontManager(),
							engine.getTextureManager(),
							Typeface.create(Typeface.DEFAULT, Typeface.BOLD),
							20f,
							Color.DARK_BLUE);

			GameAssets.fontBold.load();

		}

	}
	
	//----------------------------------
	// TEXTURES
	//----------------------------------

	public static TextureRegion 
	// Game play
	lane,
	coverLoading,
	menBg, 
	star, 
	arrow, 
	backMenuButton,
	nextLevelButton, 
	restartButton,
	pauseButton,
	resumeButton,
	victory,
	defeated,
	pause,
	// Menu
	menuBackground,
	messageBox,
	mapBg, lock,
	enemyUpgrade, playerUpgrade,
	percentBar,
	newItemBg,
	shopButton,
	startButton,
	// Level
	lane1, lane2, lane3,
	wall1, wall2, wall3,
	mount1, mount2, mount3,
	sky,
	fireBall,
	rockBall;

	/**
	 * Grid-cut textures from loadTiledTexture; each stays null until the loader for its screen
	 * runs.
	 */
	public static TiledTextureRegion
	// Game play
	flag,
	itemButton,
	specialButton,
	coin,
	blash, 
	deployCover,
	gemRecieve,
	ready,
	number,
	// Menu
	menuButton,
	soundButton,
	nextSkipButton,
	yesNoButton,
	mapPoint,
	playerFlag,
	mapBorders,
	soldierItem,
	deployLock,
	manFlag,
	enemyItem;

	/**
	 * Declared through the interface type but assigned the TiledTextureRegion that
	 * loadTiledTexture returns.
	 */
	public static ITiledTextureRegion
	musicButton,
	itemButtons;

	/**
	 * Hold whole-image regions from loadTexture despite the wider interface type.
	 */
	public static ITextureRegion
	nextButton,
	statBg;

	/**
	 * Null until loadLevelAssets creates them; an entry whose level threshold has not been reached
	 * yet is null.
	 */
	public static TiledTextureRegion[]
			playerSprites,
			enemySprites;
	
}
