/*
 * Runs one battle level. loadAssets sizes the unit caps, projectile pools and art from the current
 * level and queues the loading tasks. Touch drags pan the camera between two stops, and releasing
 * a dragged card over one of three lanes spawns an ally there. Allies, enemies and coin pickups
 * sit in fixed-size arrays, and ally and enemy spawns add a per-type weight to ammoCount or
 * enemyCount that removals take back. Units call back into the scene to find targets in their
 * lane, fire pooled shots and report kills, and finishRound picks the overlay and score from won
 * and bonusActive.
 */
package unnamed;

import melsavio.satthatlegend.SmoothCamera;
import java.util.Random;

/**
 * Battle scene with three lanes. Allies are added from the left and enemies from the right. The
 * value 98 in selectedLane and draggedKind means "none".
 */
public class BattleScene extends LoadingScene implements SceneTouchListener {
  static Random random;
  static final org.andengine.opengl.vbo.VertexBufferObjectManager vertexBuffer;
  public static final float cellWidth;
  static final float screenHeight;
  private static final float halfCellWidth;
  static final float laneBaseY;
  static final float laneSpacing;
  static final float scaleX;
  static final float scaleY;
  public static final float unitWidth;
  public static final float unitHeight;
  static final float offsetX;
  static final float offsetY;
  /**
   * One y per lane, laneSpacing apart going down from laneBaseY; for example a 480 px screen gives
   * 240, 288 and 336.
   */
  static final float[] laneYs;
  /**
   * Top edge for a unit in each lane, half a unit height above the matching laneYs entry, so the
   * unit is centred on the lane line.
   */
  static final float[] spawnYs;
  /**
   * The first entry is one unit height above laneBaseY, the second half a unit above it and the
   * third is laneBaseY itself.
   */
  static final float[] buttonYs;
  static final SmoothCamera camera;
  /**
   * Enemies enter at one and a half cell widths, for example 1200 for an 800 px cell, which is
   * also where removed pickups are moved.
   */
  static final float spawnX;
  /**
   * Camera centre stops for dragging and for endBattle; with an 800 px cell the centre may range
   * from 400 to 800.
   */
  private static final float cameraLeftX;
  private static final float cameraRightX;
  private static final float pickupWidth;
  private static final float pickupHeight;
  static final float pickupOffsetX;
  static final float pickupOffsetY;
  /**
   * 31 per-level values: levels 1 to 5 get 400, 6 to 10 get 600, 11 to 20 get 800 and 21 to 30 get
   * 1200.
   */
  static final int[] wallHealth;
  static ObjectPool arrowPool;
  static ObjectPool arrowRainPool;
  static ObjectPool rockBallPool;
  static ObjectPool fireBallPool;
  static ObjectPool hitEffectPool;
  /**
   * Deck and wave data are read once in the constructor, so the level must already be set when a
   * BattleScene is created.
   */
  final int deckSize;
  final int[] deckKinds;
  final int[] waveTable;
  final int waveLength;
  UnitSprite leftWall;
  UnitSprite rightWall;
  Lane[] lanes;
  UpgradeSprite[] slots;
  SpecialButton[] cannons;
  org.andengine.entity.sprite.AnimatedSprite cursorSprite;
  Layer layerTop;
  Layer layerBack;
  Layer layerMid;
  Layer layerFront;
  Layer layerWorld;
  /**
   * Slot counts for the ally and enemy arrays, set per level in loadAssets.
   */
  int maxAllies;
  int maxEnemies;
  SoldierUnit[] allies;
  SoldierUnit[] allyPool;
  /**
   * Weighted ally total: each dropped card adds levelCaps for its kind, it is shown on the HUD,
   * and isFull compares it with maxAllies.
   */
  int ammoCount;
  /**
   * Index 0 to 2 of the highlighted lane, or 98 when none is selected.
   */
  int selectedLane;
  /**
   * Compared with 98 to tell whether a card is being dragged; otherwise indexes the ally stat
   * tables and slot states.
   */
  int draggedKind;
  int difficulty;
  TowerUnit[] enemies;
  TowerUnit[] enemyPool;
  /**
   * Weighted enemy total, raised in spawnEnemy and lowered in onEnemyKilled by the same levelCaps
   * entry.
   */
  int enemyCount;
  /**
   * Lane used by spawnEnemy only while spawnPhase is 3.
   */
  int forcedLane;
  int pendingKind;
  boolean autoFire;
  /**
   * Set once killCount reaches maxKills, which switches getSpawnDelay to the gold cost table.
   */
  boolean killTargetReached;
  SceneTimer tickTimer;
  int wave;
  int waveTimer;
  /**
   * endBattle sets this to 2; getState exposes it.
   */
  int state;
  /**
   * 0 before the first spawn, 1 for a random lane, 2 for following allies and 3 for a forced lane.
   */
  int spawnPhase;
  int lives;
  boolean won;
  private int killCount;
  private int maxKills;
  LevelSprite[] pickups;
  /**
   * Starts true in loadAssets and is cleared the first time an enemy hits the left wall;
   * finishRound reads it.
   */
  boolean bonusActive;
  StatusHud scoreBoard;
  TextureRegion backgroundRes;
  TextureRegion mapRes;
  TextureRegion wallRes;
  org.andengine.entity.sprite.Sprite cursor;
  float touchStartX;
  float lastTouchX;
  float touchStartY;
  float lastTouchY;
  float dragDeltaX;
  float touchX;
  float touchY;
  float cameraX;
  /**
   * Lets the level 1 tutorial overlay open only on the first spawnEnemy call.
   */
  boolean firstFrame;

