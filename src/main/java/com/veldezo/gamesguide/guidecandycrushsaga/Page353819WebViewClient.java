/*
 * Keeps Custompage353819's showProgress flag and refresh indicator in step with each load: on when
 * a load starts, off when it finishes.
 */
package com.veldezo.gamesguide.guidecandycrushsaga;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh progress while Custompage353819 loads; links load in its WebView.
 */
class Page353819WebViewClient extends WebViewClient {

	private final Custompage353819 page;

	Page353819WebViewClient(Custompage353819 page) {
		this.page = page;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// The flag outlives this call. PagesTest checks that a menu built while a load is running
		// still shows the progress.
		page.showProgress = true;
		page.showRefreshProgress();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		page.showProgress = false;
		page.hideRefreshProgress();
	}
}
