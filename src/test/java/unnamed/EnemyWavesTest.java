/*
 * Follows enemy spawning on day 1. The first enemy arrives at wave step 2 along with the tutorial,
 * which pauses the battle until it is skipped; nine Next taps cycle through its messages.
 * Afterwards spawning resumes. Each spawn adds 5 money while money is under 150, and the next
 * enemy takes the lane of the last deployed soldier.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import melsavio.satthatlegend.Player;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnemyWavesTest {

    @Test
    public void enemiesComeOnTheTickWithTheTutorialAtTheFirstSpawnOfDayOne() throws Exception {
        Player p = Battle.start(1, 0, 1);
        BattleScene b = Battle.game();
        assertEquals(0, Battle.count(b.enemies));
        // The first spawn comes at the second wave step and brings the tutorial over the battle.
        Battle.idleUntil(p, 3, () -> Battle.overlay() != null);
        assertEquals(2, b.waveTimer);
        TutorialScene tutorial = TutorialScene.getInstance(b);
        assertSame(tutorial, Battle.overlay());
        TowerUnit first = b.enemies[0];
        assertEquals(0, first.getKind());
        // An enemy's getLevel is its lane. It spawns at that lane's y and is parented to the back,
        // middle or front layer for lanes 0, 1 and 2.
        assertEquals(BattleScene.spawnYs[first.getLevel()], first.getY(), 0);
        assertSame(new Layer[] {b.layerBack, b.layerMid, b.layerFront}[first.getLevel()], first.getParent());

        // The battle waits below the panel.
        int wave = b.wave;
        float x = first.getX();
        // While the tutorial is up, two seconds pass with neither the wave counter nor the enemy
        // moving.
        p.idle(2);
        assertEquals(wave, b.wave);
        assertEquals(x, first.getX(), 0);

        String[] shown = new String[9];
        for (int i = 0; i < 9; i++) {
            shown[i] = Battle.text(tutorial, "messageText");
            p.tap(Battle.find(tutorial, NextButton.class));
        }
        assertEquals("Our mission in every battle is to win back the strong hold", shown[1]);
        // The ninth message equals the first, so the tutorial cycles after eight messages.
        assertEquals(shown[0], shown[8]);
        p.tap(Battle.find(tutorial, SkipButton.class));
        p.idle(1);
        assertNull(Battle.overlay());
        assertTrue(b.wave > wave && first.getX() < x);

        // Money under 150 trickles in with each spawn; the next one follows the last soldier's lane.
        Battle.idleUntil(p, 5, b.slots[0]::isReady);
        // Takes the lane after the first enemy's, wrapping from 2 to 0, so the expected lane
        // cannot match the first enemy's lane by chance.
        int lane = (first.getLevel() + 1) % 3;
        Battle.drag(p, Battle.lane(lane));
        assertEquals(100, GameProgress.getScoreGoal());
        Battle.idleUntil(p, 15, () -> b.waveTimer == 11);
        assertEquals(1, Battle.count(b.enemies));
        Battle.idleUntil(p, 2, () -> b.waveTimer == 12);
        assertEquals(2, Battle.count(b.enemies));
        // The second enemy must take the lane the soldier was just dropped in.
        assertEquals(lane, b.enemies[1].getLevel());
        // The spawn at wave step 12 adds 5 to the 100 left after the deploy.
        assertEquals(105, GameProgress.getScoreGoal());
        assertEquals(GameProgress.timeCosts[1], b.lives);
    }
}
