/*
 * Robolectric tests that drive CallActivity through its views and check its fields, drawables,
 * dialogs, its database row and the alarm it schedules. The last tests also fire that alarm into
 * AlarmManagerBroadcastReceiver. Two nested ContentProviders answer contact and media store
 * queries with fixed rows. Helper methods at the end build a fresh screen, pick times, pictures
 * and contacts, and run a full save. That save holds background work on a paused executor and then
 * idles the main looper, so the alarm exists when it is read.
 */
package com.example.soundtouchdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ais.application.AdApplication;
import com.gamecastor.backend.DBHelper;
import com.gameimax.christmasfakecaller.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.android.util.concurrent.PausedExecutorService;

@RunWith(RobolectricTestRunner.class)
public class CallActivityTest {

	/**
	 * The launcher activity must be CallActivity, with id 1 on an empty table, a non-default
	 * typeface on the name field, an empty ad layout and a 5-second default. After two inserts a
	 * new screen takes id 3.
	 */
	@Test
	public void startOpensTheLauncherScreenWithTheNextCallId() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Turns the launcher's class name into an Activity class. The cast on the next line fails
		// if the launcher is any other screen.
		Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		CallActivity a = (CallActivity) Robolectric.buildActivity(screen, launch).setup().get();
		assertEquals(1, a.id);
		assertNotEquals(Typeface.DEFAULT, a.etname.getTypeface());
		// The layout stays empty because AdApplication.setAdToLayout adds no view.
		assertEquals(0, ((LinearLayout) a.findViewById(com.arthisoft.aispromotion.R.id.adLayout)).getChildCount());
		assertEquals("5 sec", a.tvcustometimeshow.getText().toString());

