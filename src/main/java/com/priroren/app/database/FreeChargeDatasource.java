/*
 * Serves the recharge table from a SQLite file that is copied out of the app assets whenever it is
 * missing. The constructor does that copy before creating the helper. open() must run before any
 * query, and close() releases the helper's connection. getCircles feeds the first spinner,
 * getAmounts feeds the second for a chosen circle, and getRechargeDetails feeds the detail list.
 * Each of them trims the stored values, so strings handed back in match with plain equality.
 */
package com.priroren.app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.priroren.app.constant.ConstantVariables;
import com.priroren.app.model.ThirdScreenAdapterModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class FreeChargeDatasource
{
	/**
	 * Null until open() is called, and every query method reads it.
	 */
	private SQLiteDatabase database;
	private MyDatabaseHelper dbHelper;

	public FreeChargeDatasource(Context context) 
	{
		File dbFile = context.getDatabasePath(ConstantVariables.DATABASE_NAME);

		// On first run, copy the bundled database out of the assets
		if (!dbFile.exists()) 
		{
			copyDatabase(context);
		}

		// The helper is created after the copy, so it finds the copied file. A failed copy throws
		// before this, leaving no file, so the next start copies again.
		dbHelper = new MyDatabaseHelper(context);
	}

	public void open() 
	{
		// Each call asks the helper again, so calling open() after close() gives a fresh
		// connection.
		database = dbHelper.getWritableDatabase();
	}

	public void close()
	{
		dbHelper.close();
	}

	public List<String> getCircles()
	{
		List<String> circles = new ArrayList<String>();

		// Trimming inside the query makes "A " and "A" collapse into a single entry.
		String sqlStr = "SELECT DISTINCT TRIM(circle) AS circle FROM recharge;";

		Cursor cursor = database.rawQuery(sqlStr, null);

		if (cursor.getCount() > 0) 
		{
			cursor.moveToFirst();
			while (!cursor.isAfterLast())
			{
				// The lookup by the name "circle" works because the query aliases TRIM(circle) to
				// that name.
				String circle = cursor
						.getString(cursor
								.getColumnIndex(ConstantVariables.COLUMN_CIRCLE));

				circles.add(circle);
				cursor.moveToNext();

			}
		}
		cursor.close();

		return circles;
	}

	public List<String> getAmounts(String circle)
	{
		List<String> amounts = new ArrayList<String>();

		// The circle is bound as a parameter and compared with the trimmed column, so a padded
		// stored value still matches the trimmed text from getCircles.
		String sqlStr = "SELECT DISTINCT TRIM(amount) AS amount FROM recharge WHERE TRIM(circle) = ?;";

		try 
		{
			Cursor cursor = database.rawQuery(sqlStr, new String[] { String.valueOf(circle) });

			if (cursor.getCount() > 0) 
			{
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) 
				{
					String amount = cursor .getString(cursor	.getColumnIndex(ConstantVariables.COLUMN_AMOUNT));

					amounts.add(amount);
					cursor.moveToNext();
				}
			}
			cursor.close();

		} catch (Exception e) {
			// Any query failure is only logged, and the caller gets the list as far as it was
			// filled, usually empty.
			e.printStackTrace();
		}

		return amounts;
	}

	public List<ThirdScreenAdapterModel> getRechargeDetails(String operator, String circle, String amount)

	{
		List<ThirdScreenAdapterModel> rechargeDetails = new ArrayList<ThirdScreenAdapterModel>();

		// Unlike getAmounts this query has no catch, so a failure here reaches the activity.
		String sqlStr = "SELECT * FROM recharge WHERE TRIM(circle) = ? AND TRIM(amount) = ?;";

		Cursor cursor = database.rawQuery(sqlStr, new String[] { String.valueOf(circle), String.valueOf(amount) });

		if (cursor.getCount() > 0) 
		{
			cursor.moveToFirst();

			while (!cursor.isAfterLast()) {

				ThirdScreenAdapterModel model = new ThirdScreenAdapterModel();

				// Amount, circle and details are trimmed before display, while validity is stored
				// exactly as read.
				model.setAmount(cursor.getString(cursor.getColumnIndex(ConstantVariables.COLUMN_AMOUNT)).trim());
				model.setCircle(cursor.getString(cursor.getColumnIndex(ConstantVariables.COLUMN_CIRCLE)).trim());
				model.setDetails(cursor.getString(cursor.getColumnIndex(ConstantVariables.COLUMN_OFFER_DETAILS)).trim());
				model.setValidity(cursor.getString(cursor.getColumnIndex(ConstantVariables.COLUMN_VALIDITY)));
				rechargeDetails.add(model);
				cursor.moveToNext();
			}
		}
		cursor.close();

		return rechargeDetails;
	}

	private void copyDatabase(Context context)
	{
		InputStream mInput = null;
		OutputStream mOutput = null;
		try
		{
			mInput = context.getAssets().open(ConstantVariables.DATABASE_NAME);

			String outFileName = context.getDatabasePath(ConstantVariables.DATABASE_NAME).getPath();

			File mfile = new File(outFileName);

			if (!mfile.exists())
			{
				// Only the immediate parent directory is created, since mkdir makes a single
				// level.
				File dir = mfile.getParentFile();
				dir.mkdir();

				mfile.createNewFile();
			}

			mOutput = new FileOutputStream(outFileName);

			byte[] buffer = new byte[1024];
			int length;

			// Copies in 1024-byte chunks until read returns -1 at end of stream; for example, a
			// 2,500-byte asset is written as 1024, 1024 and 452 bytes.
			while ((length = mInput.read(buffer)) > 0) {
				mOutput.write(buffer, 0, length);
			}

			mOutput.flush();

		} 
		
		catch (IOException e)
		{
			// A failed copy leaves no partial file behind, and the constructor does not go on to
			// create the helper.
			e.printStackTrace();
			context.getDatabasePath(ConstantVariables.DATABASE_NAME).delete();
			throw new IllegalStateException("Could not copy " + ConstantVariables.DATABASE_NAME, e);
		}
		finally
		{
			try
			{
				// Both streams are closed here whether the copy succeeded or failed.
				if (mOutput != null) mOutput.close();
				if (mInput != null) mInput.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}

	}
}