  // 98 marks "no lane selected"
  private void selectLane(float y) {
    // All lanes are hidden first so at most one stays highlighted after the loop.
    lanes[0].setVisible(false);
    lanes[1].setVisible(false);
    lanes[2].setVisible(false);
    selectedLane = 98;
    for (int i = 0; i < 3; ++i) {
      // Every lane is tested against lane 0's height, so the hit band for lane i runs from its y
      // to its y plus that height.
      if (y >= lanes[i].getY() && y < lanes[i].getY() + lanes[0].getHeight()) {
        lanes[i].setVisible(true);
        selectedLane = i;
      } else if (y < lanes[0].getY()) {
        selectedLane = 0;
      }
    }
  }

  /**
   * Pass a negative amount to spend, as the drop handler does with the card price; the HUD is
   * refreshed with the new goal and the current ammoCount.
   */
  void changeScoreGoal(int amount) {
    GameProgress.addScoreGoal(amount);
    scoreBoard.updateStatus(GameProgress.getScoreGoal(), ammoCount);
  }

  /**
   * Shows one pooled hit effect at the given point; callers add random jitter to x and y before
   * calling.
   */
  void addEffect(float x, float y) {
    org.andengine.entity.sprite.AnimatedSprite e = (org.andengine.entity.sprite.AnimatedSprite) hitEffectPool.obtainPoolItem();
    e.setPosition(x, y);
    // Same placement as the special shots: the effect goes on layerWorld's parent when there is
    // one, else on layerWorld.
    if (layerWorld.hasParent()) {
      layerWorld.getParent().attachChild(e);
    } else {
      layerWorld.attachChild(e);
    }
  }

  void spawnEnemy() {
    if (GameProgress.getLevel() == 1 && firstFrame) {
      firstFrame = false;
      SceneManager.getInstance().showOverlay(TutorialScene.getInstance(this));
    }

    // The cap compares weighted enemyCount, so a heavy type can fill it with fewer units; if every
    // slot is taken the loop below spawns nothing.
    if (enemyCount < maxEnemies) {
      // The type is drawn uniformly from this level's wave table, so a type listed twice is twice
      // as likely.
      int waveIndex = random.nextInt(waveLength);
      int lane;
      if (spawnPhase == 0) {
        spawnPhase = 1;
        lane = random.nextInt(3);
      } else if (rightWall != null && spawnPhase == 3) {
        lane = forcedLane;
      } else if (enemyCount <= ammoCount) {
        // follow the lane of the last ally that is on screen
        spawnPhase = 2;
        lane = 0;
        // The last on-screen ally in array order wins; with no ally past x 0 the lane stays 0.
        for (int i = 0; i < maxAllies; ++i) {
          if (allies[i] != null && allies[i].getX() > 0.0F) {
            allies[i].getX();
            lane = allies[i].getLevel();
          }
        }
      } else {
        spawnPhase = 1;
        lane = random.nextInt(3);
      }

      int type = waveTable[waveIndex];
      for (int i = 0; i < maxEnemies; ++i) {
        if (enemies[i] == null) {
          // x is jittered up to 30 px left of spawnX - unitWidth. Stats come from the tier that
          // is current for the type.
          enemies[i] = new TowerUnit(spawnX - unitWidth - random.nextFloat() * 30.0F, spawnYs[lane],
            unitWidth, unitHeight, GameAssets.menBg, vertexBuffer, type,
            GameProgress.enemyHealth[type][GameProgress.getEnemyTiers()[type]],
            GameProgress.enemyDamage[type][GameProgress.getEnemyTiers()[type]],
            GameProgress.enemyWallDamage[type][GameProgress.getEnemyTiers()[type]],
            GameProgress.enemySpeeds[type], this, lane);
          // Each lane has its own layer so units in lower lanes draw over those above.
          switch (lane) {
            case 0:
              layerBack.attachChild(enemies[i]);
              break;
            case 1:
              layerMid.attachChild(enemies[i]);
              break;
            default:
              layerFront.attachChild(enemies[i]);
          }

          // The weight added here is the same one onEnemyKilled subtracts.
          enemyCount += GameProgress.levelCaps[type];
          return;
        }
      }
    }
  }

  /**
   * Returns the per-level time cost in normal play and the gold cost once auto fire is on or the
   * kill target is reached.
   */
  int getSpawnDelay() {
    return !autoFire && !killTargetReached ? GameProgress.timeCosts[GameProgress.getLevel()]
      : GameProgress.goldCosts[GameProgress.getLevel()];
  }

