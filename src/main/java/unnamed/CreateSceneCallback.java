/*
 * A one-method callback that hands back the newly built scene as its only argument.
 */
package unnamed;

/**
 * Told when the first scene has been built, with that scene.
 */
public interface CreateSceneCallback {
    void onFinished(ManagedScene scene);
}
