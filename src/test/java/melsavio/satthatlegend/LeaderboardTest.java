/*
 * Checks that GameActivity's private playerEntries list, built from loaded leaderboard scores,
 * holds one entry per player in ascending order of level. The first test reaches that list through
 * the title screen, after submitting two scores to the games client before sign-in. The second
 * test calls onScoresLoaded directly with one-entry buffers and a zero or nonzero status. Both
 * tests read the list by reflection through entries and compare it as text built by names.
 */
package melsavio.satthatlegend;

import static org.junit.Assert.assertEquals;

import Menu.MainMenu;
import com.google.android.gms.games.GamesClient;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.ScoreBuffer;
import unnamed.ScoreEntry;

/** Sign-in success loads the leaderboard: other players' best scores, sorted by level. */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {

    private static final String BOARD = ScoreServicesTest.BOARD;

    @SuppressWarnings("unchecked")
    private static List<LevelEntry> entries(GameActivity activity) throws Exception {
        // The field is looked up by name, so renaming playerEntries in GameActivity makes this
        // throw NoSuchFieldException.
        Field field = GameActivity.class.getDeclaredField("playerEntries");
        field.setAccessible(true);
        return (List<LevelEntry>) field.get(activity);
    }

    private static String names(List<LevelEntry> entries) {
        StringBuilder text = new StringBuilder();
        for (LevelEntry entry : entries) {
            text.append(entry.name).append('=').append(entry.level).append(' ');
        }
        // Each entry appends "name=level " with a space after it, so trim removes only the final
        // space; an empty list gives an empty string.
        return text.toString().trim();
    }

    @Test
    public void theScoreButtonsSignInLoadsOtherPlayersScoresSortedByLevel() throws Exception {
        Player p = Player.launch();
        GamesClient client = p.activity.gameHelper.getGamesClient();
        client.submit("ann", BOARD, 300);
        client.submit("bob", BOARD, 120);
        p.idle(5);
        MainMenu menu = (MainMenu) p.scene();
        p.tap(BackKeyTest.child(menu, 1, 2));
        p.idle(1);
        // This is the score button that signs in, as ScoreServicesTest shows. It comes after the
        // splash has passed and the earlier tap has had a second of idle. Ann submitted 300 and
        // bob 120, so ascending order puts bob first.
        p.tap(BackKeyTest.child(menu, 2, 3));
        assertEquals("bob=120 ann=300", names(entries(p.activity)));
    }

    private static ScoreBuffer scores(String player, long score) {
        return new ScoreBuffer(Arrays.asList(new ScoreEntry(player, score, String.valueOf(score))));
    }

    @Test
    public void loadedScoresKeepEachPlayersBestAndIgnoreFailedLoads() throws Exception {
        // The games client calls back an activity; the game itself need not run for that.
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).get();
        // The loads with status 3 and then 4 must be dropped. Of ann's two loads with status 0,
        // the later 60 must not replace 90, so only "ann=90" remains.
        activity.onScoresLoaded(3, scores("ann", 40));
        activity.onScoresLoaded(0, scores("ann", 90));
        activity.onScoresLoaded(0, scores("ann", 60));
        activity.onScoresLoaded(4, scores("bob", 10));
        assertEquals("ann=90", names(entries(activity)));
    }
}
