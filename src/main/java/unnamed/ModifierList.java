package unnamed;

/**
 * Runs every Modifier in the list against the single target given at construction.
 */
public class ModifierList extends ModifierBaseList implements UpdateHandler {

    private final Object target;

    public ModifierList(Object target) {
        super(4);
        this.target = target;
    }

    public final boolean addModifier(Modifier item) {
        if (item == null) {
            throw new IllegalArgumentException("Supplied " + Modifier.class.getSimpleName() + " must not be null.");
        } else {
            return super.add(item);
        }
    }

    @Override
    public final void onUpdate(float pSecondsElapsed) {
        int i = size();

        if (i > 0) {
            // Walks from the last index down, so a removal only shifts entries already visited and
            // none is skipped.
            for (i--; i >= 0; i--) {
                if (i >= size()) {
                    continue; // cleared by an earlier modifier's finish hook
                }
                Modifier modifier = (Modifier) get(i);
                modifier.apply(pSecondsElapsed, target);

                // A modifier is dropped only when both flags hold. Otherwise it is applied again
                // on the next update.
                if (modifier.isFinished() && modifier.isExpired()) {
                    remove(modifier);
                }
            }
        }
    }

    @Override
    public boolean add(Object o) {
        return addModifier((Modifier) o);
    }
}
