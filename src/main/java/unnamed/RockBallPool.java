/*
 * A pool that builds rock ball sprites, each keeping this pool as its owner; removers return them
 * through BattleScene.rockBallPool.
 */
package unnamed;

final class RockBallPool extends ObjectPool {

    @Override
    protected final Object onAllocatePoolItem() {
        // Each sprite is offsetX by offsetY and uses the rockBall region.
        return (new RockBallSprite(this, BattleScene.offsetX,
                BattleScene.offsetY, GameAssets.rockBall,
                BattleScene.vertexBuffer));
    }
}
