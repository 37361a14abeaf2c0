/*
 * Checks that dragging on the battlefield pans the camera and that panning stops at fixed limits
 * on both sides. It also checks that a card on the HUD keeps its screen position while the camera
 * moves.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import melsavio.satthatlegend.Player;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraPanTest {

    /** Drags across the field from x0 by dx per step, letting the camera follow. */
    private static void swipe(Player p, float x0, float dx, int steps) {
        // Drags at y=230 and releases where the last move ended. The one-second idle afterwards
        // lets any remaining movement settle before positions are read.
        p.touch(MotionEvent.ACTION_DOWN, x0, 230);
        for (int i = 1; i <= steps; i++) {
            p.touch(MotionEvent.ACTION_MOVE, x0 + dx * i, 230);
            p.idle(0.05f);
        }
        p.touch(MotionEvent.ACTION_UP, x0 + dx * steps, 230);
        p.idle(1);
    }

    @Test
    public void draggingTheFieldPansTheCameraWithinItsLimitsAndTheHudStays() {
        Player p = Battle.start(2, 0, 1);
        BaseCamera camera = p.activity.getEngine().getCamera();
        float w = camera.getWidth();
        float[] card = p.onScreen(Battle.game().slots[0]);
        assertEquals(w / 2, camera.getCenterX(), 0);

        // Ten moves of -10 drag the finger 100 units left, which must push the camera centre more
        // than 20 units right of w / 2.
        swipe(p, 300, -10, 10);
        assertTrue(camera.getCenterX() > w / 2 + 20);
        // The card sits on the HUD, so its screen centre must not change at all.
        assertArrayEquals(card, p.onScreen(Battle.game().slots[0]), 0);

        // Far past the right stop, then far past the left one.
        swipe(p, 300, -10, 30);
        swipe(p, 300, -10, 30);
        // Two 300-unit drags are far more than the room there is. The centre must stop within the
        // last twentieth below w, and the drags back must stop it within 0.05 w above w / 2.
        assertTrue(camera.getCenterX() <= w && camera.getCenterX() > w * 0.95f);
        swipe(p, 10, 10, 30);
        swipe(p, 10, 10, 30);
        assertTrue(camera.getCenterX() >= w / 2 && camera.getCenterX() < w * 0.55f);
    }
}
