/*
 * Drives the pause panel of a day-2 battle. It checks that pausing freezes waves, enemy movement
 * and card cooldowns. Back, resume and quit must each leave the panel, and the sound and music
 * toggles must change both the audio state and their tile. The enemy position and wave count taken
 * while paused become the baselines that show time running again after each resume.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Menu.MainMenu;
import java.lang.reflect.Field;
import melsavio.satthatlegend.Player;
import org.andengine.entity.shape.Shape;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PauseTest {

    @Test
    public void pauseHoldsTheBattleTogglesSoundAndMusicResumesAndQuits() throws Exception {
        Player p = Battle.start(2, 0, 1);
        BattleScene b = Battle.game();
        // Waits up to 3 seconds for the first enemy, so there is something whose movement can be
        // measured.
        Battle.idleUntil(p, 3, () -> b.enemies[0] != null);
        GameProgress.setScore(70);
        // Tapping the battle's cursor opens the pause panel.
        p.tap(b.cursor);
        PauseScene pause = PauseScene.getInstance(b);
        assertSame(pause, Battle.overlay());
        // The panel shows the score as "Score:" followed directly by the number.
        assertEquals("Score:70", Battle.text(pause, "scoreText"));
        // Nothing moves below the panel: no tick, no walking, no card cooldown.
        int wave = b.wave;
        float x = b.enemies[0].getX();
        p.idle(5);
        assertEquals(wave, b.wave);
        assertEquals(x, b.enemies[0].getX(), 0);
        assertTrue(!b.slots[0].isReady());

        // Back closes the panel and the battle goes on; Back opens it again.
        p.activity.onBackPressed();
        p.idle(1);
        assertNull(Battle.overlay());
        // One second after Back, the wave counter has risen and the enemy has moved to a lower x.
        assertTrue(b.wave > wave && b.enemies[0].getX() < x);
        p.activity.onBackPressed();
        // No idle is needed here: the panel is the overlay as soon as Back returns.
        assertSame(pause, Battle.overlay());

        Shape sound = Battle.find(pause, SoundToggleSprite.class);
        Shape music = Battle.find(pause, MusicToggleSprite.class);
        Field field = AudioManager.class.getDeclaredField("track1");
        field.setAccessible(true);
        // track1 is private and static, so it is read by reflection with a null target. It must be
        // playing before the toggles are tested.
        Music track = (Music) field.get(null);
        assertTrue(track.isPlaying());
        p.tap(sound);
        p.tap(music);
        assertTrue(AudioManager.isMuted() && AudioManager.isPaused() && !track.isPlaying());
        // Each toggle shows tile 1 when its audio is off and tile 0 when it is back on.
        assertEquals(1, (int) Player.get(sound, "mCurrentTileIndex"));
        assertEquals(1, (int) Player.get(music, "mCurrentTileIndex"));
        p.tap(sound);
        p.tap(music);
        assertTrue(!AudioManager.isMuted() && !AudioManager.isPaused() && track.isPlaying());
        assertEquals(0, (int) Player.get(music, "mCurrentTileIndex"));

        // The wave is recorded again so the resume button can be shown to restart the battle
        // clock.
        wave = b.wave;
        p.tap(Battle.find(pause, ResumeButton.class));
        p.idle(1);
        assertNull(Battle.overlay());
        assertTrue(b.wave > wave);

        // Quit leaves the battle for the menu's title screen.
        p.tap(b.cursor);
        p.tap(Battle.find(pause, BackToMenuButton.class));
        p.idle(3);
        assertSame(MainMenu.getInstance(), p.scene());
        assertEquals("title", String.valueOf((Object) MainMenu.getInstance().screen));
        // Leaving removes the battle's HUD from the shared camera and stops the track.
        assertNull(BattleScene.camera.getHUD());
        assertTrue(!track.isPlaying());
    }
}
