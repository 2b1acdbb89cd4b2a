/*
 * Registration screen that collects an account, a password typed twice, a display name and a user
 * type from a spinner, then checks them locally before sending them to a server. _onCreate sets
 * the layout and init wires the buttons. The register tap maps the spinner label to a type code
 * and runs the checks in a fixed order. Only when every check passes does it start RegisterTask,
 * which shows a progress dialog, sends the four values in the background and reacts to the JSON
 * reply.
 */
package JY.English;

import JY.English.base.BaseActivity;
import JY.English.model.UrlAcess;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity{

	
	private EditText password;
	private EditText username;
	private EditText useraccount;
	
	private EditText password2;
	private Button back;
	private Button regist;
	private Spinner spinner;
	/**
	 * Spinner label from the last register tap; doInBackground has a local of the same name that
	 * shadows it.
	 */
	private String usertype;
	
	@Override
	protected void _onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.register);
		setCaption("用户注册");
	}
	
	@Override
	protected void init() {
		super.init();
		useraccount =(EditText) findViewById(R.id.login_username_edittext_register);
		password=(EditText) findViewById(R.id.login_password_edittext_register);
		password2 =(EditText) findViewById(R.id.login_password2_edittext_register);
		username =(EditText) findViewById(R.id.login_name_edittext_register);
		back = (Button) findViewById(R.id.back_signin_button_register);
		regist =(Button) findViewById(R.id.register_signin_button_register);
		spinner= (Spinner) findViewById(R.id.spinner);
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		regist.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				usertype = spinner.getSelectedItem().toString();
				// The type code defaults to 3: the label 学生 gives 1 and 家长 gives 2, so any other
				// spinner entry is sent as 3.
				String type = "3";
				if(usertype.equals("学生")){
					type = "1";
				}else if(usertype.equals("家长")){
					type = "2";
				}
				String account = useraccount.getText().toString();
				String psd =password.getText().toString();
				String psd2 = password2.getText().toString();
				String uname = username.getText().toString();
				
				// Checks run in this order and only the first failure is shown. The email pattern
				// comes last, so an account like "abc" reports the length rule, not the format.
				if(account.length()<5){
					makeText("账号不能小于5位");
				}else if(psd.length()<5){
					makeText("密码不能小于5位");
				}else if(!psd.equals(psd2)){
					makeText("两次密码输入不一致");
				}else if(uname == null || uname.length() == 0){
					makeText("用户名不能为空");
				}else if(uname.length()>10){
					makeText("用户名过长");
				}else if(!checkString(account)){
					makeText("请输入正确的邮箱地址做为用户名");
				}else{
					// The argument order must match the indices read in doInBackground: account,
					// password, name, type.
					new RegisterTask().execute(account,psd,uname,type);
				}
			}
			
		});
	}
	
	private boolean checkString(String data){
		Pattern p;
		Matcher m;
		// 创建Pattern对象
		p = Pattern.compile("[\\w\\.\\-]+@([\\w\\-]+\\.)+[\\w\\-]+",
				Pattern.CASE_INSENSITIVE);
		m = p.matcher(data);
		// 开始验证
		boolean b = m.matches();
		System.out.println(b);
		return b;
	}

	
	private class RegisterTask extends AsyncTask<String, Void, String>{

		@Override
		protected void onPostExecute(String result) {
			// A null result means the request returned nothing or the task got the wrong argument
			// count. Status 0 counts as success and closes the screen, any other status shows the
			// server's msg, and unparsable JSON or a missing key shows the update hint.
			if(result != null){
				JSONObject jsonObject = null;
				try {
					jsonObject = new JSONObject(result);
					int status = jsonObject.getInt("status");
					String msg = jsonObject.getString("msg");
					if(status==0){
						makeText("恭喜你，注册成功");
						finish();
					}else{
						makeText(msg);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					makeText("系统错误，请更新至最新版本!");
				}
			}else{
				makeText("注册失败！");
			}
			// Runs on every path, so the dialog opened in onPreExecute is always closed.
			cancelRoundDialog();
		}

		@Override
		protected void onPreExecute() {
			showRoundProcessDialog(RegisterActivity.this);
		}


		@Override
		protected String doInBackground(String... params) {
			// Guards against a call without exactly four values; returning null leads to the
			// generic failure toast.
			if (null == params || 4 != params.length) {
				return null;
			}
			
			String account = params[0];
			String password = params[1];
			String username = params[2];
			String usertype = params[3];

			String url = "http://passport.english-school.example/api/register";

			List<NameValuePair> pairs = new ArrayList<NameValuePair>();
			
			pairs.add(new BasicNameValuePair("UserAccount", account));
			pairs.add(new BasicNameValuePair("Password", password));	
			pairs.add(new BasicNameValuePair("UserName", username));	
			pairs.add(new BasicNameValuePair("UserType",usertype));
			return UrlAcess.communication(url, pairs);
		}
		
	}
}
