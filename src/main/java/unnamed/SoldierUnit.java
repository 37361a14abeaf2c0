/*
 * Player-side unit that walks right along its lane each frame and drives a small state machine
 * through the field's hit tests. State 0 moves and probes for enemies, the right wall or, for kind
 * 5, a damaged ally; a hit sets 3 or 4, and the next frame turns that into 1 or 6 by starting a
 * one-shot animation. While in 1 or 6 the update skips all logic until a listener fires;
 * SoldierAttackAnimListener calls onAttackFinished, which sets 3 to strike again or 0 to walk on.
 * takeDamage can set 2, whose death animation leads to scheduleRemoval and a SoldierDeathTask.
 */
package unnamed;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Uses side 0, so it draws from playerSprites and playerSizeTable and adds speed each frame.
 */
public final class SoldierUnit extends UnitBase {

    /**
     * Set when this soldier reaches the right wall and forces its lane on the field, so
     * scheduleRemoval knows it must release that lane.
     */
    private boolean activated;

    public SoldierUnit(float x, float y, float w, float h, ITextureRegion bg, VertexBufferObjectManager vbo,
                       int unitType, int health, int damage, int wallDamage, float speed,
                       BattleScene battleScene, int lane) {
        super(x, y, w, h, bg, vbo, unitType, health, damage, wallDamage, speed, battleScene, 0, lane);

        // The body is centred horizontally and aligned to the unit's bottom: w = 100 with
        // bodyWidth = 80 gives x = 50 - 40 = 10.
        this.bodySprite = new AnimatedSprite(0.0f, 0.0f, this.bodyWidth, this.bodyHeight, this.texture, vbo);
        this.bodySprite.setPosition(w * 0.5f - this.bodyWidth * 0.5f, h - this.bodyHeight);

        attachChild(this.bodySprite);
        this.activated = false;
        playWalk();
    }

    /**
     * The percent is computed in float, so small ratios survive: hp 1 of maxHp 3 gives 33.3, and
     * hp 30 of 120 gives 25.
     */
    private void updateHealthBar() {
        this.healthBar.setPercent(this.hp * 100.0f / this.maxHp);
    }

    /**
     * A speed of 0 leaves the body unanimated, so a stationary unit shows no walk cycle.
     */
    final void playWalk() {
        if (this.speed != 0.0f) {
            this.bodySprite.animate(walkFrameDurations, walkFrames);
        }
    }

    @Override
    protected final void onManagedUpdate(float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);

