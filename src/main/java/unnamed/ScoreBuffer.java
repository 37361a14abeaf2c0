/*
 * Keeps the given list rather than a copy, so later changes to that list show through.
 */
package unnamed;

import java.util.List;

/**
 * Loaded leaderboard scores, in order.
 */
public final class ScoreBuffer {
    private final List<ScoreEntry> entries;

    public ScoreBuffer(List<ScoreEntry> entries) {
        this.entries = entries;
    }

    public int getCount() {
        return this.entries.size();
    }

    /**
     * Throws IndexOutOfBoundsException outside 0 to getCount() minus 1.
     */
    public ScoreEntry get(int index) {
        return this.entries.get(index);
    }
}
