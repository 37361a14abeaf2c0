package unnamed;

final class RotatingSpriteRemover implements Runnable {

    final RotatingShrinkingSprite owner;

    RotatingSpriteRemover(final RotatingShrinkingSprite shrinkingsprite) {
        this.owner = shrinkingsprite;
    }

    @Override
    public final void run() {
        // detachSelf() runs first, and then the sprite is returned to BattleScene.spritePool.
        this.owner.self.detachSelf();

        BattleScene.spritePool.recyclePoolItem(this.owner.self);
    }
}
