/*
 * Login screen that sends the typed account and password to the passport service in a background
 * task. On success it builds a UserModel from the reply, saves it in the application and in
 * UserSession, starts AeduService and opens the main screen. A second task does the same through a
 * GET login URL and also stores the returned token. Both tasks show a progress dialog before the
 * request and dismiss it after handling the reply on the UI thread.
 */
package JY.English;

import JY.English.base.BaseActivity;
import JY.English.model.UrlAcess;
import JY.English.model.UrlConst;
import JY.English.model.UserModel;
import JY.English.model.UserSession;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
	private EditText username, password;
	private CheckBox checkBox;
	/**
	 * Copied from the text fields at click time; onPostExecute reads these, not the task
	 * arguments, to fill account and password.
	 */
	private String userName, passWord;

	private UserSession userSession;

	public static final String SETTING_INFO = "user-info"; // 记录用户信息的文件
	public static final String Token = "Token";// 唯一登陆标示

	@Override
	protected void _onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.login);
		setCaption("登录");
		userSession = UserSession.getInstance();

	}

	@Override
	protected void init() {
		super.init();
		checkBox = (CheckBox) findViewById(R.id.checkbox_login);
		username = (EditText) findViewById(R.id.login_username_edittext);
		password = (EditText) findViewById(R.id.login_password_edittext);

		checkBox.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The caret position is saved before the input type changes and restored
				// afterwards, so it stays where the user left it.
				int tempSelection = password.getSelectionEnd();
				if (checkBox.isChecked()) {
					password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
					password.setSelection(tempSelection);
				} else {
					password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
					password.setSelection(tempSelection);
				}
			}
		});
		((Button) findViewById(R.id.login_signin_button))
				.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						userName = username.getText().toString();
						passWord = password.getText().toString();
						new LoginTask().execute(userName, passWord);
					}
				});

		((Button) findViewById(R.id.register_signin_button))
				.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						showRoundProcessDialog(LoginActivity.this);
						startActivity(getIntent(RegisterActivity.class));
					}
				});
	}

	private class LoginTask extends AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {
			showRoundProcessDialog(LoginActivity.this);
		}

		@Override
		protected String doInBackground(String... params) {
			String response = null;
			// Any count other than exactly two arguments returns null, which onPostExecute reports
			// as a network error.
			if (params != null && 2 == params.length) {
				String _userName = params[0];
				String _pwd = params[1];

				List<NameValuePair> pairs = new ArrayList<NameValuePair>();
				pairs.add(new BasicNameValuePair("uid", _userName));
				pairs.add(new BasicNameValuePair("pwd", _pwd));

				String url = String.format(UrlConst.TOKEN, _userName, _pwd);
				response = UrlAcess.communication(
						"http://passport.example/api/login", pairs);

			}
			return response;
		}

		@Override
		protected void onPostExecute(String result) {
			if (result != null) {
				try {
					JSONObject jsonObject = new JSONObject(result);
					int status = jsonObject.getInt("status");
					String msg = jsonObject.getString("msg");

					// Status 0 means success, and msg then holds a JSON string with Id, UserName,
					// UserRole, UserFace and Token; a missing key lands in the JSONException
					// branch. On any other status, msg is shown as the error text.
					if (0 == status) {
						// 构建UserObjec对象并保存到session中
						JSONObject jsonObject1 = new JSONObject(msg);
						UserModel userModel = new UserModel();
						userModel.setId(jsonObject1.getInt("Id"));
						userModel.setUserName(jsonObject1.getString("UserName"));
						userModel.setUserRole(jsonObject1.getInt("UserRole"));
						userModel.setUserFace(jsonObject1.getString("UserFace"));
						userModel.setToken(jsonObject1.getString("Token"));
						userModel.setBlogAddres("BlogAddress");
						userModel.setAccount(userName);
						userModel.setPassWord(passWord);

						// Saving through the application writes Id and Account to "user-info"
						// before the service starts, because AeduService reads both from there to
						// pick its table and push account.
						getApp().setCurrentUser(userModel);
						UserSession.getInstance().setUserModel(userModel);
						startService(new Intent(LoginActivity.this, AeduService.class));
						startActivity(getIntent(YJEnglishSYActivity.class));
						finish();
					} else {
						makeText(msg);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					makeText("系统错误，请更新至最新版本!");
				}
			} else {
				makeText("网络错误，请检查手机网络是否连接正常!");
			}
			// Runs on every path, including after finish, so the dialog is always dismissed.
			cancelRoundDialog();

		}
	}
	
	//token登录
	private class LoginTaskToken extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... params) {
			String response = null;
			if (params != null && 2 == params.length) {
				String _userName = params[0];
				String _pwd = params[1];

				// Fills NEWLOGINURL with the two arguments and fetches it with GetData; a null
				// return again means no response.
				String url = String.format(UrlConst.NEWLOGINURL, _userName, _pwd);
				response = UrlAcess.GetData(url);
			}
			return response;
		}

		@Override
		protected void onPostExecute(String result) {
			if (result != null) {
				try {
					JSONObject jsonObject = new JSONObject(result);
					int status = jsonObject.getInt("result");
					String msg = jsonObject.getString("msg");

					// This endpoint signals success with "result" equal to 1, not with "status" 0.
					if (1 == status) {
						// 构建UserObjec对象并保存到session中
						JSONObject jsonObject1 = new JSONObject(msg);
						String TOKEN = jsonObject1.getString("Token");//获取token
						UserModel userModel = new UserModel();
						userModel.setId(jsonObject1.getInt("Id"));
						userModel.setUserName(jsonObject1.getString("UserName"));
						userModel.setUserRole(jsonObject1.getInt("UserRole"));
						userModel.setUserFace(jsonObject1.getString("UserFace"));
						userModel.setToken(jsonObject1.getString("Token"));
						userModel.setBlogAddres("BlogAddress");
						userModel.setAccount(userName);
						userModel.setPassWord(passWord);
						
						userModel.setToken(TOKEN);
						userModel.setAccount(userName);
						userModel.setPassWord(passWord);

						getApp().setCurrentUser(userModel);
						UserSession.getInstance().setUserModel(userModel);
						startService(new Intent(LoginActivity.this, AeduService.class));
						startActivity(getIntent(YJEnglishSYActivity.class));
						// 保存token
						SharedPreferences settings = getSharedPreferences(
								SETTING_INFO, MODE_PRIVATE);
						// Writes the same Token key that setCurrentUser already stored, after the
						// service and the main screen have been started.
						settings.edit().putString(Token, TOKEN).commit();
						finish();
					} else {
						makeText(msg);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					makeText("系统错误，请更新至最新版本!");
				}
			} else {
				// A null response here shows a repeated-login message rather than the network
				// error used by LoginTask.
				makeText("请勿重复登录");
			}
			cancelRoundDialog();

		}

		@Override
		protected void onPreExecute() {
			showRoundProcessDialog(LoginActivity.this);
		}
	}

}
