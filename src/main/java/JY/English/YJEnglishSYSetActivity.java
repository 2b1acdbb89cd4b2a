/*
 * Shows a settings screen for one user's word order and voice option, loads the current values
 * from the server and sends the chosen ones back. _onCreate reads the user id from the intent and
 * the program id from the "yy" preferences, then wires two hand-managed radio groups whose click
 * handlers write WorsOrder and VoiceOption. Last, it starts getOption, whose onPostExecute marks
 * the radios from the response or from defaults. Only after that does it attach the OK listener,
 * which runs Set with the shared fields. A top popup offers switching user or exiting the app.
 */
package JY.English;

import JY.English.base.BaseActivity;
import JY.English.model.UrlAcess;
import JY.English.model.UrlConst;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import org.json.JSONArray;
import org.json.JSONObject;

public class YJEnglishSYSetActivity extends BaseActivity {
	private PopupWindow popuWindow;
	private LinearLayout ll_1, ll_2;
	private View view;
	private RadioButton rb_1, rb_2, rb_3, rb_4,rb_11,rb_12,rb_14;

	private Button btn_set,btn_ok;
	private String UID = null;
	private String ProgramID = null;
	/**
	 * Holds "0" to "3", one per button rb_1..rb_4; null until the server supplies a value or the
	 * user taps a button.
	 */
	private String WorsOrder;// 出字顺序
	/**
	 * Written as "1", "0" or "3" by rb_11, rb_12 and rb_14; the server may also return "2", which
	 * leaves no voice button selected.
	 */
	private String VoiceOption;// 发音选项
	/**
	 * Sent as the last argument of Set; only the rb_4 handler changes it, setting it to "1".
	 */
	private String BeginUnit = "0";

