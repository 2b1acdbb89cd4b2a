/*
 * Robolectric tests for the mock exam and the score history. Each test sets uid from
 * studentWithCourse with a word count. The helpers find views by id name, such as txt_fzkc_a7, and
 * answer questions using word-to-meaning pairs read from the server's seed file. The exam tests
 * hand in by button, by countdown or from the popup, then check the score text, the marks shown
 * and the score the server stored. The history tests seed scores through SETSCORE and check the
 * row order and the empty-list hint.
 */
package JY.English;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import JY.English.model.UrlConst;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.junit.Test;

import vendor.VendorServer;

/** J14 mock exam and J15 score history. */
public class ExamTest extends ServerTest {
	private String uid;

	private YJEnglishFZKCActivity openExam() {
		YJEnglishFZKCActivity exam = start(YJEnglishFZKCActivity.class, "uid", uid);
		// The exam counts as ready once the layout of question 30 is visible.
		waitFor(() -> view(exam, "ll_fzkc_xz30").getVisibility() == View.VISIBLE);
		return exam;
	}

	private static View view(Activity screen, String name) {
		return screen.findViewById(screen.getResources().getIdentifier(name, "id", screen.getPackageName()));
	}

	private static String text(Activity screen, String name) {
		return ((TextView) view(screen, name)).getText().toString();
	}

	private static Map<String, String> means() throws Exception {
		Map<String, String> means = new HashMap<>();
		for (String line : Files.readAllLines(VendorServer.SEED, StandardCharsets.UTF_8)) {
			String[] f = line.split("\\|");
			// Seed lines are split on '|'. For a word line, field 3 is the word shown as the
			// question and field 4 is the correct meaning.
			if (f[0].equals("word")) {
				means.put(f[3], f[4]);
			}
		}
		return means;
	}

	/** Picks the right option of the first {@code right} questions and a wrong one of the next {@code wrong}. */
	private static void answer(YJEnglishFZKCActivity exam, int right, int wrong) throws Exception {
		Map<String, String> means = means();
		for (int q = 1; q <= right + wrong; q++) {
			String answer = means.get(text(exam, "txt_fzkc_name" + q));
			for (String option : new String[] {"a", "b", "c", "d"}) {
				// Comparing the two booleans chooses the option. For q ≤ right, it clicks the
				// option that matches the meaning. For later questions, it clicks the first option
				// that does not match. With answer(exam, 20, 5), questions 1–20 are right, 21–25
				// are wrong and 26–30 are left unanswered.
				if (text(exam, "txt_fzkc_" + option + q).equals(answer) == q <= right) {
					view(exam, "ll_fzkc_" + option + q).performClick();
					break;
				}
			}
		}
	}

	private static int markedQuestions(YJEnglishFZKCActivity exam) {
		int marked = 0;
		for (int q = 1; q <= 30; q++) {
			for (String option : new String[] {"a", "b", "c", "d"}) {
				// The count covers 30 questions × 4 options. A result of 30 means exactly one mark
				// per question, including the questions left unanswered.
				marked += view(exam, "img_fzkc_" + option + q).getVisibility() == View.VISIBLE ? 1 : 0;
			}
		}
		return marked;
	}

