/*
 * Runs the questionnaire screen Activity02 as the menu starts it. The tests cover the
 * "current/total" progress label, one radio button per option of the current question, and the
 * rule that an answer is needed before moving on. They also cover moving back, restarting, the
 * result dialog scored by MyDataBaseAdapter1.JSFS, and the back key returning to the menu. Each
 * test opens its questionnaire afresh through open.
 */
package com.dornetro.android.xlzx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.yarin.android.Examples_06_06.R;

import net.youmi.android.appoffers.YoumiPointsManager;

@RunWith(RobolectricTestRunner.class)
public class Activity02Test {

	/** Opens a questionnaire from the menu, as its button does. */
	static Activity02 open(int button) {
		Activity01 menu = Activity01Test.menu();
		menu.findViewById(button).performClick();
		// Using the intent the menu actually started keeps the CS1 and CS2 extras the same as in
		// the app.
		Intent started = shadowOf(menu).getNextStartedActivity();
		return Robolectric.buildActivity(Activity02.class, started).setup().get();
	}

	/**
	 * TextView02 holds progress as "current/total", for example "1/10" on the first of xgcs's ten
	 * questions.
	 */
	static String progress(Activity02 test) {
		return ((TextView) test.findViewById(R.id.TextView02)).getText().toString();
	}

	@Test
	public void questionnaireRunsToItsResult() {
		Activity02 test = open(R.id.xgcs);
		assertEquals("1/10", progress(test));
		assertEquals("第1题:占位题目1", ((TextView) test.findViewById(R.id.TextView01)).getText().toString());
		// Question 1 of xgcs has three options, so the group holds three buttons.
		assertEquals(3, ((RadioGroup) test.findViewById(R.id.RadioGroup01)).getChildCount());

		test.findViewById(R.id.button1).performClick();
		// Pressing Next without a choice only warns, so the progress stays at 1/10.
		assertEquals("必须选一个答案", ShadowToast.getTextOfLatestToast());
		assertEquals("1/10", progress(test));

		// Picking the first option each time walks all ten questions; the tenth Next shows the
		// result instead of an eleventh question.
		for (int i = 1; i <= 10; i++) {
			test.findViewById(R.id.radioButton1).performClick();
			test.findViewById(R.id.button1).performClick();
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("测试结果（仅供参考）", shadowOf(dialog).getTitle().toString());
		// The message must equal JSFS for ten answers of 1, so the screen scores with the same
		// adapter method.
		assertEquals(new MyDataBaseAdapter1(test).JSFS("xgcs", new int[] { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 }),
				shadowOf(dialog).getMessage().toString());
		// 2 points came from opening xgcs on the menu and 5 from finishing it.
		assertEquals(2 + 5, YoumiPointsManager.queryPoints(test));
	}

	@Test
	public void previousAndRestartMoveInTheQuestionnaire() {
		Activity02 test = open(R.id.xgcs);
		test.findViewById(R.id.radioButton1).performClick();
		test.findViewById(R.id.button1).performClick();
		assertEquals("2/10", progress(test));
		// The group is rebuilt for each question: question 2 has five options.
		assertEquals(5, ((RadioGroup) test.findViewById(R.id.RadioGroup01)).getChildCount());
		test.findViewById(R.id.button2).performClick();
		assertEquals("1/10", progress(test));
		// Previous on the first question does nothing, so progress stays at 1/10.
		test.findViewById(R.id.button2).performClick();
		assertEquals("1/10", progress(test));

		test.findViewById(R.id.radioButton1).performClick();
		test.findViewById(R.id.button1).performClick();
		// After the answer just given moved to 2/10, CXKS restarts from question 1 with its three
		// options.
		test.CXKS();
		assertEquals("1/10", progress(test));
		assertEquals(3, ((RadioGroup) test.findViewById(R.id.RadioGroup01)).getChildCount());
	}

	@Test
	public void backReturnsToTheMenu() {
		Activity02 test = open(R.id.rjjw);
		assertTrue(test.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		// Confirming starts Activity01 and finishes this screen.
		Activity01Test.click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals(Activity01.class.getName(), shadowOf(test).getNextStartedActivity().getComponent().getClassName());
		assertTrue(test.isFinishing());
	}
}
