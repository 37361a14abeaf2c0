package unnamed;

import java.util.ArrayList;

/**
 * The plain entity of the scene graph: position, rotation, scale, alpha, colour, visibility,
 * a parent and ordered children, entity modifiers and update handlers. Sprites, texts, scenes
 * and the HUD all build on it. Nothing is drawn.
 * <p>
 * Per frame: {@link #onUpdate} -> (unless updates are ignored) {@link #onManagedUpdate} ->
 * {@link #a(float)} -> modifiers, update handlers, then children. Subclasses may override either
 * hook.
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
    private boolean mIgnoreUpdate;
    private boolean mDisposed;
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

    /** getX */
    public float P() {
        return mX;
    }

    public float getX() {
        return P();
    }

    /** getY */
    public float Q() {
        return mY;
    }

    public float getY() {
        return Q();
    }

    /** setX */
    public void c(float pX) {
        mX = pX;
    }

    public void setX(float pX) {
        c(pX);
    }

    /** setY */
    public void d(float pY) {
        mY = pY;
    }

    /** setPosition */
    @Override
    public void a(float pX, float pY) {
        mX = pX;
        mY = pY;
    }

    public void setPosition(float pX, float pY) {
        a(pX, pY);
    }

    // rotation, scale, alpha, colour, visibility

    /** setRotation, in degrees. */
    public void e(float pRotation) {
        mRotation = pRotation;
    }

    /** setScaleX */
    public void f(float pScaleX) {
        mScaleX = pScaleX;
    }

    /** setScaleY */
    public void g(float pScaleY) {
        mScaleY = pScaleY;
    }

    public void setScale(float pScale) {
        mScaleX = pScale;
        mScaleY = pScale;
    }

    /** setAlpha */
    public void h(float pAlpha) {
        mAlpha = pAlpha;
    }

    public void setAlpha(float pAlpha) {
        h(pAlpha);
    }

    /** getAlpha */
    public float S() {
        return mAlpha;
    }

    /** setColor */
    public void a(float pRed, float pGreen, float pBlue) {
        mRed = pRed;
        mGreen = pGreen;
        mBlue = pBlue;
    }

    /** setVisible. Invisible entities are still updated. */
    public void b(boolean pVisible) {
        mVisible = pVisible;
    }

    public void setVisible(boolean pVisible) {
        b(pVisible);
    }

    public boolean isVisible() {
        return mVisible;
    }

    /** setIgnoreUpdate: while true, {@link #onUpdate} does nothing. */
    public void c(boolean pIgnoreUpdate) {
        mIgnoreUpdate = pIgnoreUpdate;
    }

    // parent and children

    /** hasParent */
    public boolean M() {
        return mParent != null;
    }

    /** getParent */
    public SceneChild N() {
        return mParent;
    }

    /** attachChild: appends the child, taking it from its old parent first. */
    @Override
    public void b(SceneChild pEntity) {
        Layer child = (Layer) pEntity;
        if (child.mParent != null) {
            child.mParent.detachChild(child);
        }
        mChildren.add(child);
        child.mParent = this;
    }

    public void attachChild(SceneChild pEntity) {
        b(pEntity);
    }

    public void attach(SceneChild pEntity) {
        b(pEntity);
    }

    /** False when the entity is not a child of this one. */
    public boolean detachChild(SceneChild pEntity) {
        if (!mChildren.remove(pEntity)) {
            return false;
        }
        ((Layer) pEntity).mParent = null;
        return true;
    }

    /** detachSelf; false when there is no parent. */
    @Override
    public boolean W() {
        return mParent != null && mParent.detachChild(this);
    }

    /** detachChildren */
    public void X() {
        for (SceneChild child : mChildren) {
            ((Layer) child).mParent = null;
        }
        mChildren.clear();
    }

    public void clearChildren() {
        X();
    }

    /** getChildCount */
    public int V() {
        return mChildren.size();
    }

    public int getChildCount() {
        return V();
    }

    /** getChild */
    public SceneChild c(int pIndex) {
        return mChildren.get(pIndex);
    }

    public SceneChild getChild(int pIndex) {
        return c(pIndex);
    }

    // disposal

    /** isDisposed */
    @Override
    public boolean J() {
        return mDisposed;
    }

    /** dispose; a repeated call does nothing more. */
    @Override
    public void ad() {
        mDisposed = true;
    }

    // modifiers and update handlers

    /** registerEntityModifier */
    public void a(Modifier pModifier) {
        if (mModifiers == null) {
            mModifiers = new ModifierList(this);
        }
        mModifiers.addModifier(pModifier);
    }

    public void registerEntityModifier(Modifier pModifier) {
        a(pModifier);
    }

    public void addModifier(Modifier pModifier) {
        a(pModifier);
    }

    /** registerUpdateHandler */
    public void a(UpdateHandler pUpdateHandler) {
        mUpdateHandlers.add(pUpdateHandler);
    }

    /** clearEntityModifiers */
    public void Z() {
        if (mModifiers != null) {
            mModifiers.clear();
        }
    }

    /** clearUpdateHandlers */
    public void Y() {
        mUpdateHandlers.clear();
    }

    /** Drops pending entity modifiers, so a reused entity starts clean. */
    public void L() {
        Z();
    }

    // update

    @Override
    public void onUpdate(float pSecondsElapsed) {
        if (!mIgnoreUpdate) {
            onManagedUpdate(pSecondsElapsed);
        }
    }

    protected void onManagedUpdate(float pSecondsElapsed) {
        a(pSecondsElapsed);
    }

    /**
     * Runs the modifiers, the update handlers and the children. Handlers and children are walked
     * over a copy, so they may be added or removed meanwhile; one removed meanwhile is skipped.
     */
    protected void a(float pSecondsElapsed) {
        if (mModifiers != null) {
            mModifiers.onUpdate(pSecondsElapsed);
        }
        if (!mUpdateHandlers.isEmpty()) {
            for (UpdateHandler handler : mUpdateHandlers.toArray(new UpdateHandler[0])) {
                if (mUpdateHandlers.contains(handler)) {
                    handler.onUpdate(pSecondsElapsed);
                }
            }
        }
        if (!mChildren.isEmpty()) {
            for (SceneChild child : mChildren.toArray(new SceneChild[0])) {
                if (((Layer) child).mParent == this) {
                    child.onUpdate(pSecondsElapsed);
                }
            }
        }
    }

    // reset

    @Override
    public void reset() {
        a_();
    }

    /** Back to visible, opaque, unrotated, unscaled and updated. Children are left alone. */
    public void a_() {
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
        return 0;
    }

    protected float getScaleCenterY() {
        return 0;
    }

    /** A local point in scene coordinates: own and parents' positions and scales, no rotation. */
    public float[] convertLocalToSceneCoordinates(float pX, float pY) {
        float cx = getScaleCenterX();
        float cy = getScaleCenterY();
        float x = mX + cx + (pX - cx) * mScaleX;
        float y = mY + cy + (pY - cy) * mScaleY;
        return mParent == null ? new float[]{x, y} : mParent.convertLocalToSceneCoordinates(x, y);
    }

    /** A scene point in local coordinates: the inverse of {@link #convertLocalToSceneCoordinates}. */
    public float[] convertSceneToLocalCoordinates(float pX, float pY) {
        float[] p = mParent == null ? new float[]{pX, pY} : mParent.convertSceneToLocalCoordinates(pX, pY);
        float cx = getScaleCenterX();
        float cy = getScaleCenterY();
        p[0] = cx + (p[0] - mX - cx) / mScaleX;
        p[1] = cy + (p[1] - mY - cy) / mScaleY;
        return p;
    }
}
