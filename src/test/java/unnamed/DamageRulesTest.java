/*
 * Uses a day-3 battle with the dice fixed high to check the damage rules. Health and its bar fall
 * with hits, and healing stops at full health. A dead soldier leaves the army and the population,
 * and a killed archer pays 100. After a wall falls, units ignore damage.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import melsavio.satthatlegend.Player;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DamageRulesTest {

    @Test
    public void hitsLowerHealthAndItsBarTheDeadLeaveAndAnEnemyPaysItsTypesValue() throws Exception {
        Player p = Battle.start(3, 0, 1);
        BattleScene b = Battle.game();
        // With every draw at its highest, the enemy type picked from day 3's table is the last
        // entry, an archer.
        Battle.highestDice();
        Battle.idleUntil(p, 5, b.slots[0]::isReady);
        Battle.drag(p, Battle.lane(0));
        SoldierUnit s = b.allies[0];
        s.takeDamage(4);
        // A level-1 farmer has 10 health, so 4 damage leaves 6, and the bar fill is 6/10 = 0.6 of
        // the bar's width.
        assertEquals(6, s.hp);
        org.andengine.entity.primitive.Rectangle fill = Player.get(s.healthBar, "fill");
        assertEquals(s.healthBar.getWidth() * 0.6f, fill.getWidth(), 0.01);
        // Healing stops at full health.
        s.heal(9);
        assertEquals(10, s.hp);
        // The killing blow: the soldier falls, then leaves the army and the population.
        s.takeDamage(10);
        assertEquals(2, s.state);
        assertEquals(0, fill.getWidth(), 0);
        // The dead soldier is removed a moment after it falls, so a second of idle comes before
        // the check.
        p.idle(1);
        assertNull(b.allies[0]);
        assertNull(s.getParent());
        assertEquals(0, b.ammoCount);
        assertEquals("Pop:0/20", Battle.text(b.scoreBoard, "statusText").split("\n")[2]);

        // An archer (type 1, the last of day 3's table) is worth 100 in score and coin.
        TowerUnit archer = b.enemies[0];
        assertEquals(1, archer.getKind());
        archer.takeDamage(archer.hp);
        p.idle(1);
        assertNull(b.enemies[0]);
        assertEquals(100, GameProgress.getScore());
        assertEquals(100, b.pickups[0].getLevel());

        // Once a wall is down, no unit takes damage any more.
        Battle.idleUntil(p, 15, () -> b.enemies[0] != null);
        b.rightWall.takeDamage(400);
        p.idle(0.2f);
        int hp = b.enemies[0].hp;
        // Health is compared before and after the hit rather than against a fixed value, because
        // the enemy may already have taken hits.
        b.enemies[0].takeDamage(3);
        assertEquals(hp, b.enemies[0].hp);
    }
}
