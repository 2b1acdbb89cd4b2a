/*
 * Main menu screen. It first looks up the current user ID for the logged-in account, then loads
 * that user's course to show a grade label and a learned-word count. Two chained AsyncTasks carry
 * the data: getUserID parses the ID into UID, wires the menu buttons and the course panel to open
 * their screens with that UID, and then starts getMyProgram. getMyProgram saves the course ID in
 * the "yy" preferences and turns the course abbreviation into label text. _onCreate also makes two
 * local folders, and onStart repeats the lookup and reapplies the button backgrounds each time the
 * screen becomes visible.
 */
package JY.English;

import JY.English.base.BaseActivity;
import JY.English.model.ImgLoad;
import JY.English.model.UrlAcess;
import JY.English.model.UrlConst;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 首页页面
 */
public class YJEnglishSYActivity extends BaseActivity {

	/**
	 * These buttons get no click listeners until a user-ID lookup returns result 1, so before
	 * that, tapping them does nothing in this class.
	 */
	private Button btn_gxjy, btn_pxlx, btn_mrfx, btn_fzkc, btn_jyxg,btn_set;
	private Button btn_xkzsd;
	public static final String FILE_PATH_MAN = "/AEDU/aedu_mp3/man";
	public static final String FILE_PATH_WOMAN = "/AEDU/aedu_mp3/woman";
	/**
	 * Set only from a successful getUserID response and passed as the "uid" extra to every screen
	 * opened from here.
	 */
	private String UID;
	private String ucount;
	private File myFilePath_man, myFilePath_woman;
	private String DATA_PATH = Environment.getDataDirectory().getAbsolutePath();
	/**
	 * Root for the local folders; _onCreate swaps it for the app files directory when external
	 * storage is not mounted.
	 */
	private String PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
	private String path;
	/**
	 * Evaluated once, when the activity instance is constructed, not on each start.
	 */
	private boolean sdCardExist = Environment.getExternalStorageState().equals(
			Environment.MEDIA_MOUNTED);
	private RelativeLayout rl_set;
	private TextView txt_name, txt_num;

