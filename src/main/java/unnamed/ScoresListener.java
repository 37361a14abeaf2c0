/*
 * A single callback that receives a load status code and the loaded scores.
 */
package unnamed;

/**
 * Told when leaderboard scores have been loaded. Status 0 is OK, 3 is stale data.
 */
public interface ScoresListener {
    void onScoresLoaded(int statusCode, ScoreBuffer buffer);
}
