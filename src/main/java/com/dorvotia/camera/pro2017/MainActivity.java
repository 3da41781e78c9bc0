package com.dorvotia.camera.pro2017;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.aviary.android.feather.FeatherActivity;
import com.inter.firesdklib.AdSdk;

public class MainActivity extends Activity {
    /**
     * Request codes must differ from each other and from 1, the editor's code, since
     * onActivityResult switches on them.
     */
    private static final int CAMERA_REQUEST = 10;
    private static final int Gallery_Request = 20;
    Button Camera, Gallery;
    TextView text;
    Typeface myTypeface, myTypeface2;
    Uri cameraUri;

    private static final String LOG_TAG = "Insta Fiverr";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad SDK is initialised before any Ads call below.
        AdSdk.initSdk(this);
        setContentView(R.layout.activity_main);
        Camera = findViewById(R.id.button1);
        Gallery = findViewById(R.id.button2);
        myTypeface = Typeface.createFromAsset(this.getAssets(), "fonts/Amadeus.ttf");
        text = findViewById(R.id.textView1);
        text.setTypeface(myTypeface);
        myTypeface2 = Typeface.createFromAsset(this.getAssets(), "fonts/akbar.ttf");

        Ads.ShowAds(this);
		
		Camera.setTypeface(myTypeface2);
        Gallery.setTypeface(myTypeface2);

        Camera.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera saves the photo here; many return no data Uri.
                cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                startActivityForResult(cameraIntent, CAMERA_REQUEST);

            }
        });
        Gallery.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, Gallery_Request);


            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /** Launches the Aviary editor for the given image */
    public void LaunchInstaFiverr(Uri imageUri){
        // Create the intent needed to start feather
        Intent newIntent = new Intent(this, FeatherActivity.class);


        // Set the source image uri
        newIntent.setData(imageUri);

        // Pass the required Aviary api key for your application
        newIntent.putExtra("extra-api-key-secret", "YOUR_API_KEY_SECRET");

        // Request code 1 routes the edited result to case 1 in onActivityResult.
        startActivityForResult(newIntent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored for every request code.
        if(resultCode == RESULT_OK ) {
            Uri uri;
            switch(requestCode){
                // Camera and gallery results both go straight to the editor.
                case CAMERA_REQUEST:
                    // Peek at camera photo
                    uri = cameraUri;

                    // Launch Feather
                    LaunchInstaFiverr(uri);
                    break;
                case Gallery_Request:
                    // Peek at Gallery photo
                    uri = data.getData();

                    // Launch Feather
                    LaunchInstaFiverr(uri);
                    break;

                case 1:


                    // Photo result after Feather does its thing
                    Uri mImageUri = data.getData();

                    // Stored before DisplayImage is started; the static field keeps it until the
                    // next edited result overwrites it.
                    Appdata.uri=mImageUri;
                    startActivity(new Intent(MainActivity.this, DisplayImage.class));

                    Bundle extra = data.getExtras();
                    // Extras may be null, so the flag is read only when they are present.
                    if (null != extra) {
                        // image has been changes by the user?
                        boolean changed = extra.getBoolean("bitmap-changed");
                    }
                    break;
            }

        }
    }

	@Override
protected void onDestroy() {
	super.onDestroy();
	// Runs after super.onDestroy, dismissing the ad SDK's floating view tied to this activity.
	AdSdk.dismissFloat(this);
}
  
}