  void finishRound() {
    // Won rounds score by level. Level 5 with the left wall never hit gives rating 4 and +400.
    // If the wall was hit, it gives rating 3 and +300.
    if (won) {
      if (bonusActive) {
        GameProgress.setPendingIndex(4);
        GameProgress.setScore(GameProgress.getScore() + GameProgress.getLevel() * 80);
      } else {
        GameProgress.setPendingIndex(3);
        GameProgress.setScore(GameProgress.getScore() + GameProgress.getLevel() * 60);
      }

      // Level 30 shows the victory overlay instead of the next-level overlay; a lost round always
      // shows LevelScene and changes no score.
      if (GameProgress.getLevel() == 30) {
        SceneManager.getInstance().showOverlay(VictoryScene.getInstance(this));
      } else {
        SceneManager.getInstance().showOverlay(GameLevelScene.forManager(this));
      }
    } else {
      SceneManager.getInstance().showOverlay(LevelScene.getInstance(this));
    }
  }

  /**
   * Kind 0 uses arrowRainPool, kind 1 uses rockBallPool and any other kind uses fireBallPool. Each enemy
   * present gets one shot, which starts a cell left of it at y 0.
   */
  void specialAttack(int kind) {
    if (kind == 0) {
      for (int i = 0; i < maxEnemies; ++i) {
        if (enemies[i] != null) {
          random.nextFloat();
          AudioManager.playAttackSound(1);
          TowerUnit target = enemies[i];
          org.andengine.entity.sprite.Sprite shot = (org.andengine.entity.sprite.Sprite) arrowRainPool.obtainPoolItem();
          shot.setPosition(target.getX() - cellWidth, 0.0F);
          if (layerWorld.hasParent()) {
            layerWorld.getParent().attachChild(shot);
          } else {
            layerWorld.attachChild(shot);
          }

          shot.setRotation(30.0F);
          // The duration argument grows with the target's x, for example 0.6 for a target at x
          // 600.
          shot.registerEntityModifier(new ArrowRainHitModifier(this, 0.001F * target.getX(), shot.getX(), target.getX(),
            shot.getY(), target.getY(), target));
        }
      }
      return;
    }

    if (kind == 1) {
      for (int i = 0; i < maxEnemies; ++i) {
        if (enemies[i] != null) {
          random.nextFloat();
          AudioManager.playAttackSound(8);
          TowerUnit target = enemies[i];
          org.andengine.entity.sprite.Sprite shot = (org.andengine.entity.sprite.Sprite) rockBallPool.obtainPoolItem();
          shot.setPosition(target.getX() - cellWidth, 0.0F);
          if (layerWorld.hasParent()) {
            layerWorld.getParent().attachChild(shot);
          } else {
            layerWorld.attachChild(shot);
          }

          // Unlike the fixed tilt of the other two kinds, the rock's rotation is computed from the
          // target's x over its y.
          shot.setRotation((float) Math.atan(target.getX() / target.getY()));
          shot.registerEntityModifier(new RockBallHitModifier(this, 0.001F * target.getX(), shot.getX(), target.getX(),
            shot.getY(), target.getY(), target));
        }
      }
    } else {
      for (int i = 0; i < maxEnemies; ++i) {
        if (enemies[i] != null) {
          random.nextFloat();
          AudioManager.playAttackSound(8);
          TowerUnit target = enemies[i];
          org.andengine.entity.sprite.Sprite shot = (org.andengine.entity.sprite.Sprite) fireBallPool.obtainPoolItem();
          shot.setPosition(target.getX() - cellWidth, 0.0F);
          if (layerWorld.hasParent()) {
            layerWorld.getParent().attachChild(shot);
          } else {
            layerWorld.attachChild(shot);
          }

          shot.setRotation(20.0F);
          shot.registerEntityModifier(new FireBallRainHitModifier(this, 0.001F * target.getX(), shot.getX(), target.getX(),
            shot.getY(), target.getY(), target));
        }
      }
    }
  }

  static {
    // All layout values scale with the screen size and scale factors from GameAssets, so they are
    // fixed once the class loads.
    vertexBuffer = GameAssets.getEngine().getVertexBufferObjectManager();
    cellWidth = GameAssets.getInstance().width;
    screenHeight = GameAssets.getInstance().height;
    halfCellWidth = cellWidth * 0.5F;
    laneBaseY = screenHeight * 0.5F;
    laneSpacing = screenHeight * 0.1F;
    scaleX = GameAssets.getScaleX();
    scaleY = GameAssets.getScaleY();
    // Units are 95 by 90 in unscaled units; offsetX and offsetY are about half of that and are
    // used to aim at a unit's middle.
    unitWidth = 95.0F * scaleX;
    unitHeight = 90.0F * scaleY;
    offsetX = 47.0F * scaleX;
    offsetY = 45.0F * scaleY;
    laneYs = new float[]{laneBaseY, laneBaseY + laneSpacing, laneBaseY + laneSpacing * 2.0F};
    spawnYs = new float[]{laneBaseY - unitHeight * 0.5F, laneBaseY + laneSpacing - unitHeight * 0.5F, laneBaseY + laneSpacing * 2.0F - unitHeight * 0.5F};
    buttonYs = new float[]{laneBaseY - unitHeight, laneBaseY - unitHeight * 0.5F, laneBaseY};
    camera = GameAssets.getCamera();
    spawnX = cellWidth * 1.5F;
    cameraLeftX = halfCellWidth;
    cameraRightX = cellWidth;
    pickupWidth = 70.0F * scaleX;
    pickupHeight = 70.0F * scaleY;
    pickupOffsetX = 20.0F * scaleX;
    pickupOffsetY = 20.0F * scaleY;
    wallHealth = new int[]{0, 400, 400, 400, 400, 400, 600, 600, 600, 600, 600, 800, 800, 800, 800, 800, 800, 800, 800, 800, 800, 1200, 1200, 1200, 1200, 1200, 1200, 1200, 1200, 1200, 1200};
    // The arrow pool is shared by ally and enemy arrows, and the fireball pool by specialAttack
    // and allyThrowsFireBall.
    arrowPool = new ArrowPool();
    arrowRainPool = new ArrowRainPool();
    rockBallPool = new RockBallPool();
    fireBallPool = new FireBallPool();
    hitEffectPool = new HitEffectPool();
  }

