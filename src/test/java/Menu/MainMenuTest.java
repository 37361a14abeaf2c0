/*
 * Robolectric tests that drive the main menu through taps and simulated time with the Player
 * helper. They check the story tips, the title buttons, the audio toggles, the day map, the shop
 * and saved progress. The helpers build on each other: launch returns a Player at the menu, title
 * skips the tips after optionally saving a game, and shop starts a new game and opens the shop.
 * Private fields are read with Player.get and written with set, and settings reads the preferences
 * file the game saves its progress to.
 */
package Menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import java.lang.reflect.Field;
import melsavio.satthatlegend.Player;
import static melsavio.satthatlegend.Player.get;
import org.andengine.entity.shape.Shape;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import unnamed.AudioManager;
import unnamed.BattleScene;
import unnamed.Engine;
import unnamed.GameAssets;
import unnamed.GameProgress;
import unnamed.Layer;
import unnamed.MapPoint;
import unnamed.Music;
import unnamed.SceneManager;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /**
     * Writes a field declared on the object's own class, not on a superclass, after lifting access
     * checks; launch uses it to rewire the scene manager.
     */
    static void set(Object o, String name, Object value) throws ReflectiveOperationException {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.set(o, value);
    }

    /**
     * Current frame of a tiled sprite, read from AndEngine's mCurrentTileIndex field; the toggles
     * and the map markers show their state this way.
     */
    static int tile(Object sprite) throws ReflectiveOperationException {
        return get(sprite, "mCurrentTileIndex");
    }

    static SharedPreferences settings() {
        // Preferences file where the tests find the saved level, gems and the DE and POS entries
        // after play.
        return RuntimeEnvironment.getApplication().getSharedPreferences("SATTHAT_SETTING", 0);
    }

    /**
     * Launches the game and waits for the menu. On a device each launch is a new process (the
     * activity's onDestroy ends it); here the game's singletons outlive an earlier launch in the
     * JVM, so they get back the state of a new process: the scene manager drives the new engine
     * (the old one stops, as its process would) and the menu is built anew.
     */
    static Player launch() throws ReflectiveOperationException {
        // The manager is captured only when an engine exists from an earlier launch; on the first
        // launch s stays null and nothing is reset.
        SceneManager s = GameAssets.getInstance().engine == null ? null : SceneManager.getInstance();
        Player p = Player.launch();
        // Only a manager still pointing at an older engine needs rewiring.
        if (s != null && get(s, "engine") != p.activity.getEngine()) {
            ((Engine) get(s, "engine")).stop();
            set(s, "engine", p.activity.getEngine());
            set(s, "transitioning", false);
            set(s, "transitionFrame", -1);
            s.currentScene = null;
            s.overlayActive = false;
            // MainMenu is a singleton reused across launches, so its children, touch areas, screen
            // and dialog are cleared and it restarts on the gameInfo screen.
            MainMenu m = MainMenu.getInstance();
            m.running = false;
            m.clearChildScene();
            m.detachChildren();
            m.clearTouchAreas();
            m.screen = MainMenu.MainMenuScreens.gameInfo;
            m.resetDialog = null;
            // A new SplashScene leads back to the menu as a fresh start would; the idle below
            // waits it out.
            s.setScene(new SplashScene());
        }
        // Five simulated seconds cover the splash, and the assert fails if the menu has not become
        // the engine's scene by then.
        p.idle(5);
        assertEquals(MainMenu.getInstance(), p.scene());
        return p;
    }

    /** Launches, skips the tips and saves, when level is above 0, a game that reached that day. */
    static Player title(int level, int gems) throws ReflectiveOperationException {
        Player p = launch();
        // A level of 0 means no save, so progress is written only for a positive level. resetGame
        // then clears the in-memory state, so the tests can check that Continue reloads what was
        // saved.
        if (level > 0) {
            GameProgress.setLevel(level);
            GameProgress.setGems(gems);
            GameProgress.saveDeckStates();
            GameProgress.saveSlotStates();
            GameProgress.saveProgress();
            GameProgress.resetGame();
        }
        // navButtons[1] skips the tips and goes to the title.
        p.tap(button("navButtons", 1));
        p.idle(1);
        return p;
    }

    static Shape button(String array, int i) throws ReflectiveOperationException {
        return ((Shape[]) get(MainMenu.getInstance(), array))[i];
    }

    /** New game without a save, then the shop. */
    static Player shop() throws ReflectiveOperationException {
        Player p = title(0, 0);
        // actionButtons[1] is New Game; with no save it goes straight to the map, which is given
        // two seconds to settle before the shop button is tapped.
        p.tap(button("actionButtons", 1));
        p.idle(2);
        p.tap((Shape) get(MainMenu.getInstance(), "shopButton"));
        p.idle(1);
        return p;
    }

    @Test
    public void nextCyclesTheStoryAndSkipSlidesToTheTitle() throws Exception {
        Player p = launch();
        MainMenu m = MainMenu.getInstance();
        int n = GameProgress.storyLines.length;
        for (int i = 1; i <= n; i++) {
            p.tap(button("navButtons", 0));
            assertEquals(GameProgress.storyLines[i % n], m.tipText.getText().toString());
        }
        p.tap(button("navButtons", 1));
        p.idle(1);
        assertEquals(MainMenu.MainMenuScreens.title, m.screen);
        // On the title, the menu layer sits at x 0 and the tip layer has slid one camera width off
        // to the left.
        assertEquals(0, m.menuLayer.getX(), 0);
        assertEquals(-p.activity.getEngine().getCamera().getWidth(), ((Layer) get(m, "tipLayer")).getX(), 0);
    }

    /** Each title button runs its own action only: the touch reaches the button under it. */
    @Test
    public void withoutASaveContinueToastsAndNewGameOpensTheMap() throws Exception {
        Player p = title(0, 0);
        MainMenu m = MainMenu.getInstance();
        p.tap(button("actionButtons", 0));
        p.idle(1);
        // Continue without a save shows a toast and stays on the title without opening the reset
        // dialog.
        assertEquals("No save data", ShadowToast.getTextOfLatestToast());
        assertEquals(MainMenu.MainMenuScreens.title, m.screen);
        assertNull(m.resetDialog);

        p.tap(button("actionButtons", 1));
        p.idle(2);
        // There is still only one toast in total: New Game with no save raises none and opens the
        // map at level 1.
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(m.resetDialog);
        assertEquals(MainMenu.MainMenuScreens.levelSelect, m.screen);
        assertEquals(1, GameProgress.getLevel());
    }

    @Test
    public void withASaveContinueLoadsItAndNewGameAsksBeforeResetting() throws Exception {
        Player p = title(5, 30);
        MainMenu m = MainMenu.getInstance();
        p.tap(button("actionButtons", 0));
        p.idle(2);
        assertEquals(MainMenu.MainMenuScreens.levelSelect, m.screen);
        assertEquals(5, GameProgress.getLevel());
        assertEquals(30, GameProgress.getGems());
        // Back from the map returns to the title before New Game is tried.
        p.activity.onBackPressed();
        p.idle(1);

        p.tap(button("actionButtons", 1));
        // With a save, New Game adds the reset dialog as the menu layer's top child, titled with
        // the saved level.
        assertTrue(m.menuLayer.getChild(m.menuLayer.getChildCount() - 1) == m.resetDialog);
        assertEquals("Level:5 - Reset new game?", ((org.andengine.entity.text.Text) get(m.resetDialog, "titleText")).getText());
        // optionButtons[1] declines: the dialog goes away, the title stays on screen and the level
        // is kept at 5.
        p.tap(((Shape[]) get(m.resetDialog, "optionButtons"))[1]);
        assertNull(m.resetDialog);
        assertEquals(MainMenu.MainMenuScreens.title, m.screen);
        assertEquals(5, GameProgress.getLevel());

        p.tap(button("actionButtons", 1));
        // optionButtons[0] confirms: the map opens on level 1 with 2 gems, the same new-game
        // amount the shop later shows.
        p.tap(((Shape[]) get(m.resetDialog, "optionButtons"))[0]);
        p.idle(2);
        assertEquals(MainMenu.MainMenuScreens.levelSelect, m.screen);
        assertEquals(1, GameProgress.getLevel());
        assertEquals(2, GameProgress.getGems());
    }

    @Test
    public void theTogglesShowWhatTheyDoMuteSoundsAndPauseMusicAndTheirTilesFollow() throws Exception {
        Player p = title(0, 0);
        Shape music = null;
        Shape sound = null;
        // Finds the toggles among the menu layer's children by type; if a type appeared twice, the
        // last one would win.
        for (int i = 0; i < MainMenu.getInstance().menuLayer.getChildCount(); i++) {
            Object child = MainMenu.getInstance().menuLayer.getChild(i);
            music = child instanceof SoundToggle ? (Shape) child : music;
            sound = child instanceof MusicToggle ? (Shape) child : sound;
        }
        // track3 is read by reflection so the test can check whether the music is actually
        // playing.
        Field track = AudioManager.class.getDeclaredField("track3");
        track.setAccessible(true);
        boolean muted = AudioManager.isMuted();
        boolean paused = AudioManager.isPaused();
        // Each shows the picture of what it does, as on the pause panel.
        assertEquals(GameAssets.soundButton, get(music, "mTiledTextureRegion"));
        assertEquals(GameAssets.musicButton, get(sound, "mTiledTextureRegion"));
        // The tile follows the new state, with tile 1 standing for muted or paused.
        p.tap(music);
        assertEquals(!muted, AudioManager.isMuted());
        assertEquals(muted ? 0 : 1, tile(music));
        p.tap(sound);
        assertEquals(!paused, AudioManager.isPaused());
        // Pausing stops track3 and unpausing plays it, so isPlaying equals the old paused value.
        assertEquals(paused, ((Music) track.get(null)).isPlaying());
        assertEquals(paused ? 0 : 1, tile(sound));

        // A change made elsewhere (the pause panel) shows on the next frame.
        AudioManager.setMuted(muted);
        AudioManager.setMusicPaused(paused);
        // A tenth of a second is enough for the toggles to reread the audio state, so their tiles
        // return to the starting values.
        p.idle(0.1f);
        assertEquals(muted ? 1 : 0, tile(music));
        assertEquals(paused ? 1 : 0, tile(sound));
    }

    @Test
    public void theMapShowsTheSavedDayInItsGroupAndOpensTheShop() throws Exception {
        Player p = title(12, 40);
        MainMenu m = MainMenu.getInstance();
        p.tap(button("actionButtons", 0));
        p.idle(2);
        DayProgress map = m.dayProgress;
        // Day 12 uses path tile 1 and layout tables[1]. Only marker 0 shows tile 1, and the player
        // marker sits on marker 1.
        MapPoint[] days = get(map, "dayMarkers");
        float x0 = get(map, "startX");
        float scale = GameAssets.getScaleX();
        assertEquals("Day 12", ((org.andengine.entity.text.Text) get(map, "dayLabel")).getText().toString());
        assertEquals(1, tile(get(map, "pathSprite")));
        for (int i = 0; i < 10; i++) {
            // Each marker's x is startX plus its table column times 44, scaled by getScaleX. For
            // example, column 3 at scale 1 gives startX + 132.
            assertEquals(x0 + GameProgress.tables[1][i][0] * 44 * scale, days[i].getX(), 0.01f);
            assertEquals(i < 1 ? 1 : 0, tile(days[i]));
        }
        assertEquals(days[1].getX(), ((Layer) get(map, "playerMarker")).getX(), 0.01f);

        p.tap((Shape) get(m, "shopButton"));
        p.idle(1);
        assertEquals(MainMenu.MainMenuScreens.shop, m.screen);
        assertEquals(0, ((Layer) get(m, "shopLayer")).getX(), 0);
        // The shop shows the 40 gems that were saved.
        assertEquals("Gem:40", m.shopPanel.gemText.getText().toString());

        // A new game from there goes back to the first group's layout and the shop to its gems.
        p.activity.onBackPressed();
        p.idle(1);
        p.tap(button("actionButtons", 1));
        p.tap(((Shape[]) get(m.resetDialog, "optionButtons"))[0]);
        p.idle(2);
        assertEquals(0, tile(get(map, "pathSprite")));
        assertEquals(x0 + GameProgress.tables[0][0][0] * 44 * scale, days[0].getX(), 0.01f);
        assertEquals(days[0].getX(), ((Layer) get(map, "playerMarker")).getX(), 0.01f);
        assertEquals("Gem:2", m.shopPanel.gemText.getText().toString());
    }

    @Test
    public void playNeedsASoldierThenSavesAndStartsTheBattle() throws Exception {
        Player p = shop();
        MainMenu m = MainMenu.getInstance();
        // With no soldier in the deck, Play shows a toast and the menu stays the engine's scene.
        p.tap((Shape) get(m, "playButton"));
        p.idle(1);
        assertEquals("You have not any soldier yet!!!", ShadowToast.getTextOfLatestToast());
        assertEquals(m, p.scene());

        // Selects the first soldier, buys it and adds it to the deck; Play then saves and starts a
        // BattleScene.
        p.tap(m.shopPanel.gemButtons[0]);
        p.tap(m.shopPanel.actionButtons[0]);
        p.tap(m.shopPanel.actionButtons[1]);
        p.tap((Shape) get(m, "playButton"));
        p.idle(3);
        assertTrue(p.scene() instanceof BattleScene);
        // Play spends nothing here, so GEM 0 is what remains of the 2 gems after the purchase. The
        // 99 and 98 entries are the same empty and locked values the shop tests read back.
        assertEquals(1, settings().getInt("CURRENT_LEV", 0));
        assertEquals(0, settings().getInt("GEM", -1));
        assertEquals(0, settings().getInt("DE0", -1));
        assertEquals(99, settings().getInt("DE1", -1));
        assertEquals(1, settings().getInt("POS0", -1));
        assertEquals(98, settings().getInt("POS1", -1));
    }

    @Test
    public void aNewLaunchContinuesWithTheSavedProgress() throws Exception {
        Player p = title(6, 20);
        MainMenu m = MainMenu.getInstance();
        p.tap(button("actionButtons", 0));
        p.idle(2);
        p.tap((Shape) get(m, "shopButton"));
        p.idle(1);
        // Buys soldier 0 twice, for level 2, adds it to the deck and plays, which saves; the 20
        // gems drop to 13 after the two purchases.
        p.tap(m.shopPanel.gemButtons[0]);
        p.tap(m.shopPanel.actionButtons[0]);
        p.tap(m.shopPanel.actionButtons[0]);
        p.tap(m.shopPanel.actionButtons[1]);
        p.tap((Shape) get(m, "playButton"));
        p.idle(1);

        // title(0, 0) relaunches without writing a save, so Continue loads what Play stored. Until
        // Continue is pressed, the in-memory level is 1, and the launch counter in SatthatSetting
        // reads 2.
        p = title(0, 0);
        assertEquals(2, p.activity.getSharedPreferences("SatthatSetting", 0).getInt("count", 0));
        assertEquals(1, GameProgress.getLevel());
        p.tap(button("actionButtons", 0));
        p.idle(2);
        assertEquals(6, GameProgress.getLevel());
        assertEquals(13, GameProgress.getGems());
        // Slot 0 at level 2 and deck place 0 holding soldier 0 both come back, and the rebuilt
        // shop shows 13 gems with slot 0 filled.
        assertEquals(2, GameProgress.getSlotState(0));
        assertEquals(0, GameProgress.getDeckStates()[0]);
        p.tap((Shape) get(m, "shopButton"));
        p.idle(1);
        assertEquals("Gem:13", m.shopPanel.gemText.getText().toString());
        assertEquals(0, m.shopPanel.slots[0].getState());
    }
}
