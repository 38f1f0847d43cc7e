/*
 * Robolectric tests run HTMLProgramsOne through its lifecycle and check four things: its
 * expandable list of ten topic groups, the titles under each group, the Intentlist intent that a
 * title tap sends, and the effects of the stubbed ad and analytics SDKs. The stubs report only
 * through views and log lines, so the ad and session tests read ShadowLog through logged.
 */
package com.galletec.html_programs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HTMLProgramsOneTest {

	/**
	 * Index g must hold the titles of group g, because these tests and IntentlistTest look the
	 * array up by group position.
	 */
	static final int[] CHILD_ARRAYS = { R.array.Basic, R.array.HTML_Headings,
			R.array.HTML_Paragraphs, R.array.HTML_Text_Formatting, R.array.HTML_Styles,
			R.array.HTML_Links, R.array.HTML_Images, R.array.HTML_Tables, R.array.HTML_Lists,
			R.array.HTML_Input };

	/**
	 * Matches only INFO entries under the tag whose text is exactly the message, so a partial
	 * message counts as absent.
	 */
	static boolean logged(String tag, String message) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.type == Log.INFO && item.msg.equals(message)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void startsWithoutTitleBarListingTheTenGroups() {
		HTMLProgramsOne activity = Robolectric.setupActivity(HTMLProgramsOne.class);
		assertNull(activity.getActionBar());
		ExpandableListView list = activity.getExpandableListView();
		assertNotNull(list.getLayoutAnimation());
		String[] groups = activity.getResources().getStringArray(R.array.HTML_PROGRAM_LIST);
		assertEquals(10, groups.length);
		assertEquals(groups.length, list.getExpandableListAdapter().getGroupCount());
		// With every group collapsed, visible row 3 is the fourth group.
		TextView row = list.getChildAt(3).findViewById(R.id.groupTxt);
		assertEquals("Text Formatting", row.getText().toString());
	}

	@Test
	public void eachGroupExpandsToItsOwnTitles() {
		HTMLProgramsOne activity = Robolectric.setupActivity(HTMLProgramsOne.class);
		ExpandableListView list = activity.getExpandableListView();
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		Resources res = activity.getResources();
		for (int g = 0; g < CHILD_ARRAYS.length; g++) {
			String[] titles = res.getStringArray(CHILD_ARRAYS[g]);
			assertEquals(titles.length, adapter.getChildrenCount(g));
			for (int c = 0; c < titles.length; c++) {
				// No view is passed for reuse, so each child row is checked without expanding any
				// group in the list.
				TextView row = adapter.getChildView(g, c, false, null, list)
						.findViewById(R.id.childTxt);
				assertEquals(titles[c], row.getText().toString());
			}
		}
	}

	@Test
	public void tappingATitleOpensIntentlistWithItsPositions() {
		HTMLProgramsOne activity = Robolectric.setupActivity(HTMLProgramsOne.class);
		ExpandableListView list = activity.getExpandableListView();
		// Clicking group row 5, Links, expands it, and populateItems then refreshes the rows that
		// getChildAt sees.
		list.performItemClick(list.getChildAt(5), 5, 5);
		shadowOf(list).populateItems();
		// Rows now: groups 0-5, then Links' three titles at flat positions 6-8.
		list.performItemClick(list.getChildAt(8), 8, 2);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intentlist.class.getName(), started.getComponent().getClassName());
		// The -1 default makes a missing extra fail the test rather than read as 0.
		assertEquals(2, started.getIntExtra("no", -1));
		assertEquals(5, started.getIntExtra("grno", -1));
	}

	@Test
	public void bannerAdIsDisplayedInRelLytForAd() {
		HTMLProgramsOne activity = Robolectric.setupActivity(HTMLProgramsOne.class);
		RelativeLayout banner = activity.findViewById(R.id.relLytForAd);
		// The layout must have exactly one child, the stub's placeholder, so a second displayAd
		// call would fail this.
		assertEquals(1, banner.getChildCount());
		assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
	}

	@Test
	public void interstitialIsShownOnceLoaded() {
		// Only create runs, so the interstitial must be loaded and shown within onCreate; the stub
		// reports the load at once and logs the ad unit id when shown.
		Robolectric.buildActivity(HTMLProgramsOne.class).create();
		assertTrue(logged("InterstitialAd",
				"interstitial shown: YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID"));
	}

	@Test
	public void flurrySessionStartsOnStartAndEndsOnStop() {
		ActivityController<HTMLProgramsOne> controller = Robolectric
				.buildActivity(HTMLProgramsOne.class).create().start();
		assertTrue(logged("FlurryAgent", "session started"));
		assertFalse(logged("FlurryAgent", "session ended"));
		// Starting alone must not end the session, and only after stop must the end be logged.
		controller.resume().pause().stop();
		assertTrue(logged("FlurryAgent", "session ended"));
	}
}
