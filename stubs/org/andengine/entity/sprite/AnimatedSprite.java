// Stand-in for the engine's AnimatedSprite: a sprite over a tiled region with a current tile and
// a running frame animation, advanced on the sprite's own update. Nothing is drawn.
package org.andengine.entity.sprite;

import org.andengine.opengl.vbo.VertexBufferObjectManager;
import unnamed.ITiledTextureRegion;

public class AnimatedSprite extends Sprite {

    private final ITiledTextureRegion mTiledTextureRegion;
    private int mCurrentTileIndex;

    private boolean mAnimationRunning;
    private long[] mFrameDurations;
    private int[] mFrames;
    private boolean mLoop;
    private IAnimationListener mListener;
    private int mCurrentFrame;
    private float mFrameElapsedMs;

    public AnimatedSprite(float pX, float pY, float pWidth, float pHeight, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
        mTiledTextureRegion = pTiledTextureRegion;
    }

    /** A running animation goes on. */
    public void setCurrentTileIndex(int pTileIndex) {
        mCurrentTileIndex = pTileIndex;
    }


    /** Loops over all tiles of the region, each shown for the given milliseconds. */
    public void animate(long pFrameDurationEach) {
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
        animate(durations, frames, true, null);
    }

    /** Loops over the given tiles, frames[k] shown for durations[k] milliseconds. */
    public void animate(long[] pFrameDurations, int[] pFrames) {
        animate(pFrameDurations, pFrames, true, null);
    }

    /**
     * Shows frames[k] for durations[k] milliseconds. Without looping it stops on the last frame
     * and then tells the listener once. Replaces any running animation and its listener.
     */
    public void animate(long[] pFrameDurations, int[] pFrames, boolean pLoop, IAnimationListener pListener) {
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
                IAnimationListener listener = mListener;
                mAnimationRunning = false;
                mListener = null;
                if (listener != null) {
                    listener.onAnimationFinished();
                }
                return;
            }
            mCurrentTileIndex = mFrames[mCurrentFrame];
        }
    }
}
