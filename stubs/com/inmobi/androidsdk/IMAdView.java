// Stand-in for the InMobi ad SDK's banner view: no ad service is reached. It shows a plain solid
// banner, and every ad it is asked for completes at once.
package com.inmobi.androidsdk;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class IMAdView extends View {

	private IMAdListener listener;
	private int refreshInterval;

	public IMAdView(Activity activity, int adSize, String appId) {
		super(activity);
		setBackgroundColor(Color.rgb(40, 90, 160));
	}

	public void setIMAdListener(IMAdListener listener) {
		this.listener = listener;
	}

	/** Seconds between ad refreshes. */
	public void setRefreshInterval(int seconds) {
		refreshInterval = seconds;
	}

	public void loadNewAd() {
		if (listener != null) {
			listener.onAdRequestCompleted(this);
		}
	}
}
