/*
 * Each test launches several times in one JVM and reads SatthatSetting afterwards. launchOn sets
 * Robolectric display qualifiers before launching, so the camera can be checked on different
 * screens. The prompt test counts dialogs across launches: the third launch shows one, the sixth
 * another, and once rated, none.
 */
package melsavio.satthatlegend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import com.google.android.gms.ads.AdView;
import org.andengine.opengl.view.RenderSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Start-up beyond the scene (camera, options, banner, launch count) and the rate prompt. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private static SharedPreferences settings(Player p) {
        return p.activity.getSharedPreferences("SatthatSetting", 0);
    }

    private static Player launchOn(String qualifiers) {
        RuntimeEnvironment.setQualifiers(qualifiers);
        return Player.launch();
    }

    @Test
    public void sizesTheCameraFromTheDisplayAddsTheBannerAndCountsTheLaunch() {
        // 4 x 2.25 inches: 800 * 4 / 4.472441 and 480 * 2.25 / 2.805118.
        Player p = launchOn("w640dp-h360dp-mdpi");
        // The quotients are about 715.49 and 385.01, which the asserts check as whole numbers 715
        // and 385.
        assertEquals(715f, p.activity.cameraWidth, 0f);
        assertEquals(385f, p.activity.cameraHeight, 0f);
        // The engine's camera is the same object as resolutionPolicy.
        assertSame(p.activity.resolutionPolicy, p.activity.getEngine().getCamera());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, p.activity.getRequestedOrientation());
        assertTrue((p.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // The content view's first child is a layout with the render surface first and the visible
        // AdView banner second.
        ViewGroup content = (ViewGroup) p.activity.getWindow().getDecorView().findViewById(android.R.id.content);
        ViewGroup layout = (ViewGroup) content.getChildAt(0);
        assertTrue(layout.getChildAt(0) instanceof RenderSurfaceView);
        assertTrue(layout.getChildAt(1) instanceof AdView);
        assertEquals(View.VISIBLE, layout.getChildAt(1).getVisibility());
        assertEquals(1, settings(p).getInt("count", 0));

        // Much larger and much smaller displays give 1600 by 960 and 320 by 240, and the counter
        // reaches 3 after this test's three launches.
        p = launchOn("w2000dp-h1500dp-mdpi");
        assertEquals(1600f, p.activity.cameraWidth, 0f);
        assertEquals(960f, p.activity.cameraHeight, 0f);
        p = launchOn("w100dp-h100dp-mdpi");
        assertEquals(320f, p.activity.cameraWidth, 0f);
        assertEquals(240f, p.activity.cameraHeight, 0f);
        assertEquals(3, settings(p).getInt("count", 0));
    }

    /**
     * Three more launches, taking the counter to the next multiple of three.
     */
    private static Player launchThrice() {
        Player.launch();
        Player.launch();
        return Player.launch();
    }

    @Test
    public void asksForARatingOnEveryThirdLaunchUntilRated() {
        // Launches one and two show no dialog; the third does.
        Player.launch();
        Player.launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        Player p = Player.launch();
        AlertDialog later = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(later.isShowing());
        // Negative dismisses the dialog without starting any activity.
        later.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        p.idle(0.1f);
        assertFalse(later.isShowing());
        assertNull(shadowOf(p.activity).getNextStartedActivity());

        p = launchThrice();
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate != later && rate.isShowing());
        // On launch six a new dialog appears, and positive opens a market URI with ACTION_VIEW and
        // stores rating 1.
        rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        p.idle(0.1f);
        Intent store = shadowOf(p.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market", store.getData().getScheme());
        assertEquals(1, settings(p).getInt("rating", 0));

        // Once the rating is 1, launch nine shows no new dialog.
        launchThrice();
        assertSame(rate, ShadowAlertDialog.getLatestAlertDialog());
    }
}
