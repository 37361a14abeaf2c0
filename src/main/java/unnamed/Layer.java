/*
 * Every entity keeps its mParent in step with the parent's mChildren through attachChild,
 * detachChild, detachSelf and detachChildren. SceneChild arguments are cast to Layer, so every
 * child must be a Layer. Modifiers sit in a ModifierList created on first use, and update handlers
 * here run inside this entity's update, not the engine's. The two coordinate conversions walk the
 * parent chain and ignore rotation.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The plain entity of the scene graph: position, rotation, scale, alpha, colour, visibility,
 * a parent and ordered children, entity modifiers and update handlers. Sprites, texts, scenes
 * and the HUD all build on it. Nothing is drawn.
 * <p>
 * Per frame: {@link #onUpdate} -> (unless updates are ignored) {@link #onManagedUpdate}:
 * modifiers, update handlers, then children.
 */
public class Layer implements SceneChild {

    private float mX;
    private float mY;
    private float mRotation;
    private float mScaleX = 1;
    private float mScaleY = 1;
    private float mAlpha = 1;
    private float mRed = 1;
    private float mGreen = 1;
    private float mBlue = 1;
    private boolean mVisible = true;
    /**
     * Skips the whole subtree: this entity's modifiers, handlers and children.
     */
    private boolean mIgnoreUpdate;
    private boolean mDisposed;
    /**
     * Matched against this entity in onManagedUpdate to tell which copied children are still
     * attached.
     */
    private Layer mParent;
    private final ArrayList<SceneChild> mChildren = new ArrayList<>();
    private ModifierList mModifiers;
    private final ArrayList<UpdateHandler> mUpdateHandlers = new ArrayList<>();

    public Layer() {
        this(0, 0);
    }

    public Layer(float pX, float pY) {
        mX = pX;
        mY = pY;
    }

    // position

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public void setX(float pX) {
        mX = pX;
    }

    public void setY(float pY) {
        mY = pY;
    }

    @Override
    public void setPosition(float pX, float pY) {
        mX = pX;
        mY = pY;
    }

    // rotation, scale, alpha, colour, visibility

    /** In degrees. */
    public void setRotation(float pRotation) {
        mRotation = pRotation;
    }

    public void setScaleX(float pScaleX) {
        mScaleX = pScaleX;
    }

    public void setScaleY(float pScaleY) {
        mScaleY = pScaleY;
    }

    public void setScale(float pScale) {
        mScaleX = pScale;
        mScaleY = pScale;
    }

    public void setAlpha(float pAlpha) {
        mAlpha = pAlpha;
    }

    public float getAlpha() {
        return mAlpha;
    }

    public void setColor(float pRed, float pGreen, float pBlue) {
        mRed = pRed;
        mGreen = pGreen;
        mBlue = pBlue;
    }

    /** Invisible entities are still updated. */
    public void setVisible(boolean pVisible) {
        mVisible = pVisible;
    }

    public boolean isVisible() {
        return mVisible;
    }

    /** While true, {@link #onUpdate} does nothing. */
    public void setIgnoreUpdate(boolean pIgnoreUpdate) {
        mIgnoreUpdate = pIgnoreUpdate;
    }

    // parent and children

    public boolean hasParent() {
        return mParent != null;
    }

    public SceneChild getParent() {
        return mParent;
    }

    /** Appends the child, taking it from its old parent first. */
    @Override
    public void attachChild(SceneChild pEntity) {
        // A SceneChild that is not a Layer throws ClassCastException here.
        Layer child = (Layer) pEntity;
        // Reattaching to the current parent moves the child to the end of the list, changing its
        // update order.
        if (child.mParent != null) {
            child.mParent.detachChild(child);
        }
        mChildren.add(child);
        child.mParent = this;
    }


    /** False when the entity is not a child of this one. */
    public boolean detachChild(SceneChild pEntity) {
        // Removes the first equal entry; the parent link is cleared only when one was found.
        if (!mChildren.remove(pEntity)) {
            return false;
        }
        ((Layer) pEntity).mParent = null;
        return true;
    }

    /** False when there is no parent. */
    @Override
    public boolean detachSelf() {
        // Goes through the parent so list and link change together.
        return mParent != null && mParent.detachChild(this);
    }

    public void detachChildren() {
        for (SceneChild child : mChildren) {
            ((Layer) child).mParent = null;
        }
        mChildren.clear();
    }

    public int getChildCount() {
        return mChildren.size();
    }

