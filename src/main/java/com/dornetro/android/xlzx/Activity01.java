/*
 * Main menu screen. It initialises the ad and offers SDKs, asks YoumiOffersManager to check status
 * with this activity as the CheckStatusNotifier, and binds eight buttons. Seven buttons each open
 * a test in Activity02 through Intent(), passing a test key and a question count as strings. Three
 * of them first award jljf points, two open freely, and two go through jcjf, which opens the test
 * only when the balance is at least xyjf and then spends those points. The eighth button opens the
 * offers wall where points are earned.
 */
package com.dornetro.android.xlzx;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.yarin.android.Examples_06_06.R;

import net.youmi.android.AdManager;
import net.youmi.android.appoffers.CheckStatusNotifier;
import net.youmi.android.appoffers.YoumiOffersManager;
import net.youmi.android.appoffers.YoumiPointsManager;

public class Activity01 extends Activity implements CheckStatusNotifier {

	Button m_Button1;
	Button m_Button2;
	Button m_Button3;
	Button m_Button4;
	Button m_Button5;
	Button m_Button6;
	Button m_Button7;
	Button m_Button8;
	TextView m_TextView03;

	/**
	 * Cost of a paid test in jcjf; with 40, a user holding 38 points gets the dialog instead of
	 * the test.
	 */
	private int xyjf = 40;
	/**
	 * Points awarded by the first three buttons on every tap, before their test opens.
	 */
	private int jljf = 2;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		AdManager.init(this, "YOUR_YOUMI_APP_ID", "YOUR_YOUMI_APP_SECRET ", 30, false);

		YoumiOffersManager.init(this, "YOUR_YOUMI_APP_ID", "YOUR_YOUMI_APP_SECRET");
		// The status result comes back through onCheckStatusResponse or
		// onCheckStatusConnectionFailed below.
		YoumiOffersManager.checkStatus(this, this);

		setContentView(R.layout.main);

		// Get the references to the action buttons
		m_Button1 = (Button) findViewById(R.id.zxxcs);
		m_Button2 = (Button) findViewById(R.id.xgcs);
		m_Button3 = (Button) findViewById(R.id.qxlx);
		m_Button4 = (Button) findViewById(R.id.skfs);
		m_Button5 = (Button) findViewById(R.id.rjjw);
		m_Button6 = (Button) findViewById(R.id.qgzt);
		m_Button7 = (Button) findViewById(R.id.xfzs);
		m_Button8 = (Button) findViewById(R.id.lqjf);
		m_TextView03 = (TextView) findViewById(R.id.TextView03);

		m_TextView03.setTextColor(Color.WHITE);

		// 此模块为最新心理测试调用并执行

		m_Button1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				YoumiPointsManager.awardPoints(Activity01.this, jljf);
				// The second argument is the question count that Activity02 parses with
				// Integer.parseInt, so it must be a numeric string.
				Intent("zxxcs", "14");

			}

		});

		m_Button2.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				YoumiPointsManager.awardPoints(Activity01.this, jljf);
				Intent("xgcs", "10");

			}

		});

		m_Button3.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				YoumiPointsManager.awardPoints(Activity01.this, jljf);
				Intent("qxlx", "30");

			}

		});

		m_Button4.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				// This test neither awards nor requires points.
				Intent("skfs", "23");
			}

		});

		m_Button5.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				Intent("rjjw", "22");

			}

		});

		m_Button6.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				// Paid test; jcjf decides whether it opens.
				jcjf("qgzt", "25");

			}

		});

		m_Button7.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				jcjf("xfzs", "25");

			}

		});

		m_Button8.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				// Opens the offers wall, where the user can earn the points that jcjf checks.
				YoumiOffersManager.showOffers(Activity01.this, 0);

			}
		});

	}

	// 此模块为判断积分是否满足消费要求，并执行测试
	void jcjf(String CS1, String CS2) {
		// The balance is compared with xyjf; on success the test is started first and the points
		// are spent in the same call. For example, 55 points opens the test and leaves 15.
		int currentPoints = YoumiPointsManager.queryPoints(this);
		if (currentPoints >= xyjf) {
			Intent(CS1, CS2);
			YoumiPointsManager.spendPoints(this, xyjf);

		} else {
			// The balance is queried again for the message rather than reusing currentPoints; the
			// dialog's neutral button leads to the offers wall.
			DlgShow("温馨提示", "这个测试需要" + Integer.toString(xyjf)
					+ "积分，为支持开发者，请您下载一个推荐应用获取积分，您现在的积分是"
					+ Integer.toString(YoumiPointsManager.queryPoints(this))
					+ "分，或者完成每次测试获取7分，谢谢合作！");
		}

	}

	// 此模块为执行测试
	void Intent(String CS1, String CS2) {

		// Explicit intent for Activity02 carrying CS1 as the test key and CS2 as the question
		// count; Activity02 fails while parsing if CS2 is not numeric.
		Intent intent = new Intent();
		intent.setClass(Activity01.this, Activity02.class);
		intent.putExtra("CS1", CS1);
		intent.putExtra("CS2", CS2);
		this.startActivity(intent);
		// Finishing removes the menu from the back stack, which is why Activity02 returns by
		// starting a new Activity01.
		this.finish();
	}

	/**
	 * The positive button only dismisses the dialog; the neutral one opens the offers wall.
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

							}
						})

				// 点击中立按钮按钮事件
				.setNeutralButton("领取积分奖励",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {

								// 显示对话墙
								YoumiOffersManager.showOffers(
										Activity01.this, 0);

							}
						}).create();
		alertDialog.show();
	}

	// onKeyDown方法是监听一个键被按下抬起了的时候，那么咱们来判断一下，
	// 如果被按下抬起的是“后退键”的话，咱们完全可以弹出一个AlertDialog的对话框，提示用户是否退出程序
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 如果被按下抬起的是KEYCODE_BACK的话，咱们就会提示用户了
		if (keyCode == event.KEYCODE_BACK && event.getRepeatCount() == 0) {

			// The first press of back shows this confirmation, and returning true consumes it, so
			// the activity closes only through the positive button; repeated key events go to the
			// superclass.
			Dialog alertDialog = new AlertDialog.Builder(this)
					.setTitle("温馨提示")
					.setMessage("你确定你要退出，以后再来进行测试？")
					.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
									finish();
								}
							})
					.setNeutralButton("返回",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
								}
							}).create();
			alertDialog.show();

			return true;

		}

		else
			return super.onKeyDown(keyCode, event);

	}

	/**
	 * Displays a custom Toast
	 */

	public void DisplayToast(String msg) {

		Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
		// Shows the message near the top of the screen, offset 10 pixels across and 180 down.
		toast.setGravity(Gravity.TOP, 10, 180);
		toast.show();

	}

	/**
	 * Status results are ignored; only a connection failure is reported to the user.
	 */
	public void onCheckStatusResponse(Context context, boolean isAppInvalid, boolean isInTestMode,
			boolean isDeviceInvalid) {

	}

	public void onCheckStatusConnectionFailed(Context context) {
		// Any exception while showing the toast is caught here, so it does not propagate out of
		// the callback.
		try {

			DisplayToast("网络设置或信号有问题，请检查网络配置，或稍后再试");
		} catch (Exception e) {

		}
	}
}
