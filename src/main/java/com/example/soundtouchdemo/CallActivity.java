/*
 * Builds and schedules one fake incoming call. The activity collects a caller name, number and
 * photo, a delay, a vibrate flag, a voice choice and a screen style, then saves them and sets an
 * alarm. Taps go through onClick, which updates shared fields such as time, voice, screen and
 * bitmap. The contact picker, gallery and camera return through onActivityResult. The save button
 * checks the input and starts the savetointernal task. That task writes the photo, inserts a
 * database row and arms AlarmManager with the new row's id before the activity finishes.
 */
package com.example.soundtouchdemo;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.app.TimePickerDialog.OnTimeSetListener;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.ais.application.AdApplication;
import com.ais.application.AdApplication.AdLoadedListener;
import com.arthisoftlib.AISCommon;
import com.gamecastor.backend.DBHelper;
import com.gameimax.christmasfakecaller.R;
import com.joooonho.SelectableRoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

/**
 * The same instance handles every tap on the form, so onClick tells the views apart by id. The
 * fields below carry the user's choices until the save task reads them.
 */
public class CallActivity extends ArthisoftActivityCustom implements OnClickListener{

	SelectableRoundedImageView ivimageuser;
	ImageView ivcontact,ivcustomtime,iv_vibrate,iv_voicecall,iv_callscreen,ivsaveuserdetial;
	ArthisoftActivityCustom context;
	EditText etname,etphone;
	ImageView selectedButton;
	TextView selectedLabel;
	Bitmap bitmap;
	/**
	 * The next user id, worked out in onCreate as the last stored user's id plus one. It is only
	 * logged here.
	 */
	int id;
	TextView tvcustometimeshow;
	/**
	 * imageFilePath holds the saved photo's path, or the handed-over path from onCreate. imageUri
	 * holds the most recent gallery or camera URI.
	 */
	String imageFilePath=null,imageUri;
	DBHelper db;
	int vibrate=0;
	int screen=1;
	int voice=0;
	/**
	 * The call delay in seconds, which the save task multiplies by 1000 for the alarm. The default
	 * of 5 matches the 5 sec preset that onCreate marks as selected.
	 */
	int time=5;
	/**
	 * These remember which radio button to check when the voice or screen dialog is opened again.
	 * Both options are numbered from 1.
	 */
	int screenid=1,voiceid=1;
	RadioButton option1Radio;
	RadioButton option2Radio;
	RadioButton option3Radio;
	TextView sec5Label;
	TextView sec10Label;
	TextView sec30Label;
	TextView min1Label;
	TextView min5Label;
	TextView min10Label;
	TextView min30Label;
	TextView hr1Label;
	
	ImageView sec5Button;
	ImageView sec10Button;
	ImageView sec30Button;
	ImageView min1Button;
	ImageView min5Button;
	ImageView min10Button;
	ImageView min30Button;
	ImageView hr1Button;
	
	/**
	 * image is true only while the shown photo can be saved. datanull collects the validation
	 * failures of one save tap.
	 */
	boolean image=false,timeset=true,datanull=false;
	 /**
	  * The screen size in pixels, from AISCommon. Index 0 is the width that the dialogs are sized
	  * from.
	  */
	 int[] size;
	 
	 DisplayImageOptions options;
	 AdApplication app;
	 
	 
	 /**
	  * The vibrate toggle. It becomes the stored 0/1 vibrate value only when the user saves.
	  */
	 private boolean isChecked;
	
