/*
 * Robolectric tests, run against the server provided by ServerTest, for the background service
 * AeduService, the account broadcasts and the saved user session. The service tests log a student
 * in, start the service and check what it broadcasts, stores in SQLite and writes to preferences.
 * They also check that the service is started again after being destroyed. The session test saves
 * a user, builds a second AeduApplication on the same base context and checks that the user is
 * restored, then that clearing it empties the preferences.
 */
package JY.English;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import JY.English.base.MyDatabaseHepler;
import JY.English.model.MainModel;
import JY.English.model.UrlAcess;
import JY.English.model.UserModel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** J17 background service, J18 account broadcasts, J19 app session. */
public class BackgroundTest extends ServerTest {

	/**
	 * Counts the broadcast intents Robolectric has recorded so far for one action, so a test can
	 * wait for an exact number.
	 */
	private static long broadcasts(String action) {
		return shadowOf(app()).getBroadcastIntents().stream().filter(i -> action.equals(i.getAction())).count();
	}

	@Test
	@SuppressWarnings("unchecked")
	public void serviceStoresAndBroadcastsPushesThenTheNewsAndRestartsWhenDestroyed() throws Exception {
		logIn(STUDENT);
		// The service is created and given one start command with start id 1.
		ServiceController<AeduService> service = Robolectric.buildService(AeduService.class).create().startCommand(0, 1);
		// The condition is that exactly one push broadcast and one news broadcast have been sent.
		waitFor(() -> broadcasts("com.apns.APNService.NOTIFICATION") == 1 && broadcasts("com.myapns.NEWSPUSH") == 1);

		Intent push = shadowOf(app()).getBroadcastIntents().stream()
				.filter(i -> i.getAction().equals("com.apns.APNService.NOTIFICATION")).findFirst().get();
		// The push broadcast carries the whole message list as a serializable extra. Two messages
		// are expected, and the second one's content is checked.
		List<MainModel> messages = (List<MainModel>) push.getSerializableExtra("push");
		assertEquals(2, messages.size());
		assertEquals("本周五进行单元测验", messages.get(1).getPush_content());
		// Messages are stored in a database opened with the user id "1001", in the table data1001.
		// Ordering by _id puts the first message first.
		SQLiteDatabase db = new MyDatabaseHepler(app(), "1001").getReadableDatabase();
		try (Cursor rows = db.rawQuery("SELECT content, name FROM data1001 ORDER BY _id", null)) {
			assertEquals(2, rows.getCount());
			rows.moveToFirst();
			assertEquals("今天记得复习昨天的单词", rows.getString(0));
			assertEquals("英语老师", rows.getString(1));
		}
		db.close();
		// The condition is that fetching the student's push file no longer succeeds, which means
		// communication returns null.
		waitFor(() -> UrlAcess.communication("http://api.example/push/" + STUDENT + ".txt", null) == null);

		Intent news = shadowOf(app()).getBroadcastIntents().stream()
				.filter(i -> i.getAction().equals("com.myapns.NEWSPUSH")).findFirst().get();
		assertEquals("32", news.getStringExtra("newsid"));
		assertEquals("英语角本周六开放", news.getStringExtra("newstitle"));
		// The broadcast carries the news id as the string "32", while the preferences keep it as
		// the int 32.
		assertEquals(32, app().getSharedPreferences("newsId", 0).getInt("newsid", 0));

		service.destroy();
		// Destroying the service does not start it again immediately.
		assertNull(shadowOf(app()).getNextStartedService());
		// After 10 s of main-looper time, a new start of AeduService must be pending.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertEquals(AeduService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void serviceStartedAgainWithoutNetworkPollsOnceAndWaits() throws Exception {
		logIn(STUDENT);
		// With the server closed, every request from the service fails.
		server.close();
		ServiceController<AeduService> service = Robolectric.buildService(AeduService.class).create()
				.startCommand(0, 1).startCommand(0, 2);
		// This gives the service's background work half a second of real time.
		Thread.sleep(500);
		// The test expects exactly two log lines under the AeduService tag ending in 运行, one for
		// each of the two start commands.
		assertEquals(2, ShadowLog.getLogsForTag("AeduService").stream().filter(l -> l.msg.endsWith("运行")).count());
		service.destroy();
	}

	@Test
	public void upgradeRecreatesTheMessageTable() {
		logIn(STUDENT);
		MyDatabaseHepler helper = new MyDatabaseHepler(app(), "1001");
		SQLiteDatabase db = helper.getWritableDatabase();
		db.execSQL("INSERT INTO data1001 (content) VALUES ('x')");
		// The upgrade from version 1 to 2 is called directly. The table must exist afterwards but
		// without the row inserted above.
		helper.onUpgrade(db, 1, 2);
		try (Cursor rows = db.rawQuery("SELECT * FROM data1001", null)) {
			assertEquals(0, rows.getCount());
		}
		db.close();
	}

	@Test
	public void accountBroadcastsAreSavedWhereTheServiceReadsThem() {
		// Both broadcast actions write the Account extra into the "user-info" preferences. The
		// second one overwrites the account set by the first.
		app().sendBroadcast(new Intent("JY.English.GETGB").putExtra("Account", "other"));
		waitFor(() -> "other".equals(
				app().getSharedPreferences("user-info", Context.MODE_PRIVATE).getString("Account", null)));
		app().sendBroadcast(new Intent("JY.English.GETGBLOGIN").putExtra("Account", STUDENT));
		waitFor(() -> STUDENT.equals(
				app().getSharedPreferences("user-info", Context.MODE_PRIVATE).getString("Account", null)));
		ServiceController<AeduService> service = Robolectric.buildService(AeduService.class).create().startCommand(0, 1);
		// The account saved from the broadcast is the one the service uses: the student's push
		// file ends up no longer fetchable.
		waitFor(() -> UrlAcess.communication("http://api.example/push/" + STUDENT + ".txt", null) == null);
		service.destroy();
	}

	@Test
	public void savedUserIsRestoredAtStartAndClearingItClearsThePrefs() {
		UserModel user = new UserModel();
		user.setId(1001);
		user.setUserName("小明");
		user.setUserRole(1);
		user.setAccount(STUDENT);
		user.setPassWord(PASSWORD);
		user.setToken("t");
		// Setting the current user is expected to save it to preferences, because the restart
		// below reads it back from there.
		app().setCurrentUser(user);

		AeduApplication restarted = new AeduApplication();
		// Application.attach is not public, so it is called by reflection. This gives the second
		// application the same base context, and with it the same preferences.
		ReflectionHelpers.callInstanceMethod(Application.class, restarted, "attach",
				ClassParameter.from(Context.class, app().getBaseContext()));
		restarted.onCreate();
		assertEquals(STUDENT, restarted.getCurrentUser().getAccount());
		assertEquals(1, restarted.getCurrentUser().getUserRole());
		assertEquals("小明", restarted.getCurrentUser().getUserName());

		restarted.setCurrentUser(null);
		// Setting the user to null must remove every entry in "user-info", not just the account.
		assertTrue(app().getSharedPreferences("user-info", Context.MODE_PRIVATE).getAll().isEmpty());
	}
}
