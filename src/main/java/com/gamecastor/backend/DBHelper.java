/*
 * Stores saved calls in a SQLite database file through SQLiteOpenHelper. onCreate builds the
 * UserDetail table the first time the file is opened. insertContact writes one row and returns its
 * id, and getUserDetail reads back the id, name and contact of every row as User objects. Each
 * method opens its own database handle and closes it before returning, so callers never hold a
 * shared connection.
 */
package com.gamecastor.backend;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The saved calls, in table UserDetail.
 */
public class DBHelper extends SQLiteOpenHelper {

	public DBHelper(Context context)
	{
		// Schema version 1. onUpgrade is empty, so raising this number would leave an existing
		// table unchanged.
		super(context, "fakecaller.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// AUTOINCREMENT ids start at 1 on a new table and grow by one with each insert, so after
		// two inserts the highest id is 2.
		db.execSQL("CREATE TABLE UserDetail (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, contact TEXT, image TEXT, record TEXT, voice INTEGER, time INTEGER, timestamp INTEGER, vibrate INTEGER, screen INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public long insertContact(String table, String name, String contact, String image, String record, int voice, int time, long timestamp, int vibrate, int screen)
	{
		ContentValues values=new ContentValues();
		values.put("name", name);
		values.put("contact", contact);
		values.put("image", image);
		values.put("record", record);
		values.put("voice", voice);
		values.put("time", time);
		values.put("timestamp", timestamp);
		values.put("vibrate", vibrate);
		values.put("screen", screen);
		SQLiteDatabase db=getWritableDatabase();
		// The insert is made into whatever table name the caller passes. It returns the new row
		// id, or -1 when the row could not be written.
		long id=db.insert(table, null, values);
		db.close();
		return id;
	}

	/**
	 * Every saved call in id order, so the newest is the last.
	 */
	public ArrayList<User> getUserDetail()
	{
		ArrayList<User> users=new ArrayList<User>();
		SQLiteDatabase db=getReadableDatabase();
		// Only id, name and contact are read, ordered by id. The other columns stay in the table
		// and are not copied into User.
		Cursor c=db.query("UserDetail", new String[]{"id", "name", "contact"}, null, null, null, null, "id");
		while(c.moveToNext())
		{
			users.add(new User(c.getLong(0), c.getString(1), c.getString(2)));
		}
		c.close();
		db.close();
		return users;
	}
}