	 /**
	  * The request codes tell the three kinds of result apart in onActivityResult.
	  */
	 private int PICK_CONTACT = 123;
     private int GALLERY_PICK = 1;
     private int CAMERA_PICK = 2;

/**
 * Sets up the image options, the database, the views and the listeners. It also fills the form
 * from any details handed over through AdApplication.
 */
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_call);
	context=this;
	
	// These options are used for gallery and camera photos. Power-of-two sampling and RGB_565 keep
	// the decoded bitmap small in memory.
	options = new DisplayImageOptions.Builder()
	.cacheInMemory(true)
	.cacheOnDisk(true)
	.considerExifParams(true)
	.showImageOnLoading(R.drawable.loading)
	.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
	.bitmapConfig(Bitmap.Config.RGB_565)
	.build(); 


	db=new DBHelper(this);
	
	app=(AdApplication)getApplication();
	
	tvcustometimeshow=(TextView)findViewById(R.id.tvcustometimeshow);
	sec5Button=(ImageView) findViewById(R.id.btnsec5);
	sec10Button=(ImageView) findViewById(R.id.btnsec10);
	sec30Button=(ImageView) findViewById(R.id.btnsec30);
	min1Button=(ImageView) findViewById(R.id.btnmin1);
	min5Button=(ImageView) findViewById(R.id.btnmin5);
	min10Button=(ImageView) findViewById(R.id.btnmin10);
	min30Button=(ImageView) findViewById(R.id.btnmin30);
	hr1Button=(ImageView) findViewById(R.id.btnhr1);
	// The 5 sec preset starts out selected, in line with time = 5. The preset cases compare
	// against these references to skip redrawing.
	selectedButton = sec5Button;
	
	sec5Label=(TextView)findViewById(R.id.tv1);
	sec10Label=(TextView)findViewById(R.id.tv2);
	sec30Label=(TextView)findViewById(R.id.tv3);
	min1Label=(TextView)findViewById(R.id.tv4);
	min5Label=(TextView)findViewById(R.id.tv5);
	min10Label=(TextView)findViewById(R.id.tv6);
	min30Label=(TextView)findViewById(R.id.tv7);
	hr1Label=(TextView)findViewById(R.id.tv8);
	selectedLabel=sec5Label;
	
	ivcontact=(ImageView)findViewById(R.id.ivcontact);
	ivcustomtime=(ImageView)findViewById(R.id.ivcustomtime);
	
	iv_vibrate=(ImageView)findViewById(R.id.iv_vibrate);
	iv_voicecall=(ImageView)findViewById(R.id.iv_voicecall);
	iv_callscreen=(ImageView)findViewById(R.id.iv_callscreen);
	
	ivimageuser=(SelectableRoundedImageView)findViewById(R.id.ivimageuser);
	ivimageuser.setScaleType(ScaleType.CENTER_CROP);
	ivsaveuserdetial=(ImageView)findViewById(R.id.ivsaveuserdetial);
	
	etname=(EditText)findViewById(R.id.etname);
	etphone=(EditText)findViewById(R.id.etphone);
	
	
	AISCommon common = new AISCommon(this);
	size = common.getScreenSizeInPixels();
	
	
	// The list is read once for its size and again for its last entry. With users whose last id is
	// 7, userCount is non-zero and id becomes 8.
	int userCount;
	userCount=db.getUserDetail().size();
	if(userCount==0)
	{
	id=1;	
	}
	else
	{
		id=(int) db.getUserDetail().get(userCount - 1).getuserId()+1;
	}
	
	Log.e("ID", ""+id);
	
	
	iv_vibrate.setOnClickListener(this);
	iv_callscreen.setOnClickListener(this);
	iv_voicecall.setOnClickListener(this);
	
	ivcontact.setOnClickListener(this);
	ivcustomtime.setOnClickListener(this);
	
	
	ivimageuser.setOnClickListener(this);
	ivsaveuserdetial.setOnClickListener(this);
	
	sec5Button.setOnClickListener(this);
	sec10Button.setOnClickListener(this);
	sec30Button.setOnClickListener(this);
	min1Button.setOnClickListener(this);
	min5Button.setOnClickListener(this);
	min10Button.setOnClickListener(this);
	min30Button.setOnClickListener(this);
	hr1Button.setOnClickListener(this);
	 
	

	// Another screen can hand over a name, number and image path through static fields. The form
	// is filled only when all three are set.
	if(AdApplication.name!=null && AdApplication.contact!=null && AdApplication.img!=null)
	{
		etname.setText(AdApplication.name);
		etphone.setText(AdApplication.contact);
		imageFilePath=AdApplication.img;
		bitmap=ImageLoader.getInstance().loadImageSync("file://" + imageFilePath);
		ivimageuser.setImageBitmap(bitmap);
		
		image=true;
		// The handed-over values are cleared so that a later launch of this screen does not fill
		// the form again.
		AdApplication.name=null;
		AdApplication.contact=null;
		AdApplication.img=null;
	}
	
	
	Typeface tf = Typeface.createFromAsset(getAssets(),
	"seguisym_1.ttf");
	etname.setTypeface(tf);
	etphone.setTypeface(tf);
	
	sec5Label.setTypeface(tf);
	sec10Label.setTypeface(tf);
	sec30Label.setTypeface(tf);
	min1Label.setTypeface(tf);
	min5Label.setTypeface(tf);
	min10Label.setTypeface(tf);
	min30Label.setTypeface(tf);
	hr1Label.setTypeface(tf);
	
	
	
	// Starts loading an interstitial ad through the application object when the screen is created.
	app.loadInterstitial(this);
	
	
}

