package melsavio.satthatlegend;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.games.c;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ScoreBuffer;
import unnamed.ScoreEntry;

/** Sign-in success loads the leaderboard: other players' best scores, sorted by level. */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {

    private static final String BOARD = ScoreServicesTest.BOARD;

    @SuppressWarnings("unchecked")
    private static List<LevelEntry> entries(Player p) throws Exception {
        Field field = GameActivity.class.getDeclaredField("playerEntries");
        field.setAccessible(true);
        return (List<LevelEntry>) field.get(p.activity);
    }

    private static String names(List<LevelEntry> entries) {
        StringBuilder text = new StringBuilder();
        for (LevelEntry entry : entries) {
            text.append(entry.name).append('=').append(entry.level).append(' ');
        }
        return text.toString().trim();
    }

    @Test
    public void signInLoadsOtherPlayersScoresSortedByLevel() throws Exception {
        Player p = Player.launch();
        c client = p.activity.gameHelper.b();
        client.a(BOARD, 500);
        client.submit("ann", BOARD, 300);
        client.submit("bob", BOARD, 120);
        p.activity.f();
        assertEquals("bob=120 ann=300", names(entries(p)));
    }

    private static ScoreBuffer scores(String player, long score) {
        return new ScoreBuffer(Arrays.asList(new ScoreEntry(player, score, String.valueOf(score))));
    }

    @Test
    public void loadedScoresKeepEachPlayersBestAndIgnoreFailedLoads() throws Exception {
        Player p = Player.launch();
        p.activity.onScoresLoaded(3, scores("ann", 40));
        p.activity.onScoresLoaded(0, scores("ann", 90));
        p.activity.onScoresLoaded(0, scores("ann", 60));
        p.activity.onScoresLoaded(4, scores("bob", 10));
        assertEquals("ann=90", names(entries(p)));
    }
}
