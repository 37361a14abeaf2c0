// Stand-in for the engine's AnimatedSprite: a sprite over a tiled region with a current tile and
// a running frame animation, advanced on the sprite's own update. Nothing is drawn.
package org.andengine.entity.sprite;

import org.andengine.opengl.vbo.d;
import unnamed.ToggleTextureRegion;

public class a extends f {

    private final ToggleTextureRegion mTiledTextureRegion;
    private int mCurrentTileIndex;

    private boolean mAnimationRunning;
    private long[] mFrameDurations;
    private int[] mFrames;
    private boolean mLoop;
    private b mListener;
    private int mCurrentFrame;
    private float mFrameElapsedMs;

    public a(float pX, float pY, float pWidth, float pHeight, ToggleTextureRegion pTiledTextureRegion, d pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
        mTiledTextureRegion = pTiledTextureRegion;
    }

    /** setCurrentTileIndex; a running animation goes on. */
    public void b(int pTileIndex) {
        mCurrentTileIndex = pTileIndex;
    }

    public void setCurrentTileIndex(int pTileIndex) {
        b(pTileIndex);
    }

    public void setFrame(int pTileIndex) {
        b(pTileIndex);
    }

    /** Loops over all tiles of the region, each shown for the given milliseconds. */
    public void a(long pFrameDurationEach) {
        int count = mTiledTextureRegion == null ? 0 : mTiledTextureRegion.getTileCount();
        if (count == 0) {
            return;
        }
        long[] durations = new long[count];
        int[] frames = new int[count];
        for (int i = 0; i < count; i++) {
            durations[i] = pFrameDurationEach;
            frames[i] = i;
        }
        a(durations, frames, true, null);
    }

    public void animate(long pFrameDurationEach) {
        a(pFrameDurationEach);
    }

    /** Loops over the given tiles, frames[k] shown for durations[k] milliseconds. */
    public void a(long[] pFrameDurations, int[] pFrames) {
        a(pFrameDurations, pFrames, true, null);
    }

    /**
     * Shows frames[k] for durations[k] milliseconds. Without looping it stops on the last frame
     * and then tells the listener once. Replaces any running animation and its listener.
     */
    public void a(long[] pFrameDurations, int[] pFrames, boolean pLoop, b pListener) {
        mFrameDurations = pFrameDurations;
        mFrames = pFrames;
        mLoop = pLoop;
        mListener = pListener;
        mCurrentFrame = 0;
        mFrameElapsedMs = 0;
        mAnimationRunning = true;
        mCurrentTileIndex = pFrames[0];
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);
        if (!mAnimationRunning) {
            return;
        }
        mFrameElapsedMs += pSecondsElapsed * 1000;
        while (mFrameElapsedMs >= mFrameDurations[mCurrentFrame]) {
            mFrameElapsedMs -= mFrameDurations[mCurrentFrame];
            if (mCurrentFrame + 1 < mFrames.length) {
                mCurrentFrame++;
            } else if (mLoop) {
                mCurrentFrame = 0;
            } else {
                // Cleared before the listener runs: it may start the next animation at once.
                b listener = mListener;
                mAnimationRunning = false;
                mListener = null;
                if (listener != null) {
                    listener.a();
                }
                return;
            }
            mCurrentTileIndex = mFrames[mCurrentFrame];
        }
    }
}
