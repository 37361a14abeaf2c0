/*
 * Music on/off icon for the pause screen: each frame it shows tile 1 while AudioManager reports
 * paused music and tile 0 otherwise. A released touch flips that state, passing
 * GameProgress.getLevel() as the track.
 */
package unnamed;

final class MusicToggleSprite extends org.andengine.entity.sprite.AnimatedSprite {

    final PauseScene scene;

    MusicToggleSprite(final PauseScene scene, float pWidth, float pHeight, ITiledTextureRegion pTiledTextureRegion, org.andengine.opengl.vbo.VertexBufferObjectManager pspriteVertexBufferObject) {
        super(0, 0, pWidth, pHeight, pTiledTextureRegion, pspriteVertexBufferObject);

        this.scene = scene;
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);
        // Reading the state each frame keeps the tile right even when music is paused by other
        // code.
        if (AudioManager.isPaused()) {
            setCurrentTileIndex(1);
        } else {
            setCurrentTileIndex(0);
        }
    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, float AreaX, float Areay) {

        // Down dims the icon to half alpha; any other action, such as a cancel, restores full
        // alpha without toggling.
        if (touchEvent.isActionDown()) {
            setAlpha(0.5f);
        } else if (touchEvent.isActionUp()) {
            setAlpha(1.0f);
            if (AudioManager.isPaused()) {
                AudioManager.setPausedWithTrack(false, GameProgress.getLevel());
                setCurrentTileIndex(0);
            } else {
                AudioManager.setPausedWithTrack(true, GameProgress.getLevel());
                setCurrentTileIndex(1);
            }

        } else {
            setAlpha(1.0f);
        }
        return super.onAreaTouched(touchEvent, AreaX, Areay);
    }
}
