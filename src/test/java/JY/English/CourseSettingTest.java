/*
 * Robolectric tests for choosing a course. For English, a tap on a book in the expandable list
 * saves its programid and finishes the screen, and is refused for an unknown uid. For the other
 * subjects, each row opened from YJEnglishXKZSDActivity leads to a confirmation dialog, and the
 * chosen book decides the quiz's questions. Each choice is checked in three places: the subject's
 * preferences, the server's WDKMBYSUBJECT answer and what the next screen shows.
 */
package JY.English;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import JY.English.model.UrlConst;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import vendor.VendorServer;

/** J6 (English course) and J7 (other subjects' course). */
public class CourseSettingTest extends ServerTest {

	private static ExpandableListView loadedList(android.app.Activity screen, int list, int hint) {
		// The list counts as loaded once its hint view is GONE.
		waitFor(() -> screen.findViewById(hint).getVisibility() == View.GONE);
		return screen.findViewById(list);
	}

	private static String childText(ExpandableListAdapter adapter, int group, int child) {
		// The book name is the first TextView inside a child row, and the word count is the
		// second.
		return ((TextView) ((android.view.ViewGroup) adapter.getChildView(group, child, false, null, null))
				.getChildAt(0)).getText().toString();
	}

	@Test
	public void englishBookTappedBecomesTheUsersCourse() throws Exception {
		logIn(STUDENT);
		String uid = uid(STUDENT);
		YJEnglishYYKCSZActivity screen = start(YJEnglishYYKCSZActivity.class, "uid", uid);
		ExpandableListView list = loadedList(screen, R.id.list_yykcsz, R.id.txt_yykcsz_ts);
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		// There are three groups. The senior-school group holds six books, indexes 0–5.
		assertEquals("小学课程", adapter.getGroup(0));
		assertEquals("小学四年级", childText(adapter, 0, 1));
		assertEquals("初一上", childText(adapter, 1, 0));
		assertEquals("高二下", childText(adapter, 2, 3));
		assertEquals(6, adapter.getChildrenCount(2));
		assertEquals("高三下", childText(adapter, 2, 5));
		TextView count = (TextView) ((android.view.ViewGroup) adapter.getChildView(1, 0, false, null, null)).getChildAt(1);
		assertEquals("单词数：48", count.getText().toString());

		list.expandGroup(1);
		// Click positions count visible rows. With only group 1 expanded, position 0 is group 0's
		// header, 1 is group 1's header and 2 is its first child, 初一上.
		list.performItemClick(null, 2, 0);
		waitFor(screen::isFinishing);
		// Choosing 初一上 saves programid "3" in the "yy" preferences, and the server then reports ID
		// 3 for subject 1.
		assertEquals("3", screen.getSharedPreferences("yy", Context.MODE_PRIVATE).getString("yyprogramid", ""));
		assertEquals(3, call(UrlConst.WDKMBYSUBJECT, uid, 1).getJSONArray("items").getJSONObject(0).getInt("ID"));

		YJEnglishSYActivity home = start(YJEnglishSYActivity.class);
		waitFor(() -> ((TextView) home.findViewById(R.id.txt_yjyysy_name)).getText().toString().equals("初一上"));
	}

	@Test
	public void fewerSeniorBooksLeaveEmptyRowsThatCantBeChosen() throws Exception {
		server.close();
		Path seed = Files.createTempFile("seed", ".txt");
		Files.write(seed, Files.readAllLines(VendorServer.SEED).stream()
				.filter(line -> !line.matches("(course|word)\\|14\\|.*")).collect(Collectors.toList()));
		server = new VendorServer(0, seed);
		// Requests go through the proxy port, so it is pointed at the new server.
		System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
		YJEnglishYYKCSZActivity screen = start(YJEnglishYYKCSZActivity.class, "uid", uid(STUDENT));
		ExpandableListAdapter adapter = loadedList(screen, R.id.list_yykcsz, R.id.txt_yykcsz_ts).getExpandableListAdapter();
		assertEquals("高三上", childText(adapter, 2, 4));
		// The senior group still has six rows. The last one becomes an empty row that cannot be
		// chosen, while index 4 still holds 高三上.
		assertEquals(0, ((android.view.ViewGroup) adapter.getChildView(2, 5, false, null, null)).getChildCount());
		assertFalse(adapter.isChildSelectable(2, 5));
	}

