package com.google.android.gms.games;

import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.GamesListener;
import unnamed.ScoreBuffer;
import unnamed.ScoreEntry;
import unnamed.ScoresListener;

/**
 * Stand-in for the games client. Submitted scores are kept in memory, the best one per
 * leaderboard and player; loading a leaderboard returns its scores, highest first.
 */
public class GamesClient {
    private static final String PLAYER_ID = "local_player";

    private final Map<String, Map<String, Long>> boards = new HashMap<>();

    /** The signed-in player's id. */
    public String getCurrentPlayerId() {
        // A fixed id, unlike the real client.
        return PLAYER_ID;
    }

    /** The intent that shows a leaderboard. */
    public Intent getLeaderboardIntent(String boardId) {
        return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES").putExtra("leaderboardId", boardId);
    }

    /** Submits a score; the player's best score on the board is kept. */
    public void submitScore(String boardId, long score) {
        this.submit(PLAYER_ID, boardId, score);
    }

    /** Submits a score for any player. */
    public void submit(String playerId, String boardId, long score) {
        Map<String, Long> board = this.boards.computeIfAbsent(boardId, k -> new HashMap<>());
        Long best = board.get(playerId);
        if (best == null || score > best) {
            board.put(playerId, score);
        }
    }

    /** Loads the top scores of a board. */
    public void loadTopScores(ScoresListener listener, String boardId, int span) {
        // The span is ignored and the answer comes at once. The real client filters by span and
        // answers asynchronously.
        this.load(listener, boardId);
    }

    /** Loads the scores around the player on a board. */
    public void loadPlayerCenteredScores(ScoresListener listener, String boardId, int span) {
        // Returns the same full list as the top scores, not a window around the player.
        this.load(listener, boardId);
    }

    public void a(GamesListener listener) {
    }

    private void load(ScoresListener listener, String boardId) {
        List<ScoreEntry> entries = new ArrayList<>();
        Map<String, Long> board = this.boards.get(boardId);
        if (board != null) {
            for (Map.Entry<String, Long> score : board.entrySet()) {
                entries.add(new ScoreEntry(score.getKey(), score.getValue(), String.valueOf(score.getValue())));
            }
        }
        entries.sort((x, y) -> Long.compare(y.getRawScore(), x.getRawScore()));
        listener.onScoresLoaded(0, new ScoreBuffer(entries));
    }
}
