package com.example.soundtouchdemo;

/**
 * The saved-calls screen is not part of this code; only the flag that a save sets is.
 */
public class SavedCallActivity {

	/** Set when a call has just been saved. */
	public static boolean notify=false;
}