  public BattleScene() {
    deckSize = GameProgress.countDeckCards();
    deckKinds = GameProgress.getFilledDeckStates(deckSize);
    waveTable = GameProgress.enemyTypesByLevel[GameProgress.getLevel()];
    waveLength = waveTable.length;
    firstFrame = true;
  }

  @Override
  public final boolean onSceneTouchEvent(TouchEvent touchEvent) {
    // Down only records the start point; the camera pans on Move and the card is dropped on Up.
    if (touchEvent.getAction() == TouchEvent.ACTION_DOWN) {
      touchStartX = touchEvent.getMotionEvent().getX();
      lastTouchX = touchStartX;
      touchStartY = touchEvent.getMotionEvent().getY();
      lastTouchY = touchStartY;
    } else if (touchEvent.getAction() == TouchEvent.ACTION_MOVE) {
      // x is taken from the raw motion event and y from the scene event, so the cursor's x is
      // multiplied by scaleX.
      touchX = touchEvent.getMotionEvent().getX();
      touchY = touchEvent.getY();
      if (draggedKind != 98) {
        cursorSprite.setPosition(touchX * scaleX - cursorSprite.getWidth() * 0.5F, touchEvent.getY() - cursorSprite.getHeight());
      }

      dragDeltaX = touchX - lastTouchX;
      // Subtracting the delta makes the view follow the finger: dragging right by 50 moves the
      // centre 50 to the left.
      cameraX = GameAssets.getCamera().getCenterX() - dragDeltaX;
      // A move that would leave the stops is ignored rather than clamped, so the camera stays
      // where it was.
      if (cameraX >= cameraLeftX && cameraX <= cameraRightX) {
        GameAssets.getCamera().setCenter(cameraX, laneBaseY);
      }

      lastTouchX = touchX;
      if (draggedKind != 98) {
        selectLane(touchY);
      }
    } else if (touchEvent.getAction() == TouchEvent.ACTION_UP) {
      // Moves the cursor sprite out of view to the camera's right stop.
      cursorSprite.setPosition(cellWidth, 0.0F);
      int draggedIndex = draggedKind;
      // Releasing with no lane or no card only clears the selection. As below, the 98 reset comes
      // after selectLane(0), which may set selectedLane to 0.
      if (selectedLane == 98 || draggedIndex == 98) {
        draggedKind = 98;
        selectLane(0.0F);
        selectedLane = 98;
        return true;
      }

      int targetLane = selectedLane;

      // Only the first free slot is used; if every slot is taken the loop ends without spending
      // and the selection stays set.
      for (int i = 0; i < maxAllies; ++i) {
        if (allies[i] == null) {
          changeScoreGoal(-GameProgress.getPrice(draggedIndex));
          AudioManager.playSoundEffect(3);
          // Stats are indexed by slot state minus one, so a dropped kind must have a slot state of
          // at least 1.
          int health = GameProgress.allyHealth[draggedKind][GameProgress.getSlotState(draggedKind) - 1];
          int damage = GameProgress.allyDamage[draggedKind][GameProgress.getSlotState(draggedKind) - 1];
          int wallDamage = GameProgress.allyWallDamage[draggedKind][GameProgress.getSlotState(draggedKind) - 1];
          allies[i] = new SoldierUnit(0.0F, spawnYs[selectedLane], unitWidth, unitHeight,
            GameAssets.menBg, vertexBuffer, draggedKind, health, damage, wallDamage,
            GameProgress.allySpeeds[draggedIndex], this, targetLane);
          switch (targetLane) {
            case 0:
              layerBack.attachChild(allies[i]);
              break;
            case 1:
              layerMid.attachChild(allies[i]);
              break;
            default:
              layerFront.attachChild(allies[i]);
          }

          ammoCount += GameProgress.levelCaps[draggedIndex];
          scoreBoard.updateStatus(GameProgress.getScoreGoal(), ammoCount);
          // Resets only the first of the seven slots that holds the dropped kind.
          for (int j = 0; j < 7; ++j) {
            if (slots[j].getLevel() == draggedKind) {
              slots[j].reset();
              break;
            }
          }

          // selectLane(0) hides every highlight; the 98 resets that follow end the drag.
          selectLane(0.0F);
          selectedLane = 98;
          draggedKind = 98;
          break;
        }
      }
    }

    return true;
  }

  public final void openMenu() {
    SceneManager.getInstance().showOverlay(PauseScene.getInstance(this));
  }

