/*
 * Checks that an archer's arrow deals its damage only when its flight ends. The test places an
 * archer on the first enemy's lane and steps frames until the arrow appears. It then idles half
 * the expected flight and the rest, checking hit points and arrow position at each point. The
 * expected flight time is taken from the distance between archer and enemy.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import melsavio.satthatlegend.Player;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShotTest {

    @Test
    public void anArchersShotDealsItsDamageWhenItsMoveEnds() {
        Player p = Battle.start(2, 1, 3);
        BattleScene b = Battle.game();
        Battle.idleUntil(p, 3, () -> b.enemies[0] != null);
        TowerUnit enemy = b.enemies[0];
        // Waits up to 5 seconds for the first card slot to be ready before dragging it onto the
        // enemy's lane.
        Battle.idleUntil(p, 5, b.slots[0]::isReady);
        Battle.drag(p, Battle.lane(enemy.getLevel()));
        SoldierUnit archer = b.allies[0];
        // The archer stops when the enemy comes in range and shoots after its draw.
        ArrowSprite shot = null;
        // Steps about 60 frames per second, for up to 1500 frames (24 seconds), until an arrow
        // shows up in the archer's parent layer.
        for (int i = 0; i < 1500 && shot == null; i++) {
            p.idle(0.016f);
            shot = Battle.find((Layer) archer.getParent(), ArrowSprite.class);
        }
        // The arrow's end point is the enemy's x plus the scene's offsetX.
        float end = enemy.getX() + BattleScene.offsetX;
        // The flight lasts 0.003 seconds per pixel of distance. For example, 200 pixels gives 0.6
        // seconds.
        float flight = Math.abs(enemy.getX() - archer.getX()) * 0.003f;
        int hp = enemy.hp;
        // Halfway through, the enemy is not yet hurt and the arrow is still more than 10 pixels
        // short of its end.
        p.idle(flight / 2);
        assertEquals(hp, enemy.hp);
        assertTrue(shot.getX() < end - 10);
        // The extra 0.05 seconds is a margin so the move has surely finished before the damage is
        // checked.
        p.idle(flight / 2 + 0.05f);
        assertEquals(end, shot.getX(), 1);
        assertEquals(hp - archer.damage, enemy.hp);
        assertEquals(4, archer.damage);
    }
}
