/*
 * A loading task that builds the battle HUD on the camera and stores its pieces in BattleScene
 * fields. It makes three hidden half-transparent lanes, one slot per deck entry along the bottom,
 * a cursor sprite, one special button per unit of difficulty, a score board and a pause button.
 * The touchable pieces are registered as touch areas so the HUD routes touches to them. These
 * fields are set only here, so code that reads them needs this task to have run.
 */
package unnamed;

final class BuildHudTask extends LoadingTask {

    final BattleScene game;

    BuildHudTask(final BattleScene battlescene, final String pTaskName,
                   final LoadingScene loadingscene) {
        super(pTaskName, loadingscene);

        this.game = battlescene;
    }

    @Override
    public final void execute() {
        // HUD goes to the camera before any lanes, slots or buttons are built.
        BattleScene.camera.setHUD(new HUD());

        // The lane count is fixed at three, whatever the length of laneYs.
        game.lanes = new Lane[3];

        for (int k = 0; k < 3; k++) {

            // laneYs needs at least three entries. Each lane is passed to camera.getHUD().attachChild() and then
            // gets clearEntityModifiers(), setAlpha(0.5f) and setVisible(false).
            game.lanes[k] = new Lane(BattleScene.laneYs[k],
                    BattleScene.cellWidth,
                    BattleScene.laneSpacing, GameAssets.lane,
                    BattleScene.vertexBuffer, k);
            BattleScene.camera.getHUD().attachChild(game.lanes[k]);
            game.lanes[k].clearEntityModifiers();
            game.lanes[k].setAlpha(0.5f);
            game.lanes[k].setVisible(false);
        }

        // There is one slot per deckSize, so deckKinds needs at least deckSize entries.
        game.slots = new UpgradeSprite[game.deckSize];

        // A deckSize of 0 makes no slots.
        for (int k = 0; k < game.deckSize; k++) {

            // Slots step 72 * scaleX apart but are 70 wide, leaving a 2 * scaleX gap. With scaleX
            // 1, slot 2 starts at 144. Each slot's y is screenHeight less 90 * scaleY.
            game.slots[k] = new ClickableSlot(
                    this,
                    k * 72 * BattleScene.scaleX + 0,
                    (BattleScene.screenHeight - (90 * BattleScene.scaleY)),
                    70 * BattleScene.scaleX, 90 * BattleScene.scaleY,
                    GameAssets.itemButton,
                    BattleScene.vertexBuffer,
                    game.deckKinds[k], game);
            // Slots and cannons go to both registerTouchArea() and attachChild() of camera.getHUD(), while cursorSprite and
            // scoreBoard go only to attachChild().
            BattleScene.camera.getHUD().registerTouchArea(game.slots[k]);
            BattleScene.camera.getHUD().attachChild(game.slots[k]);
        }

        // The cursor sprite starts at x cellWidth, y 0, with the size of one slot.
        game.cursorSprite = new org.andengine.entity.sprite.AnimatedSprite(
                BattleScene.cellWidth, 0,
                70 * BattleScene.scaleX, 90 * BattleScene.scaleY,
                GameAssets.itemButton,
                BattleScene.vertexBuffer);
        BattleScene.camera.getHUD().attachChild(game.cursorSprite);

        // A difficulty of 0 leaves the array empty, and no special buttons are made.
        game.cannons = new SpecialButton[game.difficulty];

        for (int k = 0; k < game.cannons.length; k++) {

            // Special buttons use the slots' 72 * scaleX step but sit at y 90 * scaleY and are 70
            // square. With both scales 1, button 1 is at 72,90.
            game.cannons[k] = new SpecialAttackButton(
                    this,
                    k * 72 * BattleScene.scaleX + 0,
                    90 * BattleScene.scaleY,
                    70 * BattleScene.scaleX,
                    70 * BattleScene.scaleY,
                    GameAssets.specialButton,
                    BattleScene.vertexBuffer, k);
            BattleScene.camera.getHUD().registerTouchArea(game.cannons[k]);
            BattleScene.camera.getHUD().attachChild(game.cannons[k]);
        }

        // StatusHud is given the current level from GameProgress and game.maxAllies, both read
        // when this task runs.
        game.scoreBoard = new StatusHud(
                90 * BattleScene.scaleY,
                250 * BattleScene.scaleX,
                100 * BattleScene.scaleY,
                GameAssets.coverLoading,
                BattleScene.vertexBuffer,
                GameProgress.getLevel(),
                game.maxAllies);
        // setX() gets cellWidth less the board's 250 * scaleX width.
        game.scoreBoard.setX(BattleScene.cellWidth - (250 * BattleScene.scaleX));
        // With cellWidth 800 and scaleX 1, the board starts at 550, so its right edge meets
        // cellWidth.
        BattleScene.camera.getHUD().attachChild(game.scoreBoard);

        // The y offset also uses offsetX. With offsetX 40, the button is 52 square and placed 60
        // in from cellWidth and screenHeight.
        game.cursor = new PauseButton(
                this, BattleScene.cellWidth - (BattleScene.offsetX * 1.5f),
                BattleScene.screenHeight - (BattleScene.offsetX * 1.5f),
                1.3f * BattleScene.offsetX, 1.3f * BattleScene.offsetX,
                GameAssets.pauseButton, BattleScene.vertexBuffer);
        BattleScene.camera.getHUD().registerTouchArea(game.cursor);
        BattleScene.camera.getHUD().attachChild(game.cursor);
    }
}
