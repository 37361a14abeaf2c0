package unnamed;

/**
 * Marker interface for a source of extras
 */
public interface ExtrasSource extends ExtrasBase {
}
