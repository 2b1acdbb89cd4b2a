/*
 * Saves the broadcast's Account extra under the same preference key GetGB writes, but leaves the
 * process running; a missing extra stores null, which removes the key.
 */
package JY.English.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class GetGBLogin extends BroadcastReceiver {
	private SharedPreferences userPref = null;

	@Override
	public void onReceive(Context context, Intent intent) {
		String getgb_login = intent.getStringExtra("Account");
		userPref = context.getSharedPreferences("user-info",
				context.MODE_PRIVATE);
		userPref.edit().putString("Account", getgb_login).commit();
		System.out.println("aaaaaaaaaaa" + getgb_login);
	}

}