	@Override
	protected void _onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.yjenglishsyset);
		setCaption("设置");
		rb_1 = (RadioButton) findViewById(R.id.rb_syset_zmsx);
		rb_2 = (RadioButton) findViewById(R.id.rb_syset_zmnx);
		rb_3 = (RadioButton) findViewById(R.id.rb_syset_sjzp);
		rb_4 = (RadioButton) findViewById(R.id.rb_syset_dysx);
		rb_11 = (RadioButton) findViewById(R.id.rb_syset_ns);
		rb_12 = (RadioButton) findViewById(R.id.rb_syset_nans);
		rb_14 = (RadioButton) findViewById(R.id.rb_syset_jy);
		btn_set = (Button) findViewById(R.id.btn_yglxset);

		UID = getIntent().getStringExtra("uid");
		// Falls back to an empty string when the preference is missing, and that value is still
		// put into both request URLs.
		ProgramID = getSharedPreferences("yy", MODE_PRIVATE).getString(
				"yyprogramid", "");

		btn_ok = (Button) findViewById(R.id.btn_syset_ok);

		// The popup is rebuilt by initPopupWindow on every tap, so each showing gets a fresh view
		// and fresh listeners.
		btn_set.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				initPopupWindow();
				// 自定义PopuWindow外面的背景色
				ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
				// 设置弹出框的背景
				popuWindow.setBackgroundDrawable(cd);
				// 设置弹出框响应用户的点击事件
				popuWindow.setFocusable(true);
				// Focusable plus outside-touchable lets a tap outside the popup dismiss it; the
				// transparent background set just above is needed for that on older platform
				// versions.
				popuWindow.setOutsideTouchable(true);
				// 设置弹出框的动画效果
				popuWindow.setAnimationStyle(R.style.popupwindow);
				// 显示弹出框
				popuWindow.showAtLocation(v, Gravity.TOP, 0, 100);
			}
		});

		// The radios are not grouped by the layout here, so each handler checks its own button,
		// unchecks the other three and swaps drawables by hand. The _xz drawable marks the chosen
		// button and _wxz the others.
		rb_1.setOnClickListener(new RadioButton.OnClickListener() {

			@Override
			public void onClick(View v) {
				rb_1.setChecked(true);
				rb_2.setChecked(false);
				rb_3.setChecked(false);
				rb_4.setChecked(false);
				rb_1.setButtonDrawable(getResources().getDrawable(
						R.drawable.yjyy_syset_xz));
				rb_2.setButtonDrawable(getResources().getDrawable(
						R.drawable.yjyy_syset_wxz));
				rb_3.setButtonDrawable(getResources().getDrawable(
						R.drawable.yjyy_syset_wxz));
				rb_4.setButtonDrawable(getResources().getDrawable(
						R.drawable.yjyy_syset_wxz));
				// This value is only kept in memory; nothing reaches the server until OK runs Set.
				WorsOrder = "0";
			}
		});

		rb_2.setOnClickListener(new RadioButton.OnClickListener() {

			@Override
			public void onClick(View v) {
				rb_1.setChecked(false);
				rb_2.setChecked(true);
				rb_3.setChecked(false);
				rb_4.setChecked(false);
				rb_1.setButtonDrawable(getResources().getDrawable(
						R.drawable.yjyy_syset_wxz));
				rb_2.setButtonDrawable(getResources().getDrawable(
						R.drawable.yjyy_syset_xz));
				rb_3.setButtonDrawable(getResources().getDrawable(
						R.drawable.yjyy_syset_wxz));
				rb_4.setButtonDrawable(getResources().getDrawable(
						R.drawable.yjyy_syset_wxz));
				WorsOrder = "1";
			}
		});

		rb_3.setOnClickListener(new RadioButton.OnClickListener() {

			@Override
			public void onClick(View v) {
				rb_1.setChecked(false);
				rb_2.setChecked(false);
				rb_3.setChecked(true);
				rb_4.setChecked(false);
				rb_1.setButtonDrawable(getResources().getDrawable(
						R.drawable.yjyy_syset_wxz));
				rb_2.setButtonDrawable(getResources().getDrawable(
						R.drawable.yjyy_syset_wxz));
				rb_3.setButtonDrawable(getResources().getDrawable(
						R.drawable.yjyy_syset_xz));
				rb_4.setButtonDrawable(getResources().getDrawable(
						R.drawable.yjyy_syset_wxz));
				WorsOrder = "2";
			}
		});

		rb_4.setOnClickListener(new RadioButton.OnClickListener() {

			@Override
			public void onClick(View v) {
				rb_1.setChecked(false);
				rb_2.setChecked(false);
				rb_3.setChecked(false);
				rb_4.setChecked(true);
				rb_1.setButtonDrawable(getResources().getDrawable(
						R.drawable.yjyy_syset_wxz));
				rb_2.setButtonDrawable(getResources().getDrawable(
						R.drawable.yjyy_syset_wxz));
				rb_3.setButtonDrawable(getResources().getDrawable(
						R.drawable.yjyy_syset_wxz));
				rb_4.setButtonDrawable(getResources().getDrawable(
						R.drawable.yjyy_syset_xz));
				WorsOrder = "3";
				// Choosing this order also sets BeginUnit, which Set sends along with the order.
				BeginUnit = "1";
			}
		});
		
		// The voice group follows the same manual pattern with three buttons; rb_11 maps to "1",
		// rb_12 to "0" and rb_14 to "3".
		rb_11.setOnClickListener(new RadioButton.OnClickListener() {

			@Override
			public void onClick(View v) {
				rb_11.setChecked(true);
				rb_12.setChecked(false);
				rb_14.setChecked(false);
				rb_11.setButtonDrawable(getResources().getDrawable(
						R.drawable.yjyy_syset_xz));
				rb_12.setButtonDrawable(getResources().getDrawable(
						R.drawable.yjyy_syset_wxz));
				rb_14.setButtonDrawable(getResources().getDrawable(
						R.drawable.yjyy_syset_wxz));
				VoiceOption = "1";
			}
		});

		rb_12.setOnClickListener(new RadioButton.OnClickListener() {

			@Override
			public void onClick(View v) {
				rb_11.setChecked(false);
				rb_12.setChecked(true);
				rb_14.setChecked(false);
				rb_11.setButtonDrawable(getResources().getDrawable(
						R.drawable.yjyy_syset_wxz));
				rb_12.setButtonDrawable(getResources().getDrawable(
						R.drawable.yjyy_syset_xz));
				rb_14.setButtonDrawable(getResources().getDrawable(
						R.drawable.yjyy_syset_wxz));
				VoiceOption = "0";
			}
		});

		rb_14.setOnClickListener(new RadioButton.OnClickListener() {

			@Override
			public void onClick(View v) {
				rb_11.setChecked(false);
				rb_12.setChecked(false);
				rb_14.setChecked(true);
				rb_11.setButtonDrawable(getResources().getDrawable(
						R.drawable.yjyy_syset_wxz));
				rb_12.setButtonDrawable(getResources().getDrawable(
						R.drawable.yjyy_syset_wxz));
				rb_14.setButtonDrawable(getResources().getDrawable(
						R.drawable.yjyy_syset_xz));
				VoiceOption = "3";
			}
		});

		// Started after all listeners exist; its result arrives later on the UI thread and then
		// overwrites the radio state.
		new getOption().execute(UID,ProgramID);
		
	}
	
	/**
	 * Inflates the popup layout with no parent and sizes the window to the full display width with
	 * wrapped height. It then binds the two rows: one switches user, the other asks to exit.
	 */
	private void initPopupWindow(){
		view = getLayoutInflater().inflate(R.layout.yjenglishsyset_top, null);
		popuWindow = new PopupWindow(view, getWindowManager()
				.getDefaultDisplay().getWidth(), LayoutParams.WRAP_CONTENT);
		popuWindow.setOutsideTouchable(true);
		ll_1 = (LinearLayout) view.findViewById(R.id.ll_syset_top_zx);
		ll_2 = (LinearLayout) view.findViewById(R.id.ll_syset_top_tc);
		ll_1.setOnClickListener(new LinearLayout.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clears the stored user and closes every activity tracked by the app before
				// opening the login screen. It then ends the process with System.exit(0).
				getApp().setCurrentUser(null);
				getApp().finishAll();
				startActivity(getIntent(LoginActivity.class));
				System.exit(0);
				popuWindow.dismiss();
			}
		});

		ll_2.setOnClickListener(new LinearLayout.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Asks for confirmation before exiting. Only the positive button closes all
				// activities; the negative handler is empty, so that button just closes the
				// dialog.
				AlertDialog.Builder builer = new AlertDialog.Builder(
						YJEnglishSYSetActivity.this);
				builer.setMessage("您确定要退出吗？");
				builer.setPositiveButton("退出",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								getApp().finishAll();
							}
						});
				builer.setNegativeButton("取消",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
							}
						});
				AlertDialog dialog = builer.create();
				// The popup is dismissed before the dialog appears so the two windows do not
				// stack.
				popuWindow.dismiss();
				dialog.show();
			}
		});
	}

	/**
	 * Fetches the saved options for a user and program. doInBackground expects exactly two
	 * arguments, uid then program id, and returns null for any other count. onPostExecute treats a
	 * null result the same as a network failure.
	 */
	private class getOption extends AsyncTask<String, Void, String> {
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... params) {
			String result = null;
			if (params != null && params.length == 2) {
				String uid = params[0];
				String programid = params[1];
				// GETOPTIONS is filled in the order uid, program id, so its placeholders must
				// follow that order.
				String url = String.format(UrlConst.GETOPTIONS, uid,programid);
				result = UrlAcess.communication(url, null);
			}
			return result;
		}

		protected void onPostExecute(String result) {
			if (result != null) {
				try {
					JSONObject object = new JSONObject(result);
					// Only a "result" of 1 counts as success; any other value goes to the else
					// branch, which shows default selections and the prompt toast.
					int statue = object.getInt("result");
					if (statue == 1) {
						String itemsString = object.getString("items");
						JSONArray array = new JSONArray(itemsString);
						// Each item overwrites both fields, so with several items the last one
						// wins. With an empty array both fields stay null. The WorsOrder.equals
						// call below then throws a NullPointerException, which lands in the catch
						// block and shows the defaults.
						for (int i = 0; i < array.length(); i++) {
							JSONObject obj = array.getJSONObject(i);

							WorsOrder = obj.getString("WordsOrder");
							VoiceOption = obj.getString("VoiceOption");
						}
							
						// A value outside "0" to "3" matches no branch and leaves the order radios
						// as the layout or an earlier tap set them.
						if (WorsOrder.equals("0")) {
							rb_1.setChecked(true);
							rb_2.setChecked(false);
							rb_3.setChecked(false);
							rb_4.setChecked(false);
							rb_1.setButtonDrawable(getResources().getDrawable(
									R.drawable.yjyy_syset_xz));
							rb_2.setButtonDrawable(getResources().getDrawable(
									R.drawable.yjyy_syset_wxz));
							rb_3.setButtonDrawable(getResources().getDrawable(
									R.drawable.yjyy_syset_wxz));
							rb_4.setButtonDrawable(getResources().getDrawable(
									R.drawable.yjyy_syset_wxz));
						} else if (WorsOrder.equals("1")) {
							rb_1.setChecked(false);
							rb_2.setChecked(true);
							rb_3.setChecked(false);
							rb_4.setChecked(false);
							rb_1.setButtonDrawable(getResources().getDrawable(
									R.drawable.yjyy_syset_wxz));
							rb_2.setButtonDrawable(getResources().getDrawable(
									R.drawable.yjyy_syset_xz));
							rb_3.setButtonDrawable(getResources().getDrawable(
									R.drawable.yjyy_syset_wxz));
							rb_4.setButtonDrawable(getResources().getDrawable(
									R.drawable.yjyy_syset_wxz));
						} else if (WorsOrder.equals("2")) {
							rb_1.setChecked(false);
							rb_2.setChecked(false);
							rb_3.setChecked(true);
							rb_4.setChecked(false);
							rb_1.setButtonDrawable(getResources().getDrawable(
									R.drawable.yjyy_syset_wxz));
							rb_2.setButtonDrawable(getResources().getDrawable(
									R.drawable.yjyy_syset_wxz));
							rb_3.setButtonDrawable(getResources().getDrawable(
									R.drawable.yjyy_syset_xz));
							rb_4.setButtonDrawable(getResources().getDrawable(
									R.drawable.yjyy_syset_wxz));
						} else if (WorsOrder.equals("3")) {
							rb_1.setChecked(false);
							rb_2.setChecked(false);
							rb_3.setChecked(false);
							rb_4.setChecked(true);
							rb_1.setButtonDrawable(getResources().getDrawable(
									R.drawable.yjyy_syset_wxz));
							rb_2.setButtonDrawable(getResources().getDrawable(
									R.drawable.yjyy_syset_wxz));
							rb_3.setButtonDrawable(getResources().getDrawable(
									R.drawable.yjyy_syset_wxz));
							rb_4.setButtonDrawable(getResources().getDrawable(
									R.drawable.yjyy_syset_xz));
						}
						
						
						
						// "2" clears all three voice buttons, since no button stands for it; any
						// other unknown value leaves them untouched.
						if (VoiceOption.equals("1")) {
							rb_11.setChecked(true);
							rb_12.setChecked(false);
							rb_14.setChecked(false);
							rb_11.setButtonDrawable(getResources().getDrawable(
									R.drawable.yjyy_syset_xz));
							rb_12.setButtonDrawable(getResources().getDrawable(
									R.drawable.yjyy_syset_wxz));
							rb_14.setButtonDrawable(getResources().getDrawable(
									R.drawable.yjyy_syset_wxz));
						} else if (VoiceOption.equals("0")) {
							rb_11.setChecked(false);
							rb_12.setChecked(true);
							rb_14.setChecked(false);
							rb_11.setButtonDrawable(getResources().getDrawable(
									R.drawable.yjyy_syset_wxz));
							rb_12.setButtonDrawable(getResources().getDrawable(
									R.drawable.yjyy_syset_xz));
							rb_14.setButtonDrawable(getResources().getDrawable(
									R.drawable.yjyy_syset_wxz));
						} else if (VoiceOption.equals("2")) {
							rb_11.setChecked(false);
							rb_12.setChecked(false);
							rb_14.setChecked(false);
							rb_11.setButtonDrawable(getResources().getDrawable(
									R.drawable.yjyy_syset_wxz));
							rb_12.setButtonDrawable(getResources().getDrawable(
									R.drawable.yjyy_syset_wxz));
							rb_14.setButtonDrawable(getResources().getDrawable(
									R.drawable.yjyy_syset_wxz));
						} else if (VoiceOption.equals("3")) {
							rb_11.setChecked(false);
							rb_12.setChecked(false);
							rb_14.setChecked(true);
							rb_11.setButtonDrawable(getResources().getDrawable(
									R.drawable.yjyy_syset_wxz));
							rb_12.setButtonDrawable(getResources().getDrawable(
									R.drawable.yjyy_syset_wxz));
							rb_14.setButtonDrawable(getResources().getDrawable(
									R.drawable.yjyy_syset_xz));
						}
						
					} else {

						// Fallback display: the first order button and the rb_14 voice button.
						// Only the radios change here; WorsOrder and VoiceOption keep their
						// previous values, null on first load, until the user taps a button.
						rb_1.setChecked(true);
						rb_2.setChecked(false);
						rb_3.setChecked(false);
						rb_4.setChecked(false);
						rb_1.setButtonDrawable(getResources().getDrawable(
								R.drawable.yjyy_syset_xz));
						rb_2.setButtonDrawable(getResources().getDrawable(
								R.drawable.yjyy_syset_wxz));
						rb_3.setButtonDrawable(getResources().getDrawable(
								R.drawable.yjyy_syset_wxz));
						rb_4.setButtonDrawable(getResources().getDrawable(
								R.drawable.yjyy_syset_wxz));
						
						rb_11.setChecked(false);
						rb_12.setChecked(false);
						rb_14.setChecked(true);
						rb_11.setButtonDrawable(getResources().getDrawable(
								R.drawable.yjyy_syset_wxz));
						rb_12.setButtonDrawable(getResources().getDrawable(
								R.drawable.yjyy_syset_wxz));
						rb_14.setButtonDrawable(getResources().getDrawable(
								R.drawable.yjyy_syset_xz));
						
						
						// Tells the user to set a course on the home page, the same prompt shown
						// when the request returns nothing.
						makeText("请至首页设置课程");
					}
				} catch (Exception e) {

					// Reached on malformed JSON, missing keys or the null fields described above.
					// A missing VoiceOption key can leave WorsOrder already set from the item
					// while VoiceOption stays null, so OK would still refuse to save.
					rb_1.setChecked(true);
					rb_2.setChecked(false);
					rb_3.setChecked(false);
					rb_4.setChecked(false);
					rb_1.setButtonDrawable(getResources().getDrawable(
							R.drawable.yjyy_syset_xz));
					rb_2.setButtonDrawable(getResources().getDrawable(
							R.drawable.yjyy_syset_wxz));
					rb_3.setButtonDrawable(getResources().getDrawable(
							R.drawable.yjyy_syset_wxz));
					rb_4.setButtonDrawable(getResources().getDrawable(
							R.drawable.yjyy_syset_wxz));
					
					rb_11.setChecked(false);
					rb_12.setChecked(false);
					rb_14.setChecked(true);
					rb_11.setButtonDrawable(getResources().getDrawable(
							R.drawable.yjyy_syset_wxz));
					rb_12.setButtonDrawable(getResources().getDrawable(
							R.drawable.yjyy_syset_wxz));
					rb_14.setButtonDrawable(getResources().getDrawable(
							R.drawable.yjyy_syset_xz));
					
					e.printStackTrace();
				}
			} else {
				// A null result means the request failed or getOption got the wrong number of
				// arguments; the same defaults and prompt apply.
				rb_1.setChecked(true);
				rb_2.setChecked(false);
				rb_3.setChecked(false);
				rb_4.setChecked(false);
				rb_1.setButtonDrawable(getResources().getDrawable(
						R.drawable.yjyy_syset_xz));
				rb_2.setButtonDrawable(getResources().getDrawable(
						R.drawable.yjyy_syset_wxz));
				rb_3.setButtonDrawable(getResources().getDrawable(
						R.drawable.yjyy_syset_wxz));
				rb_4.setButtonDrawable(getResources().getDrawable(
						R.drawable.yjyy_syset_wxz));
				
				rb_11.setChecked(false);
				rb_12.setChecked(false);
				rb_14.setChecked(true);
				rb_11.setButtonDrawable(getResources().getDrawable(
						R.drawable.yjyy_syset_wxz));
				rb_12.setButtonDrawable(getResources().getDrawable(
						R.drawable.yjyy_syset_wxz));
				rb_14.setButtonDrawable(getResources().getDrawable(
						R.drawable.yjyy_syset_xz));
				makeText("请至首页设置课程");
			}
			
			// Every branch above falls through to here, so OK does nothing until the load
			// finishes. For example, if the load failed and the user taps nothing, both fields are
			// null and OK only shows the prompt. After one tap in each group it runs Set.
			btn_ok.setOnClickListener(new Button.OnClickListener() {

				@Override
				public void onClick(View v) {
					// BeginUnit is not checked because it starts as "0" and is never set to null.
					if (WorsOrder != null && VoiceOption != null) {
						new Set().execute(UID, ProgramID, WorsOrder,
								VoiceOption, BeginUnit);
					} else {
						makeText("请至首页设置课程");
					}
				}
				});
		}

	}
	
	/**
	 * Saves the options. doInBackground needs exactly five arguments in the order uid, program id,
	 * word order, voice option, begin unit. That order must match the SETOPTIONS placeholders, and
	 * any other count yields null.
	 */
	private class Set extends AsyncTask<String, Void, String> {
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... params) {
			String result = null;
			if (params != null && params.length == 5) {
				String uid = params[0];
				String programid = params[1];
				String wordsorder = params[2];
				String voiceoption = params[3];
				String beginunit = params[4];
				result = UrlAcess
						.communication(String.format(UrlConst.SETOPTIONS, uid,
								programid, wordsorder, voiceoption, beginunit),
								null);
			} 
			return result;
		}
		
		/**
		 * The response body is not inspected: any non-null reply closes the screen, and only a
		 * null reply shows the failure toast.
		 */
		protected void onPostExecute(String result) {
			if (result != null) {
				YJEnglishSYSetActivity.this.finish();
			} else {
				makeText("设置失败,请先选择课程！");
			}
		}
	}
}
