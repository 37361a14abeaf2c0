/*
 * Keeps a single in-memory store of game progress (level, slot states, deck contents, gems, score
 * and a few session flags) and persists part of it as integers in the app's private shared
 * preferences. All state is reached through static methods that create the instance on first use,
 * so callers never construct it. On a new game resetGame() fills fresh defaults, and on resume
 * loadProgress() rebuilds every array from preferences, where a missing key reads as 1. Level and
 * gems are saved by saveProgress(), while slots and deck need saveSlotStates() and
 * saveDeckStates(). The large public tables are fixed data indexed by callers, most with nine
 * rows, one per entry of heroNames.
 */
package unnamed;

import android.content.Context;

public final class GameProgress {

    private static GameProgress instance;
    /**
     * Nine entries, one per positionKeys key; 98 is the value isSlotBlocked treats as blocked, and
     * 99 is mapped to cost column 0 by getUpgradeCost.
     */
    private int[] slotStates;
    /**
     * Seven entries, one per deckKeys key; 98 and 99 both mean the position holds no card, and any
     * other value is counted by countDeckCards.
     */
    private int[] deckStates;
    private static int level;
    private int gems;
    /**
     * Static like level. resetGame() and selectEnemyTiers() replace the array rather than filling it.
     */
    private static int[] enemyTiers;
    private int scoreGoal;
    private int pendingIndex;
    private int score;
    /**
     * The flags below are only held in memory; nothing in this class writes them to preferences.
     */
    private boolean signedIn = false;
    private float scale = 1.0f;
    private boolean returnToTitle;
    private boolean scoreSubmitPending = false;
    private boolean leaderboardPending = false;

    private static final String[] positionKeys = {
        "POS0", "POS1", "POS2", "POS3", "POS4", "POS5", "POS6", "POS7", "POS8"
    };

    public static final String[] heroNames = {
        "Farmer", "Archery", "Shield", "Horseman", "HeroX", "Witch", "HeroY", "Elephant", "Buffalo"
    };

    private static final String[] deckKeys = {
        "DE0", "DE1", "DE2", "DE3", "DE4", "DE5", "DE6"
    };

