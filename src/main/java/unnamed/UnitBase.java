/*
 * Shared state and setup for units of both sides: fixed frame tables, per-type body sizes scaled
 * by GameAssets, and the child sprites used for hit tests. The constructor chooses size and
 * texture by side and unitType, then attaches a half-scale health bar, a contact strip and, for
 * kinds 1 and 8, a wide range sprite. Subclasses advance state in their own updates, and the
 * getters hide the hit-test sprites once state is 2. The static size arrays read the GameAssets
 * scales when the class initialises, so those scales must be set before any unit class is first
 * used.
 */
package unnamed;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Shared base for both sides. Side 0 takes sizes from playerSizeTable and sprites from
 * playerSprites. Any other side uses enemySizeTable and enemySprites.
 */
public abstract class UnitBase extends Sprite {
    /**
     * Walk cycle of eight frames at 100 ms each, 800 ms per loop.
     */
    public static final int[] walkFrames = {0, 1, 2, 3, 4, 5, 6, 7};
    /**
     * Two attack frames, timed by each unit's attackFrameDurations.
     */
    public static final int[] attackFrames = {8, 9};
    /**
     * Frame 11 repeats so the last death pose holds: 4 × 200 ms is 800 ms, 600 of them on frame
     * 11.
     */
    public static final int[] deathFrames = {10, 11, 11, 11};
    /**
     * Eight entries, one per walkFrames index. deathDurations likewise pairs with the four
     * deathFrames.
     */
    public static final long[] walkFrameDurations = {100, 100, 100, 100, 100, 100, 100, 100};
    public static final long[] deathDurations = {200, 200, 200, 200};

    /**
     * Each size is {width, height} in scaled units; for example, scaleX 1.5 turns 85 into 127.5.
     */
    public static final float[] sizeSmall = {GameAssets.getScaleX() * 85.0f, GameAssets.getScaleY() * 95.0f};
    public static final float[] sizeMedium = {GameAssets.getScaleX() * 85.0f, GameAssets.getScaleY() * 95.0f};
    public static final float[] sizeLarge = {GameAssets.getScaleX() * 90.0f, GameAssets.getScaleY() * 100.0f};
    public static final float[] sizeWide = {GameAssets.getScaleX() * 120.0f, GameAssets.getScaleY() * 125.0f};
    public static final float[] sizeTall = {GameAssets.getScaleX() * 105.0f, GameAssets.getScaleY() * 115.0f};
    public static final float[] sizeHeavy = {GameAssets.getScaleX() * 110.0f, GameAssets.getScaleY() * 120.0f};
    public static final float[] sizeBulky = {GameAssets.getScaleX() * 160.0f, GameAssets.getScaleY() * 165.0f};
    public static final float[] sizeShort = {GameAssets.getScaleX() * 120.0f, GameAssets.getScaleY() * 130.0f};
    public static final float[] sizeStocky = {GameAssets.getScaleX() * 120.0f, GameAssets.getScaleY() * 130.0f};

    /**
     * Indexed by unit type, so unitType must be 0 to 8. playerSizeTable keeps the same order.
     */
    public static final float[][] enemySizeTable = {
            sizeSmall, sizeMedium, sizeLarge, sizeWide, sizeTall,
            sizeHeavy, sizeBulky, sizeShort, sizeStocky
    };

    /**
     * Player-side sizes, in the same type order as the enemy sizes.
     */
    public static final float[] sideSizeSmall = {GameAssets.getScaleX() * 95.0f, GameAssets.getScaleY() * 90.0f};
    public static final float[] sideSizeMedium = {GameAssets.getScaleX() * 90.0f, GameAssets.getScaleY() * 85.0f};
    public static final float[] sideSizeLarge = {GameAssets.getScaleX() * 95.0f, GameAssets.getScaleY() * 90.0f};
    public static final float[] sideSizeWide = {GameAssets.getScaleX() * 120.0f, GameAssets.getScaleY() * 125.0f};
    public static final float[] sideSizeTall = {GameAssets.getScaleX() * 105.0f, GameAssets.getScaleY() * 100.0f};
    public static final float[] sideSizeHeavy = {GameAssets.getScaleX() * 95.0f, GameAssets.getScaleY() * 105.0f};
    public static final float[] sideSizeBulky = {GameAssets.getScaleX() * 110.0f, GameAssets.getScaleY() * 105.0f};
    public static final float[] sideSizeShort = {GameAssets.getScaleX() * 155.0f, GameAssets.getScaleY() * 160.0f};
    public static final float[] sideSizeStocky = {GameAssets.getScaleX() * 135.0f, GameAssets.getScaleY() * 130.0f};

