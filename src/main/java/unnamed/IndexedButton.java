/*
 * An animated sprite plus one int, the level number passed to its constructor and read back by
 * getLevel.
 */
package unnamed;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Sprite carrying a level number that is fixed at construction.
 */
public class IndexedButton extends AnimatedSprite {

    /**
     * Never reassigned after the constructor.
     */
    private int level;

    public IndexedButton(float x, float y, float w, float h, ITiledTextureRegion bg, VertexBufferObjectManager vbo, int level) {
        super(x, y, w, h, bg, vbo);
        this.level = level;
    }

    public final int getLevel() {
        return this.level;
    }
}
