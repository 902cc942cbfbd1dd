/*
 * Uses a flag in the default preferences to tell the first start from later ones, and shows dialog
 * 0 only on the first.
 */
package com.veldezo.gamesguide.guidecandycrushsaga;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Shows the about dialog (dialog 0) the first time the app starts.
 */
public final class StartupHelper {

	private static final String STARTED = "started";

	private StartupHelper() {
	}

	public static void init(Activity activity) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		if (!preferences.getBoolean(STARTED, false)) {
			// The flag is committed before the dialog opens, so every later init finds it set and
			// shows nothing.
			preferences.edit().putBoolean(STARTED, true).commit();
			activity.showDialog(0);
		}
	}
}
