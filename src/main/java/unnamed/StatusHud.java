/*
 * Translucent status strip showing money, the fixed day, and current population out of a fixed
 * maximum.
 */
package unnamed;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public final class StatusHud extends Sprite {
    private final int day;
    private final int population;
    private Text statusText;

    public StatusHud(float y, float w, float h, ITextureRegion bg, VertexBufferObjectManager vbo, int day, int population) {
        super(0.0f, y, w, h, bg, vbo);
        setAlpha(0.3f);
        this.day = day;
        this.population = population;
        // The placeholder text is replaced by updateStatus; 60 is the Text capacity in characters,
        // so every later string must fit within it.
        this.statusText = new Text(0.0f, 0.0f, GameAssets.fontSmall, "Money:100\nDay:0\nPop:30/30", 60, vbo);
        attachChild(this.statusText);
    }

    /**
     * Example: money 250, pop 12 and population 30 end with the line Pop:12/30.
     */
    public final void updateStatus(int money, int pop) {
        this.statusText.setText("Money:" + money + "\nDay:" + day + "\nPop:" + pop + "/" + population);
    }
}