  /**
   * A wall has fallen: side 0 (the player's) moves the camera to the left stop and plays the lose
   * sound; any other side moves it to the right stop and plays the victory sound. Units stop.
   */
  public final void endBattle(int fallenWallSide) {
    // Both walls are cleared so collidesLeftWall, collidesRightWall and the wall branches of the
    // attack methods stop acting.
    AudioManager.pauseAllTracks();
    rightWall = null;
    leftWall = null;
    if (fallenWallSide == 0) {
      GameAssets.getCamera().setCenter(cameraLeftX, laneBaseY);
      won = false;
      AudioManager.playSoundEffect(5);
    } else {
      GameAssets.getCamera().setCenter(cameraRightX, laneBaseY);
      won = true;
      AudioManager.playSoundEffect(0);
    }

    state = 2;
    wave = 0;

    // Units of the losing side are moved to minus one cell width, left of the visible area.
    for (int i = 0; i < allyPool.length; ++i) {
      if (fallenWallSide == 0) {
        if (allyPool[i] != null) {
          allyPool[i].setX(-cellWidth);
        }
      } else if (enemyPool[i] != null) {
        enemyPool[i].setX(-cellWidth);
      }
    }

    GameAssets.getInstance().activity.requestInterstitial();
  }

  /**
   * Searches the pickup array up to maxAllies; the touch area is unregistered before the slot is
   * cleared so a removed coin gets no more taps.
   */
  protected final void removeEntity(LevelSprite entity) {
    for (int i = 0; i < maxAllies; ++i) {
      if (pickups[i] == entity) {
        unregisterTouchArea(pickups[i]);
        pickups[i].setX(spawnX);
        pickups[i].scheduleRemoval();
        pickups[i] = null;
        break;
      }
    }
  }

  /**
   * Every overlapping ally in the enemy's lane takes the enemy's damage.
   */
  public final void onEnemyAttack(TowerUnit enemy) {
    for (int j = 0; j < maxAllies; ++j) {
      if (allies[j] != null && allies[j].getLevel() == enemy.getLevel() &&
        allies[j].collidesWith(enemy.bodySprite)) {
        allies[j].takeDamage(enemy.damage);
      }
    }

    // A hit on the left wall also ends the wall bonus that finishRound checks.
    if (leftWall != null && leftWall.collidesWith(enemy)) {
      bonusActive = false;
      leftWall.takeDamage(enemy.wallDamage);
      // The effect lands up to offsetX right of the wall's x and between offsetY and offsetY plus
      // offsetX below the enemy's top.
      addEffect(leftWall.getX() + random.nextFloat() * offsetX,
        enemy.getY() + offsetY + random.nextFloat() * offsetX);
    }
  }

  /**
   * Only the first overlapping enemy in the ally's lane is affected, then the method returns; the
   * right wall is hit only when no enemy overlaps.
   */
  public final void onAllyAttack(SoldierUnit ally) {
    for (int i = 0; i < maxEnemies; ++i) {
      if (enemies[i] != null && enemies[i].getLevel() == ally.getLevel() &&
        enemies[i].collidesWith(ally.bodySprite)) {
        // Kind 5 removes the enemy without damage and adds a kind 0 ally at stat tier index 2 in
        // the same lane at the enemy's x.
        if (ally.getKind() == 5) {
          int targetLane = ally.getLevel();
          float spawnX = enemies[i].getX();
          int health = GameProgress.allyHealth[0][2];
          int damage = GameProgress.allyDamage[0][2];
          int wallDamage = GameProgress.allyWallDamage[0][2];

          for (int j = 0; j < maxAllies; ++j) {
            if (allies[j] == null) {
              allies[j] = new SoldierUnit(0.0F, spawnYs[targetLane], unitWidth, unitHeight,
                GameAssets.menBg, vertexBuffer, 0, health, damage, wallDamage,
                GameProgress.allySpeeds[0], this, targetLane);
              switch (targetLane) {
                case 0:
                  layerBack.attachChild(allies[j]);
                  break;
                case 1:
                  layerMid.attachChild(allies[j]);
                  break;
                default:
                  layerFront.attachChild(allies[j]);
              }

              // The new ally starts at x 0 and is moved to the enemy's place right after being
              // attached.
              allies[j].setX(spawnX);
              // This conversion adds 1 to ammoCount instead of the levelCaps weight used by the
              // drop handler.
              ++ammoCount;
              break;
            }
          }

          // The enemy is removed even when no free ally slot was found.
          enemies[i].scheduleRemoval();
        } else {
          enemies[i].takeDamage(ally.damage);
        }

        return;
      }
    }

    if (rightWall != null && rightWall.collidesWith(ally)) {
      rightWall.takeDamage(ally.wallDamage);
      addEffect(rightWall.getX() + random.nextFloat() * offsetX,
        ally.getY() + offsetY + random.nextFloat() * offsetX);
    }
  }

  /**
   * Turning the forced lane off returns spawnEnemy to phase 2, which follows allies while
   * enemyCount is at most ammoCount.
   */
  public final void setForcedLane(boolean active, int lane) {
    if (active) {
      spawnPhase = 3;
      forcedLane = lane;
    } else {
      spawnPhase = 2;
    }
  }

