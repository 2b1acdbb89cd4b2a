/*
 * Drives the registration screen through its form. fillIn opens RegisterActivity, types the four
 * fields and clicks sign-up, and each test then checks the latest toast and whether the screen
 * finishes. A successful registration is checked end to end by logging in with the new account
 * against the server that ServerTest starts. The local rule checks never wait on the server.
 */
package JY.English;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RegisterActivityTest extends ServerTest {

	/**
	 * Returns the screen right after the click, before any server answer. Callers that need the
	 * outcome wait with waitFor on isFinishing or on the toast.
	 */
	private RegisterActivity fillIn(String account, String password, String again, String name) {
		RegisterActivity register = start(RegisterActivity.class);
		((EditText) register.findViewById(R.id.login_username_edittext_register)).setText(account);
		((EditText) register.findViewById(R.id.login_password_edittext_register)).setText(password);
		((EditText) register.findViewById(R.id.login_password2_edittext_register)).setText(again);
		((EditText) register.findViewById(R.id.login_name_edittext_register)).setText(name);
		register.findViewById(R.id.register_signin_button_register).performClick();
		return register;
	}

	@Test
	public void loginScreensRegisterButtonOpensIt() {
		LoginActivity login = start(LoginActivity.class);
		login.findViewById(R.id.register_signin_button).performClick();
		assertEquals(RegisterActivity.class.getName(),
				shadowOf(login).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void newAccountRegistersAndCanThenLogIn() throws Exception {
		RegisterActivity register = fillIn("new.user@example.com", "secret1", "secret1", "新同学");
		// Finishing is the sign that the server accepted the account. Only after that is the
		// success toast read.
		waitFor(register::isFinishing);
		assertEquals("恭喜你，注册成功", ShadowToast.getTextOfLatestToast());

		LoginActivity login = start(LoginActivity.class);
		((EditText) login.findViewById(R.id.login_username_edittext)).setText("new.user@example.com");
		((EditText) login.findViewById(R.id.login_password_edittext)).setText("secret1");
		login.findViewById(R.id.login_signin_button).performClick();
		waitFor(login::isFinishing);
		assertEquals("新同学", app().getCurrentUser().getUserName());
		assertEquals(1, app().getCurrentUser().getUserRole());
	}

	@Test
	public void takenAccountShowsTheServersMessage() {
		// The first registration must finish before the second starts, so the account already
		// exists when it is sent again with other details.
		waitFor(fillIn("taken@example.com", "secret1", "secret1", "小明")::isFinishing);
		RegisterActivity register = fillIn("taken@example.com", "other1", "other1", "小红");
		waitFor(() -> "该账号已被注册".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(!register.isFinishing());
	}

	@Test
	public void eachRuleHasItsMessage() {
		// Each row breaks one rule, keeps the others valid, and ends with the toast it must raise.
		// "a@b" has three characters and "1234" has four. The passwords differ, or the name is
		// empty or eleven characters long. "abcdefg" is long enough but has no mail form.
		String[][] cases = {
				{"a@b", "secret1", "secret1", "名字", "账号不能小于5位"},
				{"abc@example.com", "1234", "1234", "名字", "密码不能小于5位"},
				{"abc@example.com", "secret1", "secret2", "名字", "两次密码输入不一致"},
				{"abc@example.com", "secret1", "secret1", "", "用户名不能为空"},
				{"abc@example.com", "secret1", "secret1", "一二三四五六七八九十壹", "用户名过长"},
				{"abcdefg", "secret1", "secret1", "名字", "请输入正确的邮箱地址做为用户名"}};
		for (String[] c : cases) {
			fillIn(c[0], c[1], c[2], c[3]);
			// There is no waitFor here, so each rule's message must appear during the click
			// itself, before any request is made.
			assertEquals(c[4], ShadowToast.getTextOfLatestToast());
		}
	}
}
