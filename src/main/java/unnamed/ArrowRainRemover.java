package unnamed;

final class ArrowRainRemover implements Runnable {

    final ArrowRainSprite owner;

    ArrowRainRemover(final ArrowRainSprite shrinkingsprite) {
        this.owner = shrinkingsprite;
    }

    @Override
    public final void run() {
        // detachSelf() runs first, and then the sprite is returned to BattleScene.arrowRainPool.
        this.owner.self.detachSelf();

        BattleScene.arrowRainPool.recyclePoolItem(this.owner.self);
    }
}
