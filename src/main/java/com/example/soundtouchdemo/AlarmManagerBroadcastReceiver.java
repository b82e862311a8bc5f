package com.example.soundtouchdemo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Vibrator;
import android.widget.Toast;

import com.gamecastor.backend.DBHelper;
import com.gamecastor.backend.User;

/**
 * Rings the saved call whose id the alarm carries. The intent's voice and screen extras choose
 * screens and sounds that are not part of this code.
 */
public class AlarmManagerBroadcastReceiver extends BroadcastReceiver {

@Override
public void onReceive(Context context, Intent intent) {
	int id=intent.getIntExtra("id", 0);
	for(User user : new DBHelper(context).getUserDetail())
	{
		if(user.getuserId()==id)
		{
			Toast.makeText(context, user.getName()+"\n"+user.getContact(), Toast.LENGTH_LONG).show();
			// getRingtone gives null when the default ringtone can't be opened.
			Ringtone ringtone=RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
			if(ringtone!=null)
			{
				ringtone.play();
			}
			if(intent.getIntExtra("vibrate", 0)==1)
			{
				Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
				vibrator.vibrate(1000);
			}
		}
	}
}
}