/**
 * Attaches a banner ad to adLayout. onResume calls this, so it runs again each time the screen
 * returns.
 */
void loadAd() {
	
	
	LinearLayout adLayout = (LinearLayout) findViewById(com.arthisoft.aispromotion.R.id.adLayout);
	
	app.setAdToLayout(adLayout, this);

	app.setOnAdLoadedListener(new AdLoadedListener() {
		@Override
		public void onAdLoaded(boolean isLoaded) {

		}
	});
}

/**
 * The banner is reloaded on every resume, not only on first creation.
 */
@Override
protected void onResume() {
	super.onResume();
	loadAd();
}
/**
 * One dispatcher for every view this activity listens to. The eight preset cases all follow one
 * pattern: they restore the old highlight, mark the new one, then set time in seconds and the
 * summary text.
 */
@Override
public void onClick(View v) {
	switch (v.getId()) {
	case R.id.ivimageuser:
		getimagedialog();
		break;
		
	case R.id.ivcontact:
		Intent intent = new Intent(Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI);
		startActivityForResult(intent, PICK_CONTACT);
		break;
		
		// The highlight only changes when another preset was selected. A custom time sets
		// selectedButton to null, so the comparison still passes and the null checks skip the
		// restore.
		case R.id.btnsec5:
			if(selectedButton!=sec5Button)
			{
			if(selectedLabel!=null)
			selectedLabel.setTextColor(Color.WHITE);
			
			sec5Label.setTextColor(Color.parseColor("#424242"));
			
			selectedLabel=sec5Label;
			if(selectedButton!=null)
			selectedButton.setImageResource(R.drawable.button_back);
				
			sec5Button.setImageResource(R.drawable.button_back_selected);
			selectedButton=sec5Button;
			
			
			}
			// time and timeset are set even when this preset was already highlighted. This
			// overwrites a custom time picked since.
			time=5;
			tvcustometimeshow.setText(time+" "+getResources().getString(R.string.sec));
			timeset=true;
			
			break;
		case R.id.btnsec10:
			if(selectedButton!=sec10Button)
			{
			if(selectedLabel!=null)
			selectedLabel.setTextColor(Color.WHITE);
			
			sec10Label.setTextColor(Color.parseColor("#424242"));
			
			selectedLabel=sec10Label;
			if(selectedButton!=null)
			selectedButton.setImageResource(R.drawable.button_back);
				
			sec10Button.setImageResource(R.drawable.button_back_selected);
			selectedButton=sec10Button;
			
			}
			time=10;
			tvcustometimeshow.setText(time+" "+getResources().getString(R.string.sec));
			timeset=true;
			
			break;
		case R.id.btnsec30:
			if(selectedButton!=sec30Button)
			{
			if(selectedLabel!=null)
			selectedLabel.setTextColor(Color.WHITE);
			
			sec30Label.setTextColor(Color.parseColor("#424242"));
			
			selectedLabel=sec30Label;
			if(selectedButton!=null)
			selectedButton.setImageResource(R.drawable.button_back);
				
			sec30Button.setImageResource(R.drawable.button_back_selected);
			selectedButton=sec30Button;
			
			}
			time=30;
			tvcustometimeshow.setText(time+" sec");
			timeset=true;
			
			break;
		case R.id.btnmin1:
			if(selectedButton!=min1Button)
			{
			if(selectedLabel!=null)
			selectedLabel.setTextColor(Color.WHITE);
			
			min1Label.setTextColor(Color.parseColor("#424242"));
			
			selectedLabel=min1Label;
			if(selectedButton!=null)
			selectedButton.setImageResource(R.drawable.button_back);
				
			min1Button.setImageResource(R.drawable.button_back_selected);
			selectedButton=min1Button;
			
			}
			time=60;
			// time/60 turns seconds into minutes for the label, so 60 shows as 1 and 300 in the
			// next case shows as 5.
			tvcustometimeshow.setText(time/60+" "+getResources().getString(R.string.min));
			timeset=true;
			
			break;
		case R.id.btnmin5:
			if(selectedButton!=min5Button)
			{
			if(selectedLabel!=null)
			selectedLabel.setTextColor(Color.WHITE);
			
			min5Label.setTextColor(Color.parseColor("#424242"));
			
			selectedLabel=min5Label;
			if(selectedButton!=null)
			selectedButton.setImageResource(R.drawable.button_back);
				
			min5Button.setImageResource(R.drawable.button_back_selected);
			selectedButton=min5Button;
			
			}
			time=300;
			tvcustometimeshow.setText(time/60+" "+getResources().getString(R.string.min));
			timeset=true;
			
			break;
		case R.id.btnmin10:
			if(selectedButton!=min10Button)
			{
			if(selectedLabel!=null)
			selectedLabel.setTextColor(Color.WHITE);
			
			min10Label.setTextColor(Color.parseColor("#424242"));
			
			selectedLabel=min10Label;
			if(selectedButton!=null)
			selectedButton.setImageResource(R.drawable.button_back);
				
			min10Button.setImageResource(R.drawable.button_back_selected);
			selectedButton=min10Button;
			
			}
			time=600;
			tvcustometimeshow.setText(time/60+" "+getResources().getString(R.string.min));
			timeset=true;
			
			break;
		case R.id.btnmin30:
			if(selectedButton!=min30Button)
			{
			if(selectedLabel!=null)
			selectedLabel.setTextColor(Color.WHITE);
			
			min30Label.setTextColor(Color.parseColor("#424242"));
			
			selectedLabel=min30Label;
			if(selectedButton!=null)
			selectedButton.setImageResource(R.drawable.button_back);
				
			min30Button.setImageResource(R.drawable.button_back_selected);
			selectedButton=min30Button;
			
			}
			time=1800;
			tvcustometimeshow.setText(time/60+" "+getResources().getString(R.string.min));
			timeset=true;
			
			break;
		case R.id.btnhr1:
			if(selectedButton!=hr1Button)
			{
			if(selectedLabel!=null)
			selectedLabel.setTextColor(Color.WHITE);
			
			hr1Label.setTextColor(Color.parseColor("#424242"));
			
			selectedLabel=hr1Label;
			if(selectedButton!=null)
			selectedButton.setImageResource(R.drawable.button_back);
				
			hr1Button.setImageResource(R.drawable.button_back_selected);
			selectedButton=hr1Button;
			
			}
			time=3600;
			// The one hour preset uses the hours : minutes form, so 3600 shows as "1 : 00"
			// followed by the hour string.
			tvcustometimeshow.setText(time/3600+" : 00 "+getResources().getString(R.string.hour));
			timeset=true;
			
			break;

	// Opens a 24-hour picker that starts at the current time. The delay is the gap from now to the
	// picked time of day, in seconds.
	case R.id.ivcustomtime:
		final Calendar mcurrentTime = Calendar.getInstance();
		
		final int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
		final int minute = mcurrentTime.get(Calendar.MINUTE);
		
		Log.e("Hour n Minute",""+hour+":"+minute);
		
		TimePickerDialog mTimePicker;
		mTimePicker = new TimePickerDialog(CallActivity.this, new OnTimeSetListener() {
		    @Override
		    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
			
		    	Log.e("HourseOfDay",""+selectedHour);
		    	Log.e("Minute", ""+selectedMinute);
		    	
		    	Log.e("CurrentHourOfDay",""+mcurrentTime.get(Calendar.HOUR_OF_DAY));
		    	Log.e("CurrentMinute", ""+mcurrentTime.get(Calendar.MINUTE));
		    	
		    	
		    	
		    	// A later hour uses the plain difference, even when the minute difference is
		    	// negative. At 10:50, picking 11:10 gives 3600 - 2400 = 1200 s.
		    	if(selectedHour>mcurrentTime.get(Calendar.HOUR_OF_DAY))
		    	{
		    		
		    		time=(((selectedHour-mcurrentTime.get(Calendar.HOUR_OF_DAY))*3600)+((selectedMinute-mcurrentTime.get(Calendar.MINUTE))*60));
		    	}
		    	else if(selectedMinute>mcurrentTime.get(Calendar.MINUTE))
		    	{
		    		// The same hour with a later minute stays on the same day. At 10:10, picking
		    		// 10:25 gives 900 s. An earlier hour with a later minute wraps to the next
		    		// day.
		    		if(selectedHour==mcurrentTime.get(Calendar.HOUR_OF_DAY))
		    		{
		    		time=(((selectedHour-mcurrentTime.get(Calendar.HOUR_OF_DAY))*3600)+((selectedMinute-mcurrentTime.get(Calendar.MINUTE))*60));
		    		}
		    		else
		    		{
		    			// At 10:10, picking 9:20 gives (-1 + 24) * 3600 + 10 * 60 = 83400 s, which
		    			// is 23 h 10 min.
		    			time=((selectedHour-mcurrentTime.get(Calendar.HOUR_OF_DAY)+24)*3600)+((selectedMinute-mcurrentTime.get(Calendar.MINUTE))*60);
		    		}
		    	}
		    	else
		    	{
		    		// An earlier or equal hour with an equal or earlier minute wraps to tomorrow.
		    		// At 10:30, picking 10:20 gives 86400 - 600 = 85800 s. Picking exactly now
		    		// gives a full 24 h.
		    		time=(((selectedHour-mcurrentTime.get(Calendar.HOUR_OF_DAY)+24)*3600)+((selectedMinute-mcurrentTime.get(Calendar.MINUTE))*60));
		    	}
		    	if(selectedButton!=null)
				selectedButton.setImageResource(R.drawable.button_back);
					
				
				if(selectedLabel!=null)
				selectedLabel.setTextColor(Color.WHITE);
				
				// A custom time deselects every preset. That is why the preset cases check
				// selectedButton and selectedLabel for null.
				selectedButton=null;
				selectedLabel=null;
				
		    	// The delay shown as hours : minutes, as the 1 h preset shows it.
		    	tvcustometimeshow.setText(String.format("%d : %02d ", time/3600, (time%3600)/60)+getResources().getString(R.string.hour));
		    	
		    	Log.e("Time", "In Seconds : "+time+"\n Hour : "+time/(float)3600);
		    }
		}, hour, minute, true);
		mTimePicker.setTitle(getResources().getString(R.string.time));
		mTimePicker.setOnCancelListener(new OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				
			}
		});
		mTimePicker.show();
		
		break;
		
	case R.id.iv_vibrate:
		// Turning vibrate on gives a 500 ms buzz as feedback and swaps the icon. Turning it off
		// only swaps the icon back.
		if (!(isChecked)) {
			Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
			vibrator.vibrate(500);
			isChecked = true;
			
			iv_vibrate.setImageResource(R.drawable.vibrate_s);
			
		} else {
			isChecked = false;
			iv_vibrate.setImageResource(R.drawable.vibrate);
		}
		
		break;
		
	case R.id.iv_voicecall:
		voicedialog();
		
		break;
		
	case R.id.iv_callscreen:
		screendialog();
		
		break;
		
	case R.id.ivsaveuserdetial:
		// Converts the toggle into the 0/1 value that the save task stores and passes to the
		// alarm.
		if(isChecked)
		{
			vibrate=1;
		}
		else
		{
			vibrate=0;
		}
		// All three checks run, so an empty name, an empty number and a missing photo are all
		// reported in one tap.
		if(etname.getText().toString().equals(""))
		{
			datanull=true;
			etname.setError(getResources().getString(R.string.correctdetail));
			Log.e("ETNAME", "NULL");
		}
		if(etphone.getText().toString().equals(""))
		{
		datanull=true;
		etphone.setError(getResources().getString(R.string.correctdetail));	
		Log.e("ETPHONE", "NULL");
		}
		if(image==false)
		{
		datanull=true;
		Toast.makeText(getApplicationContext(), getResources().getString(R.string.addimage), Toast.LENGTH_SHORT).show();
		Log.e("Image", "NULL");	
		}
		// datanull is reset after a failed check. Otherwise every later tap would stay blocked
		// even after the form is fixed.
		if(datanull==true)
		{
			datanull=false;
		}
		else
		{
		adddata();
		}
		break;

	default:
		break;
	}
}

