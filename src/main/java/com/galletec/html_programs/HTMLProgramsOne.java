/*
 * Shows HTML example categories as an expandable list and opens the chosen example when a child
 * row is tapped. Group titles come from the HTML_PROGRAM_LIST string array, and each group's
 * children come from a matching per-category array. A child tap starts Intentlist with the child
 * index as extra "no" and the group index as "grno". On create, an AdMob interstitial is requested
 * and shown as soon as it loads. Between onStart and onStop a Flurry session runs: onStart fetches
 * a banner into mBanner, and spaceDidReceiveAd displays it.
 */
package com.galletec.html_programs;

import android.app.ExpandableListActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAdListener;
import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAdType;
import com.flurry.android.FlurryAds;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class HTMLProgramsOne extends ExpandableListActivity implements
		FlurryAdListener {

	ExpandableListView list;
	ExpandableListAdapter mAdapter;
	int width;
	/**
	 * Reassigned on every getChildView and getGroupView call.
	 */
	public LayoutInflater minflater;

	@Override
	protected void onStart() {
		super.onStart();
		// Paired with onEndSession in onStop, so a session covers each visible period of the
		// activity.
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
		// mBanner is already set because Android calls onCreate before onStart; the banner is
		// shown later, in spaceDidReceiveAd.
		FlurryAds.fetchAd(this, "HTML Adspace", mBanner,
				FlurryAdSize.BANNER_BOTTOM);
		Log.e("", "on start");
	}

	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
		Log.e("", "on stop");
	}

	DisplayMetrics metrics;
	RelativeLayout mBanner;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Has to come before setContentView, which installs the activity's content; window
		// features cannot be requested after that.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);

		// Passing true makes the fade and the slide share one interpolator.
		AnimationSet set = new AnimationSet(true);

		Animation animation = new AlphaAnimation(0.0f, 1.0f);
		animation.setDuration(300);
		set.addAnimation(animation);

		// Starts each row one row-height above its slot (-1.0 of its own height) and slides it
		// into place over 100 ms while it fades in over 300 ms.
		animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				-1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		animation.setDuration(100);
		set.addAnimation(animation);

		// The delay is a fraction of the set's 300 ms length, so each row starts about 150 ms
		// after the one before it.
		LayoutAnimationController controller = new LayoutAnimationController(
				set, 0.5f);
		list = getExpandableListView();
		list.setSmoothScrollbarEnabled(false);

		// With a transparent hint, the list keeps the layout's background visible while scrolling
		// instead of filling with an opaque colour.
		list.setCacheColorHint(Color.TRANSPARENT);

		list.setLayoutAnimation(controller);
		mAdapter = new MyExpandableListAdapter();

		setListAdapter(mAdapter);

		// The activity handles taps itself through its onChildClick override.
		list.setOnChildClickListener(this);

		mBanner = findViewById(R.id.relLytForAd);
		
		// Registers this activity for Flurry callbacks, including spaceDidReceiveAd, which
		// displays the fetched banner.
		FlurryAds.setAdListener(this);
		
		Log.e("", "on create");
		adMobInterstitialAds();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	// ------Admob variable
	private static final String AD_UNIT_ID_INTERSTITIAL = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";

	private InterstitialAd interstitialAd;
	AdRequest adRequestInter;

	/**
	 * Called once from onCreate. The ad shows as soon as it loads, and a failed load is ignored,
	 * so nothing is retried.
	 */
	void adMobInterstitialAds() {
		interstitialAd = new InterstitialAd(this);

		interstitialAd.setAdUnitId(AD_UNIT_ID_INTERSTITIAL);
		// Set an AdListener.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				interstitialAd.show();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
			}
		});

		// Create ad request.
		adRequestInter = new AdRequest.Builder()
				.build();

		// Begin loading your interstitial.
		interstitialAd.loadAd(adRequestInter);

	}

	/***
	 * CHILD CLICK METHODS
	 */

	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {

		System.out.println("--onChildClick--");

		// Intentlist uses "grno" to pick the asset folder and "no" to pick the file inside it.
		// Returning true marks the click as handled.
		Intent i = new Intent(HTMLProgramsOne.this, Intentlist.class);
		i.putExtra("no", childPosition);

		i.putExtra("grno", groupPosition);
		startActivity(i);

		return true;
	}

	/**
	 * Being an inner class, it reads resources through the activity, so it has to be built after
	 * super.onCreate, as onCreate does.
	 */
	public class MyExpandableListAdapter extends BaseExpandableListAdapter {
		// ARRAY REFERENCES FOR GROUPVIEW AND CHILDVIEW-------
		private String[] groups = getResources().getStringArray(
				R.array.HTML_PROGRAM_LIST);
		private String[] Basic = getResources().getStringArray(R.array.Basic);
		private String[] HTML_Headings = getResources().getStringArray(
				R.array.HTML_Headings);
		private String[] HTML_Paragraphs = getResources().getStringArray(
				R.array.HTML_Paragraphs);
		private String[] HTML_Text_Formatting = getResources()
				.getStringArray(R.array.HTML_Text_Formatting);
		private String[] HTML_Styles = getResources().getStringArray(
				R.array.HTML_Styles);
		private String[] HTML_Links = getResources().getStringArray(
				R.array.HTML_Links);
		private String[] HTML_Images = getResources().getStringArray(
				R.array.HTML_Images);
		private String[] HTML_Tables = getResources().getStringArray(
				R.array.HTML_Tables);
		private String[] HTML_Lists = getResources().getStringArray(
				R.array.HTML_Lists);
		private String[] HTML_Input = getResources().getStringArray(
				R.array.HTML_Input);

		/**
		 * Index i holds the children of group i, so this order must match the order of
		 * HTML_PROGRAM_LIST. For example, group 1 lists HTML_Headings. That array must also have
		 * no more than these ten entries, or getChildrenCount fails.
		 */
		private String[][] children = new String[][] { Basic, HTML_Headings,
				HTML_Paragraphs, HTML_Text_Formatting, HTML_Styles, HTML_Links,
				HTML_Images, HTML_Tables, HTML_Lists, HTML_Input };

		public Object getChild(int groupPosition, int childPosition) {
			return children[groupPosition][childPosition];
		}

		/**
		 * The id is just the position, so it is unique only within one group.
		 */
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		public View getChildView(int groupPosition, final int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {

			minflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// Inflates a new row only when the list offers no recycled view; a reused row only
			// gets its text replaced.
			if (convertView == null) {
				convertView = minflater.inflate(R.layout.child, null);

			}

			TextView sampleTv = convertView.findViewById(R.id.childTxt);
			sampleTv.setText(getChild(groupPosition, childPosition).toString());

			return convertView;
		}

		public int getChildrenCount(int groupPosition) {
			return children[groupPosition].length;
		}

		public Object getGroup(int groupPosition) {
			return groups[groupPosition];
		}

		public int getGroupCount() {
			return groups.length;
		}

		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {

			minflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			if (convertView == null) {
				convertView = minflater.inflate(R.layout.group, null);

				
			}

			TextView sampleTv = convertView.findViewById(R.id.groupTxt);
			sampleTv.setText(getGroup(groupPosition).toString());
			
			return convertView;
		}

		/**
		 * Builds a 64-pixel-high, full-width text row with 36 pixels of left padding.
		 */
		public TextView getGenericView() {
			// Layout parameters for the ExpandableListView
			AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, 64);

			TextView textView = new TextView(HTMLProgramsOne.this);
			textView.setTextSize(20);
			textView.setLayoutParams(lp);

			// Center the text vertically
			textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
			// Set the text starting position
			textView.setPadding(36, 0, 0, 0);
			return textView;
		}

		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}

		public boolean hasStableIds() {
			return true;
		}

	}

	public void onAdClicked(String space) {

	}

	public void onAdClosed(String space) {

	}

	public void onAdOpened(String space) {

	}

	public void onApplicationExit(String space) {

	}

	public void onRenderFailed(String space) {

	}

	public void onVideoCompleted(String space) {

	}

	/**
	 * Returning true lets Flurry show every ad type in every space.
	 */
	public boolean shouldDisplayAd(String space, FlurryAdType type) {
		return true;
	}

	public void spaceDidFailToReceiveAd(String space) {

	}

	public void spaceDidReceiveAd(String space) {
		// Uses the same space name and container as the fetch in onStart.
		FlurryAds.displayAd(this, "HTML Adspace", mBanner);

		System.out.println("DISPLAYING ADDDDDDDDDDDDDDS"
				+ FlurryAds.isAdReady("HTML Adspace"));

		Log.e("", "on display");
	}

}
