/*
 * Runs one multiple-choice test. The test key CS1 and the question count CS2 arrive as intent
 * extras, and Qsz loads questions one at a time from MyDataBaseAdapter1. The counter js holds the
 * number of the next question to load: Qsz increments it after showing a question, the next button
 * stores the chosen option (1 to 6) in jlsj at index js-2 before loading, and the previous button
 * steps js back by two. When js reaches sjzs+1, Qsz awards points and shows the score text that
 * JSFS computes from CS1 and the answers.
 */
package com.dornetro.android.xlzx;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.yarin.android.Examples_06_06.R;

import net.youmi.android.AdManager;
import net.youmi.android.appoffers.YoumiOffersManager;
import net.youmi.android.appoffers.YoumiPointsManager;

public class Activity02 extends Activity  {
	private static final String TAG = "act02";

	Button m_Button1;
	Button m_Button2;

	ProgressDialog m_Dialog;
	TextView m_TextView01;
	TextView m_TextView02;
	RadioGroup m_RadioGroup;
	RadioButton m_Radio1;
	RadioButton m_Radio2;
	RadioButton m_Radio3;
	RadioButton m_Radio4;
	RadioButton m_Radio5;
	RadioButton m_Radio6;
	/**
	 * 1-based number of the next question Qsz will load; after question n is shown, it equals n+1.
	 */
	private int js = 1;

	/**
	 * Points awarded each time the result dialog is shown.
	 */
	private int ggjljf = 5;
	/**
	 * Question count, replaced in onCreate by the CS2 extra.
	 */
	private int sjzs=5;

	private String CS1;

	/**
	 * Chosen option number per question, index 0 for question 1; an entry stays 0 until that
	 * question is answered.
	 */
	private int[] jlsj;

