/*
 * Keeps app-wide state: the logged-in user, mirrored into the private "user-info" preferences, and
 * a list of live activities. onCreate rebuilds the user from those preferences. setCurrentUser
 * writes the user back, or wipes the file when given null. exit finishes every registered activity
 * before ending the process, so activities must add and remove themselves for exit to reach them.
 */
package JY.English;

import JY.English.model.UserModel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedList;
import java.util.List;

public class AeduApplication extends Application {
	private List<Activity> activityList = null;
	private UserModel currentUser = null;
	private SharedPreferences userPref = null;

	@Override
	public void onCreate() {
		super.onCreate();

		activityList = new LinkedList<Activity>();

		if (userPref == null) {
			userPref = getSharedPreferences("user-info",
					Context.MODE_PRIVATE);

			int userId = userPref.getInt("Id", 0);
			String userName = userPref.getString("UserName", "");
			String token = userPref.getString("Token", "");
			// ClassId is restored here, but setCurrentUser never writes it, so it survives later
			// saves and is dropped only when the null path clears the file.
			String classid = userPref.getString("ClassId", "");

			// A saved login needs both a stored Id above 0 and a non-empty UserName; otherwise
			// currentUser stays null, as with Id 0 after the file was cleared.
			if (userId > 0 && userName.length() > 0) {
				currentUser = new UserModel();
				currentUser.setId(userId);
				currentUser.setUserName(userName);
				currentUser.setToken(token);
				currentUser.setClassid(classid);

				currentUser.setUserRole(userPref.getInt(
						"UserRole", -1));
				currentUser.setUserFace(userPref.getString(
						"UserFace", ""));
				currentUser.setToken(userPref.getString(
						"Token", ""));
				currentUser.setBlogAddres(userPref.getString(
						"BlogAddress", ""));
				currentUser.setAccount(userPref.getString(
						"Account", ""));
				currentUser.setPassWord(userPref.getString(
						"PassWord", ""));
			}
		}
	}

	public UserModel getCurrentUser() {
		return currentUser;
	}

	/**
	 * A non-null user overwrites the listed keys in one commit, while null wipes every key in
	 * "user-info". Both paths need userPref, which exists only after onCreate has run.
	 */
	public void setCurrentUser(UserModel currentUser) {
		this.currentUser = currentUser;

		// save user data
		if (currentUser != null && userPref != null) {
			SharedPreferences.Editor sharedata = userPref.edit();
			sharedata.putInt("Id", currentUser.getId());
			sharedata.putString("UserName",
					currentUser.getUserName());
			sharedata.putInt("UserRole", currentUser.getUserRole());
			sharedata.putString("UserFace",
					currentUser.getUserFace());
			sharedata.putString("Token", currentUser.getToken());
			sharedata.putString("BlogAddress",
					currentUser.getBlogAddres());
			sharedata.putString("Account",
					currentUser.getAccount());
			// 密码不以明文保存在本地
			sharedata.remove("PassWord");
			sharedata.commit();
		}
		// clear userprefrence
		else if (userPref != null) {
			userPref.edit().clear().commit();
		}
	}

	public void addActivity(Activity activity) {
		activityList.add(activity);
	}

	public void removeActivity(Activity activity) {
		activityList.remove(activity);
	}

	/**
	 * Returns true once finish has been called on every entry; any exception stops the loop and
	 * yields false. Entries are not removed from the list here.
	 */
	public boolean finishAll() {
		boolean result = false;
		try {
			for (Activity activity : activityList) {
				activity.finish();
			}
			return true;
		} catch (Exception e) {
		}

		return result;

	}
	
	// 判断是否存在给定的Activity
		public boolean hasActivity(Activity act) {
			boolean result = false;
			try {
				for (Activity activity : activityList) {
					if (act == activity) {
						result = true;
						break;
					}
				}
			} catch (Exception e) {
			}
			return result;
		}

	public void exit() {
		// The process is ended only when every finish call completed without an exception.
		if (finishAll()) {
			System.exit(0);
		}
	}
}
