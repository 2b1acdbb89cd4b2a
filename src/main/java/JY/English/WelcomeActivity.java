/*
 * Splash and intro screen that shows swipeable background pages with a row of page dots, creates
 * two cache folders on external storage, and decides on a button tap where the user goes next.
 * signin sends a user who is not logged in to LoginActivity. Otherwise CheckVersionTask fetches
 * update info on a worker thread and compares it with the installed versionName. It then either
 * opens the next screen or posts UPDATA_CLIENT to handler, which shows the update dialog.
 * Accepting the update downloads the package, checks that it belongs to this app and opens the
 * installer; failures end at the main screen. A persisted "temp" counter chooses between
 * LoginActivity and the main screen.
 */
package JY.English;

import JY.English.base.BaseActivity;
import JY.English.model.AsyncImageLoader;
import JY.English.model.DownLoadManager;
import JY.English.model.MainModel;
import JY.English.scrolllayout.MyScrollLayout;
import JY.English.scrolllayout.OnViewChangeListener;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.youmi.android.AdManager;

public class WelcomeActivity extends BaseActivity implements OnViewChangeListener{

	private final String TAG = getClass().getName();
	/**
	 * what codes that worker threads post to handler; each value selects one branch in
	 * handleMessage.
	 */
	private final int UPDATA_NONEED = 0;
	private final int UPDATA_CLIENT = 1;
	private final int GET_UNDATAINFO_ERROR = 2;
	private final int SDCARD_NOMOUNTED = 3;
	private final int DOWN_ERROR = 4;
	
	private int currentItem;
	private MyScrollLayout mScrollLayout;
	private LinearLayout pointLLayout;
	private ImageView[] imgs;
	private Button startBtn;
	private Button btn_tg;
	
	// 记录ScrollLayout页面
	private int count;
	private List<MainModel> models;
	private Map<String, Object> map;
	private String version_server;
	private String localVersion;
	/**
	 * Set on the first signin call, so repeated taps on either button start only one login or
	 * version check.
	 */
	private boolean isStart;
	/**
	 * Launch counter saved under the key "temp"; it starts at 1, so the first not-logged-in launch
	 * stores 2.
	 */
	private int temp =1;
	public static final String FILE_CACHE_NEWS="/LEARNING/learning_mp3/man";
	public static final String FILE_CACHE_NEWS_HOT="/LEARNING/learning_mp3/woman";
	private final String SD_PATH=Environment.getExternalStorageDirectory().getAbsolutePath();
	/**
	 * Read once when the activity is constructed; downLoadApk checks the storage state again when
	 * it runs.
	 */
	private boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	private SharedPreferences sp;
	private File file_news,file_hotnews;
	
