package unnamed;

final class ShotPool extends ObjectPool {
  @Override
  protected final Object onAllocatePoolItem() {
    // Pool items are 50×10 arrow sprites, scaled to the screen.
    return new ShrinkingSprite(this, BattleScene.scaleX * 50.0F, BattleScene.scaleY * 10.0F, GameAssets.arrow, BattleScene.vertexBuffer);
  }
}
