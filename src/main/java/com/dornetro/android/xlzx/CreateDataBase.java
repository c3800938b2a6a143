/*
 * Creates the questionnaire database only on the first run. When cdy.db is absent, it makes the
 * folder and the table through a direct SQLiteDatabase handle, then inserts every line of the raw
 * resource through MyDataBaseAdapter1. CreateDB is static but reads the context the constructor
 * stores, so an instance must be built before the call.
 */
package com.dornetro.android.xlzx;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Log;

import com.yarin.android.Examples_06_06.R;

/**
 * Makes cdyDB/cdy.db on external storage with table2 and the questionnaires' rows from
 * res/raw/table2.txt (by1, tm, then the options, tab-separated), when it does not exist yet.
 */
public class CreateDataBase {
	private static final String TAG = "CreateDataBase";

	/**
	 * Shared by every instance, so the context of the last constructed instance is the one
	 * CreateDB uses.
	 */
	private static Context mContext;

	public CreateDataBase(Context context) {
		mContext = context;
	}

	public static void CreateDB() {
		File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/cdyDB");
		File db = new File(dir, "cdy.db");
		if (db.exists()) {
			return;
		}
		dir.mkdirs();
		SQLiteDatabase mSQLiteDatabase = SQLiteDatabase.openOrCreateDatabase(db, null);
		mSQLiteDatabase.execSQL(MyDataBaseAdapter1.DB_CREATE);
		mSQLiteDatabase.close();

		MyDataBaseAdapter1 m_MyDataBaseAdapter = new MyDataBaseAdapter1(mContext);
		m_MyDataBaseAdapter.open();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(
				mContext.getResources().openRawResource(R.raw.table2), "UTF-8"))) {
			String line;
			while ((line = reader.readLine()) != null) {
				// 不足六个选项的题目，其余选项为null
				String[] x = Arrays.copyOf(line.split("\t"), 8);
				// The adapter takes the question text first, then the six options, then the first
				// field of the line, then 0.
				m_MyDataBaseAdapter.insertData(x[1], x[2], x[3], x[4], x[5], x[6], x[7], x[0], 0);
			}
		} catch (IOException e) {
			// A read error is only logged; rows inserted before it stay, and the adapter is still
			// closed below.
			Log.v(TAG, "读取题目失败" + e);
		}
		m_MyDataBaseAdapter.close();
	}
}
