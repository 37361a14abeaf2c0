package unnamed;

final class SpriteRemoverD implements Runnable {

    final ShrinkingSpriteD owner;

    SpriteRemoverD(final ShrinkingSpriteD shrinkingsprite) {
        this.owner = shrinkingsprite;
    }

    @Override
    public final void run() {
        // detachSelf() is called first, and then the sprite goes back to effectPool.
        this.owner.self.detachSelf();

        BattleScene.effectPool.recyclePoolItem(this.owner.self);
    }
}
