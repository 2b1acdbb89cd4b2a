/*
 * Starts the welcome screen with a launcher intent, no logged-in user and none of the server
 * setup, and checks that its start button leads to the login screen.
 */
package JY.English;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

	@Test
	public void startButtonOpensLoginWhileNobodyIsLoggedIn() {
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class,
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();

		welcome.findViewById(R.id.tv_welcome_go).performClick();
		// The next screen is read only after 50 ms of main-looper time have run past the click.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

		Intent next = shadowOf(welcome).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
	}
}
