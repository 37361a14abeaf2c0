/*
 * Launches the game and checks that it loads in landscape, shows SplashScene first and reaches
 * MainMenu after five seconds of main-looper time.
 */
package melsavio.satthatlegend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Menu.MainMenu;
import Menu.SplashScene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void showsTheSplashThenTheMainMenu() {
        Player player = Player.launch();
        assertTrue(player.activity.isGameLoaded());
        // Hosted in landscape, as the manifest fixes it.
        assertTrue(player.activity.cameraWidth > player.activity.cameraHeight);
        assertTrue(player.scene() instanceof SplashScene);

        player.idle(5);
        // The exact class is compared, so a subclass of MainMenu would fail here.
        assertEquals(MainMenu.class, player.scene().getClass());
    }
}
