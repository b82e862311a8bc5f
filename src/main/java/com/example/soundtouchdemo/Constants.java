package com.example.soundtouchdemo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class Constants {

/**
 * Asks a yes / no question. Yes closes the screen when finish is true; no only dismisses.
 */
public static void showSimpleMessgeDialog(final Activity context, String title, String message, String yes, String no, final boolean finish)
{
	new AlertDialog.Builder(context)
	.setTitle(title)
	.setMessage(message)
	.setPositiveButton(yes, new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			if(finish)
			context.finish();
		}
	})
	.setNegativeButton(no, null)
	.show();
}
}
