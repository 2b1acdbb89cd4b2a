/*
 * Holds the signed-in user's data in plain fields read and written through getters and setters,
 * and extends BaseModel. The login and session tests fill it with id, name, role, account,
 * password and token, then read it back after the user is saved and restored.
 */
package JY.English.model;

/**
 * 用户信息
 */
public class UserModel extends BaseModel {
	/**
	 * The numeric user id. The session test stores 1001 here.
	 */
	private int id;
	/**
	 * The role is kept as a plain int. The session test saves 1 and expects 1 after the user is
	 * restored.
	 */
	private int userRole;
	private String userName;
	private String userFace;
	private String token;
	private String blogAddres;
	private String account;
	/**
	 * Kept in memory only as far as this class goes. The login test checks that no saved
	 * preference value equals the password.
	 */
	private String passWord;
	private String classid;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getUserRole() {
		return userRole;
	}

	public void setUserRole(int userRole) {
		this.userRole = userRole;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserFace() {
		return userFace;
	}

	public void setUserFace(String userFace) {
		this.userFace = userFace;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getBlogAddres() {
		return blogAddres;
	}

	public void setBlogAddres(String blogAddres) {
		this.blogAddres = blogAddres;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getPassWord() {
		return passWord;
	}

	public void setPassWord(String passWord) {
		this.passWord = passWord;
	}

	public void setClassid(String classid) {
		this.classid = classid;
	}
}
