/*
 * Enemy-side unit that mirrors the soldier: it walks left each frame, faces left through a flipped
 * body, and probes for allies or the left wall. State 0 moves and probes, and a hit sets 3; the
 * next frame turns 3 into 1 by starting the one-shot attack animation. Once the attack ends,
 * onAttackFinished sets 3 to strike again or 0 to walk on. takeDamage can set 2, whose death
 * animation leads to scheduleRemoval and TowerDeathTask, which reports the kill to the field.
 */
package unnamed;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Uses side 1, so it draws from enemySprites and enemySizeTable and subtracts speed each frame.
 */
public final class TowerUnit extends UnitBase {

    private boolean activated;

    public TowerUnit(float x, float y, float w, float h, ITextureRegion bg, VertexBufferObjectManager vbo,
                     int unitType, int health, int damage, int wallDamage, float speed,
                     BattleScene battleScene, int lane) {
        super(x, y, w, h, bg, vbo, unitType, health, damage, wallDamage, speed, battleScene, 1, lane);

        this.bodySprite = new AnimatedSprite(0.0f, 0.0f, this.bodyWidth, this.bodyHeight, this.texture, vbo);
        this.bodySprite.setPosition(w * 0.5f - this.bodyWidth * 0.5f, h - this.bodyHeight);
        // A negative x scale mirrors the body so it faces the direction it moves.
        this.bodySprite.setScaleX(-1.0f);

        attachChild(this.bodySprite);
        this.activated = false;
        playWalk();
    }

    private void playWalk() {
        if (this.speed != 0.0f) {
            this.bodySprite.animate(walkFrameDurations, walkFrames);
        }
    }

    @Override
    protected final void onManagedUpdate(float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);

        if (this.state != 1) {
            if (this.state == 0) {
                // While the field's state is 2 the tower freezes; otherwise it moves left by speed
                // every frame, whatever pSecondsElapsed is.
                if (this.field.getState() != 2) {
                    setX(getX() - this.speed);

                    // Kind 1 checks with its wide range sprite, other kinds with the contact sprite.
                    // Both checks always run, and either one can set state 3.
                    if (this.kind == 1) {
                        if (this.field.collidesLeftWall(getRangeSprite())) {
                            this.state = 3;
                        }
                        if (this.field.hasAllyAt(getRangeSprite(), this.lane)) {
                            this.state = 3;
                        }
                    } else {
                        if (this.field.collidesLeftWall(getContactSprite())) {
                            this.state = 3;
                        }
                        if (this.field.hasAllyAt(getContactSprite(), this.lane)) {
                            this.state = 3;
                        }
                    }
                }
            } else if (this.state != 2 && this.state == 3) {
                // Switching to 1 before animating makes the attack start only once; the update
                // then idles until onAttackFinished runs.
                this.state = 1;
                this.bodySprite.animate(this.attackFrameDurations, attackFrames, false, new TowerAttackAnimListener(this));
            }
        }
    }

    public final void takeDamage(int damage) {
        if (this.field.getState() != 2 && this.state != 2) {
            this.hp -= damage;
            // Same float percent as the soldier uses: hp 45 of 60 gives 75.
            this.healthBar.setPercent(this.hp * 100.0f / this.maxHp);

            if (this.hp <= 0) {
                AudioManager.playSoundEffect(4);
                this.state = 2;
                // Shifts the tower right by half its width, the opposite of the soldier's shift.
                setX(getX() + getWidth() * 0.5f);
                this.bodySprite.animate(deathDurations, deathFrames, false, new TowerDeathAnimListener(this));
            }
        }
    }

    /**
     * Unlike the soldier's version, this changes no state and no forced lane; it only posts
     * TowerDeathTask to the update thread.
     */
    public final void scheduleRemoval() {
        GameAssets.getEngine().runOnUpdateThread(new TowerDeathTask(this));
    }

    public final void onAttackFinished() {
        // While the field's state is 2 the tower stays in state 1 and nothing more runs.
        if (this.field.getState() != 2) {
            if (this.kind == 1) {
                // Kind 1 fires through the field and rechecks with its range sprite; other kinds
                // call onEnemyAttack and recheck with the whole unit.
                this.field.enemyShootsArrow(this);
                if (this.field.hasAllyAt(getRangeSprite(), this.lane)) {
                    this.state = 3;
                    return;
                }
                if (this.field.collidesLeftWall(getRangeSprite())) {
                    this.state = 3;
                    return;
                }
            } else {
                this.field.onEnemyAttack(this);
                if (this.field.hasAllyAt(this, this.lane)) {
                    this.state = 3;
                    return;
                }
                if (this.field.collidesLeftWall(this)) {
                    this.state = 3;
                    return;
                }
            }

            // Nothing is in reach, so the tower walks again.
            this.state = 0;
            playWalk();
        }
    }
}
