/*
 * Draws a panel with a title centred near its top and two MenuButtons built from
 * GameAssets.yesNoButton, showing tiles 0 and 1. Each button is registered as a touch area on the
 * given MainMenu. releaseButtons() detaches both buttons and then the panel itself.
 */
package unnamed;

import Menu.MainMenu;

public final class OptionsPanel extends org.andengine.entity.sprite.Sprite {

   private org.andengine.entity.text.Text titleText;
   private String title;
   private float halfWidth;
   private IndexedButton[] optionButtons;

   public OptionsPanel(float width, float height, ITextureRegion pTextureRegion,
           org.andengine.opengl.vbo.VertexBufferObjectManager pVertexBufferObjectManager,
           String title, MainMenu menu) {
      super(0, 0, width, height, pTextureRegion, pVertexBufferObjectManager);
      this.title = title;
      this.halfWidth = 0.5f * width;
      // 100 is the character capacity of the title text.
      this.titleText = new org.andengine.entity.text.Text(0, 0, GameAssets.fontSmall, title, 100, pVertexBufferObjectManager);
      // The title's own height is used as its top offset, so it sits one text height below the
      // panel's top edge.
      this.titleText.setPosition(0.5f * width - this.titleText.getWidth() * 0.5f, this.titleText.getHeight());
      attachChild(this.titleText);

      this.optionButtons = new IndexedButton[2];
      for (int i = 0; i < 2; ++i) {
         this.optionButtons[i] = new MenuButton(this, height * 0.6f, GameAssets.getInstance().scaleX * 130, GameAssets.getInstance().scaleY * 60, GameAssets.yesNoButton, pVertexBufferObjectManager, i, menu);
         // Both offsets use optionButtons[0].getWidth(), which is set once i = 0 is built. Width 400 and
         // getWidth() 100 give 50 and 250.
         this.optionButtons[i].setX(0.5f * width - this.optionButtons[0].getWidth() * 1.5f + i * 2.0f * this.optionButtons[0].getWidth());
         this.optionButtons[i].setCurrentTileIndex(i);
         menu.registerTouchArea(this.optionButtons[i]);
         attachChild(this.optionButtons[i]);
      }
   }

   /**
    * Can run only once per panel, since optionButtons is null after it.
    */
   protected void releaseButtons() {
      this.optionButtons[0].detachSelf();
      this.optionButtons[1].detachSelf();
      this.optionButtons = null;
      detachSelf();
   }
}
