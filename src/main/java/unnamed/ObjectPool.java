/*
 * Keeps released items on a stack: obtain pops the newest one or allocates through the subclass,
 * and recycle pushes an item back unless it is already present.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Keeps released items for reuse. Subclasses make new items in {@link #onAllocatePoolItem()}. Every item handed
 * out is reset first through its {@code reset()} when it is an entity.
 */
public abstract class ObjectPool {

    /**
     * Items waiting for reuse; the last one added is handed out first.
     */
    private final ArrayList<Object> available = new ArrayList<>();

    /** Makes a new item. */
    protected abstract Object onAllocatePoolItem();

    /** Makes n items ahead of use; they are not reset until handed out. */
    public void batchAllocatePoolItems(int pCount) {
        for (int i = 0; i < pCount; i++) {
            available.add(onAllocatePoolItem());
        }
    }

    /** Hands out a released item, or a new one when none is left, reset. */
    public Object obtainPoolItem() {
        // Example: after recycling A and then B, the next obtain returns B.
        Object item = available.isEmpty() ? onAllocatePoolItem() : available.remove(available.size() - 1);
        // Only Layer items are reset; any other object comes back exactly as it was released.
        if (item instanceof Layer) {
            ((Layer) item).reset();
        }
        return item;
    }

    /** Takes an item back; one already held is not added twice. */
    public void recyclePoolItem(Object pItem) {
        // contains uses equals and scans the whole list, so recycling costs time proportional to
        // the pool size.
        if (!available.contains(pItem)) {
            available.add(pItem);
        }
    }
}
