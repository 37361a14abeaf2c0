/*
 * Takes an elephant card on day 2 through the deploy rules. It is refused while money is short.
 * Once money is added, it spawns in the drop lane with its kind's level-1 stats, costs 160 and
 * counts as 5 population. It is refused again when the army is full.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import melsavio.satthatlegend.Player;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeployTest {

    @Test
    public void aReadyAffordableCardDroppedOnALaneSpawnsItsSoldierThere() throws Exception {
        // The elephant costs 160 at level 1; a battle at day 2 starts with 150.
        Player p = Battle.start(2, 7, 1);
        BattleScene b = Battle.game();
        UpgradeSprite card = b.slots[0];
        Battle.idleUntil(p, 15, card::isReady);
        assertTrue(card.isAlerting());
        // 150 is below the price of 160, so this drop deploys nothing and charges nothing.
        Battle.drag(p, Battle.lane(2));
        assertEquals(0, Battle.count(b.allies));
        assertEquals(150, GameProgress.getScoreGoal());

        GameProgress.addScoreGoal(200);
        p.idle(0.1f);
        // 150 + 200 makes 350, and the deploy leaves 190.
        Battle.drag(p, Battle.lane(2));
        SoldierUnit s = b.allies[0];
        assertEquals(7, s.getKind());
        // getLevel is the lane index, 2 here, and the unit's y must match that lane's spawn y
        // exactly.
        assertEquals(2, s.getLevel());
        assertSame(b.layerFront, s.getParent());
        assertEquals(BattleScene.spawnYs[2], s.getY(), 0);
        assertEquals(GameProgress.allyHealth[7][0], s.hp);
        assertEquals(190, GameProgress.getScoreGoal());
        assertEquals("Money:190\nDay:2\nPop:5/20", Battle.text(b.scoreBoard, "statusText"));
        assertFalse(card.isReady());
        // The soldier walks towards the enemy wall.
        p.idle(1);
        assertTrue(s.getX() > 0);

        // A full army (four elephants' weight) refuses the ready card.
        Battle.idleUntil(p, 15, card::isReady);
        // Forcing ammoCount, the population, up to maxAllies fills the army without deploying more
        // soldiers; a limit of 20 is four elephants of 5 each.
        b.ammoCount = b.maxAllies;
        p.idle(0.1f);
        int money = GameProgress.getScoreGoal();
        Battle.drag(p, Battle.lane(0));
        assertEquals(1, Battle.count(b.allies));
        assertEquals(money, GameProgress.getScoreGoal());
    }
}
