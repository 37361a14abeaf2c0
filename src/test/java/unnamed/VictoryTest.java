/*
 * Wins day 2 by felling the enemy wall and follows the win to its end. The wall's removal is
 * queued once, the camera pans, the level panel opens, and the bonus is added at 80 per day. Next
 * level then saves level 3, gems and score and returns to level select. The test then plays day 3
 * from the menu, where the lower rating gives 60 per day. Retry must dispose every part of the old
 * battle and start a fresh one on the same day.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Menu.MainMenu;
import android.content.SharedPreferences;
import melsavio.satthatlegend.Player;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VictoryTest {

    @Test
    public void theFallenEnemyWallWinsTheRoundThenNextLevelSavesAndRestartReplays() throws Exception {
        Player p = Battle.start(2, 0, 1);
        BattleScene b = Battle.game();
        GameProgress.setScore(50);
        // The enemy wall falls before our wall was ever hit: the best rating.
        b.rightWall.takeDamage(400);
        // A blow on the fallen wall before its removal queues that removal no second time.
        b.rightWall.takeDamage(1);
        // Reads the engine's private posted list: exactly one UnitDeathTask is queued despite two
        // hits on the wall.
        assertEquals(1, ((java.util.List<?>) Player.get(GameAssets.getEngine(), "posted")).stream().filter(r -> r instanceof UnitDeathTask).count());
        p.idle(0.2f);
        // After 0.2 seconds the battle reaches state 2 and the wall has been removed.
        assertEquals(2, b.state);
        assertNull(b.rightWall);
        p.idle(2);
        // Two more seconds pan the camera past 95% of cellWidth, and the panel is still not shown.
        assertTrue(BattleScene.camera.getCenterX() > BattleScene.cellWidth * 0.95f);
        assertNull(Battle.overlay());
        p.idle(4);
        GameLevelScene won = GameLevelScene.forManager(b);
        assertSame(won, Battle.overlay());
        assertEquals("Level:2", Battle.text(won, "levelLabel"));
        // A win with our wall never hit gives pending index 4 and shows tile 0 on marker 3.
        assertEquals(4, GameProgress.getPendingIndex());
        assertEquals(0, (int) Player.get(((Object[]) Player.get(won, "markers"))[3], "mCurrentTileIndex"));
        // 50 + 2 * 80 = 210, the score then found saved under CURRENT_SCORE.
        assertEquals(50 + 2 * 80, GameProgress.getScore());

        p.tap(Battle.find(won, NextLevelButton.class));
        p.idle(3);
        assertSame(MainMenu.getInstance(), p.scene());
        assertEquals("levelSelect", String.valueOf((Object) MainMenu.getInstance().screen));
        // Next level writes the level, gems and score to the SATTHAT_SETTING preferences.
        SharedPreferences saved = RuntimeEnvironment.getApplication().getSharedPreferences("SATTHAT_SETTING", 0);
        assertEquals(3, GameProgress.getLevel());
        assertEquals(3, saved.getInt("CURRENT_LEV", 0));
        assertEquals(6, saved.getInt("GEM", 0));
        assertEquals(210, saved.getInt("CURRENT_SCORE", 0));

        // Day 3, won after our wall took a hit: rating 3; restart plays day 3 again.
        MainMenu.getInstance().startLevel();
        p.idle(1);
        BattleScene again = Battle.game();
        // Waits up to 30 seconds for bonusActive to clear before knocking the enemy wall down.
        Battle.idleUntil(p, 30, () -> !again.bonusActive);
        again.rightWall.takeDamage(400);
        p.idle(6);
        assertEquals(3, GameProgress.getPendingIndex());
        assertEquals(1, (int) Player.get(((Object[]) Player.get(won, "markers"))[3], "mCurrentTileIndex"));
        // At rating 3 the bonus is 60 per day: 210 + 3 * 60 = 390.
        assertEquals(210 + 3 * 60, GameProgress.getScore());
        // The battle's children are copied before the retry, so their disposal can still be
        // checked after the scene is replaced.
        SceneChild[] parts = new SceneChild[again.getChildCount()];
        for (int i = 0; i < parts.length; i++) {
            parts[i] = again.getChild(i);
        }
        p.tap(Battle.find(won, RetryButton.class));
        p.idle(3);
        assertNotSame(again, p.scene());
        // The replaced battle is unloaded whole.
        for (SceneChild part : parts) {
            assertTrue(part.isDisposed());
        }
        assertSame(Battle.game(), p.scene());
        // The new battle starts in state 1. The restart changes neither the level nor the gems.
        assertEquals(1, Battle.game().state);
        assertEquals(3, GameProgress.getLevel());
        assertEquals(6, GameProgress.getGems());
    }
}