  public final boolean collidesRightWall(org.andengine.entity.sprite.Sprite sprite) {
    return rightWall != null && sprite.collidesWith(rightWall);
  }

  public final boolean hasEnemyAt(org.andengine.entity.sprite.Sprite sprite, int laneIndex) {
    boolean found = false;

    for (int i = 0; i < maxEnemies; ++i) {
      if (enemies[i] != null && enemies[i].getLevel() == laneIndex &&
        enemies[i].collidesWith(sprite)) {
        found = true;
        break;
      }
    }

    return found;
  }

  /**
   * Returns 1 up to the level's tier limit inclusive, taken from table B with auto fire on and
   * table A otherwise.
   */
  protected final int rollWaveSize() {
    if (autoFire) {
      return random.nextInt(GameProgress.tierLevelsB[GameProgress.getLevel()]) + 1;
    } else {
      return random.nextInt(GameProgress.tierLevelsA[GameProgress.getLevel()]) + 1;
    }
  }

  public final boolean collidesLeftWall(org.andengine.entity.sprite.Sprite sprite) {
    return leftWall != null && leftWall.collidesWith(sprite);
  }

  public final boolean hasAllyAt(org.andengine.entity.sprite.Sprite sprite, int laneIndex) {
    boolean found = false;

    for (int i = 0; i < maxAllies; ++i) {
      if (allies[i] != null && allies[i].getLevel() == laneIndex &&
        allies[i].collidesWith(sprite)) {
        found = true;
        break;
      }
    }

    return found;
  }

  /**
   * Mode 0 turns auto fire on and any other mode turns it off; it changes getSpawnDelay and
   * rollWaveSize.
   */
  public final void setAutoFire(int mode) {
    if (mode == 0) {
      autoFire = true;
    } else {
      autoFire = false;
    }
  }

  /**
   * Fires at the first ally in the enemy's lane that overlaps its range sprite; only when none
   * does, the left wall is tried.
   */
  public final void enemyShootsArrow(final TowerUnit enemy) {
    for (int i = 0; i < maxAllies; ++i) {
      if (allies[i] != null && allies[i].getLevel() == enemy.getLevel() &&
        allies[i].collidesWith(enemy.getRangeSprite())) {
        final SoldierUnit ally = allies[i];
        org.andengine.entity.sprite.Sprite shot = (org.andengine.entity.sprite.Sprite) arrowPool.obtainPoolItem();
        // The shot is attached to the enemy's parent, its lane layer, so it draws at the lane's
        // depth.
        shot.setPosition(enemy.getX() + offsetX, enemy.getY() + offsetY * 1.2F);
        if (enemy.hasParent()) {
          enemy.getParent().attachChild(shot);
        } else {
          enemy.attachChild(shot);
        }

        // A scale of minus one mirrors the arrow so it points left toward the allies.
        shot.setScaleX(-1.0F);
        // Flight time is 0.003 per pixel of horizontal gap, for example 0.6 for a 200 px gap.
        float elapsed = Math.abs(enemy.getX() - ally.getX()) * 0.003F;
        shot.registerEntityModifier(new EnemyArrowHitModifier(this, elapsed, shot.getX(), ally.getX() + offsetX,
          shot.getY(), ally.getY() + offsetY, ally, enemy));
        return;
      }
    }

    if (leftWall != null && leftWall.collidesWith(enemy.getRangeSprite())) {
      org.andengine.entity.sprite.Sprite shot = (org.andengine.entity.sprite.Sprite) arrowPool.obtainPoolItem();
      shot.setPosition(enemy.getX() - enemy.getWidth(), enemy.getY() + enemy.getHeight() * 0.5F);
      if (enemy.hasParent()) {
        enemy.getParent().attachChild(shot);
      } else {
        enemy.attachChild(shot);
      }

      shot.setScaleX(-1.0F);
      // The wall shot drops 10 scaled units while flying from its start to the wall's x.
      shot.registerEntityModifier(new EnemyArrowWallHitModifier(this, shot.getX(), leftWall.getX(),
        shot.getY(), shot.getY() + 10.0F * scaleX, enemy));
    }
  }

  /**
   * Mirror of enemyShootsArrow: the first enemy in the lane within range is targeted, and the
   * right wall only when no enemy is in range.
   */
  public final void allyShootsArrow(final SoldierUnit ally) {
    for (int i = 0; i < maxEnemies; ++i) {
      if (enemies[i] != null && enemies[i].getLevel() == ally.getLevel() &&
        enemies[i].collidesWith(ally.getRangeSprite())) {
        TowerUnit target = enemies[i];
        org.andengine.entity.sprite.Sprite shot = (org.andengine.entity.sprite.Sprite) arrowPool.obtainPoolItem();
        shot.setPosition(ally.getX() + offsetX, ally.getY() + offsetY * 1.1F);
        if (ally.hasParent()) {
          ally.getParent().attachChild(shot);
        } else {
          ally.attachChild(shot);
        }

        // Arrows come from the pool that enemyShootsArrow mirrors, so the scale is set back to 1
        // here.
        shot.setScaleX(1.0F);
        float elapsed = Math.abs(target.getX() - ally.getX()) * 0.003F;
        shot.registerEntityModifier(new AllyArrowHitModifier(this, elapsed, shot.getX(), target.getX() + offsetX,
          shot.getY(), target.getY() + offsetY, target, ally));
        return;
      }
    }

    if (rightWall != null && rightWall.collidesWith(ally.getRangeSprite())) {
      org.andengine.entity.sprite.Sprite shot = (org.andengine.entity.sprite.Sprite) arrowPool.obtainPoolItem();
      shot.setPosition(ally.getX() + ally.getWidth(), ally.getY() + ally.getHeight() * 0.5F);
      if (ally.hasParent()) {
        ally.getParent().attachChild(shot);
      } else {
        ally.attachChild(shot);
      }

      shot.registerEntityModifier(new AllyArrowWallHitModifier(this, shot.getX(), rightWall.getX(),
        shot.getY(), shot.getY() + 10.0F * scaleX, ally));
    }
  }

