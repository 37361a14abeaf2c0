/*
 * Checks which of GameProgress's level tables drive a day-4 battle. Dice fixed at their highest
 * make every draw predictable. The timing of the second group is traced, then the quick tables are
 * switched on by lowering our wall to a third and switched off again by lowering theirs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import melsavio.satthatlegend.Player;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpawnRulesTest {

    @Test
    public void groupsAndDelaysComeFromTheLevelsTablesAndQuickenWhenOurWallIsLow() throws Exception {
        Player p = Battle.start(4, 0, 1);
        BattleScene b = Battle.game();
        // The dice always roll their highest: the last enemy type of the day's table, the last
        // lane, the biggest group.
        Battle.highestDice();
        Battle.idleUntil(p, 3, () -> b.enemies[0] != null);
        // The first enemy appears at wave step 2.
        assertEquals(2, b.waveTimer);
        assertEquals(1, b.enemies[0].getKind());
        assertEquals(2, b.enemies[0].getLevel());
        // The hit points, the count cap and the next group's kind and delay are all read from the
        // tables, with day 4 as the index where a day applies.
        assertEquals(GameProgress.enemyHealth[1][0], b.enemies[0].hp);
        assertEquals(GameProgress.levelCaps[1], b.enemyCount);
        assertEquals(GameProgress.tierLevelsA[4], b.pendingKind);
        assertEquals(GameProgress.timeCosts[4], b.lives);

        // A wave step is ten ticks of a tenth of a second; the next group comes at step 10.
        Battle.idleUntil(p, 9, () -> b.waveTimer == 9);
        // At step 9 only the first enemy is out. At step 10 the next group of three arrives,
        // giving 4.
        assertEquals(1, Battle.count(b.enemies));
        Battle.idleUntil(p, 2, () -> b.waveTimer == 10);
        assertEquals(4, Battle.count(b.enemies));
        assertEquals(8, b.enemyCount);

        // Our wall down to a third: groups and delays switch to the quick tables.
        b.leftWall.takeDamage(400 - 400 / 3);
        assertTrue(b.autoFire);
        Battle.idleUntil(p, 12, () -> b.waveTimer == 20);
        // The group at step 20 takes its delay from goldCosts and its kind from tierLevelsB, both
        // at index 4.
        assertEquals(GameProgress.goldCosts[4], b.lives);
        assertEquals(GameProgress.tierLevelsB[4], b.pendingKind);
        // Theirs down to a third switches back.
        b.rightWall.takeDamage(400 - 400 / 3);
        // Once the enemy wall is also down to a third, the spawn delay comes from timeCosts again.
        assertEquals(GameProgress.timeCosts[4], b.getSpawnDelay());
    }
}
