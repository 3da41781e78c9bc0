/*
 * Shows the splash layout and an interstitial ad, then opens MainActivity and finishes itself
 * after a delay. The delay is posted on the content view in onStart and cancelled in onStop, so
 * leaving early defers the launch until the screen starts again.
 */
package com.dorvotia.camera.pro2017;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.inter.firesdklib.AdSdk;

/**
 * Splash screen that opens MainActivity after a delay
 * 
 */
public class SplashActivity extends Activity implements Runnable {

	private View view;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdSdk.initSdk(this);
		setContentView(R.layout.activity_splash);
		view = findViewById(android.R.id.content);

		Ads.ShowIntAds(this);

	}

	@Override
	protected void onStart() {
		super.onStart();
		// Falls back to 2500 ms when the resource string is not a number.
		int splashDuration = 2500;
		try {
			splashDuration = Integer.parseInt(getString(R.string.splash_screen_duration));
		} catch (NumberFormatException e) {
		}
		view.postDelayed(this, splashDuration);
	}

	@Override
	protected void onStop() {
		super.onStop();
		view.removeCallbacks(this);
	}

	@Override
	public void run() {
		startActivity(new Intent(this, MainActivity.class));
		// Finishing keeps Back from returning to the splash.
		finish();
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
		AdSdk.dismissFloat(this);
	}

}
