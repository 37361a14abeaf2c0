/*
 * A scene run as a zero-length TimedAction: starting it builds the scene through createScene, and
 * finishing it runs disposeScene and then unloadResources. Subclasses supply the five abstract
 * hooks, while onInit and onStop do nothing.
 */
package Menu;

import melsavio.satthatlegend.TimedAction;

import unnamed.ManagedScene;

/**
 * An untimed scene: setScene switches to it at once, so it has no target. Building and
 * tearing down go through createScene and disposeScene / unloadResources.
 */
public abstract class BaseScene extends TimedAction {

    public BaseScene() {
        super(0f);
    }

    public abstract ManagedScene getPreviousScene();

    public abstract void onBackKeyPressed();

    public abstract void createScene();

    public abstract void disposeScene();

    public abstract void unloadResources();

    @Override
    public void onStart() {
        createScene();
    }

    @Override
    public void onInit() {
    }

    @Override
    public void onStop() {
    }

    /** Runs once the next scene has replaced this one. */
    @Override
    public void onFinish() {
        // disposeScene always runs before unloadResources.
        disposeScene();
        unloadResources();
    }

    @Override
    public ManagedScene getTarget() {
        return null;
    }
}