/**
 * Runs the save on an AsyncTask. The task reads bitmap, the form and the choice fields when it
 * runs.
 */
public void adddata()
{
	new savetointernal().execute();
}

//voice dialog

public void voicedialog() {
	
	// Shows the voice choice dialog. Option 1 sets voice to 0 and option 2 sets it to 1. voiceid
	// keeps the checked option for the next time the dialog opens.
	final Dialog dialog = new Dialog(this);
	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	dialog.setContentView(R.layout.dialog_voice);

	LinearLayout laynormal=(LinearLayout)dialog.findViewById(R.id.laynormal);
	LinearLayout layanimated=(LinearLayout)dialog.findViewById(R.id.layanimated);
	

	option1Radio = (RadioButton) dialog.findViewById(R.id.radioButton1);
	option2Radio = (RadioButton) dialog.findViewById(R.id.radioButton2);

	// Restores the last choice. voiceid starts at 1, so the first option is checked the first
	// time.
	if(voiceid==1)
	{
	option1Radio.setChecked(true);
	}
	else if(voiceid==2)
	{
		option2Radio.setChecked(true);
	}
	
	// Tapping a whole row clicks its radio button. That click runs the radio's listener, which
	// stores the choice and closes the dialog.
	laynormal.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			voice=0;
			option1Radio.performClick();
		}
	});
	
	layanimated.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			voice=1;
			option2Radio.performClick();
		}
	});
	
	// Each radio button unchecks the other one itself, so that only the last choice shows as
	// checked.
	option1Radio.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			voice = 0;
			voiceid=1;
			option2Radio.setChecked(false);
			dialog.cancel();
		}
	});
	option2Radio.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			voice = 1;
			voiceid=2;
			option1Radio.setChecked(false);
			dialog.cancel();
		}
	});
	
	LayoutParams lp = new WindowManager.LayoutParams();
	lp.copyFrom(dialog.getWindow().getAttributes());
	// The dialog is three quarters of the screen width. On a 1080 px wide screen, that is 1080 -
	// 270 = 810 px.
	lp.width = size[0] - size[0]/4;
	lp.height = LayoutParams.WRAP_CONTENT;
	dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

		@Override
		public void onCancel(DialogInterface dialog) {
		}
	});
	
	// The window attributes are applied after show(), once the dialog's window is set up.
	dialog.show();
	dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	dialog.getWindow().setAttributes(lp);
	
}

