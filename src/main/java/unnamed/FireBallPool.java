/*
 * Supplies fire ball sprites for reuse, each created at the origin and bound to this pool.
 */
package unnamed;

final class FireBallPool extends ObjectPool {

    @Override
    protected final Object onAllocatePoolItem() {
        // Each sprite is unitWidth by offsetY and uses the fire ball region.
        return (new FireBallSprite(this, BattleScene.unitWidth,
                BattleScene.offsetY, GameAssets.fireBall,
                BattleScene.vertexBuffer));
    }
}
