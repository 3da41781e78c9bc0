/*
 * Static pass-throughs from an activity to AdSdk's screen-ad and interstitial calls, keeping no
 * state of their own.
 */
package com.dorvotia.camera.pro2017;

import android.app.Activity;

import com.inter.firesdklib.AdSdk;

/**
 * Hands the app's ads to the ad SDK.
 */
public class Ads {

	/** The screen's ad */
	public static void ShowAds(Activity activity) {
		AdSdk.showAd(activity);
	}

	/** An interstitial ad */
	public static void ShowIntAds(Activity activity) {
		AdSdk.showInterstitial(activity);
	}
}
