// Stand-in for the AdMob SDK: no network; loadAd reports a loaded ad at once, and show logs that
// the interstitial of its ad unit is shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {

	private String adUnitId;
	private AdListener adListener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		if (adListener != null) {
			adListener.onAdLoaded();
		}
	}

	public void show() {
		// This logs even if loadAd was never called, whereas AdMob shows nothing until an ad has
		// loaded.
		Log.i("InterstitialAd", "interstitial shown: " + adUnitId);
	}
}
