package unnamed;

final class ArrowRemover implements Runnable {

    final ArrowSprite owner;

    ArrowRemover(final ArrowSprite shrinkingsprite) {
        this.owner = shrinkingsprite;
    }

    @Override
    public final void run() {
        // detachSelf() is called on the sprite before it goes back to arrowPool.
        this.owner.self.detachSelf();

        BattleScene.arrowPool.recyclePoolItem(this.owner.self);
    }
}
