/*
 * Shows one page in a WebView under an action bar. onCreate styles the bar, sets up the WebView's
 * clients and settings, then loads a page named by the launching intent, the saved history, or a
 * default URL from a string resource. Lifecycle callbacks forward to ActivityLifecycleHelper and
 * pause or resume the WebView and cookie syncing. The refresh item reloads the page, and the back
 * key walks the WebView history first.
 */
package com.veldezo.gamesguide.guidecandycrushsaga;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Custompage353816 extends SherlockActivity {

	WebView webView;
	private static PageListHelper navigationHelper = new PageListHelper();
	/**
	 * -1 means the style is not resolved yet; onCreate fills it in and onStart reapplies it.
	 */
	int actionBarStyle = -1;
	private int unusedIndex = -1;
	boolean cacheEnabled = true;
	boolean showProgress = false;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;
	/**
	 * Null until onCreateOptionsMenu runs, which is why both progress methods check it before use.
	 */
	private MenuItem refreshItem;

	/**
	 * Calls a public no-argument WebView method by name. If the platform's WebView lacks that
	 * method, or the call throws, the exception is swallowed. A null webView does nothing.
	 */
	private void invokeWebViewMethod(String methodName) {
		if (webView != null) {
			try {
				WebView.class.getMethod(methodName)
						.invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
	}

	protected final void showRefreshProgress() {
		if (refreshItem != null)
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
	}

	protected final void hideRefreshProgress() {
		if (refreshItem != null)
			refreshItem.setActionView(null);
	}

	@Override
	public void onBackPressed() {
		ActivityLifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.custompage353816);

        if (actionBarStyle == -1)
        	actionBarStyle = WebViewSetupHelper.getActionBarStyle(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            WebViewSetupHelper.configureActionBar(actionBar, false, navigationHelper.getValue(this, "list"));
        	WebViewSetupHelper.applyActionBarStyle(this, actionBar, actionBarStyle);
        }

        // Needed before onPause and onResume call CookieSyncManager.getInstance(), which throws if
        // no instance was created.
        CookieSyncManager.createInstance(this);

		// setup the WebView
		webView = (WebView) findViewById (R.id.webView1);

		webView.setWebChromeClient(new Page353816WebChromeClient(this));	
		
		if (geolocationEnabled)  	
			webView.getSettings().setGeolocationEnabled(true);
		webView.setWebViewClient(new Page353816WebViewClient(this));
		// enable the use of JavaScript for the WebView
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		
		
		// Enable the HTML5 local storage
		webView.getSettings().setLightTouchEnabled(true);		
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");				
		webView.getSettings().setDomStorageEnabled(true);
		
		// setPluginState exists only from API 8, the level after ECLAIR_MR1.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1)
			webView.getSettings().setPluginState(WebSettings.PluginState.ON); 
		// One flag drives zoom controls, zoom support, overview mode and wide viewport, so turning
		// it off disables all four together.
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);		

		// Attach the download listener to the web view
		webView.setDownloadListener(new Page353816DownloadListener(this));

    	// getStringExtra returns null when the extra is absent, so the empty default is replaced.
    	// Null and empty both mean no page was requested.
    	String urlToLoad = "";

    	Intent intent = getIntent();
      	if (intent != null) {
    		urlToLoad = intent.getStringExtra("com.veldezo.gamesguide.guidecandycrushsaga.NAVIGATION_PAGE");
    	}

	    if (urlToLoad != null && !urlToLoad.equals(""))
    		webView.loadUrl("file:///android_asset/Custompage353816" + urlToLoad);	    
    	else if (savedInstanceState != null)
    		webView.restoreState(savedInstanceState);
    	else
    		webView.loadUrl(getString(R.string.Custompage353816_webview_content));
	    ActivityLifecycleHelper.setupContentLayout(this, (LinearLayout) findViewById(R.id.contentLayout), LayoutMode.NONE);
	    StartupHelper.init(this);	    
	}	
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
		case 0:
			dialog = DialogFactory.create(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
		    break;
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu pMenu) {
	    MenuInflater inflater = getSupportMenuInflater();
    	inflater.inflate(R.menu.webview_options_menu, pMenu);
    	WebViewSetupHelper.addMenuItems(inflater, pMenu);
    	// Taken after WebViewSetupHelper adds its items. If showProgress is already true, the
    	// spinner shows as soon as the menu exists.
    	refreshItem = pMenu.findItem(R.id.refresh);
    	if (showProgress)
    		showRefreshProgress();
	    
	    return super.onCreateOptionsMenu(pMenu);
	}
	
	@Override
	protected void onDestroy() {
		ActivityLifecycleHelper.onDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back steps through the WebView history and is consumed. With no history left, or for
		// other keys, the default handling runs.
		boolean consumed = false;

		// Back to previously loaded page
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			consumed = true;

		} else {
			consumed = super.onKeyDown(keyCode, event);
		}
		return consumed;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	   	boolean consumed = true;

	    // Refresh counts as handled even when webView is null. Other items go to
	    // WebViewSetupHelper first and reach the superclass only if it declines them.
	    switch (item.getItemId()) {
	    case R.id.refresh:
	    	if (webView != null)
	    		webView.reload();
	    	break;
	    default:
	    	consumed  = WebViewSetupHelper.handleMenuItem(this, item);
	    	if (!consumed)
	    		consumed = super.onOptionsItemSelected(item);
	    	break;
	    }
	    return consumed;
	}
	
	/**
	 * Runs the helper hook, then the framework pause, then the WebView pause, and finally stops
	 * cookie syncing. onResume restarts the same pieces and runs the helper hook last.
	 */
	@Override
	protected void onPause() {
		ActivityLifecycleHelper.onPause(this);
		super.onPause();
		invokeWebViewMethod("onPause");		
		CookieSyncManager.getInstance().stopSync();		
	}
	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {		
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");		
		CookieSyncManager.getInstance().startSync();
		ActivityLifecycleHelper.onResume(this);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writes the WebView back/forward history for the restoreState path in onCreate.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		ActivityLifecycleHelper.onStart(this);
		ActionBar actionBar = getSupportActionBar();
		WebViewSetupHelper.updateActionBar(actionBar, this.actionBarStyle);
	}

	@Override
	protected void onStop() {
		super.onStop();
		ActivityLifecycleHelper.onStop(this);
    }
		
	
}
