package com.inter.firesdklib;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad SDK: there is no ad network here, so each call only logs its name and
 * the activity.
 */
public class AdSdk {

	public static void initSdk(Context context) {
		log("initSdk", context);
	}

	public static void showAd(Activity activity) {
		log("showAd", activity);
	}

	public static void showInterstitial(Activity activity) {
		log("showInterstitial", activity);
	}

	public static void dismissFloat(Activity activity) {
		log("dismissFloat", activity);
	}

	private static void log(String call, Context context) {
		Log.i("AdSdk", call + " " + context.getClass().getSimpleName());
	}
}
