/*
 * Base for one loading step: run logs the task name to the loading text, then calls the subclass's
 * execute.
 */
package unnamed;

public abstract class LoadingTask implements Runnable {

    private final String name;
    private final LoadingScene scene;

    public LoadingTask(final String pTaskName, final LoadingScene pScene) {
        name = pTaskName;
        scene = pScene;
    }

    public abstract void execute();

    @Override
    public void run() {
        // A blank name or a missing loadingText skips the log line, but execute still runs.
        if (name != null && name.trim().length() != 0 && scene != null
                && scene.loadingText != null) {
            scene.loadingText.setText(scene.loadingText.getText() + "\n"
                    + name);
        }

        execute();
    }
}
