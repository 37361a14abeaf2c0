package unnamed;

/**
 * Base marker of the extras sources.
 */
public interface ExtrasBase {
}
