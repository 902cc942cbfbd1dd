/*
 * Answers every location prompt of Custompage353823 at once from the page's geolocationEnabled
 * flag, without asking the user.
 */
package com.veldezo.gamesguide.guidecandycrushsaga;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers location requests from Custompage353823 with its geolocationEnabled, not remembered.
 */
class Page353823WebChromeClient extends WebChromeClient {

	private final Custompage353823 page;

	Page353823WebChromeClient(Custompage353823 page) {
		this.page = page;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		// With retain false the answer holds for the current page only, so later pages read the
		// flag again.
		callback.invoke(origin, page.geolocationEnabled, false);
	}
}
