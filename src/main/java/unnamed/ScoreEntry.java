/*
 * Holds one immutable leaderboard row; the constructor wraps the player id in a nested Player, so
 * callers reach it through getPlayer().getId().
 */
package unnamed;

/**
 * One leaderboard score: the player, the raw score and its display text.
 */
public final class ScoreEntry {
    private final Player player;
    /**
     * The numeric value; displayScore is the text shown and is not derived from it here.
     */
    private final long rawScore;
    private final String displayScore;

    public ScoreEntry(String playerId, long rawScore, String displayScore) {
        this.player = new Player(playerId);
        this.rawScore = rawScore;
        this.displayScore = displayScore;
    }

    public Player getPlayer() {
        return this.player;
    }

    public long getRawScore() {
        return this.rawScore;
    }

    public String getDisplayScore() {
        return this.displayScore;
    }

    /**
     * The player who holds a score.
     */
    public static final class Player {
        private final String id;

        /**
         * Package-private, so only code in this package creates players.
         */
        Player(String id) {
            this.id = id;
        }

        public String getId() {
            return this.id;
        }
    }
}
