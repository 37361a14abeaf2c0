/*
 * A loading task that creates the battle's four drawing layers, stores them on the scene, and
 * attaches them in a fixed order so each layer's children draw in that layer's place.
 */
package unnamed;

final class CreateLayersTask extends LoadingTask {

    final BattleScene game;

    CreateLayersTask(final BattleScene battlescene, final String pTaskName,
                   final LoadingScene loadingscene) {
        super(pTaskName, loadingscene);

        this.game = battlescene;
    }

    @Override
    public final void execute() {

        // New layers replace any already stored in these fields.
        game.layerTop = new Layer(0, 0);

        game.layerBack = new Layer(0, 0);

        game.layerMid = new Layer(0, 0);

        game.layerFront = new Layer(0, 0);

        // All four layers start at 0,0 and are passed to game.attachChild() in the order top, back, mid,
        // front.
        game.attachChild(game.layerTop);
        game.attachChild(game.layerBack);
        game.attachChild(game.layerMid);
        game.attachChild(game.layerFront);

    }
}
