package unnamed;

final class FireBallRemover implements Runnable {

    final FireBallSprite owner;

    FireBallRemover(final FireBallSprite shrinkingsprite) {
        this.owner = shrinkingsprite;
    }

    @Override
    public final void run() {
        // detachSelf() is called first, and then the sprite goes back to fireBallPool.
        this.owner.self.detachSelf();

        BattleScene.fireBallPool.recyclePoolItem(this.owner.self);
    }
}
