/*
 * Robolectric tests open Intentlist the way HTMLProgramsOne does and check its WebView. They cover
 * the asset page chosen for a group and title, a page in the group's asset folder for every title,
 * and how the view's clients handle mailto links, plain links and new-window requests. open goes
 * through the real child-click path, so a change to the extras on either side breaks these tests.
 * Loaded pages are checked through ShadowWebView's last loaded URL.
 */
package com.galletec.html_programs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class IntentlistTest {

	/** Intentlist as HTMLProgramsOne starts it for a tap on title no of group grno. */
	static Intentlist open(int grno, int no) {
		HTMLProgramsOne home = Robolectric.setupActivity(HTMLProgramsOne.class);
		// The row view is null, so this works only while onChildClick uses the positions alone.
		home.onChildClick(home.getExpandableListView(), null, grno, no, no);
		Intent tap = shadowOf(home).getNextStartedActivity();
		// setup runs create through resume, so the page has loaded before a test reads the URL.
		return Robolectric.buildActivity(Intentlist.class, tap).setup().get();
	}

	static ShadowWebView webView(Intentlist activity) {
		return shadowOf((WebView) activity.findViewById(R.id.webview));
	}

	@Test
	public void showsTheTappedProgramOfItsGroup() {
		// Child 1 of group 5 gives file 2 in the Links folder, and child 0 of group 3 gives file 1
		// in Text Formatting. The folder is the group name, and the file number is the child index
		// plus one.
		assertEquals("file:///android_asset/Links/2_mail_link.html",
				webView(open(5, 1)).getLastLoadedUrl());
		assertEquals("file:///android_asset/Text Formatting/1_bold_italic.html",
				webView(open(3, 0)).getLastLoadedUrl());
	}

	@Test
	public void everyTitleHasItsPageInTheGroupFolder() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		String[] groups = res.getStringArray(R.array.HTML_PROGRAM_LIST);
		for (int g = 0; g < groups.length; g++) {
			String[] titles = res.getStringArray(HTMLProgramsOneTest.CHILD_ARRAYS[g]);
			// Each group folder must hold one file per title, and the c-th listed file must carry
			// title c in its title tag.
			String[] files = res.getAssets().list(groups[g]);
			assertEquals(groups[g], titles.length, files.length);
			for (int c = 0; c < files.length; c++) {
				InputStream page = res.getAssets().open(groups[g] + "/" + files[c]);
				String html = new String(page.readAllBytes(), "UTF-8");
				assertTrue(files[c], html.contains("<title>" + titles[c] + "</title>"));
			}
		}
	}

	@Test
	public void aGroupOutsideTheTenLoadsNothing() {
		// Group 10 is one past the last index, 9, so no page may load, yet the activity must still
		// start.
		assertNull(webView(open(10, 0)).getLastLoadedUrl());
	}

	@Test
	public void mailtoLinkOpensAMailChooser() {
		Intentlist activity = open(5, 1);
		// The client is called as WebView would call it on a link tap, and a mailto URL must start
		// a chooser instead of loading.
		webView(activity).getWebViewClient().shouldOverrideUrlLoading(
				activity.findViewById(R.id.webview), "mailto:someone@example.com");
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Send mail...", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		// The address after mailto: becomes the only EXTRA_EMAIL entry.
		assertArrayEquals(new String[] { "someone@example.com" },
				send.getStringArrayExtra(Intent.EXTRA_EMAIL));
	}

	@Test
	public void plainLinkLoadsInTheSameWebView() {
		Intentlist activity = open(5, 0);
		WebView view = activity.findViewById(R.id.webview);
		String link = "file:///android_asset/Basic/1_simple_page.html";
		webView(activity).getWebViewClient().shouldOverrideUrlLoading(view, link);
		assertEquals(link, shadowOf(view).getLastLoadedUrl());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void newWindowGetsANewWebViewThroughTheTransport() {
		Intentlist activity = open(5, 2);
		WebView view = activity.findViewById(R.id.webview);
		WebView.WebViewTransport transport = view.new WebViewTransport();
		// The transport travels as the message's obj, and onCreateWindow must put a new WebView
		// into it before returning true.
		Message message = Message.obtain(new Handler(Looper.getMainLooper()), 0, transport);
		assertTrue(webView(activity).getWebChromeClient().onCreateWindow(view, false, true,
				message));
		assertNotNull(transport.getWebView());
		assertNotSame(view, transport.getWebView());
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The new view must also be added as the first child of the content frame.
		assertSame(transport.getWebView(), content.getChildAt(0));
		String address = shadowOf(transport.getWebView()).getLastLoadedUrl();
		// The new window must have loaded an absolute URL, and the address serves as the failure
		// message.
		assertNotNull(address, Uri.parse(address).getScheme());
	}
}
