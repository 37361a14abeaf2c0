package unnamed;

final class RockBallRemover implements Runnable {

    final RockBallSprite owner;

    RockBallRemover(final RockBallSprite shrinkingsprite) {
        this.owner = shrinkingsprite;
    }

    @Override
    public final void run() {
        // detachSelf() is called first, and then the sprite goes back to rockBallPool.
        this.owner.self.detachSelf();

        BattleScene.rockBallPool.recyclePoolItem(this.owner.self);
    }
}
