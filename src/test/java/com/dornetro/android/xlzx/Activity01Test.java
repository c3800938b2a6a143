/*
 * Drives the menu screen Activity01 under Robolectric: how the launcher resolves, the menu's
 * labels and colour, the back-key dialog, and how questionnaire buttons change the points balance
 * before starting Activity02. YoumiPointsManager keeps that balance in SharedPreferences. It
 * starts each test at 0 and is shared by every activity built within one test. menu and click are
 * reused by Activity02Test.
 */
package com.dornetro.android.xlzx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.yarin.android.Examples_06_06.R;

import net.youmi.android.appoffers.YoumiPointsManager;

@RunWith(RobolectricTestRunner.class)
public class Activity01Test {

	/**
	 * setup runs the full create, start and resume cycle, so anything onCreate shows, such as the
	 * toast checked below, has already happened.
	 */
	static Activity01 menu() {
		return Robolectric.buildActivity(Activity01.class).setup().get();
	}

	/**
	 * Idling the main looper lets the dialog's button listener, and anything it posts, run before
	 * the caller asserts.
	 */
	static void click(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launcherShowsTheMenu() {
		Context context = RuntimeEnvironment.getApplication();
		// The manifest's launcher entry must resolve to Activity01.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(Activity01.class.getName(), launch.getComponent().getClassName());

		Activity01 menu = Robolectric.buildActivity(Activity01.class, launch).setup().get();
		int[] ids = { R.id.zxxcs, R.id.xgcs, R.id.qxlx, R.id.skfs, R.id.rjjw, R.id.qgzt, R.id.xfzs, R.id.lqjf };
		for (int id : ids) {
			// Every questionnaire button and the points button must carry visible text after
			// trimming.
			assertFalse(((Button) menu.findViewById(id)).getText().toString().trim().isEmpty());
		}
		assertEquals("领取积分", ((Button) menu.findViewById(R.id.lqjf)).getText().toString());
		TextView text = menu.findViewById(R.id.TextView03);
		assertEquals(Color.WHITE, text.getCurrentTextColor());
		assertFalse(text.getText().toString().isEmpty());
		assertEquals("网络设置或信号有问题，请检查网络配置，或稍后再试", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backAsksBeforeLeaving() {
		Activity01 menu = menu();
		assertTrue(menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		// The neutral button dismisses the dialog and the activity keeps running; the positive
		// button below finishes it.
		click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEUTRAL);
		assertFalse(menu.isFinishing());

		menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void freeQuestionnaireAwardsTwoPointsAndOpens() {
		Activity01 menu = menu();
		menu.findViewById(R.id.zxxcs).performClick();
		menu.findViewById(R.id.zxxcs).performClick();
		// Each of the two clicks adds 2, so the balance reads 4.
		assertEquals(4, YoumiPointsManager.queryPoints(menu));
		Intent started = shadowOf(menu).getNextStartedActivity();
		assertEquals(Activity02.class.getName(), started.getComponent().getClassName());
		assertEquals("zxxcs", started.getStringExtra("CS1"));
		// CS2 carries the question count, 14 for zxxcs, which matches the size DataTest expects.
		assertEquals("14", started.getStringExtra("CS2"));
		assertTrue(menu.isFinishing());

		// A new menu in the same test sees the same balance; skfs leaves it at 4, neither awarding
		// nor charging.
		menu = menu();
		menu.findViewById(R.id.skfs).performClick();
		assertEquals(4, YoumiPointsManager.queryPoints(menu));
	}

	@Test
	public void paidQuestionnaireNeedsFortyPoints() {
		Activity01 menu = menu();
		// 39 is one point short of the 40 the paid questionnaire needs.
		YoumiPointsManager.awardPoints(menu, 39);
		menu.findViewById(R.id.qgzt).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("温馨提示", shadowOf(dialog).getTitle().toString());
		assertTrue(shadowOf(dialog).getMessage().toString().contains("您现在的积分是39分"));
		// Below 40 nothing starts and the menu stays open; only the prompt appears.
		assertNull(shadowOf(menu).getNextStartedActivity());
		assertFalse(menu.isFinishing());
		// The prompt's neutral button leads to showOffers, whose notice is checked next.
		click(dialog, DialogInterface.BUTTON_NEUTRAL);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("积分墙不可用"));

		// 39 + 1 = 40 reaches the threshold exactly; opening the questionnaire then charges all
		// 40, leaving 0.
		YoumiPointsManager.awardPoints(menu, 1);
		menu = menu();
		menu.findViewById(R.id.qgzt).performClick();
		Intent started = shadowOf(menu).getNextStartedActivity();
		assertEquals("qgzt", started.getStringExtra("CS1"));
		assertEquals(0, YoumiPointsManager.queryPoints(menu));
	}

	@Test
	public void lqjfShowsTheOffersNotice() {
		Activity01 menu = menu();
		// The offers wall awards nothing, so the balance, which starts the test at 0, stays 0.
		menu.findViewById(R.id.lqjf).performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("积分墙不可用"));
		assertEquals(0, YoumiPointsManager.queryPoints(menu));
	}
}
