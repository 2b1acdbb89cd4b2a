/*
 * Base for the app's screens: onCreate closes any leftover wait dialog, lets the subclass build
 * itself through _onCreate, registers the activity with the AeduApplication, wires the title back
 * button in init and shows a toast when no network is active. onStart and onDestroy close both the
 * static progress dialog shared by all activities and this instance's round dialog; onDestroy also
 * recycles the bitmap field and unregisters the activity. It also offers blocking helpers that
 * fetch a remote image or a version-update JSON list over HttpURLConnection, a bitmap scaler,
 * connectivity checks, and a dialog that opens the wireless settings screen.
 */
package JY.English.base;

import JY.English.AeduApplication;
import JY.English.R;
import JY.English.model.MainModel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseActivity extends Activity {
	// 提示框
	public static ProgressDialog progressdialog = null;
	// 全局上下文
	private AeduApplication aeduApplication;

	/**
	 * init runs after _onCreate, so the back button and title views are found only if _onCreate
	 * has already set a content view that contains them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// progressdialog is static, so a wait dialog opened by another activity is closed here
		// before this screen is built.
		dismissWaitDlg();
		super.onCreate(savedInstanceState);

		_onCreate(savedInstanceState);

		// Requires the application class to be AeduApplication; otherwise getApp returns null and
		// this call throws.
		this.getApp().addActivity(this);

		this.init();

		// 网络检查
		if (!isNetworkAvailable(this)) {
			// Only a warning: creation goes on either way.
			this.makeText("网络连接异常，请检查网络连接");

		}
	}

	/** 当Activity启动或重新在前端显示的时候调用. */
	@Override
	protected void onStart() {
		// Runs each time the screen becomes visible, so a wait or round dialog left open when
		// coming back to this screen is closed.
		super.onStart();

		this.dismissWaitDlg();// 取消progressdialog
		this.cancelRoundDialog();// 取消Dialog
	}

	@Override
	protected void onDestroy() {

		// Both dialogs are closed before the activity goes away, so neither outlives its window.
		this.dismissWaitDlg();//退出时取消progressdialog
		this.cancelRoundDialog();// 取消Dialog		
		super.onDestroy();

		// 释放bitmap图片
		if (this.bitmap != null && !this.bitmap.isRecycled()) {
			this.bitmap.recycle();
			this.bitmap = null;
		}
		// Only requests a collection; the runtime may ignore it.
		System.gc();

		// 将当前对象除去activity
		this.getApp().removeActivity(this);

	}

	/**
	 * 执行onCreate时执行的初始化子类的内容
	 * 
	 * @param savedInstanceState
	 */
	protected abstract void _onCreate(Bundle savedInstanceState);

	/**
	 * 初始化元素
	 */
	protected void init() {

		// 绑定返回按钮
		View view = findViewById(R.id.sys_title_style1_backup_button);
		// instanceof already fails for null, so the listener is attached only when the layout
		// holds a Button with this id; otherwise there is no back action.
		if (view != null && view instanceof Button)
			((Button) view).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					finish();
				}
			});
	}

	/***
	 * 设置界面表题
	 */
	protected void setCaption(String text) {
		// Silently does nothing when the current layout has no TextView with this id.
		View view = findViewById(R.id.sys_title_style1_text_textview);
		if (view != null && view instanceof TextView)
			((TextView) view).setText(text);
	}

	/**
	 * 获取Intent实例
	 * 
	 * @param cls
	 * @return
	 */
	protected Intent getIntent(Class<?> cls) {
		// An overload taking a Class, separate from Activity.getIntent(); it builds an explicit
		// intent that starts from this activity.
		return new Intent(BaseActivity.this, cls);
	}

	/**
	 * 显示等待提示框
	 * 
	 * @param msg
	 */
	protected void showWaitDlg(String msg) {
		// Only one wait dialog exists across all activities: while one is referenced, later calls
		// do nothing, even with a different message.
		if (progressdialog == null)
			progressdialog = ProgressDialog.show(this, "", msg, true);
	}

	/**
	 * 关闭等待提示框
	 */
	protected void dismissWaitDlg() {
		// The static reference is cleared only while the dialog is showing; a dialog that is
		// referenced but hidden keeps showWaitDlg from opening a new one.
		if (progressdialog != null && progressdialog.isShowing()) {
			progressdialog.dismiss();
			progressdialog = null;
		}
	}

	/**
	 * 获取全局上下文
	 * 
	 * @return
	 */
	protected AeduApplication getApp() {
		// Cached on first call; it stays null when the application is of another type, and the
		// check is repeated on every call.
		if (this.aeduApplication == null
				&& this.getApplication() instanceof AeduApplication)
			aeduApplication = (AeduApplication) this.getApplication();

		return aeduApplication;
	}

	/**
	 * 检测是否登录过
	 * 
	 * @return true登录过 false没有登录过
	 */
	protected boolean checkIsLogedIn() {

		// Returns true when there is no AeduApplication; otherwise true only when a current user
		// is set.
		return (this.getApp() == null || this.getApp().getCurrentUser() != null);
	}

	/**
	 * 输出日志
	 * 
	 * @param msg
	 */
	protected void log(String msg) {
		// The tag is the runtime class name, so entries show the concrete subclass rather than
		// BaseActivity.
		Log.d(this.getClass().getName(), msg);
	}

	/**
	 * Toast 消息
	 * 
	 * @param msg
	 */
	protected void makeText(String msg) {
		Toast.makeText(BaseActivity.this, msg, Toast.LENGTH_SHORT).show();
	}

	// ///////////////////////////////////////获取远程上的图片以及缩放/////////////////////////////////////////
	// 位图
	private Bitmap bitmap;

	/**
	 * 获取远程图片资源
	 * 
	 * @param params
	 * @return bitmap
	 */
	public Bitmap getPicture(String params) {
		System.out.println("params:" + params);
		Bitmap bitmap = null;

		// Blocking network call, so it must run off the UI thread. A 30 s read timeout is set but
		// no connect timeout; a malformed URL or any IO error is printed and null is returned.
		try {
			URL url = new URL(params);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			// 下载图片需要写的代码
			conn.setDoInput(true);
			conn.setReadTimeout(30000);
			conn.connect();
			InputStream inputStream = conn.getInputStream();
			// decodeStream yields null when the data is not a decodable image, so callers must
			// handle null even without an exception.
			bitmap = BitmapFactory.decodeStream(inputStream);
			inputStream.close();
			conn.disconnect();

		} catch (MalformedURLException e1) {
			e1.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;

	}

	/**
	 * 对远程上的图片资源进行缩放
	 * 
	 * @param bm
	 *            :要缩放的图片资源信息
	 * 
	 * @param newWidth
	 *            :希望的到的图片宽度
	 * 
	 * @param newHeight
	 *            :希望得到的图片高度
	 * 
	 * @return Bitmap newbm : 返回的新的图片信息
	 */

	public Bitmap scaleImg(Bitmap bm, int newWidth, int newHeight) {
		// 获取图片的宽和高
		int width = bm.getWidth();
		System.out.println("width:" + width);
		int height = bm.getHeight();
		System.out.println("height:" + height);
		// 缩放图片的尺寸
		float scaleWidth = (float) newWidth / width;
		// Width and height are scaled independently, so the aspect ratio is not kept: a 200x100
		// bitmap asked for 50x50 gets factors 0.25 and 0.5.
		float scaleHeight = (float) newHeight / height;
		// 创建操作图片用的matrix
		Matrix matrix = new Matrix();
		// 缩放图片动作
		matrix.postScale(scaleWidth, scaleHeight);
		// filter=true smooths the resampled pixels; the source bm is left as it is and is not
		// recycled here.
		Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix,
				true);

		return newbm;

	}

	// ///////////////////////////////////////网络检测及显示网络/////////////////////////////////////////

	/**
	 * 网络是否可用
	 * 
	 * @param mActivity
	 *            当前Activity
	 * @return 正常:true 非正常:false
	 */
	public static boolean isNetworkAvailable(Activity mActivity) {
		// False when the connectivity service is missing or there is no active network; otherwise
		// it reports the active network's isAvailable flag, not whether it is connected.
		boolean available = false;
		ConnectivityManager connectivity = (ConnectivityManager) mActivity
				.getApplicationContext().getSystemService(
						Context.CONNECTIVITY_SERVICE);
		// 检查网络状态
		if (connectivity != null) {
			NetworkInfo info = connectivity.getActiveNetworkInfo();
			if (info != null) {
				available = info.isAvailable();
			}
		}
		return available;
	}

	/**
	 * 当没网络时,提示显示网络设置界面
	 * 
	 * @param act
	 *            当前Activity
	 */

	public void NoNetwok(final Activity act) {
		// The dialog is built on act, which need not be this activity, with the error layout as
		// its body.
		AlertDialog.Builder builders = new AlertDialog.Builder(act);
		builders.setTitle("抱歉,暂时无法处理您的请求");
		LayoutInflater inflater = LayoutInflater.from(act);
		View convertView = inflater.inflate(R.layout.error, null);
		builders.setView(convertView);
		builders.setPositiveButton("确定",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						try {
							Intent intent;
							// Build.VERSION.SDK is the API level as a string: above 10 the
							// standard wireless-settings action is used, otherwise the settings
							// component is named directly.
							String sdkVersion = Build.VERSION.SDK;
							if (Integer.valueOf(sdkVersion) > 10) {
								intent = new Intent(
										android.provider.Settings.ACTION_WIRELESS_SETTINGS);
							} else {
								intent = new Intent();
								ComponentName comp = new ComponentName(
										"com.android.settings",
										"com.android.settings.WirelessSettings");
								intent.setComponent(comp);
								intent.setAction("android.intent.action.VIEW");
							}
							act.startActivity(intent);
						} catch (Exception e) {
							// Catches a non-numeric SDK string as well as the case where no
							// activity handles the intent; the dialog still closes.
							Log.w("", "open network settings failed, please check...");
							e.printStackTrace();
						}
					}
				});
		// Cancel only closes the dialog.
		builders.setNegativeButton("取消",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		builders.show();
	}

	/**
	 * Wifi是否可用
	 * 
	 * @param context
	 * @return true:可以用 false:不可以
	 */
	public static boolean isWifiConnected(Context context) {
		// True only when Wi-Fi info exists and is connected, even if another network is the active
		// one.
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		return wifiNetworkInfo != null && wifiNetworkInfo.isConnected();
	}

	// ///////////////////////////////////////显示与键关闭进度条/////////////////////////////////////////
	private Dialog mDialog;

	public void showRoundProcessDialog(Context mContext) {
		// Returning true consumes HOME and SEARCH so they do not reach the dialog. BACK returns
		// false, so the default handling cancels the dialog, and mDialog is cleared first so
		// isCancelRoundDialog reports it closed.
		DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_HOME
						|| keyCode == KeyEvent.KEYCODE_SEARCH) {
					return true;
				}
				// 返回键取消对话框；其它按键不影响对话框
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					mDialog = null;
				}
				return false;
			}
		};

		// A previous mDialog is replaced without being dismissed, so call cancelRoundDialog first
		// if one may still be open.
		mDialog = new AlertDialog.Builder(mContext).create();
		mDialog.setOnKeyListener(keyListener);
		mDialog.show();
		// The content is set after show(), which replaces the layout AlertDialog installs when it
		// is first shown.
		mDialog.setContentView(R.layout.loading_process_dialog_anim);
	}

	/**
	 * Once mDialog is null, further calls do nothing.
	 */
	public void cancelRoundDialog() {
		if (mDialog != null) {
			mDialog.dismiss();
			mDialog = null;
		}

	}

	// 版本升级
	public Map<String, List<MainModel>> getUpdate(String str) {
		// Blocking network call. The map is created before anything can fail, so it is never null:
		// on success it holds "update" with every item that parsed. The expected body is
		// {"items":[{"version","url","description"},...]}.
		Map<String, List<MainModel>> map = null;
		try {
			map = new HashMap<String, List<MainModel>>();
			URL url = new URL(str);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			// 3 s connect timeout; no read timeout is set.
			conn.setConnectTimeout(3000);
			InputStream is = conn.getInputStream();
			BufferedReader bin = new BufferedReader(new InputStreamReader(is,
					"gb2312"));
			StringBuffer sb = new StringBuffer();
			for (String s; (s = bin.readLine()) != null;) {
				sb.append(s);
			}
			bin.close();
			conn.disconnect();
			String strs = sb.toString();
			JSONObject jsonObject = new JSONObject(strs);
			// getString returns an array value as its JSON text, which is then parsed again as a
			// JSONArray; a missing "items" key throws.
			String items = jsonObject.getString("items");
			JSONArray jsonArray = new JSONArray(items);
			List<MainModel> list = new ArrayList<MainModel>();
			// Each element is passed on as JSON text; elements missing any required key come back
			// null and are skipped, so [good, bad, good] yields a list of two.
			for (int i = 0; i < jsonArray.length(); i++) {
				String jsonStr = jsonArray.getString(i);
				MainModel mainModel = jsonToModel_update(jsonStr);
				if (mainModel != null) {
					list.add(mainModel);
				}
			}
			map.put("update", list);
		} catch (Exception e) {
			// Any failure, whether network, charset or JSON, leaves the map empty instead of null,
			// so callers must check for the "update" key.
			System.out.println("update_Exception:" + e);
		}
		return map;
	}

	/**
	 * All three keys are required: any missing one throws JSONException, which is logged, and null
	 * is returned.
	 */
	public MainModel jsonToModel_update(String jsonStr) {
		MainModel model;
		try {
			JSONObject jsonObject = new JSONObject(jsonStr);
			model = new MainModel();

			model.setVersion(jsonObject.getString("version"));
			model.setUrl_downlaod(jsonObject.getString("url"));
			// Each literal "</ br>" becomes a blank line: "a</ br>b" gives "a\n\nb". The pattern
			// has no regex metacharacters, so replaceAll matches it literally.
			model.setDescription(jsonObject.getString("description").replaceAll(
					"</ br>", "\n\n"));
		} catch (JSONException e) {
			log(e.getMessage());
			return null;
		}
		return model;

	}

	// 检测对话框是否消失
	public Boolean isCancelRoundDialog() {
		// True when no round dialog is tracked, that is, before any was shown or after BACK or
		// cancelRoundDialog; never returns null.
		if (mDialog != null) {
			return false;
		} else {
			return true;
		}
	}
}
