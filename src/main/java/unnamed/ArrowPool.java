/*
 * Object pool that creates ArrowSprite items on demand, each built with a reference back to this
 * pool.
 */
package unnamed;

final class ArrowPool extends ObjectPool {
  @Override
  protected final Object onAllocatePoolItem() {
    // Pool items are 50×10 arrow sprites, scaled to the screen.
    return new ArrowSprite(this, BattleScene.scaleX * 50.0F, BattleScene.scaleY * 10.0F, GameAssets.arrow, BattleScene.vertexBuffer);
  }
}
