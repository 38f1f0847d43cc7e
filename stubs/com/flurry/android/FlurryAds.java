// Stand-in for the Flurry ads SDK: no network; a fetched space is ready at once, and displaying it
// puts a plain placeholder with the word "Ad" into the given layout once the listener's
// shouldDisplayAd allows it.
package com.flurry.android;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

public final class FlurryAds {

	private static final Set<String> readySpaces = new HashSet<String>();
	private static FlurryAdListener listener;

	public static void setAdListener(FlurryAdListener adListener) {
		listener = adListener;
	}

	public static void fetchAd(Context context, String space, ViewGroup layout,
			FlurryAdSize size) {
		// The context, layout and size arguments are ignored here; the Flurry SDK uses them to
		// request and place the ad.
		readySpaces.add(space);
		if (listener != null) {
			listener.spaceDidReceiveAd(space);
		}
	}

	public static boolean isAdReady(String space) {
		return readySpaces.contains(space);
	}

	public static void displayAd(Context context, String space, ViewGroup layout) {
		if (listener != null && !listener.shouldDisplayAd(space, FlurryAdType.BANNER)) {
			return;
		}
		TextView ad = new TextView(context);
		ad.setText("Ad");
		ad.setTextColor(Color.WHITE);
		ad.setBackgroundColor(Color.DKGRAY);
		ad.setGravity(Gravity.CENTER);
		layout.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, 100);
	}
}
