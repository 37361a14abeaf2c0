package unnamed;

import Menu.MainMenu;

/**
 * The options-panel toggle whose id decides between starting a game and clearing the reset dialog.
 */
final class MenuButton extends IndexedButton {
	
	final OptionsPanel optionsPanel;
	private final MainMenu menu;
	
	MenuButton(OptionsPanel optionsPanel, float y, float width, float height,
			ITiledTextureRegion texture,
			org.andengine.opengl.vbo.VertexBufferObjectManager vertexBufferManager,
			int id,
			MainMenu menu) {
		
		super(0, y, width, height, texture, vertexBufferManager, id);
		this.optionsPanel = optionsPanel;
		this.menu = menu;
		
	}
	
	@Override
	public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		
		// On this event it plays sound effect 1. When getLevel() is 0 it begins a game with false, and
		// for any other value it clears the reset dialog. It then releases the panel's buttons,
		// and the superclass handler runs in every case.
		if (pSceneTouchEvent.isActionDown()) {
			
			setAlpha(1f);
		
			AudioManager.playSoundEffect(1);
			
			if (getLevel() == 0)
				menu.beginGame(false);
			
			else
				menu.clearResetDialog();
			
			optionsPanel.releaseButtons();
		}
		
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}

}
