/*
 * A task posted to the engine's update thread that takes a faded rain arrow off the scene and
 * returns it to the shared rain pool.
 */
package unnamed;

final class ArrowRainRemover implements Runnable {

    final ArrowRainSprite sprite;

    ArrowRainRemover(final ArrowRainSprite sprite) {
        this.sprite = sprite;
    }

    @Override
    public final void run() {
        // detachSelf() runs first, and then the sprite is returned to BattleScene.arrowRainPool.
        this.sprite.detachSelf();

        BattleScene.arrowRainPool.recyclePoolItem(this.sprite);
    }
}
