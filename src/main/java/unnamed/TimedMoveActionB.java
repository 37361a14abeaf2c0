package unnamed;

final class TimedMoveActionB extends MoveModifier {

    final BattleScene game;

    private final SoldierUnit target;

    TimedMoveActionB(final BattleScene battlescene,
                     final float pX, final float pY, final float pWidth,
                     final float pHeight, final SoldierUnit pSprite) {
        // Duration is fixed at 0.5; callers cannot set it.
        super(0.5f, pX, pY, pWidth, pHeight);
        this.game = battlescene;
        target = pSprite;
    }

    @Override
    protected final void onModifierFinished(final SceneChild pItem) {
        super.onModifierFinished(pItem);

        // Skipped when rightWall is null. The indicator x is rightWall.getX() less 20 * scaleX, so 30
        // less with scaleX 1.5.
        if (game.rightWall != null) {
            game.rightWall.takeDamage(target.range);

            // spawn an indicator
            game.addEffect(game.rightWall.getX() - 20
                            * BattleScene.scaleX, target.getY()
                            + BattleScene.offsetY);
        }
    }
}