    public static final float[][] playerSizeTable = {
            sideSizeSmall, sideSizeMedium, sideSizeLarge, sideSizeWide, sideSizeTall,
            sideSizeHeavy, sideSizeBulky, sideSizeShort, sideSizeStocky
    };

    /**
     * Set by each subclass after super returns, and null until then.
     */
    public AnimatedSprite bodySprite;
    public final int kind;
    public int hp;
    public final int maxHp;
    public final int damage;
    public final int wallDamage;
    /**
     * speed starts equal to baseSpeed; a speed of 0 hides the health bar and skips the walk
     * animation.
     */
    public float speed;
    public final float baseSpeed;
    public final BattleScene field;
    /**
     * Shared with subclasses and read through the getters: subclasses move in 0 and treat 2 as
     * dying, and they use other values for pending and running animations.
     */
    public int state;
    /**
     * Lane index passed to the field's hit tests and returned by getLevel.
     */
    public int lane;

    public final float bodyWidth;
    public final float bodyHeight;

    public TiledTextureRegion texture;
    public final float offsetX;
    public final HealthBar healthBar;
    public final Sprite contactSprite;
    public final long[] attackFrameDurations;
    public final Sprite rangeSprite;

    public UnitBase(float x, float y, float w, float h, ITextureRegion bg, VertexBufferObjectManager vbo,
                     int unitType, int health, int damage, int wallDamage, float speed,
                     BattleScene battleScene, int side, int lane) {
        super(x, y, w, h, bg, vbo);
        this.kind = unitType;
        this.hp = health;
        this.maxHp = health;
        this.damage = damage;
        this.wallDamage = wallDamage;
        this.speed = speed;
        this.baseSpeed = speed;
        this.field = battleScene;
        this.state = 0;
        this.lane = lane;

        if (side == 0) {
            this.bodyWidth = playerSizeTable[unitType][0];
            this.bodyHeight = playerSizeTable[unitType][1];
        } else {
            this.bodyWidth = enemySizeTable[unitType][0];
            this.bodyHeight = enemySizeTable[unitType][1];
        }

        if (side == 0) {
            this.texture = GameAssets.playerSprites[unitType];
            // A player unit's range sprite starts at its own left edge.
            this.offsetX = 0.0f;
        } else {
            this.texture = GameAssets.enemySprites[unitType];
            // Non-player units get x shifted three widths left, e.g. w = 40 gives -120. The range
            // sprite starts there.
            this.offsetX = -w * 3.0f;
        }

        // x = 0.5w - 0.4w = 0.1w with width 0.8w centres the bar; it sits 12 scaled units above
        // the unit and is 10 high.
        this.healthBar = new HealthBar(0.5f * w - 0.4f * w, -12.0f * GameAssets.getScaleY(), w * 0.8f, 10.0f * GameAssets.getScaleY(), vbo, side);
        this.healthBar.setScale(0.5f);
        // A stationary unit's health bar is hidden but still attached and updated.
        if (this.speed == 0.0f) {
            this.healthBar.setVisible(false);
        }

        attachChild(this.healthBar);

        // x = 0.4w - 0.2w = 0.2w with width 0.5w. Kinds without a range sprite use this narrow
        // strip for contact checks.
        this.contactSprite = new Sprite(0.4f * w - 0.2f * w, 0.0f, w * 0.5f, h, GameAssets.menBg, vbo);
        attachChild(this.contactSprite);

        // Kinds 1 and 8 get a range sprite four widths wide, set half a height down, and 1000 ms
        // attack frames. Every other kind has a null range sprite.
        if (this.kind == 1 || this.kind == 8) {
            this.attackFrameDurations = new long[]{1000, 1000};
            // Enemy range with w = 40 spans x -120 to 40; a player's spans 0 to 160.
            this.rangeSprite = new Sprite(this.offsetX, h * 0.5f, w * 4.0f, h, GameAssets.menBg, vbo);
            attachChild(this.rangeSprite);
        } else if (this.kind != 5 || side != 0) {
            this.attackFrameDurations = new long[]{200, 200};
            this.rangeSprite = null;
        } else {
            this.attackFrameDurations = new long[]{100, 100};
            this.rangeSprite = null;
        }
    }

    public final Sprite getContactSprite() {
        // Returns null once dying, so the field's tests get no sprite for a dead unit.
        return this.state == 2 ? null : this.contactSprite;
    }

    public final Sprite getRangeSprite() {
        return this.state == 2 ? null : this.rangeSprite;
    }

    /**
     * Returns the lane.
     */
    public final int getLevel() {
        return this.lane;
    }

    public final int getKind() {
        return this.kind;
    }
}
