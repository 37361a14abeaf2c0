/*
 * Runnable posted by a faded hit effect that detaches it from its parent and hands it back to the
 * shared hit effect pool.
 */
package unnamed;

final class HitEffectRemover implements Runnable {

    final HitEffectSprite sprite;

    HitEffectRemover(final HitEffectSprite sprite) {
        this.sprite = sprite;
    }

    @Override
    public final void run() {
        // detachSelf() is called first, and then the sprite goes back to hitEffectPool.
        this.sprite.detachSelf();

        BattleScene.hitEffectPool.recyclePoolItem(this.sprite);
    }
}