        // States 1 and 6 mean an animation is running; nothing happens here until its listener
        // changes the state.
        if (this.state != 1 && this.state != 6) {
            if (this.state == 0) {
                // While the field's state is 2 the soldier stands still and runs no checks.
                if (this.field.getState() != 2) {
                    // speed is added once per frame and is not scaled by pSecondsElapsed.
                    setX(getX() + this.speed);

                    if (this.kind != 1 && this.kind != 8) {
                        // The damaged-ally check runs first. A contact later in the same frame
                        // overwrites state 4 with 3, so attacking wins over healing.
                        if (this.kind == 5) {
                            if (this.field.hasDamagedAllyAt(this)) {
                                this.state = 4;
                            }
                            if (this.field.collidesRightWall(getContactSprite())) {
                                this.state = 3;
                                this.activated = true;
                                this.field.setForcedLane(true, this.lane);
                            }
                            if (this.field.hasEnemyAt(getContactSprite(), this.lane)) {
                                this.state = 3;
                            }
                        } else {
                            if (this.field.collidesRightWall(getContactSprite())) {
                                this.state = 3;
                                this.activated = true;
                                this.field.setForcedLane(true, this.lane);
                            }
                            if (this.field.hasEnemyAt(getContactSprite(), this.lane)) {
                                this.state = 3;
                            }
                        }
                    } else {
                        // Kinds 1 and 8 check contacts with their wide range sprite.
                        if (this.field.collidesRightWall(getRangeSprite())) {
                            this.state = 3;
                            this.activated = true;
                            this.field.setForcedLane(true, this.lane);
                        }
                        if (this.field.hasEnemyAt(getRangeSprite(), this.lane)) {
                            this.state = 3;
                        }
                    }
                }
            } else if (this.state != 2) {
                // A pending attack starts the two-frame attack animation; switching to 1 first
                // stops later frames from restarting it.
                if (this.state == 3) {
                    this.state = 1;
                    this.bodySprite.animate(this.attackFrameDurations, attackFrames, false, new SoldierAttackAnimListener(this));
                } else if (this.state == 4) {
                    this.state = 6;
                    this.bodySprite.animate(this.attackFrameDurations, attackFrames, false, new SoldierHealAnimListener(this));
                }
            }
        }
    }

    public final void heal(int amount) {
        // Healing is skipped at full health and for kind 5, and stops at full health.
        if (this.hp != this.maxHp && this.kind != 5) {
            // Example: hp 90, maxHp 100 and amount 25 give min(115, 100) = 100.
            this.hp = Math.min(this.hp + amount, this.maxHp);
            updateHealthBar();
        }
    }

    public final void takeDamage(int damage) {
        // Hits are ignored once the unit is dying (state 2) or while the field's state is 2, so a
        // unit cannot die twice.
        if (this.field.getState() != 2 && this.state != 2) {
            // hp can drop below zero; any value at or under 0 counts as death.
            this.hp -= damage;
            updateHealthBar();

            if (this.hp <= 0) {
                AudioManager.playSoundEffect(4);
                this.state = 2;
                // Shifts the unit left by half its width as the death animation starts.
                setX(getX() - getWidth() * 0.5f);
                this.bodySprite.animate(deathDurations, deathFrames, false, new SoldierDeathAnimListener(this));
            }
        }
    }

    /**
     * Detaching and disposing happen later in SoldierDeathTask on the update thread; setting state
     * 2 also makes getContactSprite and getRangeSprite return null.
     */
    public final void scheduleRemoval() {
        this.state = 2;
        // Only the soldier that forced its lane releases it, resetting the field with false and
        // lane 0.
        if (this.activated) {
            this.field.setForcedLane(false, 0);
        }
        GameAssets.getEngine().runOnUpdateThread(new SoldierDeathTask(this));
    }

    public final void onAttackFinished() {
        // While the field's state is 2 nothing runs here and the soldier stays in state 1.
        if (this.field.getState() != 2) {
            // The attack sound plays before the strike and is chosen by kind.
            AudioManager.playAttackSound(this.kind);

            // Kinds 1 and 8 act through the field and recheck with the range sprite. Other kinds
            // recheck with the whole unit.
            if (this.kind == 1) {
                this.field.allyShootsArrow(this);
                if (this.field.hasEnemyAt(getRangeSprite(), this.lane)) {
                    // Returning with state 3 makes the next frame restart the attack animation
                    // without walking.
                    this.state = 3;
                    return;
                }
                if (this.field.collidesRightWall(getRangeSprite())) {
                    this.state = 3;
                    return;
                }
            } else if (this.kind == 8) {
                this.field.allyThrowsFireBall(this);
                if (this.field.hasEnemyAt(getRangeSprite(), this.lane)) {
                    this.state = 3;
                    return;
                }
                if (this.field.collidesRightWall(getRangeSprite())) {
                    this.state = 3;
                    return;
                }
            } else {
                this.field.onAllyAttack(this);
                if (this.field.hasEnemyAt(this, this.lane)) {
                    this.state = 3;
                    return;
                }
                if (this.field.collidesRightWall(this)) {
                    this.state = 3;
                    return;
                }
            }

            // With no target left the soldier resumes walking and restarts the walk frames.
            this.state = 0;
            playWalk();
        }
    }
}
