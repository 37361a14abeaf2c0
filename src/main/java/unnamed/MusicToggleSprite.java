package unnamed;

final class MusicToggleSprite extends org.andengine.entity.sprite.a {

    final ScoreScene scene;

    MusicToggleSprite(final ScoreScene scene, float pWidth, float pHeight, ToggleTextureRegion pTiledTextureRegion, org.andengine.opengl.vbo.d pspriteVertexBufferObject) {
        super(0, 0, pWidth, pHeight, pTiledTextureRegion, pspriteVertexBufferObject);

        this.scene = scene;
    }

    @Override
    protected void a(float pSecondsElapsed) {
        super.a(pSecondsElapsed);
        if (AudioManager.isPaused()) {
            b(1);
        } else {
            b(0);
        }
    }

    @Override
    public boolean a(TouchEvent touchEvent, float AreaX, float Areay) {

        // Only a release changes the paused state. The current level is passed along with the new
        // state, and a press or other action changes nothing.
        if (touchEvent.isPressed()) {
            h(0.5f);
        } else if (touchEvent.isReleased()) {
            h(1.0f);
            if (AudioManager.isPaused()) {
                AudioManager.setPausedWithTrack(false, GameProgress.getLevel());
                b(0);
            } else {
                AudioManager.setPausedWithTrack(true, GameProgress.getLevel());
                b(1);
            }

        } else {
            h(1.0f);
        }
        return super.a(touchEvent, AreaX, Areay);
    }
}
