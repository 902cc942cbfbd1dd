/*
 * Answers every location prompt of Custompage353819 at once from the page's geolocationEnabled
 * flag, without asking the user.
 */
package com.veldezo.gamesguide.guidecandycrushsaga;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers location requests from Custompage353819 with its geolocationEnabled, not remembered.
 */
class Page353819WebChromeClient extends WebChromeClient {

	private final Custompage353819 page;

	Page353819WebChromeClient(Custompage353819 page) {
		this.page = page;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		// With retain false the answer holds for the current page only, so later pages read the
		// flag again.
		callback.invoke(origin, page.geolocationEnabled, false);
	}
}
