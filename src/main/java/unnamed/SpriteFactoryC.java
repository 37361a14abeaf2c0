package unnamed;

final class SpriteFactoryC extends SpritePool {

    @Override
    protected final Object a() {
        // Each sprite is enemyWidth by offsetY and uses the trail region.
        return (new ShrinkingSpriteC(this, BattleScene.enemyWidth,
                BattleScene.offsetY, ResourcesManager.trail,
                BattleScene.vertexBuffer));
    }
}