	@Override
	protected void _onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.yjenglishsy);
		btn_set=(Button) findViewById(R.id.btn_teacher_english);
		rl_set = (RelativeLayout) findViewById(R.id.rl_sy_yykcsz);
		txt_name = (TextView) findViewById(R.id.txt_yjyysy_name);
		btn_gxjy = (Button) findViewById(R.id.btn_sy_gxjy);
		btn_jyxg = (Button) findViewById(R.id.btn_sy_jyxg);
		btn_fzkc = (Button) findViewById(R.id.btn_sy_fzkc);
		btn_pxlx = (Button) findViewById(R.id.btn_sy_pxlx);
		btn_mrfx = (Button) findViewById(R.id.btn_sy_dclb);
		btn_xkzsd = (Button) findViewById(R.id.btn_sy_xkzsd);
		txt_num = (TextView) findViewById(R.id.txt_yjyysy_num);
		// The views are bound before the lookup starts because its onPostExecute writes to them on
		// the UI thread.
		ucount = getApp().getCurrentUser().getAccount();
		new getUserID().execute(ucount);
		// Without mounted storage, folders are created under getFilesDir() instead, e.g.
		// <filesDir>/AEDU/aedu_mp3/man.
		if (!sdCardExist) {
			// 无外部存储卡时改用数据目录
			PATH = getFilesDir().getAbsolutePath();
			path = "data/data" + FILE_PATH_WOMAN;

		}
		// 创建本地文件夹
		myFilePath_man = new File(PATH + FILE_PATH_MAN);
		// mkdirs also creates any missing parent folders such as AEDU, so the order of the two
		// blocks does not matter.
		if (!myFilePath_man.exists()) {
			myFilePath_man.mkdirs();
		}
		// 创建本地文件夹
		myFilePath_woman = new File(PATH + FILE_PATH_WOMAN);
		if (!myFilePath_woman.exists()) {
			myFilePath_woman.mkdirs();
		}
	}

	// 加载用户ID
	private class getUserID extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... params) {
			// Stays null unless exactly one argument is given, and onPostExecute treats null as a
			// failed lookup.
			String uid = null;
			if (params != null && params.length == 1) {
				String sucount = params[0];
				// The account is substituted into the GETUSERID URL template, and the raw response
				// string is returned unparsed.
				String url = String.format(UrlConst.GETUSERID, sucount);
				uid = UrlAcess.communication(url, null);
			}
			return uid;
		}

		protected void onPostExecute(String string) {
			if (string != null) {
				try {
					JSONObject object = new JSONObject(string);
					int statue;
					// Only result 1 counts as success; any other value skips listener wiring and
					// leaves the label as it was.
					statue = object.getInt("result");
					if (statue == 1) {
						String items = object.getString("items");
						JSONArray array = new JSONArray(items);
						// Only the first element of items is read, and its CurrentID becomes UID.
						JSONObject obj = array.getJSONObject(0);
						UID = obj.getString("CurrentID");
						// Each listener reads the UID field when clicked, so a later lookup that
						// changes UID is seen without rewiring.
						btn_pxlx.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								Intent intent = new Intent();
								intent.putExtra("uid", UID);
								intent.setClass(YJEnglishSYActivity.this,
										YJEnglishPXLXActivity.class);
								startActivity(intent);
							}
						});
						btn_fzkc.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								Intent intent = new Intent();
								intent.putExtra("uid", UID);
								intent.setClass(YJEnglishSYActivity.this,
										YJEnglishFZKCActivity.class);
								startActivity(intent);
							}
						});
						btn_jyxg.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								Intent intent = new Intent();
								intent.putExtra("uid", UID);
								intent.setClass(YJEnglishSYActivity.this,
										YJEnglishJYXGActivity.class);
								startActivity(intent);
							}
						});
						btn_mrfx.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								Intent intent = new Intent();
								intent.putExtra("uid", UID);
								intent.setClass(YJEnglishSYActivity.this,
										YJEnglishDCLBActivity.class);
								// Only this screen gets the extra "type" value "3" alongside the
								// uid.
								intent.putExtra("type", "3");
								startActivity(intent);
							}
						});
						btn_gxjy.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								Intent intent = new Intent();
								intent.putExtra("uid", UID);
								intent.setClass(YJEnglishSYActivity.this,
										YJEnglishGXJYActivity.class);
								startActivity(intent);
							}
						});
						btn_xkzsd.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								Intent intent = new Intent();
								intent.putExtra("uid", UID);
								intent.setClass(YJEnglishSYActivity.this,
										YJEnglishXKZSDActivity.class);
								startActivity(intent);
							}
						});
						rl_set.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								Intent intent = new Intent();
								intent.putExtra("uid", UID);
								intent.setClass(YJEnglishSYActivity.this,
										YJEnglishYYKCSZActivity.class);
								startActivity(intent);
							}
						});
						btn_set.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								Intent intent=new Intent();
								intent.putExtra("uid", UID);
								intent.setClass(YJEnglishSYActivity.this, YJEnglishSYSetActivity.class);
								startActivity(intent);
							}
						});
						// Course loading starts here on success and again at the end of
						// onPostExecute.
						new getMyProgram().execute(UID);
					}
				} catch (Exception e) {
					e.printStackTrace();
					txt_name.setText("点击设置课程");
				}
			} else {
				txt_name.setText("点击设置课程");
			}
			// Runs after every lookup response, with whatever UID holds at that moment.
			new getMyProgram().execute(UID);

		}
	}

	// 读取当前用户的课程
	private class getMyProgram extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... params) {
			String string = null;
			if (params != null && params.length == 1) {
				String suid = params[0];
				// The UID fills the first placeholder of the WDKMBYSUBJECT template and the fixed
				// string "1" fills the second.
				String url = String.format(UrlConst.WDKMBYSUBJECT, suid,
						"1");
				string = UrlAcess.communication(url, null);
			}
			return string;
		}

		protected void onPostExecute(String string) {
			if (string != null) {
				try {
					JSONObject object = new JSONObject(string);
					int statue = object.getInt("result");
					if (statue == 1) {
						String items = object.getString("items");
						JSONArray arrayitems = new JSONArray(items);
						String string2 = null;
						try {
							// Only the first course entry is used; each item is itself a JSON
							// object string parsed on the next line.
							string2 = arrayitems.getString(0);
							JSONObject SObject = new JSONObject(string2);
							String bookname = SObject.getString("Abbreviation");
							String yyprogramid=SObject.getString("ID");
							// The course ID is saved under "yyprogramid" in private preferences
							// "yy", and commit() writes it before the label is updated.
							SharedPreferences yypd=getSharedPreferences("yy", MODE_PRIVATE);
							yypd.edit().putString("yyprogramid", yyprogramid).commit();
							// A name starting with 小 is shown by its third character: if that
							// character is 三 the label is 小学三年级, and no other character changes
							// the label.
							if (bookname.substring(0, 1).equals("小")) {
								if (bookname.substring(2, 3).equals("一")) {
									txt_name.setText("小学一年级");
								} else if (bookname.substring(2, 3).equals("二")) {
									txt_name.setText("小学二年级");
								} else if (bookname.substring(2, 3).equals("三")) {
									txt_name.setText("小学三年级");
								} else if (bookname.substring(2, 3).equals("四")) {
									txt_name.setText("小学四年级");
								} else if (bookname.substring(2, 3).equals("五")) {
									txt_name.setText("小学五年级");
								} else if (bookname.substring(2, 3).equals("六")) {
									txt_name.setText("小学六年级");
								}
							} else if (bookname.substring(0, 1).equals("初")) {
								// A name starting with 初 is shown as its first three characters.
								txt_name.setText(bookname.substring(0, 3));
							} else if (bookname.substring(0, 1).equals("高")) {
								// A name starting with 高 needs its fourth character in 一/二/三 and
								// its sixth in 上/下; for example 三 and 下 give 高三下.
								if (bookname.substring(3, 4).equals("一")
										&& bookname.substring(5, 6).equals("上")) {
									txt_name.setText("高一上");
								} else if (bookname.substring(3, 4).equals("一")
										&& bookname.substring(5, 6).equals("下")) {
									txt_name.setText("高一下");
								} else if (bookname.substring(3, 4).equals("二")
										&& bookname.substring(5, 6).equals("上")) {
									txt_name.setText("高二上");
								} else if (bookname.substring(3, 4).equals("二")
										&& bookname.substring(5, 6).equals("下")) {
									txt_name.setText("高二下");
								} else if (bookname.substring(3, 4).equals("三")
										&& bookname.substring(5, 6).equals("上")) {
									txt_name.setText("高三上");
								} else if (bookname.substring(3, 4).equals("三")
										&& bookname.substring(5, 6).equals("下")) {
									txt_name.setText("高三下");
								}
							} else {
								txt_name.setText(bookname);
							}
							// MyProcessIndex is taken as a percentage: 35 with Counts 200 gives
							// 0.35 × 200 = 70, shown as 已学习:70个单词.
							Double wcl = SObject.getInt("MyProcessIndex")
									/ (double) 100;
							Double count = (double) SObject.getInt("Counts");
							System.out.println("sssssssssss" + wcl + "\n"
									+ count);
							txt_num.setText("已学习:"+ Math.round(wcl * count) + "个单词");

						} catch (Exception e) {
							e.printStackTrace();
						}

					} else {
						txt_name.setText("点击设置课程");
					}
				} catch (Exception e) {
					e.printStackTrace();
					txt_name.setText("点击设置课程");
				}
			} else {
				txt_name.setText("点击设置课程");
			}
		}

		/**
		 * Runs on the UI thread before the request, so the loading text shows until a result or a
		 * prompt replaces it.
		 */
		protected void onPreExecute() {
			txt_name.setText("加载中，请稍后");
		};
	}

	@Override
	protected void onStart() {
		// Each return to this screen fetches the user ID and course again, so changes made in the
		// opened screens show up.
		new getUserID().execute(ucount);
		// Backgrounds are decoded through ImgLoad on every start and wrapped as drawables for the
		// course panel and five of the buttons.
		Bitmap bittop = ImgLoad.readBitmap(this, R.drawable.yjenglishxzkmbg);
		Bitmap bitgxjy = ImgLoad.readBitmap(this, R.drawable.yjenglishgxjy);
		Bitmap bitjyxg = ImgLoad.readBitmap(this, R.drawable.yjenglishjyxg);
		Bitmap bitfzkc = ImgLoad.readBitmap(this, R.drawable.yjenglishfzkc);
		Bitmap bitpxlx = ImgLoad.readBitmap(this, R.drawable.yjenglishpxlx);
		Bitmap bitmyfx = ImgLoad.readBitmap(this, R.drawable.yjenglishmrfx);
		BitmapDrawable bdtop = new BitmapDrawable(bittop);
		BitmapDrawable bdgxjy = new BitmapDrawable(bitgxjy);
		BitmapDrawable bdjyxg = new BitmapDrawable(bitjyxg);
		BitmapDrawable bdfzkc = new BitmapDrawable(bitfzkc);
		BitmapDrawable bdpxlx = new BitmapDrawable(bitpxlx);
		BitmapDrawable bdmyfx = new BitmapDrawable(bitmyfx);
		rl_set.setBackgroundDrawable(bdtop);
		btn_gxjy.setBackgroundDrawable(bdgxjy);
		btn_jyxg.setBackgroundDrawable(bdjyxg);
		btn_fzkc.setBackgroundDrawable(bdfzkc);
		btn_pxlx.setBackgroundDrawable(bdpxlx);
		btn_mrfx.setBackgroundDrawable(bdmyfx);
		super.onStart();
	}
}