    public SceneChild getChild(int pIndex) {
        return mChildren.get(pIndex);
    }

    // disposal

    @Override
    public boolean isDisposed() {
        return mDisposed;
    }

    /** A repeated call does nothing more. */
    @Override
    public void dispose() {
        mDisposed = true;
    }

    // modifiers and update handlers

    public void registerEntityModifier(Modifier pModifier) {
        // Entities that never get a modifier skip that stage of onManagedUpdate entirely.
        if (mModifiers == null) {
            mModifiers = new ModifierList(this);
        }
        mModifiers.addModifier(pModifier);
    }


    public void registerUpdateHandler(UpdateHandler pUpdateHandler) {
        // No duplicate check, unlike Engine.registerUpdateHandler: registering twice runs the
        // handler twice per update.
        mUpdateHandlers.add(pUpdateHandler);
    }

    public void clearEntityModifiers() {
        if (mModifiers != null) {
            mModifiers.clear();
        }
    }

    public void clearUpdateHandlers() {
        mUpdateHandlers.clear();
    }

    // update

    @Override
    public void onUpdate(float pSecondsElapsed) {
        if (!mIgnoreUpdate) {
            onManagedUpdate(pSecondsElapsed);
        }
    }

    /**
     * Runs the modifiers, the update handlers and the children. Handlers and children are walked
     * over a copy, so they may be added or removed meanwhile; one removed meanwhile is skipped.
     */
    protected void onManagedUpdate(float pSecondsElapsed) {
        if (mModifiers != null) {
            // Modifiers run first, so handlers and children see values they changed this update.
            mModifiers.onUpdate(pSecondsElapsed);
        }
        if (!mUpdateHandlers.isEmpty()) {
            for (UpdateHandler handler : mUpdateHandlers.toArray(new UpdateHandler[0])) {
                // A handler added during this pass is not in the copy and first runs next update.
                if (mUpdateHandlers.contains(handler)) {
                    handler.onUpdate(pSecondsElapsed);
                }
            }
        }
        if (!mChildren.isEmpty()) {
            for (SceneChild child : mChildren.toArray(new SceneChild[0])) {
                // The parent check, not list membership, also skips a child moved to another
                // parent this pass; a child attached now waits an update.
                if (((Layer) child).mParent == this) {
                    child.onUpdate(pSecondsElapsed);
                }
            }
        }
    }

    // reset

    /** Back to visible, opaque, unrotated, unscaled and updated. Children are left alone. */
    public void reset() {
        // Position, colour, modifiers and update handlers are kept; ManagedScene adds clearing of
        // its child scene.
        mVisible = true;
        mAlpha = 1;
        mRotation = 0;
        mScaleX = 1;
        mScaleY = 1;
        mIgnoreUpdate = false;
    }

    // scene coordinates

    /** The point about which this entity scales; its origin for a plain entity. */
    protected float getScaleCenterX() {
        // Both conversions read these, so an override keeps them inverse of each other.
        return 0;
    }

    protected float getScaleCenterY() {
        return 0;
    }

    /** A local point in scene coordinates: own and parents' positions and scales, no rotation. */
    public float[] convertLocalToSceneCoordinates(float pX, float pY) {
        float cx = getScaleCenterX();
        float cy = getScaleCenterY();
        // Example: mX 10, scale 2, centre 0 and local x 5 give 20; under an unscaled parent at x
        // 100 the scene x is 120.
        float x = mX + cx + (pX - cx) * mScaleX;
        float y = mY + cy + (pY - cy) * mScaleY;
        return mParent == null ? new float[]{x, y} : mParent.convertLocalToSceneCoordinates(x, y);
    }

    /** A scene point in local coordinates: the inverse of {@link #convertLocalToSceneCoordinates}. */
    public float[] convertSceneToLocalCoordinates(float pX, float pY) {
        // The parents are undone first, from the root down, the reverse of the other conversion.
        float[] p = mParent == null ? new float[]{pX, pY} : mParent.convertSceneToLocalCoordinates(pX, pY);
        float cx = getScaleCenterX();
        float cy = getScaleCenterY();
        // Example: scene x 120 under that parent gives 20, then (20 - 10) / 2 = 5. A scale of 0
        // gives an infinite or NaN result.
        p[0] = cx + (p[0] - mX - cx) / mScaleX;
        p[1] = cy + (p[1] - mY - cy) / mScaleY;
        return p;
    }
}
