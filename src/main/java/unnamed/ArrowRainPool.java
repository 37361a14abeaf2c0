/*
 * Object pool that supplies ArrowRainSprite items, using the same arrow texture and size as
 * ArrowPool but held apart from it.
 */
package unnamed;

final class ArrowRainPool extends ObjectPool {

    @Override
    protected final Object onAllocatePoolItem() {
        // Each call builds a new sprite of 50 * scaleX by 10 * scaleY.
        return (new ArrowRainSprite(this,
                BattleScene.scaleX * 50,
                BattleScene.scaleY * 10, GameAssets.arrow,
                BattleScene.vertexBuffer));
    }
}
