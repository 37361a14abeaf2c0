package unnamed;

final class UpdateAndRemoveTask implements Runnable {

    final LevelSprite task;

    UpdateAndRemoveTask(final LevelSprite sprite) {
        this.task = sprite;
    }

    @Override
    public final void run() {

        task.Z();

        task.Y();

        task.W();

        // ad() runs only when J() returns false, after the three calls above.
        if (!task.J()) {
            task.ad();
        }
    }

}
