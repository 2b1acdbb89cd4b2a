/*
 * Tests the welcome screen's intro pages and its version check. swipe sends touch sequences to
 * MyScrollLayout, and the tests read which page dot is disabled. The update tests log the student
 * in, press start, and follow the screen or dialog that comes next. server.release sets the
 * version and archive the server offers, and parserReads tells the package manager what the
 * downloaded file holds so that the install step can go on.
 */
package JY.English;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import JY.English.scrolllayout.MyScrollLayout;

/** J1 intro pages and J2 version check and update. */
public class WelcomeUpdateTest extends ServerTest {

	private static WelcomeActivity welcome() {
		return start(WelcomeActivity.class);
	}

	/**
	 * Sends a down, a move to the midpoint and an up 100 ms later, all at the same height. For
	 * example, 280 → 40 moves 240 pixels to the left, which pages forward.
	 */
	private static void swipe(MyScrollLayout pages, float fromX, float toX) {
		long now = SystemClock.uptimeMillis();
		pages.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 100, 0));
		pages.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
		pages.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, 100, 0));
	}

	@Test
	public void swipingMovesToTheNextPageAndTheDotFollows() {
		WelcomeActivity screen = welcome();
		MyScrollLayout pages = screen.findViewById(R.id.ScrollLayout);
		LinearLayout dots = screen.findViewById(R.id.llayout);
		assertEquals(4, pages.getChildCount());
		// The current page's dot is the disabled one, so page 0 starts with dot 0 disabled.
		assertFalse(dots.getChildAt(0).isEnabled());

		swipe(pages, 280, 40);
		assertTrue(dots.getChildAt(0).isEnabled());
		assertFalse(dots.getChildAt(1).isEnabled());
		swipe(pages, 40, 280);
		assertFalse(dots.getChildAt(0).isEnabled());
		// Swiping right on the first page leaves the screen there.
		swipe(pages, 40, 280);
		assertFalse(dots.getChildAt(0).isEnabled());
	}

	private WelcomeActivity startLoggedIn() {
		logIn(STUDENT);
		WelcomeActivity screen = welcome();
		screen.findViewById(R.id.tv_welcome_go).performClick();
		// Only 10 ms run here; nextScreen and updateDialog do the longer waits.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		return screen;
	}

	private static String nextScreen(WelcomeActivity screen) {
		waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
		Intent next = shadowOf(screen).getNextStartedActivity();
		// An intent without a component is reported by its MIME type, as the install request is.
		return next.getComponent() == null ? next.getType() : next.getComponent().getClassName();
	}

	private static AlertDialog updateDialog() {
		// Other dialogs may come first, so the wait ends only when the latest one carries the
		// update title.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString().equals("版本升级"));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void sameVersionOpensLoginOnTheFirstRunsAndHomeAfter() throws Exception {
		// With version 1.0 released, the click leads straight to a screen with no dialog: login on
		// the first launch and home on the next.
		server.release("1.0", "当前版本", Paths.get("target/jy-english.ap_"));
		assertEquals(LoginActivity.class.getName(), nextScreen(startLoggedIn()));
		// After the first launch, the "temp" counter in prefs "user-temp1.41" reads 2, and with
		// that value the second launch goes home.
		assertEquals(2, app().getSharedPreferences("user-temp1.41", Context.MODE_PRIVATE).getInt("temp", 0));
		assertEquals(YJEnglishSYActivity.class.getName(), nextScreen(startLoggedIn()));
	}

	@Test
	public void otherVersionOffersTheUpdateAndCancelOpensHome() {
		// No release is made here, so the server offers its seeded release, and the update dialog
		// is expected.
		WelcomeActivity screen = startLoggedIn();
		AlertDialog dialog = updateDialog();
		assertEquals("新版本：修正了已知问题\n\n优化了单词记忆", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		assertEquals(YJEnglishSYActivity.class.getName(), nextScreen(screen));
	}

	/**
	 * Robolectric's package parser can't collect the certificates of an unsigned build, so the host
	 * is told what the downloaded archive's manifest says: that of the APK the server releases.
	 */
	private static void parserReads(Path releasedApk) {
		PackageManager pm = app().getPackageManager();
		// Reads the info of the real archive on disk and registers it under the path where the
		// download is saved, updata.apk in external storage.
		PackageInfo archive = pm.getPackageArchiveInfo(releasedApk.toAbsolutePath().toString(), 0);
		shadowOf(pm).setPackageArchiveInfo(
				new File(Environment.getExternalStorageDirectory(), "updata.apk").getPath(), archive);
	}

	@Test
	public void updateDownloadsThisAppsPackageAndAsksToInstallIt() {
		parserReads(Paths.get("target/jy-english.ap_"));
		WelcomeActivity screen = startLoggedIn();
		updateDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Accepting the update ends in an intent typed as an Android package archive, which is the
		// request to install it.
		assertEquals("application/vnd.android.package-archive", nextScreen(screen));
	}

	@Test
	public void foreignPackageEndsInTheFailureMessageAndHome() {
		// The framework resources archive belongs to a package other than this app, and it is read
		// from an absolute path on the machine running the tests.
		Path foreign = Paths.get("/usr/share/android-framework-res/framework-res.apk");
		server.release("1.1", "新版本", foreign);
		parserReads(foreign);
		WelcomeActivity screen = startLoggedIn();
		updateDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertEquals(YJEnglishSYActivity.class.getName(), nextScreen(screen));
		// The downloaded package is refused, so the screen shows the failure toast and goes on to
		// home.
		assertEquals("下载新版本失败", ShadowToast.getTextOfLatestToast());
	}
}