	@Test
	public void refusedSettingSaysSoAndStays() {
		// For uid 999 the server refuses the setting. The screen shows the toast and does not
		// finish.
		YJEnglishYYKCSZActivity screen = start(YJEnglishYYKCSZActivity.class, "uid", "999");
		ExpandableListView list = loadedList(screen, R.id.list_yykcsz, R.id.txt_yykcsz_ts);
		list.expandGroup(0);
		// With only group 0 expanded, position 1 is its first child.
		list.performItemClick(null, 1, 0);
		waitFor(() -> "设置无效".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(screen.isFinishing());
	}

	@Test
	public void otherSubjectBookIsSetFromItsRowAndItsQuizAsksItsKeyPoints() throws Exception {
		String uid = uid(STUDENT);
		YJEnglishXKZSDActivity subjects = subjects();
		// The columns are: the type passed on by YJEnglishXKZSDActivity, the view and preference
		// suffix, the expected programid, the group holding the first book, that book's name, and
		// the quiz's first question.
		String[][] cases = {{"2", "yw", "7", "0", "小学语文一年级上册", "“春眠不觉晓”的下一句是"},
				{"3", "sx", "8", "1", "初中数学七年级上册", "-3 的相反数是"}, {"4", "wl", "9", "1", "初中物理八年级上册",
						"声音在空气中的传播速度约为"}, {"5", "ls", "10", "1", "初中历史七年级上册", "秦始皇统一六国是在"}};
		for (String[] s : cases) {
			// View ids are looked up by name, for example "rl_kcsz_" + "sx" gives rl_kcsz_sx.
			subjects.findViewById(subjects.getResources().getIdentifier("rl_kcsz_" + s[1], "id", "JY.English"))
					.performClick();
			YJEnglishKCSZActivity screen = next(subjects, YJEnglishKCSZActivity.class);
			ExpandableListView list = loadedList(screen, R.id.list_kcsz, R.id.txt_kcsz_ts);
			int group = Integer.parseInt(s[3]);
			assertEquals(s[4], list.getExpandableListAdapter().getChild(group, 0));
			list.expandGroup(group);
			// Only this group is expanded on the fresh screen, so the headers of the earlier
			// groups occupy positions 0 to group − 1, and group + 1 is this group's first child.
			list.performItemClick(null, group + 1, 0);
			AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
			// A tap only opens a dialog. The choice is saved only after the positive button is
			// pressed.
			confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			waitFor(screen::isFinishing);
			// Each subject uses its own preference file, with the suffix as the file name and
			// suffix + "programid" as the key. For example, "wl" is saved as "9" under
			// wlprogramid.
			assertEquals(s[2], screen.getSharedPreferences(s[1], Context.MODE_PRIVATE).getString(s[1] + "programid", ""));
			assertEquals(Integer.parseInt(s[2]),
					call(UrlConst.WDKMBYSUBJECT, uid, s[0]).getJSONArray("items").getJSONObject(0).getInt("ID"));

			// The quiz is opened through the popup option whose id ends with the same suffix.
			YJEnglishXKZSDDTActivity quiz = quiz(subjects,
					subjects.getResources().getIdentifier("rb_xkzsd_top_" + s[1], "id", "JY.English"));
			waitFor(() -> ((TextView) quiz.findViewById(R.id.txt_xkzsd_dt_Spelling)).getText().toString().equals(s[5]));
		}
	}

	@Test
	public void cancelledSubjectBookIsNotSaved() {
		YJEnglishXKZSDActivity subjects = subjects();
		subjects.findViewById(R.id.rl_kcsz_yw).performClick();
		YJEnglishKCSZActivity screen = next(subjects, YJEnglishKCSZActivity.class);
		ExpandableListView list = loadedList(screen, R.id.list_kcsz, R.id.txt_kcsz_ts);
		list.expandGroup(0);
		list.performItemClick(null, 1, 0);
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// After the negative button, the key is absent, not empty.
		assertFalse(screen.getSharedPreferences("yw", Context.MODE_PRIVATE).contains("ywprogramid"));
	}
}
