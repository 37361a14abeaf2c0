package unnamed;

final class SpriteRemoverB implements Runnable {

    final ShrinkingSpriteB owner;

    SpriteRemoverB(final ShrinkingSpriteB shrinkingsprite) {
        this.owner = shrinkingsprite;
    }

    @Override
    public final void run() {
        // W() is called first, and then the sprite goes back to shieldPool.
        this.owner.self.W();

        BattleScene.shieldPool.c(this.owner.self);
    }
}
