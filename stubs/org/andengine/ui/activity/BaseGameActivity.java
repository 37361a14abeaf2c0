package org.andengine.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.view.RenderSurfaceView;

import unnamed.PopulateSceneCallback;
import unnamed.CreateSceneCallback;
import unnamed.Engine;
import unnamed.ManagedScene;
import unnamed.CreateResourcesCallback;

/**
 * Stand-in for the engine's game activity base. onCreate builds the options, the engine and the
 * view. The first onResume posts the game's creation to the main looper (in place of the GL
 * surface being created): the three callbacks run in the order Populate, CreateScene,
 * CreateResources, then the game counts as loaded and the engine starts. onPause stops the
 * engine and a later onResume starts it again.
 */
public abstract class BaseGameActivity extends Activity {
    protected Engine mEngine;
    protected RenderSurfaceView mRenderSurfaceView;
    /**
     * Held by the activity here; AndEngine's activity returns the engine's own sound and music
     * managers.
     */
    private final SoundManager soundManager = new SoundManager();
    private final MusicManager musicManager = new MusicManager();
    private boolean createPosted;
    private boolean created;
    private boolean running;

    /** Builds the engine options. */
    public abstract EngineOptions onCreateEngineOptions();

    /** Builds the engine. */
    public Engine onCreateEngine(EngineOptions options) {
        return new Engine(options);
    }

    /** The first creation step (it sets up the game's assets). */
    public abstract void onCreateResources(CreateResourcesCallback callback);

    /** The second creation step: builds the first scene. */
    public abstract void onCreateScene(CreateSceneCallback callback);

    /** The last creation step. */
    public abstract void onPopulateScene(PopulateSceneCallback callback);

    /** Makes the view and sets it as the content. */
    protected void onSetContentView() {
        this.mRenderSurfaceView = new RenderSurfaceView(this);
        this.mRenderSurfaceView.setRenderer(this.mEngine, this);
        this.setContentView(this.mRenderSurfaceView, createSurfaceViewLayoutParams());
    }

    public Engine getEngine() {
        return this.mEngine;
    }

    /** True once the three creation steps have finished. */
    public boolean isGameLoaded() {
        return this.created;
    }

    public org.andengine.opengl.vbo.VertexBufferObjectManager getVertexBufferObjectManager() {
        return this.mEngine.getVertexBufferObjectManager();
    }

    public TextureManager getTextureManager() {
        return this.mEngine.getTextureManager();
    }

    public SoundManager getSoundManager() {
        return this.soundManager;
    }

    public MusicManager getMusicManager() {
        return this.musicManager;
    }

    protected static FrameLayout.LayoutParams createSurfaceViewLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EngineOptions options = this.onCreateEngineOptions();
        this.mEngine = this.onCreateEngine(options);
        // No fullscreen or volume-stream setting is applied here, unlike AndEngine, and only the
        // fixed landscape orientation is handled.
        if (options.getScreenOrientation() == ScreenOrientation.LANDSCAPE_FIXED) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        if (options.getWakeLockOptions() == WakeLockOptions.SCREEN_ON) {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        this.onSetContentView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!this.createPosted) {
            this.createPosted = true;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    createGame();
                }
            });
        } else if (this.created) {
            // Restarts at once; AndEngine waits until the window regains focus.
            this.startEngine();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this.running) {
            this.running = false;
            this.mEngine.stop();
        }
    }

    @Override
    protected void onDestroy() {
        // Only stops the engine; AndEngine also runs the game's destroy callbacks and destroys the
        // engine.
        super.onDestroy();
        if (this.running) {
            this.running = false;
            this.mEngine.stop();
        }
    }

    private void startEngine() {
        if (!this.running) {
            this.running = true;
            this.mEngine.start();
        }
    }

    private void createGame() {
        this.onCreateResources(new CreateResourcesCallback() {
            @Override
            public void onFinished() {
                onCreateScene(new CreateSceneCallback() {
                    @Override
                    public void onFinished(ManagedScene scene) {
                        if (mEngine.getScene() != scene) {
                            mEngine.setScene(scene);
                        }
                        onPopulateScene(new PopulateSceneCallback() {
                            @Override
                            public void onFinished() {
                                created = true;
                                startEngine();
                            }
                        });
                    }
                });
            }
        });
    }
}
