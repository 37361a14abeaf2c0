package unnamed;

final class SpriteRemoverB implements Runnable {

    final ShrinkingSpriteB owner;

    SpriteRemoverB(final ShrinkingSpriteB shrinkingsprite) {
        this.owner = shrinkingsprite;
    }

    @Override
    public final void run() {
        // detachSelf() is called first, and then the sprite goes back to shieldPool.
        this.owner.self.detachSelf();

        BattleScene.shieldPool.recyclePoolItem(this.owner.self);
    }
}
