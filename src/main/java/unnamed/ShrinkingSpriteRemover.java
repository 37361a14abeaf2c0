package unnamed;

final class ShrinkingSpriteRemover implements Runnable {

    final ShrinkingSprite owner;

    ShrinkingSpriteRemover(final ShrinkingSprite shrinkingsprite) {
        this.owner = shrinkingsprite;
    }

    @Override
    public final void run() {
        // detachSelf() is called on the sprite before it goes back to bulletPool.
        this.owner.self.detachSelf();

        BattleScene.bulletPool.recyclePoolItem(this.owner.self);
    }
}
