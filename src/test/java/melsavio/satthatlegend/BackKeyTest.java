/*
 * Walks one launch from the splash to the title, the map and the shop, pressing back on each.
 * child reaches the menu's controls by layer and index, and assertTitle waits a second before
 * checking screen index 0 with layer 2 at x 0. On the title, back first opens a quit dialog and
 * then a second dialog tied to rating; on screens 1 and 2 it returns to the title.
 */
package melsavio.satthatlegend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Menu.MainMenu;
import Menu.SplashScene;
import android.app.AlertDialog;
import android.content.Intent;
import org.andengine.entity.shape.Shape;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import unnamed.Layer;

/** The back key on the splash, the title, the map and the shop. */
@RunWith(RobolectricTestRunner.class)
public class BackKeyTest {

    /** A child of the menu by its place in the scene graph. */
    static Shape child(MainMenu menu, int layer, int index) {
        // In the taps below, layer 1 leads to the title, layer 2 to screen 1 and layer 3 to screen
        // 2.
        return (Shape) ((Layer) menu.getChild(layer)).getChild(index);
    }

    /** The title screen is on screen: index 0 and the menu layer slid in. */
    private static void assertTitle(Player p, MainMenu menu) {
        p.idle(1);
        assertEquals(0, menu.getScreenIndex());
        assertEquals(0f, ((Layer) menu.getChild(2)).getX(), 0f);
    }

    @Test
    public void backDoesNothingOnTheSplashReturnsToTheTitleAndAsksToQuitThere() {
        Player p = Player.launch();
        // Back during the splash shows no dialog and keeps the splash on screen.
        p.activity.onBackPressed();
        p.idle(0.1f);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(p.scene() instanceof SplashScene);

        p.idle(5);
        MainMenu menu = (MainMenu) p.scene();
        p.tap(child(menu, 1, 2));
        assertTitle(p, menu);
        p.activity.onBackPressed();
        AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Quit game", shadowOf(quit).getTitle());
        // The quit dialog's negative button dismisses it without starting any activity.
        quit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        p.idle(0.1f);
        assertFalse(quit.isShowing());
        assertNull(shadowOf(p.activity).getNextStartedActivity());

        // The second back on the title brings a dialog whose neutral button opens a view intent
        // and stores rating 1 in SatthatSetting.
        p.activity.onBackPressed();
        AlertDialog rating = ShadowAlertDialog.getLatestAlertDialog();
        rating.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        p.idle(0.1f);
        assertFalse(rating.isShowing());
        assertEquals(Intent.ACTION_VIEW, shadowOf(p.activity).getNextStartedActivity().getAction());
        assertEquals(1, p.activity.getSharedPreferences("SatthatSetting", 0).getInt("rating", 0));

        // Screens 1 and 2 are reached through layers 2 and 3, and back from either returns to the
        // title.
        p.tap(child(menu, 2, 2));
        p.idle(1);
        assertEquals(1, menu.getScreenIndex());
        p.activity.onBackPressed();
        assertTitle(p, menu);
        p.tap(child(menu, 2, 2));
        p.idle(1);
        p.tap(child(menu, 3, 1));
        p.idle(1);
        assertEquals(2, menu.getScreenIndex());
        p.activity.onBackPressed();
        assertTitle(p, menu);
        // No dialog appears on these backs, since the latest is still the rating one.
        assertSame(rating, ShadowAlertDialog.getLatestAlertDialog());
    }
}
