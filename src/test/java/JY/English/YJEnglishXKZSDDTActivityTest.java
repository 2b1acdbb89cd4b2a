package JY.English;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import JY.English.model.UrlConst;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;

/** J16 key-point quiz. */
public class YJEnglishXKZSDDTActivityTest extends ServerTest {

	private static String text(YJEnglishXKZSDDTActivity quiz, int id) {
		return ((TextView) quiz.findViewById(id)).getText().toString();
	}

	@Test
	public void tapMarksReportsAndCountsThenTheNextQuestionFollows() throws Exception {
		String uid = uid(STUDENT);
		call(UrlConst.SETUSERCOURSE, uid, 8);
		app().getSharedPreferences("sx", Context.MODE_PRIVATE).edit().putString("sxprogramid", "8").commit();
		YJEnglishXKZSDDTActivity quiz = quiz(subjects(), R.id.rb_xkzsd_top_sx);
		waitFor(() -> text(quiz, R.id.txt_xkzsd_dt_Spelling).equals("-3 的相反数是"));
		assertEquals("3", text(quiz, R.id.txt_xkzsd_dt_b));

		quiz.findViewById(R.id.ll_xkzsd_dt_b).performClick();
		waitFor(() -> text(quiz, R.id.txt_xkzsd_dt_zql).equals("100.0%"));
		assertEquals("1", text(quiz, R.id.txt_xkzsd_dt_cs));
		assertEquals(33, call(UrlConst.WDKMBYSUBJECT, uid, 3).getJSONArray("items").getJSONObject(0).getInt("MyProcessIndex"));

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		waitFor(() -> text(quiz, R.id.txt_xkzsd_dt_Spelling).equals("2x + 3 = 7 的解是"));
		quiz.findViewById(R.id.ll_xkzsd_dt_a).performClick();
		waitFor(() -> text(quiz, R.id.txt_xkzsd_dt_zql).equals("50.0%"));
		assertEquals("1", text(quiz, R.id.txt_xkzsd_dt_cs));
		assertEquals("2", text(quiz, R.id.txt_xkzsd_dt_zs));
	}

	@Test
	public void withoutACourseShowsTheHint() throws Exception {
		YJEnglishXKZSDDTActivity quiz = quiz(subjects(), R.id.rb_xkzsd_top_yw);
		waitFor(() -> quiz.findViewById(R.id.txt_dt_ts).getVisibility() == View.VISIBLE);
	}
}
