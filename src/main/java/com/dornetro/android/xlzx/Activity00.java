/*
 * Has CreateDataBase create the database as soon as the activity is created, then inflates the
 * main layout; the helper object is kept in a field.
 */
package com.dornetro.android.xlzx;

import android.app.Activity;
import android.os.Bundle;

import com.yarin.android.Examples_06_06.R;

public class Activity00 extends Activity {
	private CreateDataBase cr = null;

	@SuppressWarnings("static-access")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		cr = new CreateDataBase(this);
		cr.CreateDB();		//调用数据库工具类创建数据库

		setContentView(R.layout.main);

	}

}
