package JY.English;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import JY.English.model.UrlConst;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;

import net.youmi.android.banner.AdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** J9 efficient memory, and J13 pronunciation from its speaker icon. */
public class YJEnglishGXJYActivityTest extends ServerTest {

	private String uid;

	private YJEnglishGXJYActivity open() throws Exception {
		uid = studentWithCourse(0);
		YJEnglishGXJYActivity screen = start(YJEnglishGXJYActivity.class, "uid", uid);
		waitForWord(screen, "art");
		return screen;
	}

	private static void waitForWord(YJEnglishGXJYActivity screen, String word) {
		waitFor(() -> word.equals(text(screen, R.id.txt_word_Spelling)));
	}

	private static String text(YJEnglishGXJYActivity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** Whether the word has left the server's not-yet-learned list (its level is above 0). */
	private boolean learned(String word) throws Exception {
		return !call(UrlConst.TV_ALLREVIEWLIST, uid, 1, 100).getJSONArray("items").toString()
				.contains("\"" + word + "\"");
	}

	@Test
	public void knowThenRightRaisesTheLevelAndLoadsTheNextWord() throws Exception {
		YJEnglishGXJYActivity screen = open();
		assertTrue(((LinearLayout) screen.findViewById(R.id.adLayout)).getChildAt(0) instanceof AdView);
		screen.findViewById(R.id.btn_word_know).performClick();
		assertEquals("美术", text(screen, R.id.et_contrnt));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_word_right).getVisibility());
		screen.findViewById(R.id.btn_word_right).performClick();
		waitForWord(screen, "bag");
		assertTrue(learned("art"));

		screen.findViewById(R.id.btn_word_know).performClick();
		screen.findViewById(R.id.btn_word_wrong).performClick();
		waitFor(() -> screen.findViewById(R.id.btn_word_know).getVisibility() == View.VISIBLE);
		waitForWord(screen, "bag");
		assertFalse(learned("bag"));
	}

	@Test
	public void dontKnowShowsTheMeaningAndNextMovesOn() throws Exception {
		YJEnglishGXJYActivity screen = open();
		call(UrlConst.SETIMRIGHT, uid, 145);
		screen.findViewById(R.id.btn_word_dontknow).performClick();
		assertEquals("美术", text(screen, R.id.et_contrnt));
		waitFor(() -> {
			try {
				return !learned("art");
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
		screen.findViewById(R.id.btn_word_next).performClick();
		waitFor(() -> screen.findViewById(R.id.btn_word_know).getVisibility() == View.VISIBLE);
		waitForWord(screen, "art");
	}

	@Test
	public void deleteAndLatePutTheWordOnTheirLists() throws Exception {
		YJEnglishGXJYActivity screen = open();
		screen.findViewById(R.id.img_gxjy_delete).performClick();
		waitForWord(screen, "bag");
		assertEquals("删除设置成功", ShadowToast.getTextOfLatestToast());
		screen.findViewById(R.id.img_gxjy_late).performClick();
		waitForWord(screen, "ball");
		assertEquals("延迟设置成功", ShadowToast.getTextOfLatestToast());
		assertEquals("art", call(UrlConst.TV_DELETELIST, uid, 1, 15).getJSONArray("items").getJSONObject(0).getString("Spelling"));
		assertEquals("bag", call(UrlConst.TV_LATELIST, uid, 1, 15).getJSONArray("items").getJSONObject(0).getString("Spelling"));
	}

	@Test
	public void deletingTheLastWordLeavesNoWordToAnswer() throws Exception {
		uid = uid(STUDENT);
		call(UrlConst.SETUSERCOURSE, uid, 11);
		call(UrlConst.SETDELETE, uid, 502, 1);
		call(UrlConst.SETDELETE, uid, 503, 1);
		YJEnglishGXJYActivity screen = start(YJEnglishGXJYActivity.class, "uid", uid);
		waitForWord(screen, "population");
		screen.findViewById(R.id.img_gxjy_delete).performClick();
		waitFor(() -> "暂无数据".equals(text(screen, R.id.et_contrnt)));
		assertEquals("", text(screen, R.id.txt_word_Spelling));
		assertEquals(View.GONE, screen.findViewById(R.id.btn_word_know).getVisibility());
	}

	@Test
	public void popupOpensTheDeletedAndLateLists() throws Exception {
		YJEnglishGXJYActivity screen = open();
		int[][] rows = {{R.id.ll_gxjy_top_yscdc, 1}, {R.id.ll_gxjy_top_bjzd, 2}};
		for (int[] row : rows) {
			screen.findViewById(R.id.btn_gxjy_set).performClick();
			PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
			popup.getContentView().findViewById(row[0]).performClick();
			Intent list = shadowOf(screen).getNextStartedActivity();
			assertEquals(YJEnglishDCLBActivity.class.getName(), list.getComponent().getClassName());
			assertEquals(String.valueOf(row[1]), list.getStringExtra("type"));
			assertEquals(uid, list.getStringExtra("uid"));
		}
	}

	@Test
	public void speakerDownloadsTheWomansVoiceOnceAndPlaysIt() throws Exception {
		YJEnglishGXJYActivity screen = open();
		File clip = new File(Environment.getExternalStorageDirectory(), "AEDU/aedu_mp3/woman/art.mp3");
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getAbsolutePath()),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
		ImageView speaker = screen.findViewById(R.id.img_word_sp);
		speaker.performClick();
		waitFor(() -> speaker.getDrawable() instanceof AnimationDrawable);
		assertTrue(clip.length() > 0);
		assertTrue(((AnimationDrawable) speaker.getDrawable()).isRunning());
	}

	@Test
	public void speakerPlaysNothingWhenTheVoiceIsOff() throws Exception {
		YJEnglishGXJYActivity screen = open();
		call(UrlConst.SETOPTIONS, uid, 3, 0, 3, 0);
		screen.findViewById(R.id.img_word_sp).performClick();
		Thread.sleep(300);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertFalse(screen.<ImageView>findViewById(R.id.img_word_sp).getDrawable() instanceof AnimationDrawable);
		assertFalse(new File(Environment.getExternalStorageDirectory(), "AEDU/aedu_mp3/woman/art.mp3").exists());
	}

	@Test
	public void speakerWithoutACourseAsksToSetOne() throws Exception {
		YJEnglishGXJYActivity screen = open();
		app().getSharedPreferences("yy", Context.MODE_PRIVATE).edit().clear().commit();
		YJEnglishGXJYActivity again = start(YJEnglishGXJYActivity.class, "uid", uid);
		waitForWord(again, "art");
		again.findViewById(R.id.img_word_sp).performClick();
		waitFor(() -> "请至首页设置课程".equals(ShadowToast.getTextOfLatestToast()));
	}
}
