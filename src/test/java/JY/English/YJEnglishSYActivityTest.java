package JY.English;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import JY.English.model.UrlConst;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;

public class YJEnglishSYActivityTest extends ServerTest {

	private static String text(YJEnglishSYActivity home, int id) {
		return ((TextView) home.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheCourseAndTheWordsLearned() throws Exception {
		logIn(STUDENT);
		String uid = uid(STUDENT);
		call(UrlConst.SETUSERCOURSE, uid, 3);
		for (int word = 101; word <= 112; word++) {
			call(UrlConst.SETIMRIGHT, uid, word);
		}
		YJEnglishSYActivity home = start(YJEnglishSYActivity.class);
		waitFor(() -> text(home, R.id.txt_yjyysy_num).length() > 0);
		assertEquals("初一上", text(home, R.id.txt_yjyysy_name));
		assertEquals("已学习:12个单词", text(home, R.id.txt_yjyysy_num));
		assertEquals("3", home.getSharedPreferences("yy", 0).getString("yyprogramid", ""));
	}

	@Test
	public void withoutACourseAsksToSetOne() {
		logIn(STUDENT);
		YJEnglishSYActivity home = start(YJEnglishSYActivity.class);
		waitFor(() -> text(home, R.id.txt_yjyysy_name).equals("点击设置课程"));
	}

	@Test
	public void gradeLabelsFollowTheAbbreviation() throws Exception {
		logIn(STUDENT);
		String uid = uid(STUDENT);
		String[][] cases = {{"1", "小学三年级"}, {"5", "高一上"}, {"6", "高二下"}};
		for (String[] c : cases) {
			call(UrlConst.SETUSERCOURSE, uid, c[0]);
			YJEnglishSYActivity home = start(YJEnglishSYActivity.class);
			waitFor(() -> text(home, R.id.txt_yjyysy_name).equals(c[1]));
		}
	}

	@Test
	public void eachEntryButtonOpensItsScreenWithTheUid() throws Exception {
		logIn(STUDENT);
		String uid = uid(STUDENT);
		YJEnglishSYActivity home = start(YJEnglishSYActivity.class);
		waitFor(() -> home.findViewById(R.id.btn_sy_gxjy).hasOnClickListeners());
		Object[][] buttons = {{R.id.btn_sy_gxjy, YJEnglishGXJYActivity.class},
				{R.id.btn_sy_jyxg, YJEnglishJYXGActivity.class}, {R.id.btn_sy_fzkc, YJEnglishFZKCActivity.class},
				{R.id.btn_sy_pxlx, YJEnglishPXLXActivity.class}, {R.id.btn_sy_dclb, YJEnglishDCLBActivity.class},
				{R.id.rl_sy_yykcsz, YJEnglishYYKCSZActivity.class},
				{R.id.btn_teacher_english, YJEnglishSYSetActivity.class},
				{R.id.btn_sy_xkzsd, YJEnglishXKZSDActivity.class}};
		for (Object[] b : buttons) {
			home.findViewById((Integer) b[0]).performClick();
			Intent next = shadowOf(home).getNextStartedActivity();
			assertEquals(((Class<?>) b[1]).getName(), next.getComponent().getClassName());
			assertEquals(uid, next.getStringExtra("uid"));
		}
	}
}
