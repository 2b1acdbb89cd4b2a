/*
 * Tests the memory-test screen and the spelling-practice screen for a student whose first course
 * words are marked learned on the server. question waits for a spelling from MEANS and for
 * clickable options. option picks a right or wrong row by comparing each row's text with MEANS.
 * The tests then click rows or submit answers and read the counters, hints and clock back from the
 * views.
 */
package JY.English;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import JY.English.model.UrlConst;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** J10 memory test, J11 spelling practice. */
public class WordPracticeTest extends ServerTest {
	/**
	 * Meanings of the five words that studentWithCourse(5) marks learned, ids 101 to 105. A
	 * spelling outside this map never satisfies question.
	 */
	private static final Map<String, String> MEANS = Map.of("hello", "你好", "good morning", "早上好", "name", "名字",
			"family", "家庭", "father", "父亲");
	/**
	 * Each pair holds an option row to click and the text view showing its meaning.
	 */
	private static final int[][] OPTIONS = {{R.id.ll_jyxg_a, R.id.txt_jyxg_a}, {R.id.ll_jyxg_b, R.id.txt_jyxg_b},
			{R.id.ll_jyxg_c, R.id.txt_jyxg_c}, {R.id.ll_jyxg_d, R.id.txt_jyxg_d}};

	private String uid;

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static YJEnglishJYXGActivity question(YJEnglishJYXGActivity screen) {
		// A question counts as ready only when it shows a known spelling and its first row is
		// enabled.
		waitFor(() -> MEANS.containsKey(text(screen, R.id.txt_jyxg_Spelling)) && screen.findViewById(R.id.ll_jyxg_a).isEnabled());
		return screen;
	}

	/** The option row holding (right) or not holding (wrong) the shown word's meaning. */
	private static int option(YJEnglishJYXGActivity screen, boolean right) {
		String means = MEANS.get(text(screen, R.id.txt_jyxg_Spelling));
		for (int[] o : OPTIONS) {
			// With right true, this takes the row matching the spelling's meaning; with right
			// false, it takes the first row whose meaning differs.
			if (text(screen, o[1]).equals(means) == right) {
				return o[0];
			}
		}
		throw new AssertionError("no such option");
	}

	@Test
	public void memoryTestMarksAnswersAndKeepsTheRate() throws Exception {
		uid = studentWithCourse(5);
		YJEnglishJYXGActivity screen = question(start(YJEnglishJYXGActivity.class, "uid", uid));
		java.util.Set<String> shown = new java.util.HashSet<>();
		for (int[] o : OPTIONS) {
			shown.add(text(screen, o[1]));
		}
		// The four options must be distinct meanings, one of them the right one.
		assertEquals(4, shown.size());
		assertTrue(shown.contains(MEANS.get(text(screen, R.id.txt_jyxg_Spelling))));

		screen.findViewById(option(screen, true)).performClick();
		assertEquals("1", text(screen, R.id.txt_jyxg_cs));
		assertEquals("1", text(screen, R.id.txt_jyxg_zs));
		// One right answer out of one gives counts of 1 and 1 and a rate of 100.0%.
		assertEquals("100.0%", text(screen, R.id.txt_jyxg_zql));
		// Exactly one of the four mark images is shown after an answer.
		assertEquals(1, countVisibleMarkers(screen));

		// Three seconds of looper time let the next question replace this one.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		question(screen).findViewById(option(screen, false)).performClick();
		assertEquals("1", text(screen, R.id.txt_jyxg_cs));
		assertEquals("2", text(screen, R.id.txt_jyxg_zs));
		// The wrong answer leaves the first count at 1 and raises the second to 2, so the rate is
		// 1 of 2, 50.0%.
		assertEquals("50.0%", text(screen, R.id.txt_jyxg_zql));
	}

	private static int countVisibleMarkers(Activity screen) {
		int visible = 0;
		for (int id : new int[] {R.id.img_jyxg_a, R.id.img_jyxg_b, R.id.img_jyxg_c, R.id.img_jyxg_d}) {
			visible += screen.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0;
		}
		return visible;
	}

