package com.veldezo.gamesguide.guidecandycrushsaga;

/**
 * How ActivityLifecycleHelper.setupContentLayout treats a page's content layout.
 */
public enum LayoutMode {
	/** The content layout stays as its layout file defines it. */
	NONE
}
