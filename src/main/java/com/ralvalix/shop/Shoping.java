/*
 * Loads the shop home page in a web view with JavaScript turned on. PublicData.APP_YOUZAN_UA is
 * appended to the web view's user agent. Every link is kept inside the view, and the Back key
 * walks the web history before it closes the screen. When PublicData.UmengOn is set, page start
 * and end are reported to Umeng analytics.
 */
package com.ralvalix.shop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ralvalix.clez.R;
import com.ralvalix.configure.PublicData;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.widget.MyWebView;
import com.umeng.analytics.MobclickAgent;

/**
 * The shop (opened from the user center when the app runs as the health-info edition): a web page
 * whose user agent carries the shop's UA mark (PublicData.APP_YOUZAN_UA).
 */
public class Shoping extends Activity {
	private static final String TAG = "Shoping";
	/** 商城首页 */
	public static String shopUrl = "https://shop-api.example/";

	private MyWebView webview;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shoping);

		webview = (MyWebView) findViewById(R.id.webview);
		WebSettings settings = webview.getSettings();
		settings.setJavaScriptEnabled(true);
		// The mark is added after a space to the system's own user agent; it does not replace it.
		settings.setUserAgentString(settings.getUserAgentString() + " " + PublicData.APP_YOUZAN_UA);
		// Links open inside this page, not in a browser.
		webview.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				// Returning true tells the WebView the URL was handled; the loadUrl call just
				// above does the actual loading.
				return true;
			}
		});
		webview.loadUrl(shopUrl);

		TextView tv_back = (TextView) findViewById(R.id.tv_back);
		tv_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The back label closes the screen at once, whatever the web history holds, unlike
				// the Back key.
				finish();
				AnimUtils.startAnimFromLeftToRight(Shoping.this);
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The Back key first steps back through the page history. Only when there is none does it
		// fall through to the default handling, which closes the screen.
		if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
			webview.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (PublicData.UmengOn) {
			// TAG is the page name, so analytics counts this screen as Shoping.
			MobclickAgent.onPageEnd(TAG);
			MobclickAgent.onPause(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (PublicData.UmengOn) {
			MobclickAgent.onPageStart(TAG);
			MobclickAgent.onResume(this);
		}
	}
}
