package unnamed;

final class SpriteFactoryD extends SpritePool {

    @Override
    protected final Object a() {
        // Each sprite is pickupOffsetX by pickupOffsetY and uses the blash region.
        return (new ShrinkingSpriteD(this, BattleScene.pickupOffsetX,
                BattleScene.pickupOffsetY,
                ResourcesManager.blash,
                BattleScene.vertexBuffer));
    }
}
