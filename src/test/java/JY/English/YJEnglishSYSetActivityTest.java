package JY.English;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import JY.English.model.UrlConst;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class YJEnglishSYSetActivityTest extends ServerTest {

	private String uid;

	private YJEnglishSYSetActivity openWithCourse() throws Exception {
		logIn(STUDENT);
		uid = studentWithCourse(0);
		return start(YJEnglishSYSetActivity.class, "uid", uid);
	}

	private static boolean checked(YJEnglishSYSetActivity screen, int id) {
		return ((RadioButton) screen.findViewById(id)).isChecked();
	}

	@Test
	public void savedOptionsAreMarkedAndNewChoicesAreSaved() throws Exception {
		YJEnglishSYSetActivity first = openWithCourse();
		waitFor(() -> checked(first, R.id.rb_syset_zmsx) && checked(first, R.id.rb_syset_ns));
		first.findViewById(R.id.rb_syset_sjzp).performClick();
		first.findViewById(R.id.rb_syset_nans).performClick();
		first.findViewById(R.id.btn_syset_ok).performClick();
		waitFor(first::isFinishing);
		JSONObject saved = call(UrlConst.GETOPTIONS, uid, 3).getJSONArray("items").getJSONObject(0);
		assertEquals(2, saved.getInt("WordsOrder"));
		assertEquals(0, saved.getInt("VoiceOption"));

		YJEnglishSYSetActivity again = start(YJEnglishSYSetActivity.class, "uid", uid);
		waitFor(() -> checked(again, R.id.rb_syset_sjzp) && checked(again, R.id.rb_syset_nans));
		assertFalse(checked(again, R.id.rb_syset_zmsx));
	}

	@Test
	public void withoutACourseAsksToSetOneOnHome() throws Exception {
		logIn(STUDENT);
		YJEnglishSYSetActivity screen = start(YJEnglishSYSetActivity.class, "uid", uid(STUDENT));
		waitFor(() -> "请至首页设置课程".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(checked(screen, R.id.rb_syset_jy));
	}

	@Test
	public void exitFromThePopupClosesEveryScreenAfterConfirming() throws Exception {
		YJEnglishSYSetActivity screen = openWithCourse();
		YJEnglishSYActivity home = start(YJEnglishSYActivity.class);
		screen.findViewById(R.id.btn_yglxset).performClick();
		PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
		popup.getContentView().findViewById(R.id.ll_syset_top_tc).performClick();
		AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(home::isFinishing);
		assertTrue(screen.isFinishing());
	}

	@Test
	@SuppressWarnings("removal")
	public void switchAccountClearsTheUserAndOpensLogin() throws Exception {
		YJEnglishSYSetActivity screen = openWithCourse();
		screen.findViewById(R.id.btn_yglxset).performClick();
		PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
		SecurityManager before = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(java.security.Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			popup.getContentView().findViewById(R.id.ll_syset_top_zx).performClick();
		} catch (SecurityException expected) {
			// the app ends its process after switching
		} finally {
			System.setSecurityManager(before);
		}
		assertNull(app().getCurrentUser());
		assertEquals(0, app().getSharedPreferences("user-info", Context.MODE_PRIVATE).getAll().size());
		assertTrue(screen.isFinishing());
		assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}
}
