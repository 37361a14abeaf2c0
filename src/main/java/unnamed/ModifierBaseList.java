/*
 * An ArrayList of untyped modifier entries, presized to a given capacity.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A growable list of modifiers.
 */
public class ModifierBaseList extends ArrayList<Object> {

    public ModifierBaseList(int pCapacity) {
        super(pCapacity);
    }
}
