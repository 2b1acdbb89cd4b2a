/*
 * Stand-in for the ad SDK's AdManager (an ad service, not rebuilt here): only the members the app
 * calls, doing nothing.
 */
package net.youmi.android;

import android.content.Context;

public class AdManager {
	private static final AdManager INSTANCE = new AdManager();

	public static AdManager getInstance(Context context) {
		return INSTANCE;
	}

	public void init(String appId, String appSecret, boolean testMode) {
	}
}
