package unnamed;

final class SpriteRemoverC implements Runnable {

    final ShrinkingSpriteC owner;

    SpriteRemoverC(final ShrinkingSpriteC shrinkingsprite) {
        this.owner = shrinkingsprite;
    }

    @Override
    public final void run() {
        // detachSelf() is called first, and then the sprite goes back to trailPool.
        this.owner.self.detachSelf();

        BattleScene.trailPool.recyclePoolItem(this.owner.self);
    }
}
