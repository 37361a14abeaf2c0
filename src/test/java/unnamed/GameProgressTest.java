/*
 * Saves level, gems, score, deck and slot states to storage, wipes them with resetGame and loads
 * them back. On the way it checks that a later, lower score does not replace the saved best.
 * getSavedLevel reads storage directly, so it shows the saved 7 even before loadProgress runs.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import melsavio.satthatlegend.Player;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameProgressTest {

    @Test
    public void theSavedLevelGemsDeckAndSoldierLevelsLoadBackAndOnlyABetterScoreIsKept() {
        Player.launch();
        GameProgress.resetGame();
        GameProgress.setLevel(7);
        GameProgress.setGems(33);
        GameProgress.setSlotState(2, 3);
        GameProgress.setDeckState(1, 2);
        GameProgress.setScore(120);
        GameProgress.saveDeckStates();
        GameProgress.saveSlotStates();
        GameProgress.saveProgress();
        // Saving again with 80 after 120 leaves the best at 120: only a higher score replaces it.
        GameProgress.setScore(80);
        GameProgress.saveProgress();
        assertEquals(120, GameProgress.getBestScore());

        GameProgress.resetGame();
        assertEquals(7, GameProgress.getSavedLevel());
        GameProgress.loadProgress();
        assertEquals(7, GameProgress.getLevel());
        assertEquals(33, GameProgress.getGems());
        assertEquals(120, GameProgress.getScore());
        // Only slot 2 was set (to 3). The other entries keep the values resetGame leaves: 99 in
        // slot 0 and 98 in the rest.
        assertArrayEquals(new int[] {99, 98, 3, 98, 98, 98, 98, 98, 98}, GameProgress.getSlotStates());
        // Only deck entry 1 was set (to 2). Entries 0, 2 and 3 come back as 99 and entries 4 to 6
        // as 98.
        assertArrayEquals(new int[] {99, 2, 99, 99, 98, 98, 98}, GameProgress.getDeckStates());
    }
}
