/*
 * Linearly interpolates a scene child's position from accumulated time, then snaps it to the end
 * point and fires a hook once. Subclasses override onModifierFinished to act on arrival.
 */
package unnamed;

/**
 * Moves its target in a straight line from (fromX, fromY) to (toX, toY) over the duration, then
 * calls {@link #onModifierFinished} once. A duration of 0 or less ends on the first update.
 */
public class MoveModifier implements Modifier {

    private final float duration;
    private final float fromX;
    private final float toX;
    private final float fromY;
    private final float toY;
    /**
     * Seconds accumulated across apply calls and never reset, so an instance runs only once.
     */
    private float elapsed;
    private boolean finished;

    public MoveModifier(float pDuration, float pFromX, float pToX, float pFromY, float pToY) {
        this.duration = pDuration;
        this.fromX = pFromX;
        this.toX = pToX;
        this.fromY = pFromY;
        this.toY = pToY;
    }

    @Override
    public void apply(float pSecondsElapsed, Object pTarget) {
        if (finished) {
            return;
        }
        elapsed += pSecondsElapsed;
        // The target must be a SceneChild; any other object throws ClassCastException.
        SceneChild target = (SceneChild) pTarget;
        // Snapping prevents overshoot: with duration 1, a 0.3 step after 0.9 would otherwise give
        // t = 1.2.
        if (duration <= 0 || elapsed >= duration) {
            target.setPosition(toX, toY);
            finished = true;
            onModifierFinished(target);
        } else {
            // Example: duration 2 and elapsed 0.5 give t 0.25, so a move from x 0 to 100 lands at
            // 25.
            float t = elapsed / duration;
            target.setPosition(fromX + (toX - fromX) * t, fromY + (toY - fromY) * t);
        }
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    @Override
    public boolean isExpired() {
        // Always true, so a list drops it once it is finished.
        return true;
    }

    /** Called once when the target has arrived; does nothing by default. */
    protected void onModifierFinished(SceneChild pItem) {
    }
}
