/*
 * Turns each download that the WebView of Custompage353818 starts into a view intent, so another
 * app handles the file instead of the WebView.
 */
package com.veldezo.gamesguide.guidecandycrushsaga;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a file link of Custompage353818 to the system, which views or downloads it.
 */
class Page353818DownloadListener implements DownloadListener {

	private final Custompage353818 page;

	Page353818DownloadListener(Custompage353818 page) {
		this.page = page;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		// Only the URL is passed on; the agent, disposition, MIME type and length are ignored.
		page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
