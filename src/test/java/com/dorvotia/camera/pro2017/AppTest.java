/*
 * Robolectric tests that drive the app's flow: the launcher splash hands off to MainActivity after
 * its delay, and the camera and gallery buttons start a pick whose Uri goes to the FeatherActivity
 * editor. The editor's result lands in Appdata.uri and is shown by DisplayImage, and each activity
 * calls AdSdk in a set order. Results are fed back by hand through the shadows' receiveResult, so
 * no camera or gallery runs.
 */
package com.dorvotia.camera.pro2017;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.PopupMenu;
import com.aviary.android.feather.FeatherActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/** The README's start command: the manifest's launcher, the splash, then MainActivity. */
	@Test
	public void start() throws Exception {
		// A plain Activity gives the package manager, the resources and the app-wide record of
		// started activities without running any of the app's own screens.
		Activity app = Robolectric.setupActivity(Activity.class);
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The launcher class comes from the manifest's launch intent rather than being named, so
		// the test follows whichever activity the manifest marks as launcher.
		Class<Activity> launcher = (Class<Activity>) Class.forName(launch.getComponent().getClassName());
		int duration = Integer.parseInt(app.getString(R.string.splash_screen_duration));
		// The first splash is paused and stopped before its delay ends; with the check after the
		// next start, the test expects one MainActivity start across both splash instances.
		Robolectric.buildActivity(launcher, launch).setup().pause().stop();
		Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
		// For a duration of 2000 ms this idles 1000 ms, which must start nothing, then 2000 ms
		// more, reaching 3000 ms, past the delay.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(duration / 2));
		assertNull(shadowOf(app).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(duration));
		Intent next = shadowOf(app).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertNull(shadowOf(app).getNextStartedActivity());
		assertTrue(splash.isFinishing());

		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		assertEquals(app.getString(R.string.app_name), main.text.getText().toString());
		assertEquals("Camera Gallery", main.Camera.getText() + " " + main.Gallery.getText());
		assertSame(main.myTypeface, main.text.getTypeface());
		assertSame(main.myTypeface2, main.Camera.getTypeface());
		assertSame(main.myTypeface2, main.Gallery.getTypeface());
		// The PopupMenu only supplies an empty Menu for the call, and MainActivity must return
		// true for it.
		assertTrue(main.onCreateOptionsMenu(new PopupMenu(main, main.text).getMenu()));
	}

	@Test
	public void cameraPhotoGoesToTheEditor() {
		pickThenEdit(R.id.button1, new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 10);
	}

	@Test
	public void galleryPhotoGoesToTheEditor() {
		pickThenEdit(R.id.button2, new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 20);
	}

	private void pickThenEdit(int button, Intent expected, int requestCode) {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		main.findViewById(button).performClick();
		IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
		// filterEquals ignores extras, so the camera intent can carry its EXTRA_OUTPUT Uri and
		// still match the bare expected intent.
		assertTrue(expected.filterEquals(pick.intent));
		assertEquals(requestCode, pick.requestCode);
		// The camera returns no data: its photo is at the output Uri.
		Uri photo = requestCode == 10 ? pick.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT) : Uri.parse("content://media/external/images/media/7");
		assertNotNull(photo);
		// The camera result has no data intent, while the gallery result carries the picked Uri;
		// either way the editor must get that same Uri.
		shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, requestCode == 10 ? null : new Intent().setData(photo));
		IntentForResult edit = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(FeatherActivity.class.getName(), edit.intent.getComponent().getClassName());
		assertEquals(photo, edit.intent.getData());
		assertEquals(1, edit.requestCode);
	}

	@Test
	public void editedPhotoIsShown() throws Exception {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		File file = new File(main.getCacheDir(), "photo.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		main.LaunchInstaFiverr(Uri.fromFile(file));
		Intent edit = shadowOf(main).getNextStartedActivity();
		// A cancelled edit must start no screen.
		shadowOf(main).receiveResult(edit, Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(main).getNextStartedActivity());

		Activity editor = Robolectric.buildActivity(FeatherActivity.class, edit).setup().get();
		// The editor's own result, RESULT_OK with the source Uri, is fed back as though it had
		// returned to MainActivity.
		shadowOf(main).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
		assertEquals(Uri.fromFile(file), Appdata.uri);
		Intent display = shadowOf(main).getNextStartedActivity();
		assertEquals(DisplayImage.class.getName(), display.getComponent().getClassName());
		ImageView image = Robolectric.buildActivity(DisplayImage.class, display).setup().get().findViewById(R.id.imageView1);
		// Width and height differ, so a swapped or different image fails these checks.
		assertEquals(6, image.getDrawable().getIntrinsicWidth());
		assertEquals(4, image.getDrawable().getIntrinsicHeight());
	}

	@Test
	public void adsGoToTheSdkAfterItsInit() {
		Robolectric.buildActivity(MainActivity.class).setup().destroy();
		Robolectric.buildActivity(SplashActivity.class).setup().destroy();
		String calls = "";
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdSdk")) {
			calls += item.msg + ", ";
		}
		// Each activity must call initSdk before its ad and dismissFloat last by the time it is
		// destroyed; entries come from AdSdk.log as the call name plus the activity's simple class
		// name, each followed by a comma and a space.
		assertEquals("initSdk MainActivity, showAd MainActivity, dismissFloat MainActivity, "
				+ "initSdk SplashActivity, showInterstitial SplashActivity, dismissFloat SplashActivity, ", calls);
	}
}
