/*
 * Gives every page one static place to call at back press, start, stop, pause, resume, destroy and
 * content setup, so the call sites stay the same in every page while each body stays empty.
 */
package com.veldezo.gamesguide.guidecandycrushsaga;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * The hooks that each page calls at each step of its life. This app has no service that needs
 * them, so each one does nothing.
 */
public final class ActivityLifecycleHelper {

	/**
	 * The class has only static members, and the private constructor keeps it from being built.
	 */
	private ActivityLifecycleHelper() {
	}

	public static void onBackPressed(Activity activity) {
	}

	public static void onStart(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}

	/**
	 * With LayoutMode.NONE, the only mode, the content layout stays as its layout file defines it.
	 */
	public static void setupContentLayout(Activity activity, LinearLayout contentLayout, LayoutMode mode) {
	}
}
