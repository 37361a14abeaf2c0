package unnamed;

final class SpriteFactoryC extends ObjectPool {

    @Override
    protected final Object onAllocatePoolItem() {
        // Each sprite is enemyWidth by offsetY and uses the fire ball region.
        return (new ShrinkingSpriteC(this, BattleScene.enemyWidth,
                BattleScene.offsetY, GameAssets.fireBall,
                BattleScene.vertexBuffer));
    }
}
