// Stand-in for the Flurry ads SDK: the kind of an ad, passed to shouldDisplayAd.
package com.flurry.android;

public enum FlurryAdType {
	BANNER
}
