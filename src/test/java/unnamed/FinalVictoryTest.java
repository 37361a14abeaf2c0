/*
 * Plays the last day's win from start to finish under Robolectric. The day's music must pause and
 * resume with the activity. The victory panel must add the day's bonus to the score. Its continue
 * button must return to the menu's title screen, sign the player in and post the score. The
 * helper's GamesClient keeps submitted scores in memory, so the test can read the leaderboard back
 * right after the tap.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Menu.MainMenu;
import melsavio.satthatlegend.Player;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;

@RunWith(RobolectricTestRunner.class)
public class FinalVictoryTest {

    @Test
    public void winningDayThirtyShowsTheFinalPanelWhoseEndSignsInSubmitsAndGoesToTheMenu() throws Exception {
        Player p = Battle.start(30, 0, 1);
        BattleScene b = Battle.game();
        // Leaving the app pauses day thirty's music, the third track; coming back plays it again.
        java.lang.reflect.Field field = AudioManager.class.getDeclaredField("track3");
        field.setAccessible(true);
        Music track = (Music) field.get(null);
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(p.activity);
        assertTrue(!track.isPlaying());
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(p.activity);
        assertTrue(track.isPlaying());
        GameProgress.setScore(500);
        b.rightWall.takeDamage(1200);
        p.idle(6);
        VictoryScene end = VictoryScene.getInstance(b);
        assertSame(end, Battle.overlay());
        // The win adds 80 per day, so 500 + 30 * 80 = 2900. That is also the top score expected on
        // the leaderboard below.
        assertEquals(500 + 30 * 80, GameProgress.getScore());

        // Checked before the tap, so the sign-in seen afterwards can only come from the end panel.
        assertTrue(!p.activity.gameHelper.isSignedIn());
        p.tap(Battle.find(end, ContinueButton.class));
        p.idle(3);
        assertSame(MainMenu.getInstance(), p.scene());
        assertEquals("title", String.valueOf((Object) MainMenu.getInstance().screen));
        // The level stays at 30 after the last day. On day 2, VictoryTest's next-level step moves
        // it from 2 to 3.
        assertEquals(30, GameProgress.getLevel());
        // Not signed in: the player is asked to sign in, then the score goes to the leaderboard.
        assertTrue(p.activity.gameHelper.isSignedIn());
        final long[] best = new long[1];
        // The GamesClient calls the listener before returning, so best already holds the top score
        // on the next line. The one-element array lets the lambda write to it.
        p.activity.gameHelper.getGamesClient().loadTopScores((status, scores) -> best[0] = scores.get(0).getRawScore(),
                "leaderboard_easy", 0);
        assertEquals(2900, best[0]);
        // The end panel must also have started an activity for a result with request code 11999.
        assertEquals(11999, shadowOf(p.activity).getNextStartedActivityForResult().requestCode);
    }
}
