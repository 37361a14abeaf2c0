package unnamed;

import android.os.Bundle;

/**
 * Holds a bundle of extras
 */
public final class ExtrasHolder implements ExtrasSource {
    /**
     * The held extras
     */
    private Bundle extras;


	/**
	 * Returns the held Bundle itself, so changes by callers affect this holder.
	 */
	public final Bundle getExtras() {
		return extras;
	}

}
