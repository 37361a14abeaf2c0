package unnamed;

final class UpdateAndRemoveTask implements Runnable {

    final LevelSprite task;

    UpdateAndRemoveTask(final LevelSprite sprite) {
        this.task = sprite;
    }

    @Override
    public final void run() {

        task.clearEntityModifiers();

        task.clearUpdateHandlers();

        task.detachSelf();

        // dispose() runs only when isDisposed() returns false, after the three calls above.
        if (!task.isDisposed()) {
            task.dispose();
        }
    }

}
