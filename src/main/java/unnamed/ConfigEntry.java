package unnamed;

/**
 * Base of the configuration entries.
 */
public class ConfigEntry {
}