	/**
	 * Created on the main thread, so worker threads post here to touch the UI. Every branch except
	 * UPDATA_CLIENT opens the main screen, and all but DOWN_ERROR also close this one.
	 */
	Handler handler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case UPDATA_NONEED:
				// 跳转到主页面
				startActivity(getIntent(YJEnglishSYActivity.class));
				finish();
				break;
			case UPDATA_CLIENT:
				// 对话框通知用户升级程序
				showUpdataDialog();
				break;
			// 未知错误
			case GET_UNDATAINFO_ERROR:
				// 跳转到主页面
				startActivity(getIntent(YJEnglishSYActivity.class));
				finish();
				break;
			case SDCARD_NOMOUNTED:
				Toast.makeText(getApplicationContext(), "未找到SD卡", Toast.LENGTH_LONG).show();
				startActivity(getIntent(YJEnglishSYActivity.class));
				finish();
				break;
			case DOWN_ERROR:
				Toast.makeText(getApplicationContext(), "下载新版本失败", Toast.LENGTH_LONG).show();
				startActivity(getIntent(YJEnglishSYActivity.class));
				break;
			default:
				;
			}
		}
	};
	
	@Override
	protected void _onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.welcome);
		
		//youmi广告
		AdManager.getInstance(this).init("YOUR_YOUMI_APP_ID", "YOUR_YOUMI_APP_SECRET", false);
		
		//设置页面背景
		RelativeLayout bg01 = (RelativeLayout) findViewById(R.id.bg01);
		RelativeLayout bg02 = (RelativeLayout) findViewById(R.id.bg02);
		RelativeLayout bg03 = (RelativeLayout) findViewById(R.id.bg03);
		RelativeLayout bg04 = (RelativeLayout) findViewById(R.id.bg04);
		Bitmap bm01 = AsyncImageLoader.loadLocalResource(this, R.drawable.welcome_bg, 1);
		BitmapDrawable bd01 = new BitmapDrawable(bm01);
		bg01.setBackgroundDrawable(bd01);
		
		Bitmap bm02 = AsyncImageLoader.loadLocalResource(this, R.drawable.yjyybg1, 1);
		BitmapDrawable bd02 = new BitmapDrawable(bm02);
		bg02.setBackgroundDrawable(bd02);
		
		Bitmap bm03 = AsyncImageLoader.loadLocalResource(this, R.drawable.yjyybg2, 1);
		BitmapDrawable bd03 = new BitmapDrawable(bm03);
		bg03.setBackgroundDrawable(bd03);
		
		Bitmap bm04 = AsyncImageLoader.loadLocalResource(this, R.drawable.yjyybg3, 1);
		BitmapDrawable bd04 = new BitmapDrawable(bm04);
		bg04.setBackgroundDrawable(bd04);
		
		Log.d("LOGIN", "完成_onCreate");
		// Holds the "temp" counter that both signin and CheckVersionTask read and write.
		sp = this.getSharedPreferences("user-temp1.41", Context.MODE_PRIVATE);
		
		// mkdirs also creates missing parent folders; the whole step is skipped when storage is
		// not mounted at construction.
		if(sdCardExist){
			file_news =new File(SD_PATH+FILE_CACHE_NEWS);
			if(!file_news.exists()){
				file_news.mkdirs();
			}
			file_hotnews =new File(SD_PATH+FILE_CACHE_NEWS_HOT);
			if(!file_hotnews.exists()){
				file_hotnews.mkdirs();
			}
		}
		initView();
	}
	
	private void signin(){
		if(!isStart){
			isStart = true;
			// A user who is not logged in goes straight to login and the counter is bumped. A
			// logged-in user gets the version check off the main thread. If the package lookup
			// fails, localVersion stays null, never equals the server version, and so leads to the
			// update prompt.
			if(!checkIsLogedIn()){
				startActivity(getIntent(LoginActivity.class));
				temp ++;
				sp.edit().putInt("temp", temp).commit();
				finish();
			}else{
				try {
					localVersion = getVersionName();
					} catch (Exception e) {
					e.printStackTrace();
				}
				Log.d("LOGIN", "检查是否需要更新");
				CheckVersionTask cv = new CheckVersionTask();
				new Thread(cv).start();
			}
		}
	}
	
	/**
	 * 显示更新程序对话框
	 */
   protected void showUpdataDialog() {
	   AlertDialog.Builder builer = new AlertDialog.Builder(this) ;
	   builer.setTitle("版本升级");
	   // CheckVersionTask fills map before it posts UPDATA_CLIENT, so map already holds the last
	   // update entry here.
	   builer.setMessage(map.get("description").toString());
	   //执行下载
	   builer.setPositiveButton("更新", new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			 Log.i(TAG,"下载apk,更新");
			 downLoadApk();
		}
	});
	   
	   //稍后更新
	   builer.setNegativeButton("取消", new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			finish();
			startActivity(getIntent(YJEnglishSYActivity.class));
		}
	});
	   AlertDialog dialog = builer.create();
	   dialog.show();
   }
   
   /**
    * 下载apk
    */
   protected void downLoadApk() {
	   final ProgressDialog pd;    //进度条对话框
	   pd = new  ProgressDialog(this);
	   pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
	   pd.setMessage("正在下载更新");
	   
	   // With no mounted storage nothing is downloaded; the handler shows a toast and moves to the
	   // main screen.
	   if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
			Message msg = new Message();
			msg.what = SDCARD_NOMOUNTED;
			handler.sendMessage(msg);
		}else{
			 pd.show();
			new Thread(){
				@Override
				public void run() {
					try {
						// Runs on its own thread; pd is passed so DownLoadManager can report
						// progress on the horizontal bar.
						File file = DownLoadManager.getFileFromServer(map.get("url").toString(), pd);
						// A file whose package name or signatures differ from the running app is
						// deleted and reported as a download error.
						if(!isOwnPackage(file)){
							file.delete();
							throw new Exception("package does not match this application");
						}
						sleep(3000);
						installApk(file);
						File f = new File(Environment.getExternalStorageDirectory().getPath()+"/"+ "yjyyconfig/yjyy.config");
						if(f.exists()){
							f.delete();
						}
						pd.dismiss(); //结束掉进度条对话框
					} catch (Exception e) {
						pd.dismiss();
						Message msg = new Message();
						msg.what = DOWN_ERROR;
						handler.sendMessage(msg);
						e.printStackTrace();
					}
				}
			}.start();
		}
   }
   
   //安装apk
  protected void installApk(File file) {
	 Intent intent = new Intent();
	 //执行动作
	 intent.setAction(Intent.ACTION_VIEW);
	 //执行的数据类型
	 intent.setDataAndType(Uri.fromFile(file),"application/vnd.android.package-archive");
	 startActivity(intent);
  }

  /**
   * Reads the archive's package name and signatures. Returns false if the archive cannot be parsed
   * or names another package, and otherwise compares the signature arrays element by element with
   * those of the installed app.
   */
  private boolean isOwnPackage(File file) {
	 PackageManager pm = getPackageManager();
	 PackageInfo archive = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_SIGNATURES);
	 if(archive == null || !getPackageName().equals(archive.packageName)){
		 return false;
	 }
	 if(archive.signatures == null){
		 return true;
	 }
	 try {
		 PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
		 return Arrays.equals(own.signatures, archive.signatures);
	 } catch (PackageManager.NameNotFoundException e) {
		 return false;
	 }
  }

  /**
   * 获取当前程序的版本号
   */
  private String getVersionName() throws Exception{
	 //获取包管理器
	 PackageManager packageManager = getPackageManager();
	 //获取包信息
	 PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
	 return packInfo.versionName;
  }
	
	private void initView() {

		mScrollLayout = (MyScrollLayout) findViewById(R.id.ScrollLayout);
		pointLLayout = (LinearLayout) findViewById(R.id.llayout);
		startBtn = (Button) findViewById(R.id.tv_welcome_go);
		btn_tg = (Button) findViewById(R.id.btn_wc_tg);
		btn_tg.setOnClickListener(onClick);
		startBtn.setOnClickListener(onClick);
		// Dots are read by the same index as the scroll pages, so pointLLayout needs at least as
		// many children as mScrollLayout.
		count = mScrollLayout.getChildCount();
		imgs = new ImageView[count];

		
		for (int i = 0; i < count; i++) {
			imgs[i] = (ImageView) pointLLayout.getChildAt(i);
			imgs[i].setEnabled(true);
			imgs[i].setTag(i);
		}

		currentItem = 0;
		// A disabled dot marks the current page.
		imgs[currentItem].setEnabled(false);

		mScrollLayout.SetOnViewChangeListener(this);
	}
	

	@Override
	public void OnViewChange(int view) {
		setcurrentPoint(view);
	}

	
	private void setcurrentPoint(int position) {
		// Ignores positions outside 0..count-1 and repeated reports of the current page. For
		// example, with 4 pages a change to 4 or -1 leaves the dots unchanged.
		if (position < 0 || position > count - 1 || currentItem == position) {
			return;
		}
		imgs[currentItem].setEnabled(true);
		imgs[position].setEnabled(false);
		currentItem = position;
	}

	private View.OnClickListener onClick = new View.OnClickListener() {

		public void onClick(View v) {

			switch (v.getId()) {
			// Both buttons act the same way: they show the round progress dialog and run signin 10
			// ms later on the main thread.
			case R.id.tv_welcome_go:
				showRoundProcessDialog(WelcomeActivity.this);
				Log.d("LOGIN", "准备停顿两秒");
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						signin();
					}
				}, 10);
				break;
			case R.id.btn_wc_tg:
				showRoundProcessDialog(WelcomeActivity.this);
				Log.d("LOGIN", "准备停顿两秒");
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						signin();
					}
				}, 10);
				break;

			default:
				break;
			}
		}

	};
	
	
	public class CheckVersionTask  implements Runnable{
		public void run() {
			try {
				//连接服务器，获取服务器json数据
				String path = "http://www.english-school.example/sjapk/JYEnglish.txt";
				// Key "update" holds the list of MainModel entries; a missing key gives an empty
				// list.
				Map<String, List<MainModel>> result = getUpdate(path);
				Serializable o = (Serializable) result.get("update");
				if(o!=null){
					models = (List<MainModel>)o;
				}else{
					models = new ArrayList<MainModel>();
				}
				
				// A new map is made for each entry, so after the loop map holds only the last
				// entry's version, url and description. With no entries map is never set, the next
				// line throws, and control ends in GET_UNDATAINFO_ERROR.
				for (MainModel item : models) {
					map = new HashMap<String, Object>();
					map.put("version",item.getVersion());
					map.put("url", item.getUrl_downlaod());
					map.put("description", item.getDescription());
				}
				
				//获取服务器版本
				version_server = map.get("version").toString();
				Log.d("LOGIN", "服务器版本:  "+version_server);
				Log.d("LOGIN","localVersion:"+localVersion);
				// Equal versions skip the update, and the stored counter decides the next screen.
				if(version_server.equals(localVersion)){
					//版本号相同
					Log.d("LOGIN","版本号相同无需升级");
					finish();
					temp = sp.getInt("temp", 0);
					// A stored 0 or 1 becomes 2 and opens LoginActivity; once 2 or more is stored,
					// the main screen opens instead.
					if(temp<2){
						if(temp == 0){
							temp++;
						}
						temp++;
						sp.edit().putInt("temp", temp).commit();
						startActivity(getIntent(LoginActivity.class));
					}else{
						startActivity(getIntent(YJEnglishSYActivity.class));
					}
					
				}else{
					// Different versions bump the counter and pass the update prompt to the main
					// thread through handler.
					temp++;
					sp.edit().putInt("temp", temp).commit();
					//版本号不同 ,提示用户升级
					Log.d("LOGIN","版本号不同 ,提示用户升级 ");
					Message msg = new Message();
					msg.what = UPDATA_CLIENT;
					handler.sendMessage(msg);
				}
			} catch (Exception e) {
				// Any failure in fetching, parsing or comparing sends the user to the main screen.
				Message msg = new Message();
				msg.what = GET_UNDATAINFO_ERROR;
				handler.sendMessage(msg);
				e.printStackTrace();
			}
			
		}

	}


}
