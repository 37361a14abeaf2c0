/*
 * Checks the arrow-rain special on day 2 with dice fixed at their highest. One tap must spend its
 * cost, disable and dim the button, and fell both enemies on the field. A second tap on the spent
 * button must spend nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import melsavio.satthatlegend.Player;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpecialsTest {

    @Test
    public void theArrowRainStrikesEveryEnemyForItsCostAndThenIsSpent() throws Exception {
        Player p = Battle.start(2, 0, 1);
        BattleScene b = Battle.game();
        // Every draw of the battle's dice is the highest: arrows deal 9.
        Battle.highestDice();
        // Waits up to 20 seconds until exactly two enemies are on the field.
        Battle.idleUntil(p, 20, () -> Battle.count(b.enemies) == 2);
        SpecialButton arrows = b.cannons[0];
        p.tap(arrows);
        assertEquals(50, GameProgress.getScoreGoal());
        // The tap drops the money to 50, shown on the scoreboard as "Money:50" with the day and
        // population.
        assertEquals("Money:50\nDay:2\nPop:0/20", Battle.text(b.scoreBoard, "statusText"));
        assertFalse(arrows.isEnabled());
        // A spent special is disabled and drawn at half alpha.
        assertEquals(0.5f, arrows.getAlpha(), 0);
        // One arrow per enemy; each lands for 9, which fells these 9-hp enemies.
        p.idle(2);
        assertEquals(0, Battle.count(b.enemies));
        // The score reaches 160 once both enemies fall.
        assertEquals(160, GameProgress.getScore());

        p.tap(arrows);
        // Tapping the disabled button again leaves the money at 50.
        assertEquals(50, GameProgress.getScoreGoal());
    }
}
