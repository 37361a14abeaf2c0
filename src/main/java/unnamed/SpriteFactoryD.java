package unnamed;

final class SpriteFactoryD extends ObjectPool {

    @Override
    protected final Object onAllocatePoolItem() {
        // Each sprite is pickupOffsetX by pickupOffsetY and uses the blash region.
        return (new ShrinkingSpriteD(this, BattleScene.pickupOffsetX,
                BattleScene.pickupOffsetY,
                GameAssets.blash,
                BattleScene.vertexBuffer));
    }
}
