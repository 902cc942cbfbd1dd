/*
 * Finds the launcher activities that the manifest declares and starts each one as a launcher
 * intent would, printing one tab-separated line per entry. PagesTest reuses entries and open, so
 * its launcher check follows the same path.
 */
package com.veldezo.gamesguide.guidecandycrushsaga;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, with Robolectric as its host. It does the launcher's part and no more: it
 * resolves the manifest's MAIN/LAUNCHER entries through the package manager, starts each as the
 * launcher would and prints its label, the URL its WebView loaded and its action bar's title.
 * The README's start command runs it; the test command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	static List<ResolveInfo> entries() {
		Context context = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// Flags of 0 and the package filter return only this app's MAIN/LAUNCHER activities.
		return context.getPackageManager().queryIntentActivities(main, 0);
	}

	/**
	 * Starts an entry's page with the intent a launcher sends.
	 */
	static SherlockActivity open(ResolveInfo entry) throws ClassNotFoundException {
		// Uses the same action, category and task flags that a launcher sends, aimed at the
		// entry's class.
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName(entry.activityInfo.packageName, entry.activityInfo.name)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		// Class.forName fails for a name with no class, and asSubclass throws ClassCastException
		// for an activity that is not a SherlockActivity.
		Class<? extends SherlockActivity> page = Class.forName(entry.activityInfo.name).asSubclass(SherlockActivity.class);
		return Robolectric.buildActivity(page, launch).setup().get();
	}

	@Test
	public void start() throws Exception {
		PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
		for (ResolveInfo entry : entries()) {
			SherlockActivity page = open(entry);
			WebView webView = (WebView) page.findViewById(R.id.webView1);
			// The columns are the label, the last loaded URL and the action bar title.
			System.out.println(entry.loadLabel(packageManager) + "\t" + shadowOf(webView).getLastLoadedUrl()
					+ "\t" + page.getSupportActionBar().getTitle());
		}
	}
}
