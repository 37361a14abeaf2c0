/*
 * A loading task that adds the battle's backdrop to the scene: a sky sprite, a background sprite
 * and a map sprite, each spawnX wide. Their heights and positions scale with laneBaseY.
 */
package unnamed;

final class BuildBackgroundTask extends LoadingTask {

    final BattleScene game;

    BuildBackgroundTask(final BattleScene battlescene, final String pTaskName,
               final LoadingScene loadingscene) {
        super(pTaskName, loadingscene);

        this.game = battlescene;
    }

    @Override
    public final void execute() {

        final org.andengine.entity.sprite.Sprite sky = new org.andengine.entity.sprite.Sprite(
                0,
                0,
                BattleScene.spawnX,
                BattleScene.laneBaseY * 0.5f,
                GameAssets.sky, BattleScene.vertexBuffer);
        sky.clearEntityModifiers();

        game.attachChild(sky);

        // map is created before background but passed to game.attachChild() after it, so the attach order is
        // sky, background, map.
        final org.andengine.entity.sprite.Sprite map = new org.andengine.entity.sprite.Sprite(
                0,
                20 * BattleScene.scaleX,
                BattleScene.spawnX,
                BattleScene.laneBaseY * 0.55f,
                game.mapRes, BattleScene.vertexBuffer);
        map.clearEntityModifiers();

        // background starts where sky ends, at half of laneBaseY. With laneBaseY 400, sky spans 0
        // to 200 and background starts at 200, 600 tall.
        final org.andengine.entity.sprite.Sprite background = new org.andengine.entity.sprite.Sprite(
                0,
                BattleScene.laneBaseY * 0.5f,
                BattleScene.spawnX,
                BattleScene.laneBaseY * 1.5f,
                game.backgroundRes, BattleScene.vertexBuffer);
        background.clearEntityModifiers();

        // Later children draw on top, so the map covers the background, and the background covers
        // the sky.
        game.attachChild(background);
        game.attachChild(map);

    }
}
