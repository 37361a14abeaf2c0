/*
 * Robolectric tests of the shop panel: selecting soldiers, buying and selling upgrade steps,
 * filling and clearing deck places, and unlocks tied to the day. Each test reaches the shop
 * through MainMenuTest.shop. It then either taps buttons through Player or calls UpgradeMenu
 * methods directly after setting GameProgress state. The values used throughout are 99 for an
 * unowned soldier or an empty deck place, 98 for a locked one, and 1 to 3 for bought levels.
 */
package Menu;

import static melsavio.satthatlegend.Player.get;
import static Menu.MainMenuTest.shop;
import static Menu.MainMenuTest.tile;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import melsavio.satthatlegend.Player;
import org.andengine.entity.shape.Shape;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import unnamed.GameProgress;
import unnamed.UnlockPopup;

@RunWith(RobolectricTestRunner.class)
public class UpgradeMenuTest {

    static String text(Object panel, String name) throws ReflectiveOperationException {
        return ((Text) get(panel, name)).getText().toString();
    }

    @Test
    public void aPlayerPicksBuysAddsSellsAndEmptiesASlot() throws Exception {
        Player p = shop();
        UpgradeMenu shop = MainMenu.getInstance().shopPanel;
        // gemButtons select a soldier, and the info bar shows its name, description and price.
        p.tap(shop.gemButtons[0]);
        Object info = get(shop, "soldierBar");
        assertEquals("Farmer", text(info, "nameText"));
        assertEquals(GameProgress.descriptions[0], text(info, "descriptionText"));
        assertEquals("Price:2", text(info, "priceText"));
        // A stat bar's fill starts where its label's tenth ends, however full.
        Shape bar = ((Shape[]) get(info, "statBars"))[0];
        Shape fill = get(bar, "fill");
        // The fill's left edge, in scene coordinates, lies a tenth of the bar width to the right
        // of the bar's; a 200-wide bar puts it 20 in.
        assertEquals(bar.getWidth() * 0.1f, fill.convertLocalToSceneCoordinates(0, 0)[0] - bar.convertLocalToSceneCoordinates(0, 0)[0], 0.01);
        // Soldier 1 is still locked on day 1, so tapping it leaves the bar on Farmer.
        p.tap(shop.gemButtons[1]);
        assertEquals("Farmer", text(info, "nameText"));

        // actionButtons[0] buys: 2 gems become 0, soldier 0 goes to level 1 and its button label
        // follows. A second buy with no gems shows a toast and changes nothing.
        p.tap(shop.actionButtons[0]);
        assertEquals(1, GameProgress.getSlotState(0));
        assertEquals(0, GameProgress.getGems());
        assertEquals("Gem:0", shop.gemText.getText().toString());
        assertEquals("Level:1", text(shop.gemButtons[0], "levelText"));
        p.tap(shop.actionButtons[0]);
        p.idle(0.1f);
        assertEquals("Not enough GEM!!!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, GameProgress.getSlotState(0));

        // actionButtons[1] puts the soldier in deck place 0, and tapping that slot empties it back
        // to 99.
        p.tap(shop.actionButtons[1]);
        assertEquals(0, GameProgress.getDeckStates()[0]);
        assertEquals(0, shop.slots[0].getState());
        p.tap(shop.slots[0]);
        assertEquals(99, GameProgress.getDeckStates()[0]);
        assertEquals(99, shop.slots[0].getState());

        // The soldier is added again, then actionButtons[2] sells its one level: the 2 gems
        // return, the soldier is unowned again and its deck place is emptied.
        p.tap(shop.actionButtons[1]);
        p.tap(shop.actionButtons[2]);
        assertEquals(2, GameProgress.getGems());
        assertEquals("Gem:2", shop.gemText.getText().toString());
        assertEquals(99, GameProgress.getSlotState(0));
        assertEquals(99, shop.slots[0].getState());
    }

    @Test
    public void upgradesCostTheirStepAndSellingRefundsTheLastStep() throws Exception {
        shop();
        UpgradeMenu shop = MainMenu.getInstance().shopPanel;
        // Soldier 8 is made available at 99 and given 100 gems so all three of its steps can be
        // bought.
        int[] costs = GameProgress.upgradeCosts[8];
        GameProgress.setSlotState(8, 99);
        GameProgress.setGems(100);
        shop.selectLevel(8);
        int gems = 100;
        for (int level = 1; level <= 3; level++) {
            // Step k costs costs[k-1]; for example, with costs {5, 10, 20} the gems go 95, 85, 65.
            shop.buySelected();
            gems -= costs[level - 1];
            assertEquals(gems, GameProgress.getGems());
            assertEquals(level, GameProgress.getSlotState(8));
        }
        // At level 3 the buy button shows tile 3, and a further buy changes neither gems nor
        // level, so 3 is the cap.
        assertEquals(3, tile(shop.actionButtons[0]));
        shop.buySelected();
        assertEquals(gems, GameProgress.getGems());
        assertEquals(3, GameProgress.getSlotState(8));

        // Selling walks back down, each sale refunding the step that bought the current level,
        // costs[2] first; the last sale also takes the soldier out of deck place 0.
        shop.addSoldierToSlot();
        for (int level = 2; level >= 0; level--) {
            shop.sellSelected();
            gems += costs[level];
            assertEquals(gems, GameProgress.getGems());
        }
        assertEquals(99, GameProgress.getSlotState(8));
        assertEquals(99, GameProgress.getDeckStates()[0]);
        // With nothing left to sell, another sale leaves the gems at 100.
        shop.sellSelected();
        assertEquals(100, GameProgress.getGems());
    }

    @Test
    public void theBarTakesEachBoughtSoldierOnceIntoItsOpenSlots() throws Exception {
        shop();
        UpgradeMenu shop = MainMenu.getInstance().shopPanel;
        // Soldiers 0 to 5 are owned at level 1 and soldier 6 is unowned.
        for (int i = 0; i < 6; i++) {
            GameProgress.setSlotState(i, 1);
        }
        GameProgress.setSlotState(6, 99);
        // Adds in the order 6, 0, 1, 0, 2, 3, 4. Soldier 6 is skipped as unowned and the second 0
        // as a duplicate. Soldier 4 finds no open place, because places 4 to 6 are locked.
        for (int i : new int[] {6, 0, 1, 0, 2, 3, 4}) {
            shop.selectLevel(i);
            shop.addSoldierToSlot();
        }
        assertArrayEquals(new int[] {0, 1, 2, 3, 98, 98, 98}, GameProgress.getDeckStates());
        assertTrue(shop.hasSoldier());

        // Clearing place 1 opens it, and the next add puts the still-selected soldier 4 there.
        shop.clearSlot(1);
        assertEquals(99, shop.slots[1].getState());
        shop.addSoldierToSlot();
        assertArrayEquals(new int[] {0, 4, 2, 3, 98, 98, 98}, GameProgress.getDeckStates());
        for (int i = 0; i < 4; i++) {
            shop.clearSlot(i);
        }
        assertFalse(shop.hasSoldier());
    }

    @Test
    public void daysUnlockSoldiersAndSlotsWithPopupsClosedByTheirButton() throws Exception {
        Player p = shop();
        UpgradeMenu shop = MainMenu.getInstance().shopPanel;
        // Popups are appended after the panel's existing children, so index children is the newest
        // one.
        int children = shop.getChildCount();
        // Day 4 unlocks soldier 1, from 98 to 99, along with its button, while soldier 2 stays
        // locked; a popup is shown.
        GameProgress.setLevel(4);
        shop.updateForDay();
        assertEquals(99, GameProgress.getSlotState(1));
        assertFalse(shop.gemButtons[1].isLocked());
        assertEquals(98, GameProgress.getSlotState(2));
        UnlockPopup popup = (UnlockPopup) shop.getChild(children);
        assertEquals("Unlock new soldier", get(popup, "label"));
        assertEquals(children + 1, shop.getChildCount());
        // After a second, tapping the popup's unit preview detaches the popup.
        p.idle(1);
        p.tap((Shape) get(popup, "unitPreview"));
        assertNull(popup.getParent());

        // Day 6 shows the enemy variant of the popup without unlocking soldier 2.
        GameProgress.setLevel(6);
        shop.updateForDay();
        assertEquals("Enemy unlock new soldier", get(shop.getChild(children), "label"));
        assertEquals(98, GameProgress.getSlotState(2));

        // Days 14 and 19 open deck places 4 and 5 in turn, while place 6 stays locked at 98.
        GameProgress.setLevel(14);
        shop.updateForDay();
        assertArrayEquals(new int[] {99, 99, 99, 99, 99, 98, 98}, GameProgress.getDeckStates());
        assertEquals(99, shop.slots[4].getState());
        GameProgress.setLevel(19);
        shop.updateForDay();
        assertArrayEquals(new int[] {99, 99, 99, 99, 99, 99, 98}, GameProgress.getDeckStates());
    }
}
