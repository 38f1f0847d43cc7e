package com.galletec.html_programs;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Message;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;

public class Intentlist extends Activity {

	private String[] program_list;

	private WebView mWebView;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.newmain);
		// Each entry is used as an asset folder name, so it must match a folder under the assets
		// directory.
		program_list =  getResources().getStringArray(R.array.HTML_PROGRAM_LIST);
		
		mWebView = findViewById(R.id.webview);
		WebSettings webSettings = mWebView.getSettings();

		webSettings.setJavaScriptEnabled(true);
		webSettings.setBuiltInZoomControls(true);

		webSettings.setSupportMultipleWindows(true);
		mWebView.requestFocusFromTouch();

		mWebView.setWebViewClient(new NewWebViewClient());
		mWebView.setWebChromeClient(new NewWebChromeClient());

		Intent i = getIntent();
		// Both positions default to 0 when the extra is missing, which selects the first file of
		// the first folder.
		int childPos = i.getIntExtra("no", 0);
		int grPos = i.getIntExtra("grno", 0);

		System.out.println("temPos::" + childPos);
		System.out.println("grPos::" + grPos);
		
		AssetManager am = getResources().getAssets();
		
		// Cases 0 to 9 all make the same call; any other group index loads nothing.
		switch (grPos){
		case 0:
			displayFiles(am,program_list[grPos],childPos);
			break;
		
		case 1:
			displayFiles(am,program_list[grPos],childPos);
			break;
		case 2:
			displayFiles(am,program_list[grPos],childPos);
			break;
		case 3:
			displayFiles(am,program_list[grPos],childPos);
			break;
		case 4:
			displayFiles(am,program_list[grPos],childPos);
			
			break;
		case 5:
			displayFiles(am,program_list[grPos],childPos);
			break;
		case 6:
			displayFiles(am,program_list[grPos],childPos);
			
			break;
		case 7:
			displayFiles(am,program_list[grPos],childPos);
			
			break;
		case 8:
			displayFiles(am,program_list[grPos],childPos);
			
			break;
		case 9:
			displayFiles(am,program_list[grPos],childPos);
			
			break;
		}
		//-----GRP CONDITION END---------------------------------
		
			if (childPos == 0 || childPos%3==0) {
				// Runs for child positions 0, 3, 6 and so on, and only prints to the log.
				System.out.println("Add Dakhvaychi");
			}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		System.out.println("OnDestroy Called");
	}

	class NewWebChromeClient extends WebChromeClient {
		@Override
		public boolean onCreateWindow(WebView view, boolean dialog,
				boolean userGesture, Message resultMsg) {
			WebView newWebView = new WebView(Intentlist.this);
			addView(newWebView);
			// The transport hands the new view back to the requesting WebView, sendToTarget
			// completes the request, and returning true reports that a window was made.
			WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
			transport.setWebView(newWebView);
			resultMsg.sendToTarget();
			return true;
		}
	}

	void addView(WebView newWebView) {

		newWebView.loadUrl("http://www.google.com");
		// Replaces the whole layout, so mWebView stops being shown.
		setContentView(newWebView);

	}

	class NewWebViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			if (url.startsWith("mailto:")) {

				// Splitting on ':' makes the second piece the recipient: everything between the
				// first and second colon.
				String[] mailtoParts = url.split(":");

				Intent emailIntent = new Intent(Intent.ACTION_SEND);
				emailIntent.setType("text/plain");
				emailIntent.putExtra(Intent.EXTRA_EMAIL,
						new String[] { mailtoParts[1] });
				emailIntent.putExtra(Intent.EXTRA_SUBJECT,
						"what_ever_you_want_the_subject_to_be");
				Intentlist.this.startActivity(Intent.createChooser(emailIntent,
						"Send mail..."));

			}

			else {
				// Loading in the same view and returning true keeps navigation inside this
				// activity instead of an external browser.
				view.loadUrl(url);
			}

			return true;
		}

	}
	
	
	// Loads the asset file at position childPos inside the asset folder path
	void displayFiles(AssetManager mgr,String path,int childPos)  {
		try {
			// Throws IOException if the folder cannot be listed, in which case nothing is loaded.
			String list[] = mgr.list(path);

			if (list != null)
				for (int i = 0; i < list.length; ++i) {
				}
			
			// childPos must be below the number of entries in the folder listing.
			mWebView.loadUrl("file:///android_asset/" + path + "/" + list[childPos]);
			
			

		} catch (IOException e) {
			// I/O error while listing the assets
		}
	}
	
	
}
