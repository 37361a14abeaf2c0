/*
 * Drives the title screen's score button. A best score saved before launch is read at launch. The
 * button signs in, submits that best score to BOARD and starts the leaderboard activity, and a
 * later, higher score replaces the earlier one on the board. The board is read back through the
 * games client's loadTopScores, and the opened leaderboard through the shadow activity's record of
 * started activities.
 */
package melsavio.satthatlegend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Menu.MainMenu;
import com.google.android.gms.games.GamesClient;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import unnamed.GameProgress;

/** The third title button: sign in, submit the best score, open the leaderboard. */
@RunWith(RobolectricTestRunner.class)
public class ScoreServicesTest {

    static final String BOARD = "leaderboard_easy";

    /** The scores on the board, highest first, as "player=score". */
    private static List<String> board(GamesClient client) {
        List<String> scores = new ArrayList<>();
        // The list is returned right after this call, so it holds scores only if the client runs
        // the listener before loadTopScores returns.
        client.loadTopScores((status, buffer) -> {
            for (int i = 0; i < buffer.getCount(); i++) {
                scores.add(buffer.get(i).getPlayer().getId() + "=" + buffer.get(i).getRawScore());
            }
        }, BOARD, 0);
        return scores;
    }

    private static void assertLeaderboardOpened(Player p) {
        // Taking the next started activity removes it from the shadow's record, so each call
        // checks a separate opening.
        ShadowActivity.IntentForResult opened = shadowOf(p.activity).getNextStartedActivityForResult();
        assertEquals(11999, opened.requestCode);
        assertEquals(BOARD, opened.intent.getStringExtra("leaderboardId"));
    }

    @Test
    public void scoreButtonSignsInSubmitsTheBestScoreAndOpensTheLeaderboard() {
        // A best score of 120 saved by an earlier game.
        RuntimeEnvironment.getApplication().getSharedPreferences("SATTHAT_SETTING", 0).edit().putInt("CURRENT_SCORE", 120).commit();
        Player p = Player.launch();
        p.idle(5);
        MainMenu menu = (MainMenu) p.scene();
        p.tap(BackKeyTest.child(menu, 1, 2));
        p.idle(1);
        // The first tap and the idle after it must not sign in by themselves.
        assertFalse(p.activity.gameHelper.isSignedIn());

        p.tap(BackKeyTest.child(menu, 2, 3));
        assertTrue(p.activity.gameHelper.isSignedIn());
        assertEquals(Arrays.asList("local_player=120"), board(p.activity.gameHelper.getGamesClient()));
        assertLeaderboardOpened(p);

        GameProgress.setScore(300);
        // With 300 now the best score, the same button replaces 120 with 300, leaving a single
        // entry for local_player.
        p.tap(BackKeyTest.child(menu, 2, 3));
        assertEquals(Arrays.asList("local_player=300"), board(p.activity.gameHelper.getGamesClient()));
        assertLeaderboardOpened(p);
    }
}
