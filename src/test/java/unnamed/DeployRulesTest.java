/*
 * Checks how a dropped card picks its lane and what it charges on day 2, where money starts at 150
 * and a level-2 farmer costs 60. The lane is the one under the finger at release. A drop above the
 * first lane counts as lane 0, and a drop below the last lane deploys nothing. An unaffordable
 * card warns and refuses.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import melsavio.satthatlegend.Player;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeployRulesTest {

    @Test
    public void theLaneIsTheOneUnderTheFingerOnReleaseAndTheSoldiersLevelSetsPriceAndStats()
            throws Exception {
        // A farmer at soldier level 2 costs 60.
        Player p = Battle.start(2, 0, 2);
        BattleScene b = Battle.game();
        UpgradeSprite card = b.slots[0];
        assertEquals("60", Battle.text(card, "countLabel"));
        Battle.idleUntil(p, 5, card::isReady);

        // Let go below the last lane: nothing is deployed or charged, and no lane stays chosen, so
        // a tap on the card and then on the field deploys nothing either.
        Battle.drag(p, b.lanes[2].getY() + b.lanes[2].getHeight() + 3);
        p.tap(card);
        p.tap(200, 150);
        assertEquals(0, Battle.count(b.allies));
        assertEquals(150, GameProgress.getScoreGoal());
        assertTrue(card.isReady());

        // Above the first lane counts as the first lane.
        Battle.drag(p, b.lanes[0].getY() - 30);
        assertEquals(0, b.allies[0].getLevel());
        assertEquals(90, GameProgress.getScoreGoal());
        assertEquals(GameProgress.allyHealth[0][1], b.allies[0].hp);
        assertEquals(GameProgress.allyDamage[0][1], b.allies[0].damage);
        assertEquals(GameProgress.allyWallDamage[0][1], b.allies[0].wallDamage);
        Battle.idleUntil(p, 5, card::isReady);
        // One unit inside lane 1's top edge is enough, and 90 - 60 leaves 30.
        Battle.drag(p, b.lanes[1].getY() + 1);
        assertEquals(1, b.allies[1].getLevel());
        assertEquals(30, GameProgress.getScoreGoal());
        // The lane highlight must be hidden again after release.
        assertFalse(b.lanes[1].isVisible());

        // 30 is short of the price: the card warns and refuses.
        Battle.idleUntil(p, 5, card::isReady);
        assertTrue(card.isAlerting());
        Battle.drag(p, Battle.lane(2));
        assertEquals(2, Battle.count(b.allies));
        assertEquals(30, GameProgress.getScoreGoal());
    }
}
