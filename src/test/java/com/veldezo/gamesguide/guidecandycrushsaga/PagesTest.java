/*
 * Runs each of the four page classes through the same checks, one parameter per page: launcher
 * entry, navigation extra, refresh progress, back key, downloads, location prompts and recreation.
 * Each page class and asset path is built from the id, so adding a page to these checks means
 * adding its id to pages().
 */
package com.veldezo.gamesguide.guidecandycrushsaga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.actionbarsherlock.view.MenuItem;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/**
 * The jobs that each of the four pages does, as the app joins it.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PagesTest {

	/**
	 * The extra key for a page path, with the package name first, like PageListHelper's keys.
	 */
	private static final String NAVIGATION_PAGE = "com.veldezo.gamesguide.guidecandycrushsaga.NAVIGATION_PAGE";

	/**
	 * The name pattern makes each run read as its page class.
	 */
	@ParameterizedRobolectricTestRunner.Parameters(name = "Custompage{0}")
	public static List<Object[]> pages() {
		return Arrays.asList(new Object[][] { { "353816" }, { "353818" }, { "353819" }, { "353823" } });
	}

	private final String id;
	private final String content;

	public PagesTest(String id) {
		this.id = id;
		// The index page in the page's own asset folder, which is the URL a plain start loads.
		this.content = "file:///android_asset/Custompage" + id + "/index.html";
	}

	private ActivityController<? extends SherlockActivity> controller(Intent intent) throws Exception {
		// Builds the class name from the id; for example, id 353818 gives ...Custompage353818.
		String name = getClass().getPackage().getName() + ".Custompage" + id;
		return Robolectric.buildActivity(Class.forName(name).asSubclass(SherlockActivity.class), intent);
	}

	private SherlockActivity start(Intent intent) throws Exception {
		return controller(intent).setup().get();
	}

	private static ShadowWebView webView(SherlockActivity page) {
		return shadowOf((WebView) page.findViewById(R.id.webView1));
	}

	@Test
	public void launcherEntryOpensItsPageAndContent() throws Exception {
		for (ResolveInfo entry : Launcher.entries()) {
			// Matches by suffix because the entry name is fully qualified.
			if (entry.activityInfo.name.endsWith("Custompage" + id)) {
				SherlockActivity page = Launcher.open(entry);
				assertEquals(content, webView(page).getLastLoadedUrl());
				// Opening and closing the asset proves the index file exists, not only that its
				// URL was loaded.
				page.getAssets().open("Custompage" + id + "/index.html").close();
				return;
			}
		}
		// Reached only when no launcher entry ends with this page's class name.
		throw new AssertionError("no launcher entry for Custompage" + id);
	}

	@Test
	public void pageExtraOpensItsAssetAndEmptyExtraTheContent() throws Exception {
		SherlockActivity page = start(new Intent().putExtra(NAVIGATION_PAGE, "/index.html?part=2"));
		assertEquals(content + "?part=2", webView(page).getLastLoadedUrl());

		// An empty extra loads the index page rather than the bare folder.
		page = start(new Intent().putExtra(NAVIGATION_PAGE, ""));
		assertEquals(content, webView(page).getLastLoadedUrl());
	}

	@Test
	public void loadingShowsProgressInRefreshAndRefreshReloads() throws Exception {
		SherlockActivity page = start(new Intent());
		WebView view = (WebView) page.findViewById(R.id.webView1);
		WebViewClient client = shadowOf(view).getWebViewClient();

		// The load begins before the menu exists.
		client.onPageStarted(view, content, null);
		MenuBuilder menu = new MenuBuilder(page);
		page.onCreateOptionsMenu(menu);
		MenuItem refresh = menu.findItem(R.id.refresh);
		// A load that is already running gives the newly built refresh item its progress view.
		assertNotNull(refresh.getActionView());
		client.onPageFinished(view, content);
		assertNull(refresh.getActionView());
		client.onPageStarted(view, content, null);
		assertNotNull(refresh.getActionView());

		// Selecting refresh is handled and reloads the WebView exactly once.
		assertTrue(page.onOptionsItemSelected(refresh));
		assertEquals(1, shadowOf(view).getReloadInvocations());
	}

	@Test
	public void backWalksTheHistoryThenLeaves() throws Exception {
		SherlockActivity page = start(new Intent());
		webView(page).pushEntryToHistory(content);
		webView(page).pushEntryToHistory(content + "#next");

		// With earlier history, back steps back in the WebView and keeps the page open.
		assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(1, webView(page).getGoBackInvocations());
		assertFalse(page.isFinishing());

		// The full down-and-up press now finds no earlier entry, so goBack stays at one and the
		// page finishes.
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(1, webView(page).getGoBackInvocations());
		assertTrue(page.isFinishing());
	}

	@Test
	public void downloadLinkStartsAViewIntent() throws Exception {
		SherlockActivity page = start(new Intent());
		String url = "http://localhost/guide.pdf";
		webView(page).getDownloadListener().onDownloadStart(url, "", "", "application/pdf", 1);

		// The listener starts a view intent that carries the link as its data.
		Intent started = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse(url), started.getData());
	}

	@Test
	public void locationRequestIsRefused() throws Exception {
		SherlockActivity page = start(new Intent());
		// Records origin, allow and retain as the callback receives them.
		final Object[] answer = new Object[3];
		webView(page).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://localhost",
				new GeolocationPermissions.Callback() {
					@Override
					public void invoke(String origin, boolean allow, boolean retain) {
						answer[0] = origin;
						answer[1] = allow;
						answer[2] = retain;
					}
				});
		// Expects the page's geolocationEnabled to be false on a plain start, and the answer never
		// to be retained.
		assertEquals(Arrays.asList("http://localhost", false, false), Arrays.asList(answer));
	}

	@Test
	public void recreatedPageKeepsItsViewStateAndHistory() throws Exception {
		ActivityController<? extends SherlockActivity> controller = controller(new Intent()).setup();
		webView(controller.get()).pushEntryToHistory(content);
		webView(controller.get()).pushEntryToHistory(content + "#next");
		Bundle saved = new Bundle();
		controller.saveInstanceState(saved);
		// Saving stored the view hierarchy state under the Activity's own key.
		assertTrue(saved.containsKey("android:viewHierarchyState"));

		// recreate destroys the page and builds a new one from the saved state.
		WebView restored = (WebView) controller.recreate().get().findViewById(R.id.webView1);
		assertEquals(2, restored.copyBackForwardList().getSize());
		// Both history entries came back, and the restored WebView shows the later one.
		assertEquals(content + "#next", shadowOf(restored).getLastLoadedUrl());
	}
}
