package unnamed;

/**
 * Defines a simple configuration entry with key and value items
 */
public final class KeyValueEntry extends ConfigEntry {
    /**
     * The key from the key value pair
     */
    public String key = null;

    /**
     * An index, -1 while unset
     */
    public int index = -1;

    /**
     * The value from the key value pair
     */
    public String value;

}
