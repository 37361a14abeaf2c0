package unnamed;

/**
 * A name paired with a boolean flag.
 */
public final class NamedFlag {

	/**
	 * The name
	 */
	private final String name;

	/**
	 * The flag value
	 */
	private final boolean enabled;

	/**
	 * Creates a new named flag with the given name and state
	 *
	 * @param name The name
	 * @param enabled The flag value
	 */
	NamedFlag(final String name, final boolean enabled) {
		// The constructor is package-private, so only classes in unnamed create instances. Both
		// fields are final and never change afterwards.
		this.name    = name;
		this.enabled = enabled;
	}

	/**
	 * Returns the name
	 *
	 * @return the name
	 */
	public final String getName() {
		return this.name;
	}

	/**
	 * Returns the flag value
	 *
	 * @return the flag value
	 */
	public final boolean isEnabled() {
		return this.enabled;
	}
}
