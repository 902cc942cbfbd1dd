/*
 * Holds the static action bar and menu steps that every page shares. They read the style from
 * resources, set Up from the page flag or the list value, apply the style around Up, show or hide
 * the bar, inflate the menu and handle Up and About. setDisplayHomeAsUpEnabled and the masked
 * setDisplayOptions change different bits, so configureActionBar and applyActionBarStyle may run
 * in either order.
 */
package com.veldezo.gamesguide.guidecandycrushsaga;

import android.app.Activity;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * The action bar and options menu setup that every page shares.
 */
public final class WebViewSetupHelper {

	private WebViewSetupHelper() {
	}

	/**
	 * The ActionBar display options that the app's settings choose for its pages.
	 */
	public static int getActionBarStyle(Activity activity) {
		return activity.getResources().getInteger(R.integer.action_bar_style);
	}

	/**
	 * Shows Up when either the page's own flag or the list value is set.
	 */
	public static void configureActionBar(ActionBar actionBar, boolean homeAsUp, boolean fromList) {
		actionBar.setDisplayHomeAsUpEnabled(homeAsUp || fromList);
	}

	/**
	 * Applies the style's display options, leaving Up as configureActionBar set it.
	 */
	public static void applyActionBarStyle(Activity activity, ActionBar actionBar, int style) {
		// Only the bits set in the mask change, so Up keeps its old value. For example, Up already
		// on plus the style SHOW_HOME | SHOW_TITLE gives Up | SHOW_HOME | SHOW_TITLE.
		actionBar.setDisplayOptions(style, ~ActionBar.DISPLAY_HOME_AS_UP);
	}

	/**
	 * Hides the bar when the style shows neither home nor title, else shows it.
	 */
	public static void updateActionBar(ActionBar actionBar, int style) {
		if (actionBar == null)
			return;
		// A style of 0 hides the bar, while SHOW_TITLE alone is enough to keep it shown.
		if ((style & (ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE)) == 0)
			actionBar.hide();
		else
			actionBar.show();
	}

	public static void addMenuItems(MenuInflater inflater, Menu menu) {
		inflater.inflate(R.menu.app_options_menu, menu);
	}

	/**
	 * Up closes the page and About shows dialog 0; any other item is left to the page.
	 */
	public static boolean handleMenuItem(Activity activity, MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			activity.finish();
			return true;
		case R.id.about:
			activity.showDialog(0);
			return true;
		default:
			return false;
		}
	}
}
