/*
 * Supplies hit effect animations for reuse, each created at the origin, bound to this pool and
 * drawn from the blash tiles.
 */
package unnamed;

final class HitEffectPool extends ObjectPool {

    @Override
    protected final Object onAllocatePoolItem() {
        // Each sprite is pickupOffsetX by pickupOffsetY and uses the blash region.
        return (new HitEffectSprite(this, BattleScene.pickupOffsetX,
                BattleScene.pickupOffsetY,
                GameAssets.blash,
                BattleScene.vertexBuffer));
    }
}
