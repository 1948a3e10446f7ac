/*
 * Opens the app's database through SQLiteOpenHelper, using the name and version in
 * ConstantVariables; the file is opened when a readable or writable database is first requested.
 */
package com.priroren.app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.priroren.app.constant.ConstantVariables;

/**
 * Opens the database file that FreeChargeDatasource copies from the assets.
 */
public class MyDatabaseHelper extends SQLiteOpenHelper
{
	public MyDatabaseHelper(Context context)
	{
		super(context, ConstantVariables.DATABASE_NAME, null, ConstantVariables.DATABASE_VERSION);
	}

	// The schema and the rows ship in the copied file, so there is nothing to create or upgrade.
	@Override
	public void onCreate(SQLiteDatabase db)
	{
	}

	/**
	 * Also empty: a higher DATABASE_VERSION runs this, but nothing here changes the existing
	 * schema or rows.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
	}
}
