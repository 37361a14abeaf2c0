package unnamed;

/**
 * Defines a resource definition
 */
public @interface ResourceAnnotation {

	/**
	 * The resource is required
	 *
	 * @return true if it is required
	 */
	boolean required();

	/**
	 * The name of the resource
	 *
	 * @return that resource name
	 */
	String name();
}