//image dialog

public void getimagedialog()
{
	// Shows the photo source dialog, which is as wide as the screen. The gallery or camera intent
	// it starts returns through onActivityResult.
	final Dialog dialog = new Dialog(this);
	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	dialog.setContentView(R.layout.dialog_image_new);
	ImageView iv_back=(ImageView)dialog.findViewById(R.id.iv_dialogback);
	iv_back.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			dialog.cancel();
		}
	});

	TextView tvaddphoto=(TextView)dialog.findViewById(R.id.tvaddphoto);
	TextView tvphoto=(TextView)dialog.findViewById(R.id.tvphoto);
 	TextView tvchoosegallery=(TextView)dialog.findViewById(R.id.tvchoosegallery);
	Typeface tf = Typeface.createFromAsset(getAssets(),"SFToontimeBlotch_0.ttf");
	tvaddphoto.setTypeface(tf);
	
	Typeface tfsub = Typeface.createFromAsset(getAssets(),"seguisym_1.ttf");
	tvphoto.setTypeface(tfsub);
	tvchoosegallery.setTypeface(tfsub);
	
	LinearLayout main = (LinearLayout) dialog.findViewById(R.id.ll_alt_layout);
	// Any touch on the outer layout closes the dialog. Returning false leaves the event
	// unconsumed.
	main.setOnTouchListener(new OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			dialog.cancel();
			return false;
		}
	});


	// Each option starts its activity and then cancels the dialog.
	LinearLayout laytakephoto=(LinearLayout) dialog.findViewById(R.id.tvPhoto);
	LinearLayout laygallery=(LinearLayout) dialog.findViewById(R.id.tvGallaery);

		laygallery.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent galleryIntent = new Intent(Intent.ACTION_PICK);
                // Sets the type as image/*. This ensures only components of type image are selected
                galleryIntent.setType("image/*");
				startActivityForResult(galleryIntent, GALLERY_PICK);
				dialog.cancel();
			}
		});
	laytakephoto.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Without mounted storage there is no file for the camera to write to; getTempFile
			// has then shown a toast.
			Uri tempUri = getTempUri();
			if (tempUri == null)
				return;
			Intent intent = new Intent(
					MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT,
					tempUri);
			startActivityForResult(intent, CAMERA_PICK);
			dialog.cancel();
		}
	});

	LayoutParams lp = new WindowManager.LayoutParams();
	lp.copyFrom(dialog.getWindow().getAttributes());
	lp.width = size[0];
	lp.height = LayoutParams.WRAP_CONTENT;
	dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

		@Override
		public void onCancel(DialogInterface dialog) {
			
		}
	});
	dialog.show();
	dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	dialog.getWindow().setAttributes(lp);
}