  @Override
  public final void loadAssets() {
    // Kill and auto-fire state are reset here because restart builds a new scene that loads again.
    killTargetReached = false;
    GameAssets.getInstance().activity.setBannerVisible(true);
    GameProgress.selectEnemyTiers(GameProgress.getLevel());
    killCount = 0;
    autoFire = false;

    for (int i = 0; i < 7; ++i) {
      GameProgress.getDeckStates();
    }

    // Pools for stronger projectiles are preallocated only from the level where they first appear:
    // arrows from 2, rock balls from 10 and fireballs from 20.
    hitEffectPool.batchAllocatePoolItems(10);
    if (GameProgress.getLevel() >= 2) {
      arrowPool.batchAllocatePoolItems(31);
      arrowRainPool.batchAllocatePoolItems(31);
      difficulty = 1;
    }

    if (GameProgress.getLevel() >= 10) {
      rockBallPool.batchAllocatePoolItems(31);
      difficulty = 2;
    }

    if (GameProgress.getLevel() >= 20) {
      fireBallPool.batchAllocatePoolItems(31);
      difficulty = 3;
    }

    // Example: level 12 gets the second art set, 30 ally slots, 40 enemy slots and a kill target
    // of 200; a level of 0 or less, or 21 and above, takes the last branch.
    if (GameProgress.getLevel() > 0 && GameProgress.getLevel() < 11) {
      backgroundRes = GameAssets.lane1;
      mapRes = GameAssets.mount1;
      wallRes = GameAssets.wall1;
      maxAllies = 20;
      maxEnemies = 30;
      maxKills = 100;
    } else if (GameProgress.getLevel() >= 11 && GameProgress.getLevel() < 21) {
      backgroundRes = GameAssets.lane2;
      mapRes = GameAssets.mount2;
      wallRes = GameAssets.wall2;
      maxKills = 200;
      if (GameProgress.getLevel() >= 11 && GameProgress.getLevel() < 15) {
        maxAllies = 30;
        maxEnemies = 40;
      } else {
        maxAllies = 40;
        maxEnemies = 50;
      }
    } else {
      backgroundRes = GameAssets.lane3;
      mapRes = GameAssets.mount3;
      wallRes = GameAssets.wall3;
      maxAllies = 50;
      maxEnemies = 70;
      maxKills = 300;
    }

    // The task list runs from background to game start in the order added.
    bonusActive = true;
    GameProgress.updateScoreGoal();
    addTask(new BuildBackgroundTask(this, "Loading background...", this));
    addTask(new CreateLayersTask(this, "Loading map...", this));
    addTask(new BuildWallsTask(this, "Loading Wall...", this));
    addTask(new BuildHudTask(this, "Show item...", this));
    addTask(new LoadArraysTask(this, "Show enemy...", this));
    addTask(new StartGameTask(this, "Create Timer...", this));
    setOnSceneTouchListener(this);
    AudioManager.playTrack(GameProgress.getLevel());
  }

  public final void onEnemyKilled(TowerUnit enemy) {
    for (int i = 0; i < maxEnemies; ++i) {
      if (enemy == enemies[i]) {
        // Score and coin value both come from killRewards for the enemy type.
        GameProgress.setScore(GameProgress.getScore() + GameProgress.killRewards[enemies[i].getKind()]);
        int coinValue = GameProgress.killRewards[enemies[i].getKind()];
        float spawnX = enemy.getX() - offsetX;
        float spawnY = enemy.getY();
        int kind = enemy.getLevel();

        for (int j = 0; j < maxAllies; ++j) {
          // The pickup array is scanned up to maxAllies, and a kill with no free pickup slot gives
          // no coin.
          if (pickups[j] == null) {
            pickups[j] = new CoinPickup(this, spawnX + offsetX,
              spawnY + offsetY, pickupWidth, pickupHeight,
              GameAssets.coin, vertexBuffer, coinValue);
            registerTouchArea(pickups[j]);
            // The coin goes into the layer of the enemy's lane, using the lane read from getLevel.
            switch (kind) {
              case 0:
                layerBack.attachChild(pickups[j]);
                break;
              case 1:
                layerMid.attachChild(pickups[j]);
                break;
              default:
                layerFront.attachChild(pickups[j]);
            }
            break;
          }
        }

        enemyCount -= GameProgress.levelCaps[enemies[i].getKind()];
        enemies[i] = null;
        killCount += 1;
        // Example: at level 5 the 100th kill sets the flag.
        if (killCount >= maxKills) {
          killTargetReached = true;
          return;
        }
        return;
      }
    }
  }

