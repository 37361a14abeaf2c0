/*
 * Runs the game loop on a main-looper Handler: a self-reposting Runnable measures the real gap
 * between ticks and passes it to onUpdate. Other threads reach a step only through the
 * synchronized posted queue, which is drained first in each step. Touches arrive in view pixels
 * and are mapped into camera space before the HUD and scene see them.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.andengine.engine.options.EngineOptions;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;

/**
 * The engine: it steps the game on the main looper at about 60 Hz while started, holds the
 * camera and the current scene, and routes touches from the view to the HUD and the scene.
 * Each step runs the posted Runnables, the engine update handlers, the camera (and so the HUD),
 * then the current scene.
 */
public class Engine implements View.OnTouchListener {

    /**
     * A late tick just makes a longer step, since onUpdate gets the measured gap, not this
     * constant.
     */
    private static final long TICK_MILLIS = 16;

    private final EngineOptions options;
    private final BaseCamera camera;
    private ManagedScene scene;
    private final ArrayList<UpdateHandler> updateHandlers = new ArrayList<UpdateHandler>();
    private final ArrayList<Runnable> posted = new ArrayList<Runnable>();
    private final org.andengine.opengl.vbo.VertexBufferObjectManager vertexBufferObjectManager = new org.andengine.opengl.vbo.VertexBufferObjectManager();
    private final TextureManager textureManager = new TextureManager();
    private final FontManager fontManager = new FontManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;
    private long lastTickMillis;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Stops a tick already dequeued when stop ran; removeCallbacks only drops one still
            // waiting.
            if (!running) {
                return;
            }
            long now = SystemClock.uptimeMillis();
            // Example: ticks at 1000 and 1020 ms give 20, passed as 20,000,000 ns and seen by
            // onUpdate as 0.02 s.
            long elapsed = now - lastTickMillis;
            lastTickMillis = now;
            // Queued before the step, so the 16 ms delay counts from here rather than from the
            // step's end.
            handler.postDelayed(this, TICK_MILLIS);
            onUpdate(elapsed * 1000000L);
        }
    };

    public Engine(EngineOptions pEngineOptions) {
        options = pEngineOptions;
        camera = pEngineOptions.getCamera();
    }

    /** Starts stepping; the time while stopped is not counted. */
    public void start() {
        if (!running) {
            running = true;
            lastTickMillis = SystemClock.uptimeMillis();
            handler.postDelayed(tick, TICK_MILLIS);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    /** One step of the given length. */
    public void onUpdate(long pNanosecondsElapsed) {
        float seconds = pNanosecondsElapsed / 1000000000f;

        Runnable[] runnables;
        // Copied and cleared under the lock, then run outside it, so a Runnable that posts again
        // lands in the next step.
        synchronized (posted) {
            runnables = posted.toArray(new Runnable[posted.size()]);
            posted.clear();
        }
        for (Runnable runnable : runnables) {
            runnable.run();
        }

        // Iterates a copy, so a handler may unregister itself; one unregistered by an earlier
        // handler still runs this step.
        UpdateHandler[] handlers = updateHandlers.toArray(new UpdateHandler[updateHandlers.size()]);
        for (UpdateHandler updateHandler : handlers) {
            updateHandler.onUpdate(seconds);
        }

        camera.onUpdate(seconds);

        // Read once: a scene set earlier in this step is the one updated, while one set during its
        // update applies next step.
        ManagedScene current = scene;
        if (current != null) {
            current.onUpdate(seconds);
        }
    }

    /** Runs the Runnable at the start of the next step. Any thread may post. */
    public void runOnUpdateThread(Runnable pRunnable) {
        synchronized (posted) {
            posted.add(pRunnable);
        }
    }


    /** A handler already registered is not added twice. */
    public void registerUpdateHandler(UpdateHandler pUpdateHandler) {
        if (!updateHandlers.contains(pUpdateHandler)) {
            updateHandlers.add(pUpdateHandler);
        }
    }

    public void unregisterUpdateHandler(UpdateHandler pUpdateHandler) {
        updateHandlers.remove(pUpdateHandler);
    }

    public void setScene(ManagedScene pScene) {
        scene = pScene;
    }

    public ManagedScene getScene() {
        return scene;
    }

    public BaseCamera getCamera() {
        return camera;
    }

    public org.andengine.opengl.vbo.VertexBufferObjectManager getVertexBufferObjectManager() {
        return vertexBufferObjectManager;
    }


    public TextureManager getTextureManager() {
        return textureManager;
    }

    public FontManager getFontManager() {
        return fontManager;
    }

    /**
     * A touch on the view: its point is scaled to the camera, moved into scene coordinates and
     * sent to the HUD, then, if the HUD did not use it, to the current scene.
     */
    @Override
    public boolean onTouch(View pView, MotionEvent pMotionEvent) {
        // Example: a 540-pixel view on a 1080-wide camera gives scaleX 2, so x 100 maps to
        // getXMin() + 200. A width of 0, before layout, falls back to 1.
        float scaleX = pView.getWidth() > 0 ? camera.getWidth() / pView.getWidth() : 1;
        float scaleY = pView.getHeight() > 0 ? camera.getHeight() / pView.getHeight() : 1;
        float x = camera.getXMin() + pMotionEvent.getX() * scaleX;
        float y = camera.getYMin() + pMotionEvent.getY() * scaleY;
        // The id at the action index names the finger that went down or up in a multi-touch event.
        TouchEvent touchEvent = new TouchEvent(pMotionEvent.getActionMasked(), x, y,
                pMotionEvent.getPointerId(pMotionEvent.getActionIndex()), pMotionEvent);

        HUD hud = camera.getHUD();
        if (hud != null && hud.dispatchTouch(touchEvent)) {
            return true;
        }
        ManagedScene current = scene;
        if (current != null) {
            current.dispatchTouch(touchEvent);
        }
        // Always true, so the view consumes every touch whether or not anything used it.
        return true;
    }
}
