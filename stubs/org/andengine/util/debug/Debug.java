// Stand-in for the engine's debug log: writes to the android log.
package org.andengine.util.debug;

import android.util.Log;

public class Debug {

	private static final String TAG = "Debug";

	public static void e(Throwable t) {
		// Logs under the tag "Debug"; AndEngine's own Debug uses "AndEngine" by default.
		Log.e(TAG, "Exception", t);
	}

	public static void d(String message) {
		Log.d(TAG, message);
	}

}
