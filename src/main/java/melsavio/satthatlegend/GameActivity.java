/*
 * Hosts the game in an AndEngine activity. It sizes the camera from the physical screen, builds
 * the engine, loads shared assets, starts on the splash scene and lays a banner ad over the render
 * surface. Small Runnable tasks carry ad, dialog and leaderboard work onto the UI thread. A
 * preferences file holds the launch count and whether the player went to rate, which together
 * decide when the rate prompt opens. After sign-in it loads leaderboard scores and merges them
 * into a sorted list of other players' entries.
 */
package melsavio.satthatlegend;

import Menu.MainMenu;
import Menu.MenuScene;
import Menu.SplashScene;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Collections;

import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.BaseGameActivity;

import unnamed.AudioManager;
import unnamed.BattleScene;
import unnamed.PopulateSceneCallback;
import unnamed.CreateSceneCallback;
import unnamed.Engine;
import unnamed.GameAssets;
import unnamed.GameProgress;
import unnamed.GamesListener;
import unnamed.CreateResourcesCallback;
import unnamed.SceneManager;
import unnamed.ScoreBuffer;
import unnamed.ScoreEntry;
import unnamed.ScoresListener;
import unnamed.ScreenSettings;

public class GameActivity extends BaseGameActivity implements com.google.example.games.basegameutils.GameHelperListener, GamesListener, ScoresListener {
    /**
     * Design resolution the camera scales from; onCreateResources divides the camera size by it to
     * get the asset scale factors.
     */
    static float designWidth = 800.0F;
    static float designHeight = 480.0F;
    /**
     * Screen size in inches at which the camera equals the design size; a larger screen gets a
     * proportionally larger camera.
     */
    static float referenceHeightInches = 2.805118F;
    static float referenceWidthInches = 4.472441F;
    /**
     * Bounds that clamp the computed camera size.
     */
    static float minWidth = 320.0F;
    static float minHeight = 240.0F;
    static float maxWidth = 1600.0F;
    static float maxHeight = 960.0F;
    public float screenWidthInches;
    public float screenHeightInches;
    /**
     * Set in onCreateEngineOptions and read in onCreateResources, which AndEngine's lifecycle
     * calls later.
     */
    public float cameraWidth;
    public float cameraHeight;
    public SmoothCamera resolutionPolicy;
    public com.google.example.games.basegameutils.GameHelper gameHelper;
    /**
     * Launch number of this run, counted from 1; onCreateScene opens the rate prompt when it is a
     * multiple of 3.
     */
    public int launchCount;
    public boolean shouldResetSignIn;
    InterstitialAd interstitialAd;
    AdView bannerAd;
    int adRetryCount = 0;
    /**
     * Id of the signed-in player, used by onScoresLoaded to keep that player out of playerEntries.
     */
    private String currentPlayerId = null;
    private boolean signInStarted = false;
    /**
     * LevelEntry objects for other players, one per player id, re-sorted after each loaded page.
     */
    private ArrayList playerEntries = new ArrayList();

    /**
     * Writes an int into the private "SatthatSetting" preferences with apply(), which saves in the
     * background, and returns the value so it can be stored and used in one expression.
     */
    private static int saveSetting(String key, int value) {
        GameAssets.getActivity().getSharedPreferences("SatthatSetting", Context.MODE_PRIVATE).edit().putInt(key, value).apply();
        return value;
    }

    /**
     * A missing key reads as 0, so the first launch counts as 1.
     */
    private static int readSetting(String key) {
        return GameAssets.getActivity().getSharedPreferences("SatthatSetting", Context.MODE_PRIVATE).getInt(key, 0);
    }