	@Test
	public void handingInMarksEveryQuestionShowsTheScoreAndSendsIt() throws Exception {
		uid = studentWithCourse(40);
		YJEnglishFZKCActivity exam = openExam();
		answer(exam, 20, 5);
		view(exam, "btn_fzkc_tj").performClick();

		assertEquals(View.VISIBLE, view(exam, "ll_fzkc_score").getVisibility());
		// A score of 20/30 = 66.67 is shown as "67.0分", while the server stores "67".
		assertEquals("67.0分", text(exam, "txt_fzkc_score"));
		assertEquals("正确率：20/30___________67.0%", text(exam, "txt_fzkc_zql"));
		assertEquals(30, markedQuestions(exam));
		waitFor(() -> {
			try {
				// 3 is passed as the second argument, which fills the programId placeholder of the
				// score-log URL.
				return call(UrlConst.GETSCORELOG, uid, 3).getInt("result") == 1;
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
		assertEquals("67", call(UrlConst.GETSCORELOG, uid, 3).getJSONArray("items").getJSONObject(0).getString("Score"));
	}

	@Test
	public void countdownHandsInWhenTimeRunsOut() throws Exception {
		uid = studentWithCourse(40);
		YJEnglishFZKCActivity exam = openExam();
		answer(exam, 3, 0);
		// 301 one-second steps let the 300-second countdown run out and hand in by itself. 3/30
		// then gives "10.0分".
		for (int second = 0; second < 301; second++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		}
		assertEquals("10.0分", text(exam, "txt_fzkc_score"));
		// After handing in, the answer options are disabled.
		assertTrue(!view(exam, "ll_fzkc_a1").isEnabled());

		view(exam, "btn_fzkc_set").performClick();
		shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_fzkc_top_jj).performClick();
		// Handing in again from the popup leaves the score and the correct-answer line unchanged.
		assertEquals("10.0分", text(exam, "txt_fzkc_score"));
		assertEquals("正确率：3/30___________10.0%", text(exam, "txt_fzkc_zql"));
	}

	@Test
	public void popupHandsInAndOpensTheScoreHistory() throws Exception {
		uid = studentWithCourse(40);
		YJEnglishFZKCActivity exam = openExam();
		answer(exam, 30, 0);
		view(exam, "btn_fzkc_set").performClick();
		PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
		popup.getContentView().findViewById(R.id.ll_fzkc_top_jj).performClick();
		// 30/30 gives "100.0分".
		assertEquals("100.0分", text(exam, "txt_fzkc_score"));

		view(exam, "btn_fzkc_set").performClick();
		shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_fzkc_top_cklcjl).performClick();
		// The history option opens the score-history screen and passes the same uid on.
		Intent history = shadowOf(exam).getNextStartedActivity();
		assertEquals(YJEnglishFZKC_AnalyseActivity.class.getName(), history.getComponent().getClassName());
		assertEquals(uid, history.getStringExtra("uid"));
	}

	@Test
	public void fewerThanFortyLearnedWordsGiveNoExam() throws Exception {
		// 39 learned words is one below the limit of 40, so no questions are shown.
		uid = studentWithCourse(39);
		YJEnglishFZKCActivity exam = start(YJEnglishFZKCActivity.class, "uid", uid);
		waitFor(() -> text(exam, "txt_fzkc_ts").equals("本课程掌握的单词数不足40，无法生成试题"));
		assertEquals(View.GONE, view(exam, "ll_fzkc_xz1").getVisibility());
	}

	@Test
	public void scoreHistoryListsTheScoresNewestFirst() throws Exception {
		uid = studentWithCourse(0);
		call(UrlConst.SETSCORE, uid, 3, 80);
		call(UrlConst.SETSCORE, uid, 3, 93);
		YJEnglishFZKC_AnalyseActivity history = start(YJEnglishFZKC_AnalyseActivity.class, "uid", uid);
		LinearLayout rows = history.findViewById(R.id.ll_fzkc_cjzs);
		waitFor(() -> rows.getChildCount() == 2);
		// Rows are listed newest first, so 93, which was saved second, comes before 80.
		assertEquals("93分", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_fzkc_num)).getText().toString());
		assertEquals("80分", ((TextView) rows.getChildAt(1).findViewById(R.id.txt_fzkc_num)).getText().toString());
		assertEquals(View.GONE, history.findViewById(R.id.txt_fzkc_cjzs_ts).getVisibility());
		JSONArray log = call(UrlConst.GETSCORELOG, uid, 3).getJSONArray("items");
		// The row shows the server's CreateTime text unchanged.
		assertEquals(log.getJSONObject(0).getString("CreateTime"),
				((TextView) rows.getChildAt(0).findViewById(R.id.txt_fzkc_zsj)).getText().toString());
	}

	@Test
	public void scoreHistoryWithoutScoresShowsTheHint() throws Exception {
		uid = studentWithCourse(0);
		YJEnglishFZKC_AnalyseActivity history = start(YJEnglishFZKC_AnalyseActivity.class, "uid", uid);
		// With no saved scores, the hint is visible.
		waitFor(() -> history.findViewById(R.id.txt_fzkc_cjzs_ts).getVisibility() == View.VISIBLE);
	}
}
