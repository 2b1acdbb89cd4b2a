/*
 * Tests the word-list screen, opened with a uid and a list type. rows counts the adapter's entries
 * and row renders one entry to read its texts, so a test can wait for a page to load and then
 * check its content. The tests cover paging of new words, switching lists through the settings
 * popup, the empty-list hint and releasing the media player on destroy.
 */
package JY.English;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import JY.English.model.UrlConst;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** J12 word lists. */
public class YJEnglishDCLBActivityTest extends ServerTest {

	private static int rows(YJEnglishDCLBActivity screen) {
		ListAdapter adapter = ((ListView) screen.findViewById(R.id.lv_dclb)).getAdapter();
		// No adapter yet counts as zero rows, so a wait can begin before the first load arrives.
		return adapter == null ? 0 : adapter.getCount();
	}

	private static String row(YJEnglishDCLBActivity screen, int position, int id) {
		ListView list = screen.findViewById(R.id.lv_dclb);
		// Renders the row with a null convert view, so a fresh row is made each time.
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	@Test
	public void newWordsComeFifteenAPageUntilTheEnd() throws Exception {
		String uid = uid(STUDENT);
		call(UrlConst.SETUSERCOURSE, uid, 3);
		YJEnglishDCLBActivity screen = start(YJEnglishDCLBActivity.class, "uid", uid, "type", "3");
		waitFor(() -> rows(screen) == 15);
		assertEquals("hello", row(screen, 0, R.id.txt_dclv_lv_name));
		assertEquals("你好", row(screen, 0, R.id.txt_dclv_lv_mean));
		// Each click loads 15 more rows until the 48 words run out: 30, then 45, then only 3 more.
		for (int expected : new int[] {30, 45, 48}) {
			screen.findViewById(R.id.btn_dclb_more).performClick();
			waitFor(() -> rows(screen) == expected);
		}
		assertEquals("Mr.", row(screen, 47, R.id.txt_dclv_lv_name));
		// A click past the last page keeps 48 rows and only shows the all-loaded toast.
		screen.findViewById(R.id.btn_dclb_more).performClick();
		waitFor(() -> "所有数据已加载完毕！".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(48, rows(screen));
	}

	@Test
	public void leavingTheListReleasesItsPlayer() throws Exception {
		ActivityController<YJEnglishDCLBActivity> opened = open(YJEnglishDCLBActivity.class, "uid", uid(STUDENT), "type", "3");
		// The private mediaPlayer field is read by reflection before destroy.
		MediaPlayer player = ReflectionHelpers.getField(opened.get(), "mediaPlayer");
		opened.destroy();
		// END is the state a released player reaches.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}

	@Test
	public void popupSwitchesBetweenTheDeletedAndLateLists() throws Exception {
		String uid = uid(STUDENT);
		call(UrlConst.SETUSERCOURSE, uid, 3);
		// Sets up two deleted words and one delayed word. Type "1" opens the deleted list, so two
		// rows appear.
		call(UrlConst.SETDELETE, uid, 103, 1);
		call(UrlConst.SETDELETE, uid, 104, 1);
		call(UrlConst.SETLATE, uid, 105, 1);
		YJEnglishDCLBActivity screen = start(YJEnglishDCLBActivity.class, "uid", uid, "type", "1");
		waitFor(() -> rows(screen) == 2);
		assertEquals("name", row(screen, 0, R.id.txt_dclv_lv_name));

		screen.findViewById(R.id.btn_dclb_set).performClick();
		PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
		// Choosing this popup row switches to the delayed list, which has one row, and retitles
		// the screen.
		popup.getContentView().findViewById(R.id.ll_dclb_top_bjzd).performClick();
		waitFor(() -> rows(screen) == 1);
		assertEquals("father", row(screen, 0, R.id.txt_dclv_lv_name));
		assertEquals("延迟单词", ((TextView) screen.findViewById(R.id.sys_title_style1_text_textview)).getText().toString());
	}

	@Test
	public void emptyListSaysSo() throws Exception {
		String uid = uid(STUDENT);
		call(UrlConst.SETUSERCOURSE, uid, 3);
		// With nothing set, type "2" yields no rows, so the screen shows its empty hint.
		YJEnglishDCLBActivity screen = start(YJEnglishDCLBActivity.class, "uid", uid, "type", "2");
		waitFor(() -> ((TextView) screen.findViewById(R.id.txt_dclb_ts)).getText().toString().equals("暂无数据"));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.txt_dclb_ts).getVisibility());
	}
}