  public final void allyThrowsFireBall(SoldierUnit ally) {
    for (int i = 0; i < maxEnemies; ++i) {
      if (enemies[i] != null && enemies[i].getLevel() == ally.getLevel() &&
        enemies[i].collidesWith(ally.getRangeSprite())) {
        TowerUnit target = enemies[i];
        org.andengine.entity.sprite.Sprite shot = (org.andengine.entity.sprite.Sprite) fireBallPool.obtainPoolItem();
        shot.setPosition(ally.getX() + offsetX, ally.getY() + offsetY * 1.1F);
        shot.setRotation(0.0F);
        if (ally.hasParent()) {
          ally.getParent().attachChild(shot);
        } else {
          ally.attachChild(shot);
        }

        shot.setScaleX(1.0F);
        float elapsed = Math.abs(target.getX() - ally.getX()) * 0.003F;
        shot.registerEntityModifier(new AllyFireBallHitModifier(this, elapsed, shot.getX(), target.getX() + offsetX,
          shot.getY(), target.getY() + offsetY, target, ally));
        return;
      }
    }

    if (rightWall != null && rightWall.collidesWith(ally.getRangeSprite())) {
      org.andengine.entity.sprite.Sprite shot = (org.andengine.entity.sprite.Sprite) fireBallPool.obtainPoolItem();
      shot.setPosition(ally.getX() + ally.getWidth(), ally.getY() + ally.getHeight() * 0.5F);
      shot.setRotation(0.0F);
      if (ally.hasParent()) {
        ally.getParent().attachChild(shot);
      } else {
        ally.attachChild(shot);
      }

      shot.registerEntityModifier(new AllyFireBallWallHitModifier(this, shot.getX(), rightWall.getX(),
        shot.getY(), shot.getY() + 10.0F * scaleX, ally));
    }
  }

  /**
   * Subtracts the kind's weight and clamps at 0, so ammoCount never goes negative.
   */
  public final void removeAlly(SoldierUnit ally) {
    for (int i = 0; i < maxAllies; ++i) {
      if (ally == allies[i]) {
        ammoCount -= GameProgress.levelCaps[allies[i].getKind()];
        if (ammoCount < 0) {
          ammoCount = 0;
        }

        scoreBoard.updateStatus(GameProgress.getScoreGoal(), ammoCount);
        allies[i] = null;
        break;
      }
    }
  }

  /**
   * Compares the weighted total with the slot count, so a few heavy units can fill the field.
   */
  public final boolean isFull() {
    return ammoCount >= maxAllies;
  }

  /**
   * The new scene reads the level again in its constructor, so restart replays the same level.
   */
  public final void restart() {
    exitLevel();
    SceneManager.getInstance().setScene(new BattleScene());
  }

  /**
   * Reports whether another hurt ally in the same lane overlaps this one.
   */
  public final boolean hasDamagedAllyAt(SoldierUnit ally) {
    boolean found = false;

    for (int i = 0; i < maxAllies; ++i) {
      if (allies[i] != null && allies[i] != ally && allies[i].getLevel() == ally.getLevel() &&
        allies[i].hp < allies[i].maxHp && allies[i].collidesWith(ally)) {
        found = true;
        break;
      }
    }

    return found;
  }

  /**
   * Heals the first other ally in the same lane layer that overlaps, by the healer's damage value.
   */
  public final void healOverlappingAlly(SoldierUnit ally) {
    for (int i = 0; i < maxAllies; ++i) {
      if (allies[i] != null && allies[i] != ally &&
        allies[i].getParent() == ally.getParent() && allies[i].collidesWith(ally)) {
        allies[i].heal(ally.damage);
        break;
      }
    }
  }

  public final void quitToMenu() {
    exitLevel();
    GameProgress.setReturnToTitle(true);
    SceneManager.getInstance().showMainMenu();
  }

  /**
   * Gems grow by the pending index that finishRound set, 3 or 4, and progress is saved before the
   * menu shows.
   */
  public final void nextLevel() {
    exitLevel();
    GameProgress.setLevel(GameProgress.getLevel() + 1);
    GameProgress.setGems(GameProgress.getGems() + GameProgress.getPendingIndex());
    GameProgress.saveProgress();
    GameAssets.getInstance().activity.showInterstitial();
    SceneManager.getInstance().showMainMenu();
  }

  /**
   * Stops music, unloads the scene and releases the camera HUD; restart, quitToMenu and nextLevel
   * call it first.
   */
  public final void exitLevel() {
    AudioManager.pauseAllTracks();
    SceneManager.getInstance().unloadSceneAsync(this);
    unloadResources();
  }

  /**
   * Releases the camera's HUD and clears it so it is not reused.
   */
  public static void unloadResources() {
    camera.n();
    HUD hud = camera.getHUD();
    // The HUD is set to null here, so a repeat call skips these steps.
    if (hud != null) {
      hud.detachSelf();
      hud.dispose();
      camera.setHUD(null);
    }

    SmoothCamera.reset();
  }

  public final int getState() {
    return state;
  }
}