//screen dialog
public void screendialog() {
	
	// Shows the call screen dialog, which works like the voice dialog but with three options. Both
	// screen and screenid take the value 1, 2 or 3 of the chosen option.
	final Dialog dialog = new Dialog(this);
	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	dialog.setContentView(R.layout.dialog_screen);

	option1Radio = (RadioButton) dialog.findViewById(R.id.radioButton1);
	option2Radio = (RadioButton) dialog.findViewById(R.id.radioButton2);
	option3Radio = (RadioButton) dialog.findViewById(R.id.radioButton3);

	// Restores the last chosen screen. screenid starts at 1.
	if(screenid==1)
	{
	option1Radio.setChecked(true);	
	}
	else if(screenid==2)
	{
		option2Radio.setChecked(true);
	}
	else if(screenid==3)
	{
		option3Radio.setChecked(true);
	}
	
	LinearLayout layscreen1=(LinearLayout)dialog.findViewById(R.id.layscreen1);
	LinearLayout layscreen2=(LinearLayout)dialog.findViewById(R.id.layscreen2);
	LinearLayout layscreen3=(LinearLayout)dialog.findViewById(R.id.layscreen3);
	
	layscreen1.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			option1Radio.performClick();
		}
	});
	
	layscreen2.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			option2Radio.performClick();
		}
	});
	
	layscreen3.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			option3Radio.performClick();
		}
	});
	
	// Each radio button unchecks the other two, stores its number and closes the dialog.
	option1Radio.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			screen = 1;
			screenid=1;
			option2Radio.setChecked(false);
			option3Radio.setChecked(false);
			dialog.cancel();
		}
	});
	option2Radio.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			screen = 2;
			screenid=2;
			option1Radio.setChecked(false);
			option3Radio.setChecked(false);
			dialog.cancel();
		}
	});
	
	option3Radio.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			screen = 3;
			screenid=3;
			option2Radio.setChecked(false);
			option1Radio.setChecked(false);
			dialog.cancel();
		}
	});
	
	LayoutParams lp = new WindowManager.LayoutParams();
	lp.copyFrom(dialog.getWindow().getAttributes());
	lp.width = size[0] - size[0]/4;
	lp.height = LayoutParams.WRAP_CONTENT;
	dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

		@Override
		public void onCancel(DialogInterface dialog) {
		}
	});
	
	dialog.show();
	dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	dialog.getWindow().setAttributes(lp);
	
}

