/*
 * Plays one enemy against one level-3 farmer on day 2. The enemy reaches our wall and hits it, and
 * a soldier dropped in the enemy's lane then kills it. The dead enemy leaves a coin worth 80,
 * which adds to money when tapped. The soldier then goes on to damage the enemy wall.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import melsavio.satthatlegend.Player;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CombatTest {

    @Test
    public void unitsWalkAndFightTheDeadEnemyDropsACoinAndWallsTakeHits() throws Exception {
        Player p = Battle.start(2, 0, 3);
        BattleScene b = Battle.game();
        Battle.idleUntil(p, 3, () -> b.enemies[0] != null);
        TowerUnit enemy = b.enemies[0];
        // Unopposed, the enemy walks to the left wall and strikes it; each hit shows a flash.
        Battle.idleUntil(p, 30, () -> Battle.find(b, HitEffectSprite.class) != null);
        assertTrue(Battle.health(b.leftWall) < 400);
        assertTrue(enemy.getX() < b.leftWall.getX() + b.leftWall.getWidth());

        // A soldier sent into its lane fights it there until it dies.
        Battle.drag(p, Battle.lane(enemy.getLevel()));
        SoldierUnit soldier = b.allies[0];
        Battle.idleUntil(p, 10, () -> b.enemies[0] == null);
        assertEquals(2, enemy.state);
        assertTrue(soldier.hp < soldier.maxHp);
        // The kill adds 80 to the score. Money, read through getScoreGoal, grows only once the
        // coin is tapped.
        assertEquals(80, GameProgress.getScore());
        LevelSprite coin = b.pickups[0];
        assertEquals(80, coin.getLevel());
        // The coin must appear within one unit of where the enemy died.
        assertEquals(enemy.getX(), coin.getX(), 1);

        int money = GameProgress.getScoreGoal();
        p.tap(coin);
        assertEquals(money + 80, GameProgress.getScoreGoal());
        assertNull(b.pickups[0]);
        assertNull(coin.getParent());

        // The soldier goes on to the enemy wall and strikes it.
        Battle.idleUntil(p, 30, () -> Battle.health(b.rightWall) < 400);
    }
}
