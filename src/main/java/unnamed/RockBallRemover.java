/*
 * A task posted to the update thread that takes a faded rock ball off the scene and returns it to
 * the shared pool.
 */
package unnamed;

final class RockBallRemover implements Runnable {

    final RockBallSprite sprite;

    RockBallRemover(final RockBallSprite sprite) {
        this.sprite = sprite;
    }

    @Override
    public final void run() {
        // detachSelf() is called first, and then the sprite goes back to rockBallPool.
        this.sprite.detachSelf();

        BattleScene.rockBallPool.recyclePoolItem(this.sprite);
    }
}
