/*
 * Looks up boolean navigation flags that the opener put in a page's intent, each keyed under the
 * app's package name.
 */
package com.veldezo.gamesguide.guidecandycrushsaga;

import android.app.Activity;

/**
 * Reads the navigation values that whoever opened a page handed it in its intent.
 */
public class PageListHelper {

	/**
	 * The boolean extra named the app's package name, a dot and the given name (as the page extra
	 * NAVIGATION_PAGE is named); false when none was handed. "list" says the page was opened from
	 * a list of pages.
	 */
	public boolean getValue(Activity activity, String name) {
		// For the name "list" in package p, the key is "p.list". HelpersTest sets this key to true
		// to make Up appear.
		return activity.getIntent().getBooleanExtra(activity.getPackageName() + "." + name, false);
	}
}