    // Opens the store page and remembers that the player went to rate the game.
    void openStorePage() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(GameProgress.getStoreUrl()));
        this.startActivity(intent);
        // Once rating is 1, the readSetting("rating") <= 0 test in onCreateScene fails and the
        // launch-time prompt stops.
        saveSetting("rating", 1);
    }

    @Override
    public final Engine onCreateEngine(EngineOptions opt) {
        // onCreateResources casts getEngine() back to FixedStepEngine, so that is the type
        // returned here.
        return new FixedStepEngine(opt);
    }

    @Override
    public final EngineOptions onCreateEngineOptions() {
        // Scale the camera to the physical screen size, within fixed bounds.
        this.screenWidthInches = this.getResources().getDisplayMetrics().widthPixels / this.getResources().getDisplayMetrics().xdpi;
        this.screenHeightInches = this.getResources().getDisplayMetrics().heightPixels / this.getResources().getDisplayMetrics().ydpi;
        // For example, a screen 5 inches wide gives 800 * 5 / 4.472441 ≈ 894.4, rounded to 894; a
        // 10-inch width gives about 1789, which is capped at 1600.
        this.cameraWidth = Math.round(Math.max(Math.min(designWidth * (this.screenWidthInches / referenceWidthInches), maxWidth), minWidth));
        this.cameraHeight = Math.round(Math.max(Math.min(designHeight * (this.screenHeightInches / referenceHeightInches), maxHeight), minHeight));
        this.resolutionPolicy = new SmoothCamera(this.cameraWidth, this.cameraHeight);
        // Landscape is fixed. The following lines turn on dithering, sound, multi-touch and
        // multisampling, and keep the screen on while the game runs.
        EngineOptions engineOptions = new EngineOptions(ScreenOrientation.LANDSCAPE_FIXED, new ScreenSettings(), this.resolutionPolicy);
        engineOptions.getRenderOptions().enableDithering();
        engineOptions.getRenderOptions().e();
        engineOptions.getAudioOptions().setNeedsSound();
        engineOptions.getTouchOptions().setNeedsMultiTouch();
        engineOptions.getAudioOptions().setNeedsSound();
        engineOptions.getRenderOptions().getConfigChooserOptions().setRequestMultiSampling();
        engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
        return engineOptions;
    }

    /**
     * Merges one page of leaderboard results into playerEntries. Only status codes 0 and 3 are
     * processed; any other code leaves the list as it was.
     */
    @Override
    public final void onScoresLoaded(int statusCode, ScoreBuffer leaderboardScoreBuffer) {
        boolean success = false;
        if (statusCode == 0 || statusCode == 3) {
            success = true;
        }

        if (success) {
            for (int i = 0; i < leaderboardScoreBuffer.getCount(); ++i) {
                ScoreEntry scoreEntry = leaderboardScoreBuffer.get(i);
                String playerId = scoreEntry.getPlayer().getId();
                LevelEntry existingEntry = null;

                // Linear search by player id, so a player who appears on several loaded pages
                // keeps a single entry.
                for (int j = 0; j < this.playerEntries.size(); ++j) {
                    if (((LevelEntry) this.playerEntries.get(j)).name.equals(playerId)) {
                        existingEntry = (LevelEntry) this.playerEntries.get(j);
                        break;
                    }
                }

                int score = (int) scoreEntry.getRawScore();
                String displayScore = scoreEntry.getDisplayScore();
                // The signed-in player is skipped. A new id is added, and a known id keeps the
                // higher raw score: an entry at 40 moves to 55 when a page shows 55, but stays at
                // 40 when a page shows 30.
                if (!playerId.equals(this.currentPlayerId)) {
                    if (existingEntry == null) {
                        this.playerEntries.add(new LevelEntry(this, playerId, displayScore, score));
                    } else if (existingEntry.level < score) {
                        existingEntry.setLevel(score);
                    }
                }
            }

            // The list is sorted by LevelEntry's natural ordering after every page, so it stays
            // ordered as later loads arrive.
            Collections.sort(this.playerEntries);
        }
    }

    /**
     * Leaderboard display and score submission are posted to the UI thread rather than run on the
     * caller's thread.
     */
    public final void showLeaderboard(String leaderboardId) {
        this.runOnUiThread(new LeaderboardTask(this, leaderboardId));
    }

    public final void submitScore(String leaderboardId, long score) {
        this.runOnUiThread(new ScoreSubmitTask(this, leaderboardId, score));
    }

    @Override
    public final void onCreateResources(CreateResourcesCallback onCreateResourcesCallback) {
        // Scale factors are the camera size divided by the 800x480 design size, for example 894 /
        // 800 ≈ 1.1175. GameAssets must be set up here, before onCreateScene, because
        // SplashScene's static initializer reads the engine, size and scale from it.
        GameAssets.init(this, this.getApplicationContext(), (FixedStepEngine) this.getEngine(), this.cameraWidth, this.cameraHeight, this.cameraWidth / designWidth, this.cameraHeight / designHeight);
        // Increments and stores the launch counter: the first launch reads 0 and stores 1.
        this.launchCount = readSetting("count") + 1;
        saveSetting("count", this.launchCount);
        GameAssets.getActivity().getSharedPreferences("SatthatSetting", Context.MODE_PRIVATE).getBoolean("quality", false);
        onCreateResourcesCallback.onFinished();
    }

    @Override
    public final void onCreateScene(CreateSceneCallback onCreateSceneCallback) {
        // On launches 3, 6, 9 and so on, the rate prompt opens until openStorePage has stored
        // rating 1.
        if (this.launchCount % 3 == 0 && readSetting("rating") <= 0) {
            this.runOnUiThread(new RateDialogTask(this));
        }

        // Menu assets are loaded and progress is reset before the splash scene is set. The scene
        // handed to the callback is whichever one the SceneManager put on the engine.
        GameAssets.loadMenuAssets();
        GameProgress.resetGame();
        SceneManager.getInstance().setScene(new SplashScene());
        onCreateSceneCallback.onFinished(mEngine.getScene());
    }

    @Override
    public final void onPopulateScene(PopulateSceneCallback onPopulateSceneCallback) {
        onPopulateSceneCallback.onFinished();
    }

    /**
     * Views must be changed on the UI thread, so the visibility switch is posted there.
     */
    public final void setBannerVisible(boolean bannerVisible) {
        this.runOnUiThread(new AdVisibilityTask(this, bannerVisible));
    }

    /**
     * Replaces AndEngine's default content view with a FrameLayout. The render surface is added
     * first and fills the frame; the banner is added second, so it draws over the surface at top
     * centre at its own wrap-content size.
     */
    @Override
    protected final void onSetContentView() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.bannerAd = new AdView(this);
        this.bannerAd.setAdUnitId(this.getString(R.string.banner_id));
        this.bannerAd.setAdSize(AdSize.SMART_BANNER);
        this.bannerAd.refreshDrawableState();
        this.bannerAd.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams adLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // The ad is requested before the view is attached; the banner starts visible and
        // setBannerVisible toggles it later.
        this.bannerAd.loadAd(new AdRequest.Builder().build());
        this.mRenderSurfaceView = new RenderSurfaceView(this);
        this.mRenderSurfaceView.setRenderer(this.mEngine, this);
        android.widget.FrameLayout.LayoutParams gameSurfaceParams = new android.widget.FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) createSurfaceViewLayoutParams());
        FrameLayout contentLayout = new FrameLayout(this);
        contentLayout.addView(this.mRenderSurfaceView, gameSurfaceParams);
        contentLayout.addView(this.bannerAd, adLayoutParams);
        this.setContentView(contentLayout, layoutParams);
    }

    /**
     * Interstitial loading and showing are both posted to the UI thread; the interstitial itself
     * and its listener are created in onCreate.
     */
    public final void requestInterstitial() {
        this.runOnUiThread(new InterstitialLoadTask(this, new AdRequest.Builder().build()));
    }

    public final void showInterstitial() {
        this.runOnUiThread(new InterstitialShowTask(this));
    }

    @Override
    public final void onSignInFailed() {
    }

    /**
     * signInStarted makes the score loading run once per activity, even if sign-in succeeds again.
     * currentPlayerId is set before the loads so onScoresLoaded can leave that player out, and the
     * results come back to this activity as the listener.
     */
    @Override
    public final void onSignInSucceeded() {
        if (!this.signInStarted) {
            this.signInStarted = true;
            com.google.android.gms.games.GamesClient playersClient = this.gameHelper.getGamesClient();
            this.currentPlayerId = playersClient.getCurrentPlayerId();
            playersClient.loadPlayerCenteredScores(this, this.getString(R.string.leaderboard_easy), 0);
            playersClient.loadPlayerCenteredScores(this, this.getString(R.string.leaderboard_easy), 1);
            playersClient.loadTopScores(this, this.getString(R.string.leaderboard_easy), 0);
            playersClient.loadTopScores(this, this.getString(R.string.leaderboard_easy), 1);
            this.gameHelper.getGamesClient().a(this);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int responseCode, Intent intent) {
        // The base activity handles the result first, then GameHelper receives the same request
        // and response codes.
        super.onActivityResult(requestCode, responseCode, intent);
        this.gameHelper.onActivityResult(requestCode, responseCode);
    }

    /**
     * Back does nothing until the engine exists. An open overlay is closed through its transition,
     * and a battle opens its in-game menu instead.
     */
    @Override
    public void onBackPressed() {
        if (GameAssets.getInstance().engine != null) {
            if (SceneManager.getInstance().overlayActive) {
                SceneManager.getInstance().overlay.startTransition();
            } else {
                if (SceneManager.getInstance().currentScene.getClass().equals(BattleScene.class)) {
                    ((BattleScene) SceneManager.getInstance().currentScene).openMenu();
                    return;
                }

                // doQuit is true for scenes whose direct superclass is MenuScene. The block below
                // runs for MainMenu or for any scene that is not such a subclass; any other
                // MenuScene subclass goes straight to the quit dialog.
                boolean doQuit = SceneManager.getInstance().currentScene.getClass().getGenericSuperclass().equals(MenuScene.class);
                if (!(!SceneManager.getInstance().currentScene.getClass().equals(MainMenu.class) & doQuit)) {
                    // The splash scene ignores back.
                    if (SceneManager.getInstance().currentScene.getClass().equals(SplashScene.class)) {
                        return;
                    }

                    // On MainMenu, screen index 1 or 2 returns to the title; any other index falls
                    // through to the quit dialog.
                    switch (((MainMenu) SceneManager.getInstance().currentScene).getScreenIndex()) {
                        case 1:
                        case 2:
                            ((MainMenu) SceneManager.getInstance().currentScene).showTitle();
                            return;
                        default:
                            break;
                    }
                }

                this.runOnUiThread(new QuitDialogTask(this));
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The interstitial and the games helper are created here, before onStart hands this
        // activity to gameHelper.onStart.
        super.onCreate(savedInstanceState);
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(this.getString(R.string.interstital_id));
        this.interstitialAd.setAdListener(new InterstitialAdListener(this));
        // Lets SignInListener.onSignInFailed() clear the sign-in flags only the first time it runs.
        this.shouldResetSignIn = true;
        this.gameHelper = new com.google.example.games.basegameutils.GameHelper(this);
        this.gameHelper.enableDebugLog(true, "GameHelper");
        this.gameHelper.setup(new SignInListener(this));
        this.gameHelper.setup(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the whole process once the activity is destroyed, so no engine or static state
        // outlives it.
        System.exit(0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The isGameLoaded guard keeps these audio calls from running before loading finishes.
        if (this.isGameLoaded()) {
            AudioManager.pauseMainTracks();
        }

    }

    @Override
    protected synchronized void onResume() {
        super.onResume();
        System.gc();
        if (this.isGameLoaded()) {
            AudioManager.resumeLevelTrack();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // GameHelper is started and stopped together with the activity.
        this.gameHelper.onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.gameHelper.onStop();
    }
}