    /**
     * Creates the instance lazily on the first call, so every static accessor that goes through
     * here works without setup.
     */
    private static GameProgress getInstance() {
        if (instance == null) {
            instance = new GameProgress();
        }
        return instance;
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * following readPref already sees the new value.
     */
    private static void writePref(String key, int value) {
        GameAssets.getActivity()
                .getSharedPreferences("SATTHAT_SETTING", Context.MODE_PRIVATE)
                .edit()
                .putInt(key, value)
                .apply();
    }

    /**
     * A missing key reads as 1, so on a first launch loadProgress yields level 1, gems 1 and every
     * slot and deck state 1.
     */
    private static int readPref(String key) {
        return GameAssets.getActivity()
                .getSharedPreferences("SATTHAT_SETTING", Context.MODE_PRIVATE)
                .getInt(key, 1);
    }

    /**
     * Slot 0 starts at 99 and the other eight at 98; the deck starts with four 99s and three 98s,
     * so countDeckCards returns 0.
     */
    public static void resetGame() {
        setLevel(1);
        getInstance().slotStates = new int[]{99, 98, 98, 98, 98, 98, 98, 98, 98};
        getInstance().deckStates = new int[]{99, 99, 99, 99, 98, 98, 98};
        getInstance().enemyTiers = new int[9];
        getInstance().gems = 2;
        getInstance().score = 0;
    }

    /**
     * Returns the live array, so writes by the caller change the stored progress directly.
     */
    public static int[] getSlotStates() {
        return getInstance().slotStates;
    }

    public static void setSlotState(int slot, int state) {
        getInstance().slotStates[slot] = state;
    }

    public static int getSlotState(int slot) {
        return getInstance().slotStates[slot];
    }

    public static int[] getDeckStates() {
        return getInstance().deckStates;
    }

    public static void setDeckState(int slot, int state) {
        getInstance().deckStates[slot] = state;
    }

    /**
     * Skips both sentinel values; for the reset deck {99,99,99,99,98,98,98} the count is 0.
     */
    public static int countDeckCards() {
        int count = 0;
        for (int i = 0; i < 7; i++) {
            if (getInstance().deckStates[i] != 98 && getInstance().deckStates[i] != 99) {
                count++;
            }
        }
        return count;
    }

    /**
     * Copies non-sentinel deck values in their original order; size should be at least
     * countDeckCards(), since a smaller size throws on the write past the end, and a larger one
     * leaves trailing zeros.
     */
    public static int[] getFilledDeckStates(int size) {
        int index = 0;
        int[] filled = new int[size];
        for (int i = 0; i < 7; i++) {
            if (getInstance().deckStates[i] != 98 && getInstance().deckStates[i] != 99) {
                filled[index] = getInstance().deckStates[i];
                index++;
            }
        }
        return filled;
    }

    public static int getLevel() {
        // Creates the instance before reading, though level itself is static.
        getInstance();
        return level;
    }

    public static void setLevel(int lvl) {
        getInstance().level = lvl;
    }

    /**
     * Each array is replaced before filling, so the setters below never write into an array left
     * over from an earlier game.
     */
    public static void loadProgress() {
        setLevel(readPref("CURRENT_LEV"));

        getInstance().slotStates = new int[9];
        for (int s = 0; s < 9; s++) {
            setSlotState(s, readPref(positionKeys[s]));
        }

        getInstance().gems = readPref("GEM");

        getInstance().deckStates = new int[7];
        for (int s = 0; s < 7; s++) {
            setDeckState(s, readPref(deckKeys[s]));
        }

        getInstance().score = readPref("CURRENT_SCORE");
    }

    /**
     * Slots and deck are not written here; they are only persisted through saveSlotStates() and
     * saveDeckStates().
     */
    public static void saveProgress() {
        writePref("CURRENT_LEV", getInstance().level);
        writePref("GEM", getInstance().gems);
        saveScoreIfBest();
    }

    /**
     * Level 9 gives 150, levels 10 to 19 give 200, and 20 or more give 350; this overwrites any
     * earlier addScoreGoal boost, so boosts must be added after this call.
     */
    public static void updateScoreGoal() {
        if (getInstance().level < 10) {
            getInstance().scoreGoal = 150;
        } else if (getInstance().level >= 10 && getInstance().level < 20) {
            getInstance().scoreGoal = 200;
        } else {
            getInstance().scoreGoal = 350;
        }
    }

    public static int getScoreGoal() {
        return getInstance().scoreGoal;
    }

    public static void addScoreGoal(int boost) {
        getInstance().scoreGoal += boost;
    }

    public static void setGems(int value) {
        getInstance().gems = value;
    }

    public static int getGems() {
        return getInstance().gems;
    }

    /**
     * Slots 9 and above report not blocked without reading the array.
     */
    public static boolean isSlotBlocked(int slot) {
        return slot < 9 && getInstance().slotStates[slot] == 98;
    }

    /**
     * The row is chosen by kind and the column by that slot's current state, so the state must be
     * 0 to 3; column 0 is always 0, for example kind 2 in state 1 costs 80.
     */
    public static int getPrice(int kind) {
        return prices[kind][getSlotState(kind)];
    }

    public static int[] getEnemyTiers() {
        return getInstance().enemyTiers;
    }

    public static void setPendingIndex(int idx) {
        getInstance().pendingIndex = idx;
    }

    public static int getPendingIndex() {
        return getInstance().pendingIndex;
    }

    public static int getScore() {
        return getInstance().score;
    }

    public static void setScore(int value) {
        getInstance().score = value;
    }

    public static void setSignedIn(boolean enabled) {
        getInstance().signedIn = enabled;
    }

    public static boolean isSignedIn() {
        return getInstance().signedIn;
    }

    public static void setScoreSubmitPending(boolean enabled) {
        getInstance().scoreSubmitPending = enabled;
    }

    public static boolean isScoreSubmitPending() {
        return getInstance().scoreSubmitPending;
    }

    public static void setReturnToTitle(boolean enabled) {
        getInstance().returnToTitle = enabled;
    }

    public static boolean isReturnToTitle() {
        return getInstance().returnToTitle;
    }

    public static void setLeaderboardPending(boolean enabled) {
        getInstance().leaderboardPending = enabled;
    }

    public static boolean isLeaderboardPending() {
        return getInstance().leaderboardPending;
    }

    /**
     * State 3 reuses column 2 and 99 uses column 0; any other state indexes the row directly and
     * must be 0 to 2, so for slot 1 in state 1 the cost is 6.
     */
    public static int getUpgradeCost(int slot) {
        int cost = 0;
        if (getSlotState(slot) == 3) {
            cost = upgradeCosts[slot][2];
        } else if (getSlotState(slot) == 99) {
            cost = upgradeCosts[slot][0];
        } else {
            cost = upgradeCosts[slot][getSlotState(slot)];
        }
        return cost;
    }

    /**
     * Reads the column one below the current state, falling back to column 0 at state 0; slot 1 in
     * state 2 gives upgradeCosts[1][1] = 6.
     */
    public static int getPreviousCost(int slot) {
        int cost = 0;
        if (getSlotState(slot) - 1 >= 0) {
            cost = upgradeCosts[slot][getSlotState(slot) - 1];
        } else {
            cost = upgradeCosts[slot][0];
        }
        return cost;
    }

    /**
     * Opens a separate editor and applies once per key, giving nine asynchronous writes.
     */
    public static void saveSlotStates() {
        for (int i = 0; i < 9; i++) {
            GameAssets.getActivity()
                    .getSharedPreferences("SATTHAT_SETTING", Context.MODE_PRIVATE)
                    .edit()
                    .putInt(positionKeys[i], getInstance().slotStates[i])
                    .apply();
        }
    }

    public static void saveDeckStates() {
        for (int i = 0; i < 7; i++) {
            writePref(deckKeys[i], getInstance().deckStates[i]);
        }
    }

    /**
     * Only writes when the current score beats the stored one; with no key saved the stored value
     * reads as 1, so a score of 0 or 1 is never written.
     */
    public static void saveScoreIfBest() {
        if (getInstance().score > readPref("CURRENT_SCORE")) {
            writePref("CURRENT_SCORE", getInstance().score);
        }
    }

    public static int getBestScore() {
        return readPref("CURRENT_SCORE");
    }

    public static int getSavedLevel() {
        return readPref("CURRENT_LEV");
    }

    public static String getStoreUrl() {
        return "market://details?id=" + "YOUR_APP_ID";
    }

    /**
     * Level 1 clears the tiers to zeros, and levels 5, 8, 11 and so on pick layouts[(levelIndex -
     * 5) / 3]; level 14 gives index 3, layoutFour, and all other levels keep the previous tiers.
     */
    public static void selectEnemyTiers(int levelIndex) {
        if (levelIndex == 1) {
            getInstance().enemyTiers = new int[9];
        }
        if (levelIndex >= 5 && (levelIndex - 5) % 3 == 0) {
            int layoutIndex = (levelIndex - 5) / 3;
            // Assigns the shared layout array itself, so writes through getEnemyTiers() change
            // the layout constant.
            getInstance().enemyTiers = layouts[layoutIndex];
        }
    }

    /**
     * Indexed like heroNames, one speed per hero; enemySpeeds, levelCaps, killRewards and the
     * damage, health and wall tables also hold nine rows.
     */
    public static final float[] allySpeeds = {
        0.5f, 0.3f, 0.2f, 0.5f, 0.3f, 0.2f, 0.3f, 0.15f, 0.2f
    };

    public static final String[] descriptions = {
        "Good speed and Wall attack",
        "Distance attack",
        "Tough, Well wall attack",
        "Very good speed",
        "Brave and tough",
        "heal soldier,hypnotize enemy",
        "Heavy attack",
        "incredible amor",
        "God of war"
    };

    public static final float[] enemySpeeds = {
        0.5f, 0.3f, 0.2f, 0.6f, 0.3f, 0.3f, 0.2f, 0.15f, 0.1f
    };

    /**
     * Ten rows of two values each, like levelTableB and levelTableC; tables lists them in the
     * order A, B, C.
     */
    private static final int[][] levelTableA = {
        {0, 3},
        {2, 2},
        {4, 1},
        {6, 0},
        {8, 0},
        {10, 1},
        {12, 2},
        {13, 3},
        {12, 5},
        {15, 5}
    };
    private static final int[][] levelTableB = {
        {1, 3},
        {2, 4},
        {4, 1},
        {6, 0},
        {8, 0},
        {10, 1},
        {10, 2},
        {14, 2},
        {13, 4},
        {15, 5}
    };
    private static final int[][] levelTableC = {
        {0, 3},
        {2, 2},
        {4, 1},
        {6, 0},
        {8, 0},
        {10, 1},
        {12, 2},
        {14, 2},
        {15, 4},
        {13, 5}
    };
    public static final int[][][] tables = {levelTableA, levelTableB, levelTableC};

    public static final int[] levelCaps = {1, 2, 2, 3, 3, 1, 4, 5, 7};

    /**
     * Rows have different lengths (row 1 has 4 entries), so index within the row's own length. The
     * same holds for enemyHealth and enemyWallDamage.
     */
    public static final int[][] enemyDamage = {
        {1, 2, 4},
        {1, 2, 4, 6},
        {1, 3, 5},
        {2, 4, 6},
        {3, 5, 7},
        {4, 6, 8},
        {6, 8, 10},
        {7, 10, 13},
        {12, 18, 24}
    };

    public static final int[][] allyDamage = {
        {1, 2, 5},
        {1, 2, 4},
        {1, 2, 5},
        {2, 4, 6},
        {3, 5, 7},
        {1, 2, 3},
        {3, 6, 10},
        {6, 8, 14},
        {4, 6, 8}
    };

    public static final int[][] enemyHealth = {
        {9, 12, 16},
        {8, 12, 14, 15},
        {20, 24, 30},
        {30, 34, 40},
        {30, 34, 40},
        {40, 50, 60},
        {50, 60, 70},
        {45, 55, 65},
        {25, 40, 50}
    };

    public static final int[][] allyHealth = {
        {10, 12, 16},
        {8, 12, 14},
        {20, 24, 30},
        {30, 35, 40},
        {30, 34, 40},
        {10, 12, 14},
        {20, 30, 45},
        {30, 50, 75},
        {30, 40, 70}
    };

    public static final int[][] allyWallDamage = {
        {3, 4, 5},
        {1, 2, 3},
        {5, 6, 7},
        {3, 5, 7},
        {2, 3, 4},
        {1, 2, 3},
        {3, 5, 7},
        {5, 7, 10},
        {4, 6, 8}
    };

    public static final int[][] enemyWallDamage = {
        {3, 4, 5},
        {1, 2, 3, 4},
        {2, 3, 4},
        {3, 5, 7},
        {2, 3, 4},
        {2, 4, 5},
        {3, 5, 7},
        {5, 7, 10},
        {5, 7, 10}
    };

    public static final int[][] upgradeCosts = {
        {2, 5, 9},
        {3, 6, 13},
        {4, 7, 11},
        {5, 7, 14},
        {6, 8, 15},
        {5, 7, 12},
        {7, 10, 16},
        {8, 12, 17},
        {10, 12, 18}
    };

    /**
     * Rows have one, nine, ten or twenty entries, so index within each row's own length.
     */
    public static final int[][] enemyTypesByLevel = {
        {0},
        {0},
        {0},
        {0, 0, 0, 0, 0, 0, 0, 1, 1, 1},
        {0, 0, 0, 0, 0, 0, 1, 1, 1, 1},
        {0, 0, 0, 0, 0, 1, 1, 1, 1, 1},
        {0, 0, 0, 0, 0, 0, 1, 1, 2, 2},
        {0, 0, 0, 0, 1, 1, 1, 2, 2, 2},
        {0, 0, 0, 1, 1, 1, 1, 2, 2, 2},
        {0, 0, 0, 0, 1, 1, 2, 2, 3, 3},
        {0, 0, 1, 1, 1, 2, 2, 2, 3, 3},
        {0, 0, 1, 1, 2, 2, 2, 3, 3, 3},
        {0, 0, 0, 1, 1, 2, 2, 3, 3, 4},
        {0, 0, 1, 1, 2, 2, 3, 3, 4, 4},
        {0, 1, 1, 2, 2, 3, 3, 4, 4, 4},
        {0, 1, 2, 2, 3, 3, 4, 4, 5, 5},
        {0, 1, 2, 3, 3, 4, 4, 5, 5, 5},
        {0, 1, 2, 3, 4, 4, 4, 5, 5, 5},
        {0, 1, 2, 3, 3, 4, 4, 5, 5, 6},
        {0, 1, 2, 3, 4, 4, 5, 5, 6, 6},
        {0, 1, 2, 3, 4, 5, 5, 6, 6},
        {0, 1, 2, 3, 4, 5, 5, 6, 6, 7},
        {0, 1, 2, 3, 4, 5, 6, 6, 7, 7},
        {0, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 6, 6, 7, 7, 7, 7, 7, 7},
        {0, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 7, 7, 7, 7, 7, 7},
        {0, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 7, 7, 7, 7, 7, 1},
        {0, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 7, 7, 7, 7, 1, 1},
        {0, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 7, 7, 7, 7, 1, 1},
        {0, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 7, 7, 7, 1, 1, 1},
        {0, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 7, 7, 1, 1, 1, 1},
        {0, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 7, 7, 7, 7, 7, 7}
    };

    /**
     * Thirty-one entries, the same count as timeCosts.
     */
    public static final int[] goldCosts = {
        14, 10, 11, 10, 8, 7, 8, 8, 8, 7, 6, 6, 6, 6, 6, 6, 6, 6, 7, 7, 8, 7, 7, 7, 7, 6, 8, 8, 7, 7, 7
    };

    public static final int[] timeCosts = {
        14, 12, 12, 12, 10, 11, 10, 10, 10, 9, 9, 9, 9, 8, 8, 8, 8, 8, 9, 9, 10, 9, 9, 9, 9, 9, 9, 8, 7, 7, 7
    };

    /**
     * Thirty-two entries, like tierLevelsB, one more than goldCosts.
     */
    public static final int[] tierLevelsA = {
        0, 1, 1, 2, 3, 4, 3, 4, 3, 3, 4, 4, 3, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 5, 5, 5, 5
    };
    public static final int[] tierLevelsB = {
        0, 1, 1, 2, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 4, 4, 4, 4, 4, 4
    };

    /**
     * The column is a slot state from 0 to 3, read by getPrice.
     */
    public static final int[][] prices = {
        {0, 50, 60, 80},
        {0, 60, 70, 90},
        {0, 80, 90, 100},
        {0, 90, 100, 110},
        {0, 100, 120, 140},
        {0, 100, 120, 140},
        {0, 150, 160, 170},
        {0, 160, 170, 180},
        {0, 200, 220, 250}
    };

    public static final int[] killRewards = {80, 100, 120, 140, 160, 180, 200, 220, 240};

    /**
     * Thirty-three entries, longer than the cost and tier arrays above.
     */
    public static final int[] starTable = {
        0, 0, 0, 1, 1, 1, 2, 2, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3
    };

    /**
     * Each layout has nine entries, matching the length of the enemyTiers array that resetGame
     * creates.
     */
    public static final int[] layoutOne = {1, 0, 0, 0, 0, 0, 0, 0, 0};
    public static final int[] layoutTwo = {1, 1, 0, 0, 0, 0, 0, 0, 0};
    public static final int[] layoutThree = {1, 1, 1, 0, 0, 0, 0, 0, 0};
    public static final int[] layoutFour = {1, 2, 1, 1, 0, 0, 0, 0, 0};
    public static final int[] layoutFive = {1, 2, 2, 1, 1, 0, 0, 0, 0};
    public static final int[] layoutSix = {1, 2, 2, 2, 1, 1, 0, 0, 0};
    public static final int[] layoutSeven = {1, 2, 2, 2, 2, 1, 1, 0, 0};
    public static final int[] layoutEight = {1, 2, 2, 2, 2, 2, 1, 1, 0};
    public static final int[] layoutNine = {1, 3, 2, 2, 2, 2, 2, 1, 1};

    public static final int[] noSlots = {};

    /**
     * Order matters: selectEnemyTiers maps level 5 to layoutOne, level 8 to layoutTwo, and level
     * 29 to layoutNine.
     */
    public static final int[][] layouts = {
        layoutOne, layoutTwo, layoutThree, layoutFour, layoutFive, layoutSix, layoutSeven, layoutEight, layoutNine
    };

    public static final String[] storyLines = {
        "13th century , the most powerful empire in the human history the Mango Empire has invaded the whole of Asia and most of Europe.",
        "In 1285 Mango Empire brought a great army which attacked the Vina for the second time, after their first invasion was unsuccessful.",
        "The whole of Vina was simmering in the spirit of resistance to go against the most powerful army in the world,",
        "Hoai Van a young man  of age 15 has built up his own independent army to join the battle along with the king and his army.",
        "With talent and determination to fight with the enemy he has defeated them several times and contributed to the final victory for the Great Vina empire.",
        "You will play the role of the famous general Hoai Van, building his army to attack and defeat the enemy and throw them out of Vina territory."
    };
}
