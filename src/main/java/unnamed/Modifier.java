/*
 * Declares the per-frame contract a modifier list drives: apply changes the target, and the two
 * flags decide when it stops.
 */
package unnamed;

/**
 * A change applied to a target over time, run by a {@link ModifierList} once per frame.
 */
public interface Modifier {

    /** Advances by the seconds elapsed and applies the change to the target. */
    void apply(float pSecondsElapsed, Object pTarget);

    /**
     * True once the modifier has completed its change.
     */
    boolean isFinished();

    /** Whether the modifier is dropped from its list once finished. */
    boolean isExpired();
}