//back dialog
@Override
public void onBackPressed() {

	// Back does not close the screen directly. It shows a yes/no message through Constants
	// instead.
	Constants.showSimpleMessgeDialog(context, getResources().getString(R.string.attention), getResources().getString(R.string.AlertMessage), getResources().getString(R.string.yes), getResources().getString(R.string.no), true);
}


/**
 * Only successful results are handled. A cancelled pick leaves the form as it was.
 */
@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	super.onActivityResult(requestCode, resultCode, data);
	if(resultCode==RESULT_OK)
	{
		if (requestCode == PICK_CONTACT) {
			Uri contactData = data.getData();
        	// Only the first row of the picked contact is read.
        	Cursor c =  managedQuery(contactData, null, null, null, null);
        	if (c.moveToFirst()) {
        		
        		String idcnt = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                String hasNumber = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                
                // Contacts without a phone number are skipped entirely, so the name and photo are
                // not filled either.
                if (hasNumber.equalsIgnoreCase("1")) {
                	Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{idcnt}, null);
                	// The first phone row of the contact is used when it has several numbers.
                	phones.moveToFirst();
                    String cNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    phones.close();
                    String nameContact = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME));
                	
                	final String imagepath=c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts.PHOTO_URI));
                	
                	try {
                		// A contact photo is decoded from its URI. Without one, the placeholder is
                		// shown and image is set to false. The user then has to pick a photo
                		// before saving.
                		if(imagepath!=null)
						{
                			InputStream is = getContentResolver().openInputStream(Uri.parse(imagepath));
                			if (is != null) {
                			bitmap = BitmapFactory.decodeStream(is);
                			is.close();
                			}
						}
						else
						{
							bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.user_photo);
							ivimageuser.setImageBitmap(bitmap);
							image = false;
							// bitmap is cleared so that the check below does not mark the
							// placeholder as a usable image.
							bitmap=null;
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
                	 
                     
                     
                     // bitmap still holds the earlier photo if decodeStream threw or was skipped.
                     // In that case the earlier image is shown again.
                     if(bitmap!=null)
                     {
                     ivimageuser.setImageBitmap(bitmap);
                     image=true;
                     }
                     
                     etname.setText(nameContact);
                     etphone.setText(cNumber);
                	                     
                }
        	}
		}
		
		else if (requestCode == GALLERY_PICK) {
			// Loads the picked image through the image loader with the sampled RGB_565 options.
			imageUri=data.getData().toString();
			bitmap=ImageLoader.getInstance().loadImageSync(imageUri, options);
			if(bitmap!=null)
			{
			ivimageuser.setImageBitmap(bitmap);
			
			image=true;
			}
			
		} 
        else if (requestCode == CAMERA_PICK) {
			// The camera wrote to the fixed temporary file, so the same URI is built again to read
			// the photo back.
			imageUri=getTempUri().toString();
			bitmap=ImageLoader.getInstance().loadImageSync(imageUri, options);
			if(bitmap!=null)
			{
			ivimageuser.setImageBitmap(bitmap);
			image=true;
			}
			
			// The temp file name is the same for every capture. The cached copy is evicted so that
			// the next photo is not shown from the cache as this one.
			MemoryCacheUtils.removeFromCache(imageUri, ImageLoader.getInstance().getMemoryCache());    
			DiskCacheUtils.removeFromCache(imageUri, ImageLoader.getInstance().getDiscCache());    
		}
	}
}


