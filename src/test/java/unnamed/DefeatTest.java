/*
 * Lets the enemies win a day-2 battle, then tests both buttons of the defeat screen. Retry builds
 * a new battle at the same level. Continue, after a second defeat, returns to MainMenu's level
 * select and saves the higher score under CURRENT_SCORE.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import Menu.MainMenu;
import melsavio.satthatlegend.Player;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DefeatTest {

    @Test
    public void enemiesBreakingOurWallLoseTheRoundThenRetryOrContinue() throws Exception {
        Player p = Battle.start(2, 0, 1);
        BattleScene b = Battle.game();
        // Left alone, the enemies batter our wall down.
        Battle.idleUntil(p, 200, () -> Battle.overlay() != null);
        LevelScene lost = LevelScene.getInstance(b);
        assertSame(lost, Battle.overlay());
        assertEquals(2, b.state);
        // On defeat the camera must be centred on half a cell width, to within one unit.
        assertEquals(BattleScene.cellWidth / 2, BattleScene.camera.getCenterX(), 1);
        assertEquals("Level:2", Battle.text(lost, "levelText"));

        p.tap(Battle.find(lost, LevelRetryButton.class));
        p.idle(3);
        BattleScene again = Battle.game();
        assertNotSame(b, again);
        assertSame(again, p.scene());
        assertEquals(1, again.state);
        assertEquals(2, GameProgress.getLevel());

        // Continue keeps a better score as the best one and goes back to the map.
        GameProgress.setScore(300);
        // 400 damage brings down our wall at once, for the second defeat.
        again.leftWall.takeDamage(400);
        p.idle(6);
        // The Continue button is searched for in the same LevelScene object that appeared at the
        // first defeat.
        p.tap(Battle.find(lost, LevelContinueButton.class));
        p.idle(3);
        assertSame(MainMenu.getInstance(), p.scene());
        // Casting to Object selects String.valueOf(Object), which gives "null" instead of failing
        // if screen is null.
        assertEquals("levelSelect", String.valueOf((Object) MainMenu.getInstance().screen));
        assertEquals(300, RuntimeEnvironment.getApplication().getSharedPreferences("SATTHAT_SETTING", 0)
                .getInt("CURRENT_SCORE", 0));
    }
}
