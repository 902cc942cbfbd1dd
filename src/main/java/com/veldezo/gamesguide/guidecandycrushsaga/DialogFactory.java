/*
 * Builds the about dialog from the app name and the about text. Its single OK button has no
 * listener, so pressing it only closes the dialog.
 */
package com.veldezo.gamesguide.guidecandycrushsaga;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Creates the pages' dialog 0: the about dialog.
 */
public final class DialogFactory {

	private DialogFactory() {
	}

	public static Dialog create(Activity activity) {
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.app_name)
				.setMessage(R.string.about_text)
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}
