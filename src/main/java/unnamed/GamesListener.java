package unnamed;

/**
 * Marker for a listener registered with the games client.
 */
public interface GamesListener {
}
