/*
 * Drives GameActivity under Robolectric the way a person would. launch builds and sets up the
 * activity, and idle advances the paused main looper so the engine's queued work and timers run.
 * touch, tap and onScreen turn positions in camera units into MotionEvents on the
 * RenderSurfaceView found in the window. Tests pass the returned Player around and read game state
 * through activity, scene and the reflective get. Touch positions depend on the engine's camera,
 * so calls that touch must follow launch.
 */
package melsavio.satthatlegend;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.lang.reflect.Field;
import java.time.Duration;
import org.andengine.entity.shape.Shape;
import org.andengine.opengl.view.RenderSurfaceView;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import unnamed.BaseCamera;
import unnamed.EngineScene;
import unnamed.Layer;

/**
 * Plays the game as a player does: starts GameActivity, lets time pass on the main looper and
 * touches the game view.
 */
public final class Player {

    public final GameActivity activity;

    private Player(GameActivity activity) {
        this.activity = activity;
    }

    /** Launches the game, as Android does, with settings left by earlier launches. */
    public static Player launch() {
        // Every media source gets an hour-long duration and zero preparation delay, so the game's
        // music can be prepared under ShadowMediaPlayer whatever source it uses.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
        // setup takes the activity through create, start, resume and becoming visible. Nothing
        // clears SharedPreferences first, so values saved earlier in the same test are read at
        // launch.
        return new Player(Robolectric.buildActivity(GameActivity.class).setup().get());
    }

    /** Lets the game run for the given seconds. */
    public void idle(float seconds) {
        // The float is truncated to whole milliseconds, so idle(0.016f) advances 16 ms; tasks due
        // within that window run in order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    public Object scene() {
        return activity.getEngine().getScene();
    }

    /** Touches the view at a point given in camera units from the screen's top left corner. */
    public void touch(int action, float screenX, float screenY) {
        View view = view(activity.getWindow().getDecorView());
        BaseCamera camera = activity.getEngine().getCamera();
        // Scales from camera units to view pixels. For example, a camera 800 wide shown in a
        // 1600-pixel view turns x=100 into 200. Before layout the view is 0 wide and the value
        // passes through unchanged.
        float x = view.getWidth() > 0 ? screenX * view.getWidth() / camera.getWidth() : screenX;
        float y = view.getHeight() > 0 ? screenY * view.getHeight() / camera.getHeight() : screenY;
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // Returns the event to MotionEvent's pool once it has been dispatched.
        event.recycle();
    }

    public void tap(float screenX, float screenY) {
        touch(MotionEvent.ACTION_DOWN, screenX, screenY);
        touch(MotionEvent.ACTION_UP, screenX, screenY);
        // The short idle lets work queued by the touch run before the caller checks any state.
        idle(0.1f);
    }

    /** Where a shape's centre is on screen. */
    public float[] onScreen(Shape shape) {
        float[] p = shape.convertLocalToSceneCoordinates(shape.getWidth() / 2, shape.getHeight() / 2);
        Layer root = shape;
        // Climbs the parent chain to the topmost Layer, casting every parent to Layer.
        while (root.getParent() != null) {
            root = (Layer) root.getParent();
        }
        // Only shapes whose root is not an EngineScene have the camera's minimum x and y
        // subtracted, which turns their scene position into a screen position. Shapes under an
        // EngineScene are returned as computed.
        if (!(root instanceof EngineScene)) {
            BaseCamera camera = activity.getEngine().getCamera();
            p[0] -= camera.getXMin();
            p[1] -= camera.getYMin();
        }
        return p;
    }

    public void tap(Shape shape) {
        float[] p = onScreen(shape);
        tap(p[0], p[1]);
    }

    /** A field of the game, private or not, declared on the object's class or a superclass. */
    @SuppressWarnings("unchecked")
    public static <T> T get(Object o, String name) throws ReflectiveOperationException {
        // Starts at the object's own class and walks up the superclasses. The first declaration of
        // the name wins, so a subclass field hides one of the same name higher up.
        for (Class<?> c = o.getClass(); ; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException e) {
                // This is reached once even Object lacks the field, and the last
                // NoSuchFieldException goes to the caller. A wrong type T fails later, as a
                // ClassCastException at the caller's assignment.
                if (c.getSuperclass() == null) {
                    throw e;
                }
            }
        }
    }

    private static View view(View view) {
        // Searches the view tree depth-first and returns the first RenderSurfaceView, or null when
        // there is none.
        if (view instanceof RenderSurfaceView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = view(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
