/*
 * Stand-in for the ad SDK's banner view (an ad service, not rebuilt here): an empty view.
 */
package net.youmi.android.banner;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AdSize adSize) {
		super(context);
	}
}
