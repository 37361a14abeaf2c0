package unnamed;

final class SpriteRemoverC implements Runnable {

    final ShrinkingSpriteC owner;

    SpriteRemoverC(final ShrinkingSpriteC shrinkingsprite) {
        this.owner = shrinkingsprite;
    }

    @Override
    public final void run() {
        // W() is called first, and then the sprite goes back to trailPool.
        this.owner.self.W();

        BattleScene.trailPool.c(this.owner.self);
    }
}
