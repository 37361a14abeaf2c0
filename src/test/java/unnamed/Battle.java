/*
 * Shared helpers for battle tests. start launches the game, rewrites GameProgress to a single card
 * at a chosen level and starts the level through MainMenu. The other helpers read the current
 * BattleScene from SceneManager, drag its first card, poll for conditions and read private fields.
 * Every helper after start assumes a battle is the current scene.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import Menu.MainMenu;
import android.view.MotionEvent;
import java.util.Random;
import java.util.function.BooleanSupplier;
import melsavio.satthatlegend.Player;

/** Plays a battle as a player does: a saved game at a level with one card, started as Play does. */
final class Battle {

    static Player start(int level, int kind, int soldierLevel) {
        Player p = Player.launch();
        p.idle(5);
        // Clearing saved progress first means the deck holds only the card set next: deck slot 0
        // gets kind, and that kind's slot state is set to soldierLevel.
        GameProgress.resetGame();
        GameProgress.setLevel(level);
        GameProgress.setDeckState(0, kind);
        GameProgress.setSlotState(kind, soldierLevel);
        MainMenu.getInstance().startLevel();
        p.idle(1);
        return p;
    }

    /** From now on every draw of the battle's dice is the highest. */
    static void highestDice() {
        // Only nextInt(int) is replaced, and it returns bound - 1, so nextInt(3) gives 2. The
        // static field keeps this Random until it is assigned again.
        BattleScene.random = new Random() {
            @Override
            public int nextInt(int bound) {
                return bound - 1;
            }
        };
    }

    static BattleScene game() {
        return (BattleScene) SceneManager.getInstance().currentScene;
    }

    static Object overlay() {
        return SceneManager.getInstance().overlay;
    }

    /** Drags the first card straight down to a screen y and lets go. */
    static void drag(Player p, float y) {
        float[] c = p.onScreen(game().slots[0]);
        // Pressing on the card's centre, moving straight down and releasing keeps x fixed, so only
        // y decides the lane.
        p.touch(MotionEvent.ACTION_DOWN, c[0], c[1]);
        p.touch(MotionEvent.ACTION_MOVE, c[0], y);
        p.touch(MotionEvent.ACTION_UP, c[0], y);
        p.idle(0.1f);
    }

    /** The screen y of a lane's middle. */
    static float lane(int i) {
        return game().lanes[i].getY() + game().lanes[i].getHeight() / 2;
    }

    static void idleUntil(Player p, float seconds, BooleanSupplier done) {
        // Polls every 0.1 s of game time, so seconds=3 allows about 30 steps. The assertion after
        // the loop fails the test if time runs out before done holds.
        for (float t = 0; t < seconds && !done.getAsBoolean(); t += 0.1f) {
            p.idle(0.1f);
        }
        assertTrue(done.getAsBoolean());
    }

    static int count(Object[] items) {
        int n = 0;
        for (Object o : items) {
            n += o == null ? 0 : 1;
        }
        return n;
    }

    static <T> T find(Layer l, Class<T> type) {
        for (int i = 0; i < l.getChildCount(); i++) {
            Object c = l.getChild(i);
            // Children that don't match are searched as Layers, so every child in the tree must be
            // a Layer. The first match in depth-first order is returned.
            T t = type.isInstance(c) ? type.cast(c) : find((Layer) c, type);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    static String text(Object o, String field) throws ReflectiveOperationException {
        return ((org.andengine.entity.text.Text) Player.get(o, field)).getText().toString();
    }

    static int health(UnitSprite wall) {
        try {
            return Player.get(wall, "health");
        } catch (ReflectiveOperationException e) {
            // Wrapping the checked exception lets health be called inside BooleanSupplier lambdas,
            // which cannot throw it.
            throw new AssertionError(e);
        }
    }
}
