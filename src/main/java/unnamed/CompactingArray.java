package unnamed;

/**
 * Implements a compacting array
 */
public final class CompactingArray {

    /**
     * Marks removed slots. It is compared by identity, so no stored value can be mistaken for it.
     */
    private static final Object TOMBSTONE = new Object();

    private int[] keys;
    private Object[] values;
    private int size;
    private boolean needsCompaction;

    /**
     * Cleans up values marked for removal, maintaining a dense list of objects
     */
    private void compact() {
        // Order is kept. With X as the tombstone, values [A, X, B, X, C] become [A, B, C] and size
        // drops from 5 to 3. Slots 3 and 4 keep stale entries.
        int size = this.size;           // don't let the size change during compaction
        int[] keys = this.keys;
        Object[] values = this.values;
        int nextPos = 0;

        for (int pos = 0; pos < size; pos++) {
            Object value = values[pos];
            if (value != TOMBSTONE) {
                if (pos != nextPos) {
                    keys[nextPos] = keys[pos];
                    values[nextPos] = value;
                }
                nextPos++;
            }
        }
        needsCompaction = false;
        this.size = nextPos;
    }

    /**
     * Returns the number of values in this array
     *
     * @return this array's size
     */
    public final int size() {
        if (needsCompaction) {
            compact();
        }
        return size;
    }

    /**
     * Returns the key stored at the specified position in the array
     *
     * @param position the position
     * @return the key
     */
    public final int keyAt(int position) {
        // Compacts first so positions always index the dense list. Keys and values move together,
        // so pairs stay matched.
        if (needsCompaction) {
            compact();
        }
        return keys[position];
    }

    /**
     * Returns the value at the specified position in the backing array
     *
     * @param position the position
     * @return the value
     */
    public final Object valueAt(int position) {
        if (needsCompaction) {
            compact();
        }
        return values[position];
    }

    /**
     * Setting the values to null releases the reference to them allowing garbage collection if objects at those positions
     * become unreachable.
     */
    public final void clear() {
        // Keys are left as they are; only the values are released.
        int size = this.size;
        Object[] values = this.values;
        for (int i = 0; i < size; i++) {
            values[i] = null;
        }
        this.size = 0;
        needsCompaction = false;
    }
}
