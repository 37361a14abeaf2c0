/*
 * Runnable that shows its message as a short Android toast; ActionButton posts it to the UI
 * thread.
 */
package Menu;

import android.widget.Toast;

import unnamed.GameAssets;

final class ToastMessage implements Runnable {
	private final String message;
	
	final MainMenu menu;

	ToastMessage(MainMenu owner, String message) {
		menu = owner;
		this.message = message;
	}

	@Override
	public final void run() {
		Toast.makeText(GameAssets.getContext(), message, Toast.LENGTH_SHORT).show();		
	}
	
}