	public void onCreate(Bundle savedInstanceState) {

		YoumiOffersManager.init(this, "YOUR_YOUMI_APP_ID", "YOUR_YOUMI_APP_SECRET");

		Intent intent = getIntent();
		CS1 = intent.getStringExtra("CS1");
		String CS2 = intent.getStringExtra("CS2");
		
		// Throws NumberFormatException if CS2 is missing or not a number.
		sjzs=Integer.parseInt(CS2);
		
		// Allocated only after sjzs is parsed; for example, CS2 "14" gives 14 slots.
		jlsj=new int[sjzs];
		
		super.onCreate(savedInstanceState);
		AdManager.init(this, "YOUR_YOUMI_APP_ID", "YOUR_YOUMI_APP_SECRET ", 30, false);

		setContentView(R.layout.xz1);

		m_MyDataBaseAdapter = new MyDataBaseAdapter1(this);
		cr = new CreateDataBase(this);
		cr.CreateDB();

		// The adapter stays open while the test runs and is closed in the dialog's positive
		// button.
		m_MyDataBaseAdapter.open();
		// Get references to the buttons
		m_TextView01 = (TextView) findViewById(R.id.TextView01);
		m_TextView02 = (TextView) findViewById(R.id.TextView02);
		m_TextView01.setTextColor(Color.WHITE);
		m_TextView01.setTextColor(Color.YELLOW);

		m_RadioGroup = (RadioGroup) findViewById(R.id.RadioGroup01);
		m_Radio1 = (RadioButton) findViewById(R.id.radioButton1);
		m_Radio2 = (RadioButton) findViewById(R.id.radioButton2);
		m_Radio3 = (RadioButton) findViewById(R.id.radioButton3);
		m_Radio4 = (RadioButton) findViewById(R.id.radioButton4);
		m_Radio5 = (RadioButton) findViewById(R.id.radioButton5);
		m_Radio6 = (RadioButton) findViewById(R.id.radioButton6);

		m_Button1 = (Button) findViewById(R.id.button1);
		m_Button2 = (Button) findViewById(R.id.button2);

		Log.v(TAG, "Activty02取数据开始");

		// Loads question 1 and advances js to 2.
		Qsz(CS1);

		// Bind listeners to the buttons
		m_Button1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				// js never passes sjzs+1, because Qsz does not increment it when showing the
				// result, so a further tap rewrites the last answer and reopens the result dialog.
				if (js <= sjzs+1) {
					Log.v(TAG, "onclick begin  " + js);
                     // Index of the question on screen: with js=2 (question 1 shown) the answer
                     // goes to jlsj[0]; with sjzs=14 the last answer lands in jlsj[13].
                     int jlsji=js-2;
                     
					if (m_Radio1.isChecked()) {
						jlsj[jlsji] = 1;
					} else if (m_Radio2.isChecked()) {
						jlsj[jlsji] = 2;
					} else if (m_Radio3.isChecked()) {
						jlsj[jlsji] = 3;
					} else if (m_Radio4.isChecked()) {
						jlsj[jlsji] = 4;
					} else if (m_Radio5.isChecked()) {
						jlsj[jlsji] = 5;
					} else if (m_Radio6.isChecked()) {
						jlsj[jlsji] = 6;
					} else {
						// With no selection, the handler returns before Qsz, so js and the
						// displayed question stay unchanged.
						DisplayToast("必须选一个答案");
						return;

					}

					Log.v(TAG, "onclick js=  " + js);
					// Clearing the group keeps one answer's selection from carrying over to the
					// next question.
					m_RadioGroup.clearCheck();
					Qsz(CS1);
				}
			}
		});

		m_Button2.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// js >= 3 means question 2 or later is shown. For example, with question 3 shown
				// js is 4; it becomes 2, and Qsz shows question 2 and sets js to 3.
				if (js >= 3) {
					js = js - 2;

					Log.v(TAG, "onclick2 begin  " + js);
					m_RadioGroup.clearCheck();
					Qsz(CS1);
				}

			}
		});

	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Every back press opens the exit dialog and is consumed.
		if (keyCode == event.KEYCODE_BACK) {
			DlgShow("温馨提示", "你确定你要退出此项测试，回到主界面？");

			return true;
		} else
			return super.onKeyDown(keyCode, event);

	}

	MyDataBaseAdapter1 m_MyDataBaseAdapter;
	private CreateDataBase cr = null;

	/**
	 * Restarts at question 1; answers already in jlsj remain until those questions are answered
	 * again.
	 */
	public void CXKS() {
		js = 1;
		DisplayToast("重新开始做题");

		m_RadioGroup.clearCheck();

		Qsz(CS1);
	}

	public void Qsz(String BY1) {

		// Reached only after the last answer is stored; js is not advanced here, so the points
		// award and the dialog repeat on each later call.
		if (js == sjzs + 1) {
			YoumiPointsManager.awardPoints(this, ggjljf);
				
			
			DlgShow("测试结果（仅供参考）", m_MyDataBaseAdapter.JSFS(CS1,jlsj));

		} else {
			// Progress text names the question about to be loaded, for example "3/14".
			m_TextView02.setText(js + "/" + sjzs);
			// The same six RadioButton instances are reused, so they must be detached first;
			// adding a view that still has a parent throws IllegalStateException.
			m_RadioGroup.removeAllViews();

			// Row js of test BY1: column 1 is the question text and columns 2 to 7 are the
			// options. The cursor is read without moving it, so fetchData must return it already
			// on the row.
			Cursor mCursor = m_MyDataBaseAdapter.fetchData(js, BY1);

			Log.v(TAG, "QSZ() fetchData");

			m_TextView01.setText("第" + js + "题:" + mCursor.getString(1));
			

			js++;

			m_TextView01.setBackgroundColor(android.R.color.background_light);
			m_TextView01.setTextSize(20);

			// Options are added in order and stop at the first null column; if column 4 is null,
			// only the first two buttons appear, so the stored option numbers follow column order.
			if (mCursor.getString(2) != null) {
				m_RadioGroup.addView(m_Radio1);
				m_Radio1.setText(mCursor.getString(2));

				if (mCursor.getString(3) != null) {
					m_RadioGroup.addView(m_Radio2);
					m_Radio2.setText(mCursor.getString(3));
					if (mCursor.getString(4) != null) {
						m_RadioGroup.addView(m_Radio3);
						m_Radio3.setText(mCursor.getString(4));
						if (mCursor.getString(5) != null) {
							m_RadioGroup.addView(m_Radio4);
							m_Radio4.setText(mCursor.getString(5));
							if (mCursor.getString(6) != null) {
								m_RadioGroup.addView(m_Radio5);
								m_Radio5.setText(mCursor.getString(6));
								if (mCursor.getString(7) != null) {
									m_RadioGroup.addView(m_Radio6);
									m_Radio6.setText(mCursor.getString(7));
								}

							}

						}

					}

				}

			}
			// Closed once all columns are read; the result branch opens no cursor.
			mCursor.close();

		}

	}

	/**
	 * Displays a custom Toast
	 */

	public void DisplayToast(String msg) {

		Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.TOP, 10, 180);
		toast.show();

	}

	/**
	 * The positive button closes the adapter and starts a fresh Activity01, because the menu
	 * finished itself when it opened this test; the neutral button opens the offers wall without
	 * leaving the test.
	 */
	public void DlgShow(String csjg, String message) {
		Dialog alertDialog = new AlertDialog.Builder(this)
				.setTitle(csjg)

				// 弹出的窗口
				.setMessage(message)

				// 点击确定按钮按钮事件
				.setPositiveButton("返回主页面",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								m_MyDataBaseAdapter.close();
								Intent intent = new Intent();
								intent.setClass(Activity02.this,
										Activity01.class);
								startActivity(intent);
								finish();

							}
						})

				// 点击中立按钮按钮事件
				.setNeutralButton("领取积分奖励",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {

								// 显示对话墙
								YoumiOffersManager.showOffers(
										Activity02.this, 0);

							}
						}).create();
		alertDialog.show();
	}

}
