/*
 * Checks the questionnaire data and scoring in MyDataBaseAdapter1. One test confirms that
 * Activity00 stores all seven questionnaires with the expected question counts and that JSFS has a
 * score for every stored option. Another checks that answers just either side of each result band
 * give the expected band text. A third checks that the adapter's insert, update, fetch and delete
 * agree with each other.
 */
package com.dornetro.android.xlzx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.database.Cursor;

@RunWith(RobolectricTestRunner.class)
public class DataTest {

	@Test
	public void activity00MakesEveryQuestionnaireWithScoredOptions() {
		// Building Activity00 is what fills the database the adapter then reads.
		Robolectric.buildActivity(Activity00.class).setup();
		MyDataBaseAdapter1 adapter = new MyDataBaseAdapter1(RuntimeEnvironment.getApplication());
		adapter.open();
		String[] codes = { "zxxcs", "xgcs", "qxlx", "skfs", "rjjw", "qgzt", "xfzs" };
		// Question counts, in the same order as codes.
		int[] sizes = { 14, 10, 30, 23, 22, 25, 25 };
		for (int q = 0; q < codes.length; q++) {
			int[] options = new int[sizes[q]];
			for (int i = 0; i < sizes[q]; i++) {
				// The cursor holds all sizes[q] rows of the questionnaire and is read without
				// moving, so fetchData must return it already on the requested row.
				Cursor row = adapter.fetchData(i + 1, codes[q]);
				assertEquals(sizes[q], row.getCount());
				// Option columns are 2 to 7, and counting stops at the first null: a question with
				// three options has columns 2, 3 and 4 set and gives 3.
				while (options[i] < 6 && row.getString(2 + options[i]) != null) {
					options[i]++;
				}
			}
			// Answering every question with its highest stored option must score without an
			// exception.
			adapter.JSFS(codes[q], options);
			for (int i = 0; i < sizes[q]; i++) {
				// One past the stored options must index outside JSFS's score table, so no
				// question has a score beyond its options; the answer is restored before the next
				// question is tried.
				options[i]++;
				try {
					adapter.JSFS(codes[q], options);
					fail(codes[q] + " question " + (i + 1) + " lacks an option");
				} catch (ArrayIndexOutOfBoundsException expected) {
				}
				options[i]--;
			}
		}
	}

	@Test
	public void jsfsBandEdges() {
		// Each case is a code, answers written as digits, and a fragment of the expected band.
		// Neighbouring cases differ by one answer or one extra question so they sit on both sides
		// of a band edge, as "3111221" and "3111223" do for zxxcs.
		String[][] cases = {
				{ "zxxcs", "3111221", "自信心较差" }, { "zxxcs", "3111223", "有一定的自信心" },
				{ "zxxcs", "311122322121", "有一定的自信心" }, { "zxxcs", "31112232211", "高度自信" },
				{ "xgcs", "334", "内向的悲观者" }, { "xgcs", "3344", "缺乏信心的挑剔者" },
				{ "xgcs", "33422", "缺乏信心的挑剔者" }, { "xgcs", "33424", "以牙还牙" },
				{ "xgcs", "3342112", "以牙还牙" }, { "xgcs", "33421225", "平衡的中道" },
				{ "xgcs", "33421111", "平衡的中道" }, { "xgcs", "33421112", "吸引人的冒险家" },
				{ "xgcs", "3342111212", "吸引人的冒险家" }, { "xgcs", "3342111213", "傲慢的孤独者" },
				{ "qxlx", "13232132312323123", "理智型" }, { "qxlx", "13232132312323121", "平衡型" },
				{ "qxlx", "13232132312323121212121", "平衡型" }, { "qxlx", "132321323123231212121213", "情绪型" },
				{ "skfs", "2222111114132", "你爱别人" }, { "skfs", "2222111114133", "决不会为获得更大的权势" },
				{ "skfs", "22221111141311113", "决不会为获得更大的权势" }, { "skfs", "22221111141311112", "你非常果敢" },
				{ "qgzt", "111111", "你可以完全放松" }, { "qgzt", "1111111", "你应该注意一下" },
				{ "qgzt", "111111111111", "你应该注意一下" }, { "qgzt", "1111111111111", "你的生活质量" },
				{ "xfzs", "111111111", "不是很幸福" }, { "xfzs", "11111111124", "基本上你是一个幸福的人" },
				{ "xfzs", "1111111111111", "基本上你是一个幸福的人" }, { "xfzs", "1111111111111443", "你是一个幸福的人。" },
				{ "xfzs", "111111111111111111", "你是一个幸福的人。" }, { "xfzs", "11111111111111111133", "非常幸福" },
				{ "rjjw", "1111", "孤独的人" }, { "rjjw", "11112", "羞怯" },
				{ "rjjw", "1111211211", "羞怯" }, { "rjjw", "11112112111", "大多数社交活动" },
				{ "rjjw", "1111211211112122", "大多数社交活动" }, { "rjjw", "11112112111121221", "各种各样的社会场合" } };
		MyDataBaseAdapter1 adapter = new MyDataBaseAdapter1(RuntimeEnvironment.getApplication());
		for (String[] c : cases) {
			int[] da = new int[c[1].length()];
			for (int i = 0; i < da.length; i++) {
				// '3' - '0' gives 3, so each digit becomes one answer.
				da[i] = c[1].charAt(i) - '0';
			}
			String band = adapter.JSFS(c[0], da);
			assertTrue(c[0] + " " + c[1] + ": " + band, band.contains(c[2]));
		}
		// An unknown code gives two spaces instead of a band.
		assertEquals("  ", adapter.JSFS("abc", new int[] { 1 }));
	}

	@Test
	public void adapterInsertsUpdatesFetchesAndDeletes() {
		// CreateDB is static; the instance is made only so that the context is stored first.
		new CreateDataBase(RuntimeEnvironment.getApplication()).CreateDB();
		MyDataBaseAdapter1 adapter = new MyDataBaseAdapter1(RuntimeEnvironment.getApplication());
		adapter.open();
		// The baseline count keeps the test independent of how many rows already exist.
		int all = adapter.fetchAllData().getCount();
		long id = adapter.insertData("t", "a", "b", null, null, null, null, "test", 0);
		assertEquals(all + 1, adapter.fetchAllData().getCount());
		// Column 2 is the first option, here "a".
		assertEquals("a", adapter.fetchData(id).getString(2));

		assertTrue(adapter.updateData(id, "t2", "c", "d", null, null, null, null, "test", 1));
		// The test row is question 1 of code "test", so it is found by number and code.
		Cursor row = adapter.fetchData(1, "test");
		assertEquals("t2", row.getString(1));
		// Column 9 holds the last argument of insertData and updateData, changed here from 0 to 1.
		assertEquals(1, row.getInt(9));

		assertTrue(adapter.deleteData(id));
		// After the delete, fetching by id gives an empty cursor.
		assertEquals(0, adapter.fetchData(id).getCount());
		assertEquals(all, adapter.fetchAllData().getCount());
		adapter.close();
	}
}
