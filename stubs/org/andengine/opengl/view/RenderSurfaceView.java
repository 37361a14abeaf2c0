package org.andengine.opengl.view;

import android.content.Context;
import android.view.View;

import org.andengine.ui.activity.BaseGameActivity;

import unnamed.Engine;

/**
 * Stand-in for the engine's GL surface view. It draws nothing; touches on it go to the engine.
 */
public class RenderSurfaceView extends View {
    private Engine engine;
    private BaseGameActivity activity;

    public RenderSurfaceView(Context context) {
        super(context);
    }

    /** Keeps the engine and the activity, and routes this view's touches to the engine. */
    public void setRenderer(Engine engine, BaseGameActivity activity) {
        // No GL renderer or render thread starts here, unlike AndEngine's GL surface view.
        this.engine = engine;
        this.activity = activity;
        this.setOnTouchListener(engine);
    }
}
