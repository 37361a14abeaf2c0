package unnamed;

final class TimedShowActionA extends MoveModifier {

    final BattleScene game;

    private final TowerUnit target;

    TimedShowActionA(final BattleScene battlescene,
                     final float pX, final float pY, final float pWidth,
                     final float pHeight, final TowerUnit pSprite) {
        super(0.5f, pX, pY, pWidth, pHeight);
        this.game = battlescene;
        target = pSprite;
    }

    @Override
    protected final void onModifierFinished(final SceneChild pItem) {
        super.onModifierFinished(pItem);

        // Skipped when leftWall is null. bonusActive is cleared before the indicator, which uses
        // leftWall.getX() with no offset, unlike the right-wall actions.
        if (game.leftWall != null) {
            game.leftWall.takeDamage(target.range);

            game.bonusActive = false;
            // spawn an indicator
            game.addEffect(game.leftWall.getX(),
                    target.getY() + BattleScene.offsetY);
        }
    }
}