// Bitmap to file
private String saveToInternalStorage(Bitmap bitmapImage) {

	// Writes the bitmap as a PNG in the app's private imageDir folder and returns its absolute
	// path.
	ContextWrapper cw = new ContextWrapper(getApplicationContext());
	File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
	// The millisecond timestamp gives each saved photo its own file name.
	File mypath = new File(directory, "fackcall-"+System.currentTimeMillis()+".png");

	FileOutputStream fos = null;
	try {

		fos = new FileOutputStream(mypath);

	
		// PNG is lossless, so the quality value 100 has no effect here.
		bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
		fos.close();
	} catch (Exception e) {
		e.printStackTrace();
	}
	Log.e("Path: ", mypath.getAbsolutePath());
	// The path is returned even when writing threw, since the exception is only printed.
	return mypath.getAbsolutePath();
}

/**
 * Returns null when getTempFile does.
 */
private Uri getTempUri() {
	File file = getTempFile();
	return file == null ? null : Uri.fromFile(file);
}

/**
 * Uses a file with a fixed name, temp_abc.png, in the root of external storage. It returns null
 * only when that storage is not mounted. If the file exists already, or creating it throws, the
 * File is still returned.
 */
private File getTempFile() {

	File file = null;

	if (isSDCARDMounted()) {

		file = new File(Environment.getExternalStorageDirectory(),
				"temp_abc.png");

		try {
			if (file.createNewFile())
				Log.e("MainActivity", "File created succesfully...");
		} catch (IOException e) {
			Toast.makeText(this, "File I/O issue occured",
					Toast.LENGTH_LONG).show();
		}

	} else {
		Toast.makeText(this, "SD card not found...", Toast.LENGTH_SHORT)
				.show();
	}
	return file;
}

/**
 * True only for the MEDIA_MOUNTED state. A read-only mount counts as not mounted.
 */
private boolean isSDCARDMounted() {
	String status = Environment.getExternalStorageState();
	if (status.equals(Environment.MEDIA_MOUNTED))
		return true;
	return false;
}

/**
 * Saves the call and arms its alarm off the UI thread. A progress dialog is shown while it runs,
 * and the activity finishes when it is done.
 */
public class savetointernal extends AsyncTask<Void, Void, Void>
{
	ProgressDialog progressbardialog;

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progressbardialog=ProgressDialog.show(CallActivity.this,getResources().getString(R.string.attention),getResources().getString(R.string.PlzWait));
	}

	@Override
	protected Void doInBackground(Void... params) {
		// bitmap is the most recently shown photo. Validation only lets a save start while image
		// is true.
		imageFilePath=saveToInternalStorage(bitmap);
		// "No Record" and 0L are stored as fixed values for a new call. The stored time is the
		// same delay in seconds that the alarm uses.
		db.insertContact("UserDetail",etname.getText().toString(),etphone.getText().toString(),imageFilePath,"No Record",voice,time,0L,vibrate,screen);
		Context context = getApplicationContext();
		Intent intent1 = new Intent(context, AlarmManagerBroadcastReceiver.class);
		
		// The newest row is read back to get the id that the insert just assigned.
		int userid=(int) db.getUserDetail().get(db.getUserDetail().size() - 1).getuserId();
		Log.e("UserId : ", ""+userid);
        intent1.putExtra("id", userid);
        intent1.putExtra("voice", voice);
        intent1.putExtra("vibrate", vibrate);
        intent1.putExtra("screen", screen);
        // The user id is the request code, so each saved call gets its own alarm.
        // FLAG_UPDATE_CURRENT updates the extras if an intent with that id already exists.
        PendingIntent pi = PendingIntent.getBroadcast(context, userid, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
        
        AlarmManager alarmManager = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
        // The alarm is counted on the elapsed-time clock and can wake the device. With time = 300,
        // it fires about five minutes from now.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime()  + time*1000, pi);
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		if (progressbardialog.isShowing()) {
			progressbardialog.dismiss();
		}
		// Flags SavedCallActivity through a static field, then closes this screen.
		SavedCallActivity.notify=true;
		finish();
	}
	
}

}
