/*
 * Stand-in for the ad service's Application class, which is not available: it loads and shows no
 * ad. It also carries a contact handed over to CallActivity in name, contact and img.
 */
package com.ais.application;

import android.app.Activity;
import android.app.Application;
import android.widget.LinearLayout;

public class AdApplication extends Application {

	public static String name, contact, img;

	public interface AdLoadedListener {
		void onAdLoaded(boolean isLoaded);
	}

	public void loadInterstitial(Activity activity) {
	}

	public void setAdToLayout(LinearLayout layout, Activity activity) {
	}

	public void setOnAdLoadedListener(AdLoadedListener listener) {
	}
}
