// Stand-in for the Flurry ads SDK: where a fetched ad is placed.
package com.flurry.android;

public enum FlurryAdSize {
	BANNER_BOTTOM
}
