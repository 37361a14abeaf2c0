package unnamed;

final class SpriteFactoryB extends ObjectPool {

    @Override
    protected final Object onAllocatePoolItem() {
        // Each sprite is offsetX by offsetY and uses the rockBall region.
        return (new ShrinkingSpriteB(this, BattleScene.offsetX,
                BattleScene.offsetY, GameAssets.rockBall,
                BattleScene.vertexBuffer));
    }
}
