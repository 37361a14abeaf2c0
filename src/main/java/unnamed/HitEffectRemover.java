package unnamed;

final class HitEffectRemover implements Runnable {

    final HitEffectSprite owner;

    HitEffectRemover(final HitEffectSprite shrinkingsprite) {
        this.owner = shrinkingsprite;
    }

    @Override
    public final void run() {
        // detachSelf() is called first, and then the sprite goes back to hitEffectPool.
        this.owner.self.detachSelf();

        BattleScene.hitEffectPool.recyclePoolItem(this.owner.self);
    }
}