		new DBHelper(a).insertContact("UserDetail", "Rudolph", "555", "x.png", "No Record", 0, 5, 0L, 0, 1);
		new DBHelper(a).insertContact("UserDetail", "Comet", "556", "y.png", "No Record", 0, 5, 0L, 0, 1);
		// The highest stored id is 2, so the next call is expected to take id 3.
		assertEquals(3, start().id);
	}

	@Test
	public void eachPresetSetsItsDelayAndMovesTheHighlight() {
		CallActivity a = start();
		int[] buttons = {R.id.btnsec5, R.id.btnsec10, R.id.btnsec30, R.id.btnmin1, R.id.btnmin5, R.id.btnmin10, R.id.btnmin30, R.id.btnhr1};
		int[] labels = {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8};
		// Delays are in seconds: 300 is 5 minutes and 3600 is one hour.
		int[] times = {5, 10, 30, 60, 300, 600, 1800, 3600};
		String[] shown = {"5 sec", "10 sec", "30 sec", "1 min", "5 min", "10 min", "30 min", "1 : 00 hour"};
		// Clicks the presets from last to first, so the one clicked just before (i + 1) must lose
		// its highlight. On the first pass i = 7 and last wraps to 0, the 5-second button that
		// starts selected.
		for (int i = 7; i >= 0; i--) {
			int last = (i + 1) % 8;
			a.findViewById(buttons[i]).performClick();
			assertEquals(times[i], a.time);
			assertEquals(shown[i], a.tvcustometimeshow.getText().toString());
			assertEquals(R.drawable.button_back_selected, drawableOf(a, buttons[i]));
			assertEquals(Color.parseColor("#424242"), ((TextView) a.findViewById(labels[i])).getCurrentTextColor());
			assertEquals(R.drawable.button_back, drawableOf(a, buttons[last]));
			assertEquals(Color.WHITE, ((TextView) a.findViewById(labels[last])).getCurrentTextColor());
		}
	}

	/**
	 * The custom time is the gap from now to the picked clock time, wrapped into one day. +65
	 * minutes gives 3900 s, shown as "1 : 05 hour". -30 minutes falls tomorrow: 86400 - 1800 =
	 * 84600 s. The current minute gives a full 86400 s, not 0.
	 */
	@Test
	public void customTimeCountsSecondsUntilThePickedClockTime() {
		CallActivity a = start();
		pickIn(a, 65);
		assertEquals(65 * 60, a.time);
		assertEquals("1 : 05 hour", a.tvcustometimeshow.getText().toString());
		// Picking a custom time removes the highlight from the 5-second preset.
		assertEquals(R.drawable.button_back, drawableOf(a, R.id.btnsec5));
		assertEquals(Color.WHITE, a.sec5Label.getCurrentTextColor());

		pickIn(a, -30);
		assertEquals(24 * 3600 - 30 * 60, a.time);
		assertEquals("23 : 30 hour", a.tvcustometimeshow.getText().toString());
		pickIn(a, 0);
		assertEquals(24 * 3600, a.time);
	}

	/**
	 * Each click flips vibration. Switching it on buzzes for 500 ms and shows vibrate_s; switching
	 * it off shows vibrate again.
	 */
	@Test
	public void vibrateTogglesWithAShortBuzz() {
		CallActivity a = start();
		Vibrator vibrator = (Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE);
		a.iv_vibrate.performClick();
		assertEquals(500, shadowOf(vibrator).getMilliseconds());
		assertEquals(R.drawable.vibrate_s, drawableOf(a, R.id.iv_vibrate));
		a.iv_vibrate.performClick();
		assertEquals(R.drawable.vibrate, drawableOf(a, R.id.iv_vibrate));
	}

	/**
	 * Tapping the layanimated row sets voice 1. On reopening, radioButton2 must be checked for
	 * voice 1 and radioButton1 for voice 0. Each choice closes the dialog.
	 */
	@Test
	public void voiceIsPickedByRowOrRadioAndPreselected() {
		CallActivity a = start();
		a.iv_voicecall.performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		d.findViewById(R.id.layanimated).performClick();
		assertEquals(1, a.voice);
		assertFalse(d.isShowing());

		a.iv_voicecall.performClick();
		d = ShadowDialog.getLatestDialog();
		assertTrue(radio(d, R.id.radioButton2).isChecked());
		assertFalse(radio(d, R.id.radioButton1).isChecked());
		radio(d, R.id.radioButton1).performClick();
		assertEquals(0, a.voice);
		assertFalse(radio(d, R.id.radioButton2).isChecked());
		assertFalse(d.isShowing());
	}

	/**
	 * Screens 1 to 3 match radioButton1 to radioButton3, and screen 1 is checked on a new screen.
	 * A choice by row or by radio closes the dialog.
	 */
	@Test
	public void callScreenIsPickedByRowOrRadioAndPreselected() {
		CallActivity a = start();
		a.iv_callscreen.performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(radio(d, R.id.radioButton1).isChecked());
		d.findViewById(R.id.layscreen3).performClick();
		assertEquals(3, a.screen);
		assertFalse(d.isShowing());

		a.iv_callscreen.performClick();
		d = ShadowDialog.getLatestDialog();
		assertTrue(radio(d, R.id.radioButton3).isChecked());
		radio(d, R.id.radioButton2).performClick();
		assertEquals(2, a.screen);
		assertFalse(radio(d, R.id.radioButton3).isChecked());
		assertFalse(d.isShowing());
	}

	/**
	 * Covers each way out of the picture dialog: gallery, camera, the back icon and a touch on
	 * ll_alt_layout. With storage unmounted, the camera choice only toasts and starts no activity.
	 */
	@Test
	public void pictureComesFromGalleryOrCameraAndTheDialogCloses() throws Exception {
		CallActivity a = start();
		pickFromGallery(a);
		assertTrue(a.image);
		assertEquals(8, shownWidth(a));

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		Dialog d = openImageDialog(a);
		d.findViewById(R.id.tvPhoto).performClick();
		assertEquals("SD card not found...", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(a).getNextStartedActivityForResult());

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Registers Media under the media store authority. The camera intent's EXTRA_OUTPUT is
		// expected to equal the Uri that Media.call returns.
		Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
		a = start();
		d = openImageDialog(a);
		d.findViewById(R.id.tvPhoto).performClick();
		assertFalse(d.isShowing());
		IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		assertEquals(Media.scanned, camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
		// Writes the picture as temp_abc.png in external storage before the camera result arrives.
		png(new File(Environment.getExternalStorageDirectory(), "temp_abc.png"));
		shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, null);
		assertTrue(a.image);
		// Width 8 is the test PNG, so the captured picture is shown rather than the default.
		assertEquals(8, shownWidth(a));

		d = openImageDialog(a);
		d.findViewById(R.id.iv_dialogback).performClick();
		assertFalse(d.isShowing());
		d = openImageDialog(a);
		// A down event at (1, 1) on the outer layout must dismiss the dialog.
		d.findViewById(R.id.ll_alt_layout).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertFalse(d.isShowing());
	}

	/**
	 * Contact 3 leaves both fields empty. Contact 2 fills name and number but keeps the default
	 * user_photo (width 96) with image false. Contact 1 also shows its photo and sets image true.
	 */
	@Test
	public void pickedContactFillsNameNumberAndPhoto() throws Exception {
		// photo must be set before queries, and only the row for contact 1 returns it.
		Contacts.photo = Uri.fromFile(png(File.createTempFile("contact", ".png"))).toString();
		Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
		CallActivity a = start();
		a.ivcontact.performClick();
		IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(ContactsContract.Contacts.CONTENT_URI, picker.intent.getData());

		pickContact(a, picker, "3");
		assertEquals("", a.etname.getText().toString());
		pickContact(a, picker, "2");
		assertEquals("Santa 2", a.etname.getText().toString());
		assertEquals("555-2", a.etphone.getText().toString());
		assertEquals(96, shownWidth(a));
		assertFalse(a.image);
		pickContact(a, picker, "1");
		assertEquals("555-1", a.etphone.getText().toString());
		assertTrue(a.image);
		assertEquals(8, shownWidth(a));
	}

	/**
	 * Values left in AdApplication's static fields before the screen opens fill its fields. They
	 * are then reset to null, so a later screen does not refill from them.
	 */
	@Test
	public void handedOverContactFillsTheFieldsOnce() throws Exception {
		AdApplication.name = "Mrs Claus";
		AdApplication.contact = "555-0199";
		AdApplication.img = png(File.createTempFile("handed", ".png")).getPath();
		CallActivity a = start();
		assertEquals("Mrs Claus", a.etname.getText().toString());
		assertEquals("555-0199", a.etphone.getText().toString());
		assertTrue(a.image);
		assertNull(AdApplication.name);
		assertNull(AdApplication.contact);
		assertNull(AdApplication.img);
	}

	/**
	 * A save with no name and no picture must put an error on the name field only, toast the
	 * addimage text and write no row.
	 */
	@Test
	public void saveNeedsEveryFieldThenStoresTheCallAndSetsItsAlarm() throws Exception {
		CallActivity a = start();
		a.etphone.setText("555-0100");
		a.ivsaveuserdetial.performClick();
		assertEquals(a.getString(R.string.correctdetail), a.etname.getError());
		assertNull(a.etphone.getError());
		assertEquals(a.getString(R.string.addimage), ShadowToast.getTextOfLatestToast());
		assertTrue(new DBHelper(a).getUserDetail().isEmpty());

		// notify is static and outlives a test, so it is reset before the save sets it.
		SavedCallActivity.notify = false;
		long before = SystemClock.elapsedRealtime();
		ScheduledAlarm alarm = save(a);
		assertTrue(a.isFinishing());
		assertTrue(SavedCallActivity.notify);
		Cursor row = new DBHelper(a).getReadableDatabase().rawQuery("SELECT id, name, contact, image, record, voice, time, timestamp, vibrate, screen FROM UserDetail", null);
		assertTrue(row.moveToFirst());
		// Expected row: id 1, record "No Record", voice 0, time 60 from the 1-minute preset,
		// timestamp 0, vibrate 1 and screen 1. Column 3, the picture path, is checked next.
		assertEquals("1 Dasher 555-0100 No Record 0 60 0 1 1", row.getString(0) + " " + row.getString(1) + " " + row.getString(2) + " "
				+ row.getString(4) + " " + row.getString(5) + " " + row.getString(6) + " " + row.getString(7) + " " + row.getString(8) + " " + row.getString(9));
		File picture = new File(row.getString(3));
		// The picture is saved as a non-empty PNG in the app's private imageDir.
		assertEquals(a.getDir("imageDir", Context.MODE_PRIVATE), picture.getParentFile());
		assertTrue(picture.getName().endsWith(".png") && picture.length() > 0);
		assertFalse(row.moveToNext());
		row.close();

		assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
		// The trigger should be elapsedRealtime at save plus 60000 ms. The exact moment isn't
		// known, so it is bounded by the clock before the save and now.
		assertTrue(alarm.getTriggerAtMs() >= before + 60000 && alarm.getTriggerAtMs() <= SystemClock.elapsedRealtime() + 60000);
		Intent fired = shadowOf(alarm.operation).getSavedIntent();
		assertEquals(AlarmManagerBroadcastReceiver.class.getName(), fired.getComponent().getClassName());
		// The broadcast intent carries id, voice, vibrate and screen. The receiver uses id to find
		// the row and vibrate to decide on buzzing.
		assertEquals("1 0 1 1", fired.getIntExtra("id", 0) + " " + fired.getIntExtra("voice", -1) + " "
				+ fired.getIntExtra("vibrate", 0) + " " + fired.getIntExtra("screen", 0));
	}

	/**
	 * End to end: sending the saved call's alarm makes the receiver toast the name and number,
	 * play the default ringtone and vibrate, since vibrate is 1.
	 */
	@Test
	public void theAlarmRingsTheSavedCall() throws Exception {
		Uri ringtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
		// Media info for the default ringtone Uri lets the shadow MediaPlayer prepare and play it.
		// The create listener records each player built.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), ringtone), new MediaInfo());
		List<MediaPlayer> players = new ArrayList<>();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		CallActivity a = start();
		((AudioManager) a.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
		ScheduledAlarm alarm = save(a);
		alarm.operation.send();
		// send posts the broadcast, and idling the main looper delivers it to onReceive.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Dasher\n555-0100", ShadowToast.getTextOfLatestToast());
		assertTrue(players.get(0).isPlaying());
		assertTrue(shadowOf((Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
	}

	/**
	 * Back shows the AlertMessage dialog. The negative button only dismisses it, while the
	 * positive one finishes the screen.
	 */
	@Test
	public void backAsksBeforeLeaving() {
		CallActivity a = start();
		a.onBackPressed();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(a.getString(R.string.AlertMessage), shadowOf(d).getMessage());
		d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idles the looper so the click has been handled before isFinishing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(a.isFinishing());
		a.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(a.isFinishing());
	}

	/**
	 * setup runs create, start and resume, so the views are laid out and ready for clicks.
	 */
	private static CallActivity start() {
		return Robolectric.buildActivity(CallActivity.class).setup().get();
	}

	private static int drawableOf(Activity a, int id) {
		// getCreatedFromResId gives the resource a drawable came from, telling selected
		// backgrounds from plain ones.
		return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/** The width of the shown picture: 8 for the test's pictures, 96 for user_photo. */
	private static int shownWidth(CallActivity a) {
		return a.ivimageuser.getDrawable().getIntrinsicWidth();
	}

	private static RadioButton radio(Dialog d, int id) {
		return (RadioButton) d.findViewById(id);
	}

	/**
	 * Any picture loaded from this PNG is 8 pixels wide, the value shownWidth compares against.
	 */
	private static File png(File file) throws Exception {
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	/** Picks a clock time some minutes from now, again when the minute turns over meanwhile. */
	private static void pickIn(CallActivity a, int minutes) {
		Calendar now;
		// Repeats when the minute turns over between reading now and the click, since the expected
		// seconds assume both used the same minute.
		do {
			now = Calendar.getInstance();
			Calendar picked = (Calendar) now.clone();
			picked.add(Calendar.MINUTE, minutes);
			a.ivcustomtime.performClick();
			TimePickerDialog d = (TimePickerDialog) ShadowDialog.getLatestDialog();
			// updateTime sets hour and minute as a user would, and the positive button then
			// delivers them.
			d.updateTime(picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE));
			d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		} while (Calendar.getInstance().get(Calendar.MINUTE) != now.get(Calendar.MINUTE));
	}

	private static Dialog openImageDialog(CallActivity a) {
		a.ivimageuser.performClick();
		return ShadowDialog.getLatestDialog();
	}

	private static void pickFromGallery(CallActivity a) throws Exception {
		Dialog d = openImageDialog(a);
		d.findViewById(R.id.tvGallaery).performClick();
		assertFalse(d.isShowing());
		IntentForResult gallery = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
		assertEquals("image/*", gallery.intent.getType());
		Uri picture = Uri.fromFile(png(File.createTempFile("gallery", ".png")));
		shadowOf(a).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picture));
	}

	private static void pickContact(CallActivity a, IntentForResult picker, String id) {
		// The contact id becomes the Uri's last segment, which Contacts.query reads back.
		Uri contact = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, id);
		shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(contact));
	}

	/** Fills the screen with a caller, a picture, a one-minute delay and vibration, saves, and returns the alarm. */
	private static ScheduledAlarm save(CallActivity a) throws Exception {
		pickFromGallery(a);
		a.etname.setText("Dasher");
		a.etphone.setText("555-0100");
		// The 1-minute preset gives the time of 60 that the row and the alarm trigger are checked
		// against.
		a.min1Button.performClick();
		a.iv_vibrate.performClick();
		// The paused executor holds the save's AsyncTask work until runAll. Idling the looper then
		// runs its main-thread follow-up, so the next scheduled alarm can be read.
		PausedExecutorService background = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(background);
		a.ivsaveuserdetial.performClick();
		background.runAll();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf((AlarmManager) a.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
	}

	/** The phone's media store, which gives the camera a content Uri for the app's file Uri. */
	public static class Media extends Contacts {
		/**
		 * The camera test compares the camera intent's EXTRA_OUTPUT to this Uri.
		 */
		static final Uri scanned = Uri.parse("content://media/external/images/media/1");

		@Override
		public Bundle call(String method, String arg, Bundle extras) {
			Bundle out = new Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, scanned);
			return out;
		}
	}

	/** The phone's contacts: 1 has a number and a photo, 2 a number alone, 3 no number. */
	public static class Contacts extends ContentProvider {
		static String photo;

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// A query with selection args is a phone lookup. args[0] is the contact id, so contact
			// 2 gets "555-2".
			if (args != null) {
				MatrixCursor phones = new MatrixCursor(new String[] {ContactsContract.CommonDataKinds.Phone.NUMBER});
				phones.addRow(new Object[] {"555-" + args[0]});
				return phones;
			}
			// The contact's id, name, phone flag and photo are all derived from the Uri's last
			// segment.
			String id = uri.getLastPathSegment();
			MatrixCursor c = new MatrixCursor(new String[] {ContactsContract.Contacts._ID, ContactsContract.Contacts.HAS_PHONE_NUMBER,
					ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.PHOTO_URI});
			c.addRow(new Object[] {id, id.equals("3") ? "0" : "1", "Santa " + id, id.equals("1") ? photo : null});
			return c;
		}

		@Override
		public boolean onCreate() {
			// Returning true marks the provider as loaded. The write methods below store nothing
			// and return null or 0.
			return true;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}
}
