package unnamed;

final class RotatingSpriteRemover implements Runnable {

    final RotatingShrinkingSprite owner;

    RotatingSpriteRemover(final RotatingShrinkingSprite shrinkingsprite) {
        this.owner = shrinkingsprite;
    }

    @Override
    public final void run() {
        // W() runs first, and then the sprite is returned to BattleScene.spritePool.
        this.owner.self.W();

        BattleScene.spritePool.c(this.owner.self);
    }
}
