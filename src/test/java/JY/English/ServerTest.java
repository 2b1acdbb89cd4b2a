/*
 * Base class for the server-backed tests. Before each test it marks external storage mounted,
 * starts a VendorServer with its seed data and routes the app's plain-HTTP traffic to it, and
 * after each test it closes the server. The helpers act as the app does: logIn sets the current
 * user, and call and uid go through the app's own UrlAcess client. open, start and next build
 * screens from intents, so a test can follow one screen into the next, and waitFor is how tests
 * meet results that arrive on background threads.
 */
package JY.English;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import JY.English.model.UrlAcess;
import JY.English.model.UrlConst;
import JY.English.model.UserModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.PopupWindow;

import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import vendor.VendorServer;

/**
 * Runs the replacement server in-process and points the app's HTTP at it through the proxy setting,
 * on a device with its SD card mounted.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
	static final String STUDENT = "student01";
	static final String PASSWORD = "123456";

	protected VendorServer server;

	@Before
	public void startServer() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Port 0 is passed, and the port actually in use is read back with getPort for the proxy
		// setting below.
		server = new VendorServer(0, VendorServer.SEED);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
	}

	@After
	public void stopServer() throws Exception {
		server.close();
	}

	/** Runs the main looper until the condition holds (async tasks answer on real threads). */
	static void waitFor(BooleanSupplier condition) {
		// Allows ten seconds in all. Each round drains the main looper first, so callbacks posted
		// by worker threads have run before the condition is read, then sleeps 20 ms.
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		fail("condition not met in time");
	}

	static AeduApplication app() {
		return (AeduApplication) RuntimeEnvironment.getApplication();
	}

	/** The user as LoginActivity leaves it: saved in the application and its prefs. */
	static void logIn(String account) {
		UserModel user = new UserModel();
		user.setId(1001);
		user.setUserName("小明");
		user.setAccount(account);
		user.setPassWord(PASSWORD);
		app().setCurrentUser(user);
	}

	/** The English API as the app calls it: a GET through UrlAcess. */
	static JSONObject call(String format, Object... args) throws Exception {
		// The formatted URL is sent with a null second argument. A reply that is not a JSON object
		// makes the JSONObject constructor throw.
		return new JSONObject(UrlAcess.communication(String.format(format, args), null));
	}

	static String uid(String account) throws Exception {
		// Takes CurrentID from the first entry of items, so an empty items array throws.
		return call(UrlConst.GETUSERID, account).getJSONArray("items").getJSONObject(0).getString("CurrentID");
	}

	/** The student with English course 3 set (on the server and in prefs "yy") and its first words learned. */
	static String studentWithCourse(int learnedWords) throws Exception {
		String uid = uid(STUDENT);
		call(UrlConst.SETUSERCOURSE, uid, 3);
		app().getSharedPreferences("yy", Context.MODE_PRIVATE).edit().putString("yyprogramid", "3").commit();
		// Marks the course's first words right, starting at id 101. With learnedWords 5 it marks
		// 101 to 105; with 0 it marks none.
		for (int word = 101; word < 101 + learnedWords; word++) {
			call(UrlConst.SETIMRIGHT, uid, word);
		}
		return uid;
	}

	static <T extends Activity> ActivityController<T> open(Class<T> screen, String... extras) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		// Extras come as key, value pairs, so an odd count makes extras[i + 1] run past the end of
		// the array.
		for (int i = 0; i < extras.length; i += 2) {
			intent.putExtra(extras[i], extras[i + 1]);
		}
		// setup() takes the activity through create, start and resume until it is visible, as a
		// real launch would.
		return Robolectric.buildActivity(screen, intent).setup();
	}

	static <T extends Activity> T start(Class<T> screen, String... extras) {
		return open(screen, extras).get();
	}

	/** The screen that {@code from} started last, started with the intent it was given. */
	static <T extends Activity> T next(Activity from, Class<T> screen) {
		// getNextStartedActivity takes the intent off the queue, so each started screen can be
		// followed only once.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Home → 学科知识点, as the logged-in student gets there. */
	static YJEnglishXKZSDActivity subjects() {
		logIn(STUDENT);
		YJEnglishSYActivity home = start(YJEnglishSYActivity.class);
		// The button's click listener is set some time after the screen starts, so the click waits
		// for it.
		waitFor(() -> home.findViewById(R.id.btn_sy_xkzsd).hasOnClickListeners());
		home.findViewById(R.id.btn_sy_xkzsd).performClick();
		return next(home, YJEnglishXKZSDActivity.class);
	}

	/** 学科知识点 → 设置 → the subject's radio button: its key-point quiz; the popup closes. */
	static YJEnglishXKZSDDTActivity quiz(YJEnglishXKZSDActivity subjects, int subject) {
		subjects.findViewById(R.id.btn_xkzsd_set).performClick();
		PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
		// The subject is chosen by the id of its view inside the popup's content.
		popup.getContentView().findViewById(subject).performClick();
		assertFalse(popup.isShowing());
		return next(subjects, YJEnglishXKZSDDTActivity.class);
	}
}
