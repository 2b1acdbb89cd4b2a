/*
 * Receives a broadcast carrying an Account extra, keeps it in the static getgb_account, saves it
 * to the user-info preferences, and then ends the app's own process.
 */
package JY.English.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

public class GetGB extends BroadcastReceiver {
	private SharedPreferences userPref = null;
	public static String getgb_account;

	@Override
	public void onReceive(Context context, Intent intent) {
		getgb_account = intent.getStringExtra("Account");
		Log.i("getgb", "接收到" + getgb_account);
		userPref = context.getSharedPreferences("user-info",
				context.MODE_PRIVATE);
		// commit() writes synchronously, so the account is on disk before killProcess ends the
		// process.
		userPref.edit().putString("Account", getgb_account).commit();
		System.out.println("aaaaaaaaaaa" + getgb_account);
		android.os.Process.killProcess(android.os.Process.myPid());
	}

}
