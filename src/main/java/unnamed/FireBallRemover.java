/*
 * Runnable posted by a faded fire ball sprite that takes it out of the scene graph and returns it
 * to the shared pool.
 */
package unnamed;

final class FireBallRemover implements Runnable {

    final FireBallSprite sprite;

    FireBallRemover(final FireBallSprite sprite) {
        this.sprite = sprite;
    }

    @Override
    public final void run() {
        // detachSelf() is called first, and then the sprite goes back to fireBallPool.
        this.sprite.detachSelf();

        BattleScene.fireBallPool.recyclePoolItem(this.sprite);
    }
}
