/*
 * Starts a day-11 battle with two cards and follows its loading frame by frame. It then checks the
 * finished scene: layer order, wall placement and health, pools, HUD members, the status text and
 * which music track plays. While loading it reads SceneManager.nextScene, and afterwards the
 * current scene. It relies on public fields of BattleScene and on AudioManager fields read by
 * reflection.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import Menu.MainMenu;
import java.lang.reflect.Field;
import melsavio.satthatlegend.Player;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BattleLoadingTest {

    @Test
    public void loadingNamesEachTaskThenTheFieldTheHudAndTheBandsMusicAreThere() throws Exception {
        Player p = Player.launch();
        p.idle(5);
        GameProgress.resetGame();
        GameProgress.setLevel(11);
        GameProgress.setDeckState(0, 0);
        GameProgress.setDeckState(1, 1);
        GameProgress.setSlotState(0, 1);
        GameProgress.setSlotState(1, 2);
        MainMenu.getInstance().startLevel();
        float w = p.activity.getEngine().getCamera().getWidth();
        String text = "Now loading...";
        BattleScene b = null;
        // Runs up to 40 frames of 16 ms each, and stops once the battle's loadingText has been
        // cleared.
        for (int i = 0; i < 40 && (b == null || b.loadingText != null); i++) {
            b = (BattleScene) SceneManager.getInstance().nextScene;
            if (b.loadingText != null) {
                // The loading screen shows over the battle; each step adds a name and widens the bar.
                String now = b.loadingText.getText().toString();
                if (now.equals("Now loading...")) {
                    assertSame(b.overlay, b.getChildScene());
                }
                // Each frame's text must begin with the previous frame's text, so loading steps
                // may only be appended.
                assertEquals(text, now.substring(0, Math.min(now.length(), text.length())));
                text = now;
                // The bar widens by a sixth of the camera width for each line after the first. For
                // example, with three lines it is w * 2 / 6, and with all seven lines it spans the
                // full width.
                assertEquals(w * (now.split("\n").length - 1) / 6, b.progressBar.getWidth(), 0.01);
            }
            p.idle(0.016f);
        }
        // Six steps must follow the opening line, in exactly this order.
        assertEquals("Now loading...\nLoading background...\nLoading map...\nLoading Wall...\nShow item...\n"
                + "Show enemy...\nCreate Timer...", text);

        p.idle(1);
        assertSame(b, p.scene());
        assertFalse(b.hasChildScene());
        assertEquals(1, b.state);
        // Sky, background and map, then the lane layers and the wall layer.
        assertEquals(8, b.getChildCount());
        Object[] layers = {b.layerTop, b.layerBack, b.layerMid, b.layerFront, b.layerWorld};
        for (int i = 0; i < 5; i++) {
            assertSame(layers[i], b.getChild(3 + i));
        }
        assertSame(b.layerWorld, b.leftWall.getParent());
        assertSame(b.layerWorld, b.rightWall.getParent());
        // On day 11 the left wall starts with 800 health.
        assertEquals(800, Battle.health(b.leftWall));
        assertEquals(3, b.allyPool.length);
        assertSame(b.layerWorld, b.enemyPool[2].getParent());
        HUD hud = BattleScene.camera.getHUD();
        for (Lane lane : b.lanes) {
            assertSame(hud, lane.getParent());
            assertFalse(lane.isVisible());
        }
        assertEquals(2, b.slots.length);
        assertEquals(1, b.slots[1].getLevel());
        // The second card's countLabel must read 70.
        assertEquals("70", Battle.text(b.slots[1], "countLabel"));
        assertSame(hud, b.cursorSprite.getParent());
        assertEquals(2, b.cannons.length);
        assertSame(hud, b.cannons[1].getParent());
        // Money 200, day 11 and population 0 of 30 appear as three lines.
        assertEquals("Money:200\nDay:11\nPop:0/30", Battle.text(b.scoreBoard, "statusText"));
        assertSame(hud, b.cursor.getParent());
        assertNull(Battle.overlay());
        // Levels 11 to 20 play the second track.
        for (int t = 1; t <= 3; t++) {
            Field track = AudioManager.class.getDeclaredField("track" + t);
            track.setAccessible(true);
            // The static track fields are read with a null target. Exactly one of the three,
            // track2, must be playing.
            assertEquals(t == 2, ((Music) track.get(null)).isPlaying());
        }
    }
}
