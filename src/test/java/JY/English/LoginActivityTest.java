/*
 * Robolectric tests for the login screen, driven through its username and password fields and its
 * sign-in button. A correct sign-in must store the user without the password, start AeduService,
 * open the home screen and finish the screen. The tests also cover the server's error message, a
 * closed server, the wait dialog and the checkbox that shows or hides the password.
 */
package JY.English;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends ServerTest {

	/**
	 * Starts a fresh login screen, fills both fields and presses sign in. It returns without
	 * waiting for the server's answer.
	 */
	private LoginActivity typeAndSignIn(String account, String password) {
		LoginActivity login = start(LoginActivity.class);
		((EditText) login.findViewById(R.id.login_username_edittext)).setText(account);
		((EditText) login.findViewById(R.id.login_password_edittext)).setText(password);
		login.findViewById(R.id.login_signin_button).performClick();
		return login;
	}

	@Test
	public void rightPasswordSavesTheUserStartsTheServiceAndOpensHome() {
		LoginActivity login = typeAndSignIn(STUDENT, PASSWORD);
		waitFor(login::isFinishing);

		assertEquals(STUDENT, app().getCurrentUser().getAccount());
		assertEquals("小明", app().getSharedPreferences("user-info", Context.MODE_PRIVATE).getString("UserName", ""));
		// No saved value may equal the password, whatever key it is stored under.
		assertFalse(app().getSharedPreferences("user-info", Context.MODE_PRIVATE).getAll().containsValue(PASSWORD));
		Intent service = shadowOf(app()).getNextStartedService();
		assertEquals(AeduService.class.getName(), service.getComponent().getClassName());
		assertEquals(YJEnglishSYActivity.class.getName(),
				shadowOf(login).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void wrongPasswordShowsTheServersMessage() {
		typeAndSignIn(STUDENT, "wrong");
		waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void keyPressedWhileSigningInLeavesTheWaitDialogToClose() {
		typeAndSignIn(STUDENT, "wrong");
		Dialog wait = ShadowDialog.getLatestDialog();
		// A volume key is pressed while the request is still running. The dialog must still be
		// closed once the error has been shown.
		wait.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(wait.isShowing());
	}

	@Test
	public void noAnswerShowsTheNetworkMessage() throws Exception {
		// With the server closed, the request gets no answer and the network-error toast is shown
		// instead of a server message.
		server.close();
		typeAndSignIn(STUDENT, PASSWORD);
		waitFor(() -> "网络错误，请检查手机网络是否连接正常!".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void showPasswordBoxRevealsThePassword() {
		LoginActivity login = start(LoginActivity.class);
		EditText password = login.findViewById(R.id.login_password_edittext);
		login.findViewById(R.id.checkbox_login).performClick();
		// Each click on the checkbox toggles the password transformation: the first click reveals
		// the text and the second masks it again.
		assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
		login.findViewById(R.id.checkbox_login).performClick();
		assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
	}
}
