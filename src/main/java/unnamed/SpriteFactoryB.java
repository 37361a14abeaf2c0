package unnamed;

final class SpriteFactoryB extends SpritePool {

    @Override
    protected final Object a() {
        // Each sprite is offsetX by offsetY and uses the rockBall region.
        return (new ShrinkingSpriteB(this, BattleScene.offsetX,
                BattleScene.offsetY, ResourcesManager.rockBall,
                BattleScene.vertexBuffer));
    }
}
