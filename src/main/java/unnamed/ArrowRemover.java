/*
 * Update-thread task that detaches a faded ArrowSprite and recycles it into BattleScene.arrowPool.
 */
package unnamed;

final class ArrowRemover implements Runnable {

    final ArrowSprite sprite;

    ArrowRemover(final ArrowSprite sprite) {
        this.sprite = sprite;
    }

    @Override
    public final void run() {
        // detachSelf() is called on the sprite before it goes back to arrowPool.
        this.sprite.detachSelf();

        BattleScene.arrowPool.recyclePoolItem(this.sprite);
    }
}
