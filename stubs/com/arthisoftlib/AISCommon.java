/*
 * Stand-in for the helper library's AISCommon, which is not available: the screen size in pixels
 * from the display metrics.
 */
package com.arthisoftlib;

import android.content.Context;
import android.util.DisplayMetrics;

public class AISCommon {

	private final Context context;

	public AISCommon(Context context) {
		this.context = context;
	}

	/** Width and height of the screen in pixels. */
	public int[] getScreenSizeInPixels() {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return new int[] { metrics.widthPixels, metrics.heightPixels };
	}
}
