/*
 * Time advances only through the main looper, 50 ms per step, so the printed times are simulated
 * rather than wall-clock. A scene is printed when the engine's scene object differs from the last
 * one seen, including null as none.
 */
package melsavio.satthatlegend;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the game under Robolectric and lets it run for the seconds given with -Dseconds=N,
 * printing the camera's size and the name of each scene the engine enters. It asserts nothing:
 * mvn -q test -Dtest=Launcher -Dseconds=10
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void run() {
        // Every media source reports a duration of 3600000 ms and no preparation delay, so sounds
        // loaded under ShadowMediaPlayer have media info.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        // -Dseconds=2.5 becomes 2500 ms, and since t runs from 0 to millis inclusive that gives 51
        // polls; the default 10 s gives 201.
        long millis = (long) (Float.parseFloat(System.getProperty("seconds", "10")) * 1000);
        System.out.println(String.format("camera %.0f x %.0f", activity.cameraWidth, activity.cameraHeight));
        Object shown = null;
        for (long t = 0; t <= millis; t += 50) {
            Object scene = activity.getEngine().getScene();
            if (scene != shown) {
                shown = scene;
                // t is shown in seconds, so 1250 ms prints as 1.25 s.
                System.out.println(String.format("%6.2f s  %s", t / 1000f,
                        scene == null ? "(none)" : scene.getClass().getSimpleName()));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