	@Test
	public void memoryTestNeedsFourLearnedWords() throws Exception {
		uid = studentWithCourse(3);
		YJEnglishJYXGActivity screen = start(YJEnglishJYXGActivity.class, "uid", uid);
		// Three learned words are one short of the four options a question needs.
		waitFor(() -> text(screen, R.id.txt_jyxg_ts).equals("单词数量不够组成一题，请至少学习4个单词"));
	}

	@Test
	public void noLearnedWordShowsEachScreensHint() throws Exception {
		uid = studentWithCourse(0);
		YJEnglishJYXGActivity test = start(YJEnglishJYXGActivity.class, "uid", uid);
		// Each screen has its own hint view, and both must show it when no word is learned.
		waitFor(() -> test.findViewById(R.id.txt_jyxg_ts).getVisibility() == View.VISIBLE);
		YJEnglishPXLXActivity spelling = start(YJEnglishPXLXActivity.class, "uid", uid);
		waitFor(() -> spelling.findViewById(R.id.txt_pxlx_ts).getVisibility() == View.VISIBLE);
	}

	@Test
	public void memoryTestDeletePutsTheWordOnTheDeletedList() throws Exception {
		uid = studentWithCourse(5);
		YJEnglishJYXGActivity screen = question(start(YJEnglishJYXGActivity.class, "uid", uid));
		String word = text(screen, R.id.txt_jyxg_Spelling);
		screen.findViewById(R.id.img_jyxg_delete).performClick();
		waitFor(() -> "删除设置成功".equals(ShadowToast.getTextOfLatestToast()));
		// The deleted word must head page 1 of the deleted list on the server.
		assertEquals(word, call(UrlConst.TV_DELETELIST, uid, 1, 15).getJSONArray("items").getJSONObject(0).getString("Spelling"));
	}

	@Test
	public void spellingPracticeShowsTheRightSpellingAfterAWrongOne() throws Exception {
		uid = studentWithCourse(1);
		YJEnglishPXLXActivity screen = start(YJEnglishPXLXActivity.class, "uid", uid);
		// With one learned word, the screen shows that word's meaning and expects its spelling to
		// be typed.
		waitFor(() -> text(screen, R.id.txt_pxlx_Spelling).equals("你好"));
		EditText answer = screen.findViewById(R.id.et_pxlx_conent);
		answer.setText("helo");
		screen.findViewById(R.id.btn_pxlx_tj).performClick();
		// A wrong spelling reveals the right one along with the error hint.
		assertEquals("hello", text(screen, R.id.txt_pxlx_zqdc));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.txt_pxlx_zqdc).getVisibility());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.txt_pxlx_cwts).getVisibility());

		answer.setText("hello");
		screen.findViewById(R.id.btn_pxlx_tj).performClick();
		// A right answer clears the field at once, while the hint hides a little later.
		assertEquals("", answer.getText().toString());
		waitFor(() -> screen.findViewById(R.id.txt_pxlx_cwts).getVisibility() == View.GONE);
	}

	@Test
	public void spellingPracticeClockTicksEachSecond() throws Exception {
		uid = studentWithCourse(1);
		ActivityController<YJEnglishPXLXActivity> opened = open(YJEnglishPXLXActivity.class, "uid", uid);
		YJEnglishPXLXActivity screen = opened.get();
		// The clock advances with main-looper time, so idleFor drives it without real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("记忆时间：00：00:01", text(screen, R.id.txt_pxlx_jysj));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
		assertEquals("记忆时间：00：01:00", text(screen, R.id.txt_pxlx_jysj));
		opened.destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		// After destroy, five more seconds leave the clock unchanged, so its ticking stops with
		// the screen.
		assertEquals("记忆时间：00：01:00", text(screen, R.id.txt_pxlx_jysj));
	}
}
