// Stand-in for the Flurry analytics SDK: no network, a session only logs its start and end.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public final class FlurryAgent {

	public static void onStartSession(Context context, String apiKey) {
		// apiKey is ignored here, whereas Flurry uses it to identify the app.
		Log.i("FlurryAgent", "session started");
	}

	public static void onEndSession(Context context) {
		Log.i("FlurryAgent", "session ended");
	}
}
