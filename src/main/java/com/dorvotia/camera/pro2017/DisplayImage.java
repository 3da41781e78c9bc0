/*
 * Screen showing the image at the static Appdata.uri, which it reads once in onCreate, so a later
 * change to that field doesn't update a screen already shown.
 */
package com.dorvotia.camera.pro2017;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows the edited image that MainActivity put in Appdata.uri
 */
public class DisplayImage extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_display_image);
		ImageView image = findViewById(R.id.imageView1);
		image.setImageURI(Appdata.uri);
	}
}
