/*
 * Background service that polls two endpoints on separate threads. Every 30 seconds it fetches
 * push messages for the stored account, saves them to a per-user SQLite table and broadcasts them.
 * Every hour it fetches the latest news item and broadcasts it when its id is higher than the one
 * kept in preferences. Both threads read the "user-info" preferences written at login and share
 * the fields db, result, account and status. Both stop when onDestroy sets isStop, and onDestroy
 * then schedules a restart.
 */
package JY.English;

import JY.English.base.MyDatabaseHepler;
import JY.English.model.MainModel;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AeduService extends Service {
	private static final String TAG = "AeduService";

	//增加数据库
	private MyDatabaseHepler dbHelper;
	private SQLiteDatabase db;
	/**
	 * Per-user table named "data" plus the user id, e.g. "data42"; with no saved login the id is
	 * 0.
	 */
	private String TABLE_NAME;
	
	String account;

	/**
	 * Checked at the top of both polling loops; volatile so the worker threads see the write made
	 * by onDestroy.
	 */
	private volatile boolean isStop = false;
	private String packageName;
	private ActivityManager activityManager;
	private MyThread_msg th_msg;
	private MyThread_news th_news;

	private String newsId;
	private String newsTitle;
	private SharedPreferences sp;
	/**
	 * Last push response; once non-null it stays set, so the delete request below runs on every
	 * later pass.
	 */
	private String result;
	private SharedPreferences userPref = null;
	/**
	 * Gate for fetching pushes: it starts at 1 and is replaced by the "result" value of each
	 * delete response, so fetching continues only while the server answers 1.
	 */
	private int status= 1;

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		userPref = getSharedPreferences("user-info",
				Context.MODE_PRIVATE); // 读取用户文件
		int userId = userPref.getInt("Id", 0);
		
		//增加数据库
		TABLE_NAME = "data" + userId;
		// The database is reopened on every start command, even when the threads are already
		// running.
		dbHelper = new MyDatabaseHepler(getApplicationContext(),
		userId+"");
		db = dbHelper.getWritableDatabase();

		// 获取ActivityManager
		activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

		// 获取当前包名
		packageName = getPackageName();
		// 轮询线程已在运行时不再重复启动
		if (th_msg != null) {
			// th_msg is set only when the threads start, so repeated startService calls do not
			// spawn duplicate pollers.
			return super.onStartCommand(intent, flags, startId);
		}
		Log.v(TAG, "启动服务");
		th_msg = new MyThread_msg();
		Thread t = new Thread(th_msg);
		t.start();

		th_news = new MyThread_news();
		Thread t2 = new Thread(th_news);
		t2.start();

		return super.onStartCommand(intent, flags, startId);
	}

	/**
	 * Matches this package's process at foreground importance, and a null process list counts as
	 * background. The polling loops use the answer only for logging.
	 */
	public boolean isAppOnForeground() {
		boolean isOnForeground = false;
		List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
				.getRunningAppProcesses();
		if (appProcesses == null) {
			return false;
		}

		for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
			// The name of the process that this object is associated with.
			if (appProcess.processName.equals(packageName)
					&& appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				isOnForeground = true;
				break;
			}
		}
		return isOnForeground;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.v(TAG, "终止服务");
		// Stopping only sets flags, so a thread asleep in Thread.sleep exits after its current
		// wait, which is up to an hour for the news thread.
		th_msg.shutDownThread();
		isStop = true;
		// 10秒后重启服务，不阻塞主线程
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// The restart runs on a fresh service instance whose th_msg is null, so
				// onStartCommand starts both threads again.
				startService(new Intent(AeduService.this, AeduService.class));
			}
		}, 10000);
	}

	private class MyThread_msg implements Runnable {
		public volatile boolean flag = true;

		@Override
		public void run() {
			while (flag && !isStop) {
				try {

					if (isAppOnForeground()) {
						// app 前台运行
						Log.v(TAG, "前台运行");
					} else {
						// app 后台运行
						Log.v(TAG, "后台运行");
					}

					if(status==1){
						Intent intent = new Intent(
								"com.apns.APNService.NOTIFICATION");
						int userId = getSharedPreferences(
								"user-info", Context.MODE_PRIVATE)
								.getInt("Id", 0);//获取userId
						// The account is reread on each pass, so a login change reaches the push
						// request on the next poll.
						account = getSharedPreferences(
								"user-info", Context.MODE_PRIVATE)
								.getString("Account", "");//获取account
						URL url = new URL(
								"http://api.example/push/"+account+".txt");
						InputStream in = url.openStream();
						BufferedReader bin = new BufferedReader(
								new InputStreamReader(in, "utf-8"));

						String line = null;
						StringBuffer sb = new StringBuffer();
						while ((line = bin.readLine()) != null) {
							sb.append(line);
						}
						result = sb.toString();
						bin.close();

						// Requires an "@" past index 1. The text is split on "#" and piece 0 is
						// skipped. Each later piece is split on "@", and fields 2 to 5 are
						// content, time, type and name: "h#a@b@Hi@09:00@1@T" gives one record with
						// content "Hi". A record with fewer than six fields throws, which ends the
						// batch, keeps the rows already inserted, and waits 30 seconds.
						if (result != null && result.indexOf("@") > 1) {
							String[] strs = result.split("#");

							// 数据库在上次推送后已关闭，需重新打开
							if (!db.isOpen()) {
								db = dbHelper.getWritableDatabase();
							}
							List<MainModel> list = new ArrayList<MainModel>();
							for (int i = 1; i < strs.length; i++) {
								MainModel model = new MainModel();
								String[] str = strs[i].split("@");
								model.setPush_content(str[2]);
								model.setPush_time(str[3]);
								model.setPush_type(str[4]);
								model.setPush_name(str[5]);
								list.add(model);
								// 存入数据
								ContentValues cv = new ContentValues();
								cv.put("content", str[2]);
								cv.put("time", str[3]);
								cv.put("type", str[4]);
								cv.put("name", str[5]);
								db.insert(TABLE_NAME, null, cv);
							}
							// Closing here is why each batch first reopens db; the list travels in
							// the broadcast as a Serializable ArrayList.
							db.close();
							intent.putExtra("push", (Serializable) list);
							sendBroadcast(intent);
						}
					}
					
					String resultLog = null;
					if(result!=null){
						URL urlLog = new URL(
								"http://api.example/JXT/MessageFileDel?account=push\\"+account);
						InputStream inLog = urlLog.openStream();
						BufferedReader bin_2 = new BufferedReader(
								new InputStreamReader(inLog, "utf-8"));
						StringBuffer result_2 = new StringBuffer();
						String Line_2 = "";
						while ((Line_2 = bin_2.readLine()) != null) {
							result_2.append(Line_2);
						}
						resultLog = result_2.toString();
						bin_2.close();
						
						if (null != resultLog) {
							JSONObject jsonObjectLog = new JSONObject(resultLog);
							status = jsonObjectLog.getInt("result");
						}				
					}				
					Thread.sleep(1000 * 30);
				} catch (Exception e) {
					// Any failure, network or parsing, waits the same 30 seconds and retries, so
					// one bad response never ends the loop.
					e.printStackTrace();
					try {
						Thread.sleep(1000 * 30);
					} catch (InterruptedException e1) {
						e1.printStackTrace();
					}
				}
			}
		}

		// 关闭线程
		public synchronized void shutDownThread() {
			this.flag = false;
		}

		// 判断线程是否关闭
		public synchronized boolean isShutDown() {
			return this.flag;
		}
	}

	private class MyThread_news implements Runnable {
		public volatile boolean flag = true;
		@Override
		public void run() {

			while (flag && !isStop) {
				try {

					if (isAppOnForeground()) {
						// app 前台运行
						Log.v(TAG, "前台运行");
					} else {
						// app 后台运行
						Log.v(TAG, "后台运行");
					}
					Intent intent = new Intent("com.myapns.NEWSPUSH");

					URL url = new URL("http://api.example/news/today");

					InputStream in = url.openStream();
					BufferedReader bin = new BufferedReader(
							new InputStreamReader(in, "utf-8"));

					String line = null;
					StringBuffer sb = new StringBuffer();
					while ((line = bin.readLine()) != null) {
						sb.append(line);
					}
					String result = sb.toString();
					bin.close();
					// Responses of 6 characters or fewer are ignored. After splitting on "@", the
					// id is the third field from the end and the title the second. An id with "#"
					// after its first character keeps only the text after the last "#", so
					// "x#12@Title@end" gives id "12" and title "Title".
					if (result.length() > 6) {
						String[] strs = result.split("@");
						newsId = strs[strs.length - 3];
						newsTitle = strs[strs.length - 2];
						if (newsId.indexOf("#") > 0) {
							newsId = newsId.substring(newsId.lastIndexOf("#") + 1);
						}

						sp = getSharedPreferences("newsId", Context.MODE_PRIVATE);
						int oldId = sp.getInt("newsid", 0);
						// Only a strictly newer id is broadcast: with 10 stored, 12 is saved and
						// sent, while 12 again is skipped. A non-numeric id throws and waits an
						// hour.
						if (oldId < Integer.parseInt(newsId)) {
							sp.edit()
									.putInt("newsid", Integer.parseInt(newsId))
									.commit();
							intent.putExtra("newsid", newsId);
							intent.putExtra("newstitle", newsTitle);
							sendBroadcast(intent);
						}
					}
					Thread.sleep(1000 * 3600);

				} catch (Exception e) {
					e.printStackTrace();
					try {
						Thread.sleep(1000 * 3600);
					} catch (InterruptedException e1) {
						e1.printStackTrace();
					}
				}
			}
		}
	}
}
