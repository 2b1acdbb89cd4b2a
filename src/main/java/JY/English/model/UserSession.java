/*
 * Holds one process-wide UserSession, created on the first getInstance call, together with the
 * current UserModel. The synchronized getInstance makes concurrent first callers get the same
 * instance.
 */
package JY.English.model;

/**
 * 当前登录用户
 */
public class UserSession {
	private static UserSession instance;
	private UserModel userModel;

	public static synchronized UserSession getInstance() {
		if (instance == null) {
			instance = new UserSession();
		}
		return instance;
	}

	public void setUserModel(UserModel userModel) {
		this.userModel = userModel;
	}
}
