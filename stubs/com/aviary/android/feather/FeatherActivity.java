package com.aviary.android.feather;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the photo editor SDK's screen: it edits nothing and returns the source image
 * unchanged.
 */
public class FeatherActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent result = new Intent().setData(getIntent().getData());
		setResult(RESULT_OK, result.putExtra("bitmap-changed", false));
		// Finishes at once; the real editor awaits user edits.
		finish();
	}
}
