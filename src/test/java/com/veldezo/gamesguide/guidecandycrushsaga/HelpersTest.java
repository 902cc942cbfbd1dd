/*
 * Runs Custompage353816 under Robolectric to check the shared helpers from outside: the menu and
 * about dialog, Up from the list flag, the first-start dialog and the action bar style. In each
 * test the first page built finds the started flag unset and shows the about dialog, which the
 * test either dismisses or counts.
 */
package com.veldezo.gamesguide.guidecandycrushsaga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The shared helpers' jobs, through a page as the app joins them.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

	/**
	 * The display options of a shown bar that has no Up.
	 */
	private static final int SHOWN = ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE;

	private static Custompage353816 start(Intent intent) {
		return Robolectric.buildActivity(Custompage353816.class, intent).setup().get();
	}

	@Test
	public void menuHoldsRefreshAndAboutWhichOpensTheAboutDialog() {
		Custompage353816 page = start(new Intent());
		// Closes the first-start about dialog so that the checks below see only new dialogs.
		ShadowDialog.getLatestDialog().dismiss();
		MenuBuilder menu = new MenuBuilder(page);
		page.onCreateOptionsMenu(menu);
		assertEquals("Refresh", menu.findItem(R.id.refresh).getTitle());
		assertEquals("About", menu.findItem(R.id.about).getTitle());

		// Item id 1 is neither Up nor About, so it goes unhandled: no dialog shows and the page
		// stays open.
		assertFalse(page.onOptionsItemSelected(menu.add(0, 1, 0, "Other")));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertFalse(page.isFinishing());

		assertTrue(page.onOptionsItemSelected(menu.findItem(R.id.about)));
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(about.isShowing());
		assertEquals("Games Guide", shadowOf(about).getTitle());
		assertEquals(page.getString(R.string.about_text), shadowOf(about).getMessage());
	}

	@Test
	public void pageFromTheListShowsUpWhichClosesIt() {
		Custompage353816 page = start(new Intent());
		assertEquals(0, page.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);

		page = start(new Intent().putExtra("com.veldezo.gamesguide.guidecandycrushsaga.list", true));
		// The list flag under the package-prefixed key turns Up on, and the masked style keeps Up
		// next to SHOW_HOME and SHOW_TITLE.
		assertEquals(SHOWN | ActionBar.DISPLAY_HOME_AS_UP, page.getSupportActionBar().getDisplayOptions());
		assertTrue(shadowOf(page).clickMenuItem(android.R.id.home));
		assertTrue(page.isFinishing());
	}

	@Test
	public void firstStartAloneShowsTheAboutDialog() {
		start(new Intent());
		Dialog about = ShadowDialog.getLatestDialog();
		assertTrue(about.isShowing());
		about.dismiss();

		start(new Intent());
		// The second start finds the flag already set, so the count stays at the first dialog.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void settingsStyleIsAppliedAndAStyleWithoutHomeOrTitleHidesTheBar() {
		Custompage353816 page = start(new Intent());
		assertEquals(SHOWN, page.getSupportActionBar().getDisplayOptions());
		assertTrue(page.getSupportActionBar().isShowing());

		ActivityController<Custompage353816> hidden = Robolectric.buildActivity(Custompage353816.class);
		// This is set before setup, so the style has no SHOW_HOME or SHOW_TITLE bit and
		// updateActionBar hides the bar.
		hidden.get().actionBarStyle = 0;
		page = hidden.setup().get();
		assertFalse(page.getSupportActionBar().isShowing());
	}
}
