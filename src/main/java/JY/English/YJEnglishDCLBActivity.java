/*
 * Shows a paged list of words and their meanings fetched from a server, with the kind of list
 * chosen by the "type" extra ("1", "2" or "3") and switchable between "1" and "2" from a popup.
 * getData loads the first page, resetting paging to page 1 of 15 and replacing the list.
 * getMoreData, started by the more button after pageindex is incremented, appends to that same
 * list and rebuilds the adapter. Tapping a row's speaker icon stores the row's word in name and
 * runs getOption. getOption reads the user's voice option, picks a male or female mp3 URL and
 * local path, downloads the file if it is absent, then messages MessageHandler, which plays the
 * file and animates the tapped icon.
 */
package JY.English;

import JY.English.base.BaseActivity;
import JY.English.model.UrlAcess;
import JY.English.model.UrlConst;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class YJEnglishDCLBActivity extends BaseActivity{

	private Button btn_set, btn_more;
	private ImageView img_mp3;
	private ListView lv;
	private RadioButton rb_1, rb_2, rb_3;
	private LinearLayout ll_1, ll_2;
	private View view;
	private PopupWindow popuWindow;
	private TextView txt_ts;

	/**
	 * type picks the list endpoint the tasks query; it comes from the intent, is overwritten by
	 * the popup rows, and every task calls equals on it, so it must not be null.
	 */
	private String type, uid;

	/**
	 * path is the remote mp3 URL and filepath its local copy; getOption sets both before the
	 * download thread and MessageHandler read them, so they always describe the most recently
	 * tapped word.
	 */
	private String filepath = null,path = null;
	private Context mContext;
	private String ProgramID;
	private MediaPlayer mediaPlayer = null;
	private AnimationDrawable animationDrawable;
	private Handler messageHandler;
	private File file;

	/**
	 * pageindex is 1-based: getData resets it to 1 and the size to 15, the more button increments
	 * it before each request, and getMoreData steps it back on a null or unparsable reply.
	 */
	private int pageindex=1, pagesize=15;
	
	/**
	 * getData replaces this list and getMoreData appends to it, so paging relies on an earlier
	 * successful getData having created it.
	 */
	List<Map<String, Object>> list;
	private MyListAdapter adapter;

	/**
	 * 1 selects the woman voice from the englishbeta host and 0 the man voice from the englishtest
	 * host.
	 */
	private int voiceOption;

	/**
	 * The sanitized spelling of the last tapped word; it names both the download URL and the local
	 * file.
	 */
	private String name;

	@Override
	protected void _onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.yjenglishdclb);

		btn_set = (Button) findViewById(R.id.btn_dclb_set);
		lv = (ListView) findViewById(R.id.lv_dclb);
		txt_ts = (TextView) findViewById(R.id.txt_dclb_ts);

		btn_more = (Button) findViewById(R.id.btn_dclb_more);
		btn_more.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// This dialog is closed only by cancelRoundDialog in getMoreData.onPostExecute.
				showRoundProcessDialog(YJEnglishDCLBActivity.this);
				// The increment happens before the task starts because the task reads the page
				// from the field. For example, after the first load the page is 1, so the first
				// tap asks for page 2.
				pageindex++;
				// Three arguments are passed because getMoreData only fetches when it gets exactly
				// three; it reads just uid, and takes page and size from the fields.
				new getMoreData().execute(uid,
						String.valueOf(pageindex),
						String.valueOf(pagesize));
			}
		});
		
		mContext = getApplicationContext();
		ProgramID = getSharedPreferences("yy", MODE_PRIVATE).getString(
				"yyprogramid", "");
		btn_set.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A new popup and view are built on every tap, so radio button states do not carry
				// over from one opening to the next.
				initPopupWindow();
			    ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);  
			    popuWindow.setBackgroundDrawable(cd);  
			    popuWindow.setFocusable(true);  
			    popuWindow.setOutsideTouchable(true);
				popuWindow.setAnimationStyle(R.style.popupwindow);
				// The popup is as wide as the display and sits at the top of the window, shifted
				// 100 pixels down.
				popuWindow.showAtLocation(v, Gravity.TOP, 0, 100);
			}
		});
		// One player is reused for every word; MessageHandler resets it before each clip, and
		// onDestroy releases it.
		mediaPlayer = new MediaPlayer();
		this.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
			public void onCompletion(MediaPlayer arg0){ }    
		});
		
		Intent intent = getIntent();
		type = intent.getStringExtra("type");
		uid = intent.getStringExtra("uid");
		// Any other type value leaves the caption unset, and getData then builds no URL and shows
		// the no-data text.
		if(type.equals("1")){
			setCaption("删除单词");
		}else if(type.equals("2")){
			setCaption("延迟单词");
		}else if(type.equals("3")){
			setCaption("生词初记");
		}
		// Only uid is passed, so getData's one-argument check passes and paging restarts at page
		// 1.
		new getData().execute(uid);
	}

	@Override
	protected void onDestroy() {
		// 离开页面时释放播放器
		mediaPlayer.release();
		super.onDestroy();
	}

	private void initPopupWindow() {
		view = getLayoutInflater().inflate(R.layout.yjenglishdclb_top, null);
		popuWindow = new PopupWindow(view,
				getWindowManager()
						.getDefaultDisplay().getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
		popuWindow.setOutsideTouchable(true);
		ll_1 = (LinearLayout) view.findViewById(R.id.ll_dclb_top_yscdc);
		ll_2 = (LinearLayout) view.findViewById(R.id.ll_dclb_top_bjzd);
		rb_1 = (RadioButton) view.findViewById(R.id.rb_dclb_all);
		rb_2 = (RadioButton) view.findViewById(R.id.rb_dclb_dc);
		rb_3 = (RadioButton) view.findViewById(R.id.rb_dclb_cy);
		// type is set before execute, so the background thread queries the newly chosen list from
		// page 1; the popup then closes and the caption follows.
		ll_1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				type = "1";
				new getData().execute(uid);
				popuWindow.dismiss();
				setCaption("删除单词");
			}
		});
		ll_2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				type = "2";
				new getData().execute(uid);
				popuWindow.dismiss();
				setCaption("延迟单词");
			}
		});
		// Each button's click clears the other two, so the three buttons act as one exclusive
		// group; their checked state is not read anywhere in this class.
		rb_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				rb_1.setChecked(true);
				rb_2.setChecked(false);
				rb_3.setChecked(false);
			}
		});
		
		rb_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				rb_1.setChecked(false);
				rb_2.setChecked(true);
				rb_3.setChecked(false);
			}
		});
		
		rb_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				rb_1.setChecked(false);
				rb_2.setChecked(false);
				rb_3.setChecked(true);
			}
		});
	}


	/**
	 * Loads the first page of the current list type and replaces whatever the ListView showed.
	 */
	private class getData extends AsyncTask<String, Void, String>{

		@Override
		protected void onPreExecute() {
			txt_ts.setText("加载中，请稍候...");
			txt_ts.setVisibility(View.VISIBLE);
		}

		@Override
		protected String doInBackground(String... params) {
			String url = null;
			String result = null;
			// Resetting pageindex and pagesize here means a later more-tap continues from page 2
			// after any reload.
			if(params!=null&&params.length==1){
				pageindex = 1;
				pagesize = 15;
				String suid = params[0];
				if(type.equals("1")){
					url = String.format(UrlConst.TV_DELETELIST, suid, pageindex, pagesize);
					result = UrlAcess.communication(url, null);
				}else if(type.equals("2")){
					url = String.format(UrlConst.TV_LATELIST, suid, pageindex, pagesize);
					result = UrlAcess.communication(url, null);
				}else if(type.equals("3")){
					url = String.format(UrlConst.TV_ALLREVIEWLIST, suid, pageindex, pagesize);
					result = UrlAcess.communication(url, null);
				}
				
			}
			return result;
		}

		protected void onPostExecute(String result){
			// A null result, a status other than 1, or a parse failure all leave txt_ts visible
			// with the same no-data text.
			if(result!=null){
				try{
					JSONObject objs = new JSONObject(result);
					int statue = objs.getInt("result");
					if(statue==1){
						// A fresh list drops every page appended earlier.
						list = new ArrayList<Map<String, Object>>();
						JSONArray array = objs.getJSONArray("items");
						for(int i=0;i<array.length();i++){
							Map<String, Object> map = new HashMap<String, Object>();
							JSONObject obj = array.getJSONObject(i);
							map.put("Spelling", obj.get("Spelling"));
							map.put("Means", obj.get("Means"));
							list.add(map);
						}
						// A new adapter is created each time, so its per-position view cache
						// starts empty.
						adapter = new MyListAdapter(list);
						lv.setAdapter(adapter);
						Utility.setListViewHeightBasedOnChildren(lv);
						txt_ts.setVisibility(View.GONE);
					}else{
						txt_ts.setText("暂无数据");
					}
					
				}catch (Exception e) {
					e.printStackTrace();
					
					txt_ts.setText("暂无数据");
				}
			}else{
				txt_ts.setText("暂无数据");
			}
		}
	}
	
	/**
	 * Fetches the page already set in pageindex and appends its items to the shared list.
	 */
	private class getMoreData extends AsyncTask<String, Void, String>{

		@Override
		protected void onPreExecute() {
			txt_ts.setText("加载中，请稍候...");
			txt_ts.setVisibility(View.VISIBLE);
		}

		@Override
		protected String doInBackground(String... params) {
			String url = null;
			String result = null;
			// The page is not reset here; it uses the value the more button has just incremented.
			if(params!=null&&params.length==3){
				String suid = params[0];
				if(type.equals("1")){
					url = String.format(UrlConst.TV_DELETELIST, suid, pageindex, pagesize);
					result = UrlAcess.communication(url, null);
				}else if(type.equals("2")){
					url = String.format(UrlConst.TV_LATELIST, suid, pageindex, pagesize);
					result = UrlAcess.communication(url, null);
				}else if(type.equals("3")){
					url = String.format(UrlConst.TV_ALLREVIEWLIST, suid, pageindex, pagesize);
					result = UrlAcess.communication(url, null);
				}
				
			}
			return result;
		}

		protected void onPostExecute(String result){
			if(result!=null){
				try{
					JSONObject objs = new JSONObject(result);
					int statue = objs.getInt("result");
					// Any status other than 1, a parse failure or a null result is all reported as
					// everything having been loaded; a parse failure or a null result also steps
					// the page back, so the next tap asks for it again.
					if(statue==1){
						JSONArray array = objs.getJSONArray("items");
						for(int i=0;i<array.length();i++){
							Map<String, Object> map = new HashMap<String, Object>();
							JSONObject obj = array.getJSONObject(i);
							map.put("Spelling", obj.get("Spelling"));
							map.put("Means", obj.get("Means"));
							list.add(map);
						}
						// Rebuilding the adapter discards the cached row views, so every row is
						// inflated again with listeners that read the grown list.
						adapter = new MyListAdapter(list);
						lv.setAdapter(adapter);
						Utility.setListViewHeightBasedOnChildren(lv);
						txt_ts.setVisibility(View.GONE);
					}else{
						txt_ts.setVisibility(View.GONE);
						makeText("所有数据已加载完毕！");
					}
					
				}catch (Exception e) {
					e.printStackTrace();
					pageindex--;
					txt_ts.setVisibility(View.GONE);
					makeText("所有数据已加载完毕！");
				}
			}else{
				pageindex--;
				txt_ts.setVisibility(View.GONE);
				makeText("所有数据已加载完毕！");
			}
			// Runs on every path, closing the dialog opened by the more button.
			cancelRoundDialog();
		}
	}

	/**
	 * Caches one inflated view per position in map and ignores convertView, so each row keeps its
	 * own view and click listener for as long as the adapter exists.
	 */
	private class MyListAdapter extends BaseAdapter{
		
		HashMap<Integer, View> map = new HashMap<Integer, View>();
		List<Map<String, Object>> maps = new ArrayList<Map<String,Object>>();
		
		public MyListAdapter(List<Map<String, Object>> mapsList){
			this.maps = mapsList;
		}
		
		@Override
		public int getCount() {
			return maps.size();
		}

		@Override
		public Object getItem(int arg0) {
			return maps.get(arg0);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
		
		
		public View getView(final int p, View convertView, ViewGroup parent) {
			ViewHolder viewHolder = null;
			// The first request for a position inflates and caches a view; later requests return
			// that cached view and only rebind its text.
			if (map.get(p) == null) {
				Log.e("MainActivity", "position1 = " + p);
				
				LayoutInflater inflater = (LayoutInflater) mContext
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(R.layout.yjenglishdclb_lv,
								null);
				viewHolder = new ViewHolder();
				viewHolder.img_mp3 = (ImageView) convertView
						.findViewById(R.id.img_dclb_sp);
				viewHolder.name = (TextView) convertView
						.findViewById(R.id.txt_dclv_lv_name);
				viewHolder.mean = (TextView) convertView
						.findViewById(R.id.txt_dclv_lv_mean);
				// The listener captures this position, so a tap reads the word in that row at the
				// moment of the tap.
				final int position = p;
				map.put(position, convertView);
				viewHolder.img_mp3.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						// Kept in a field so that MessageHandler animates the icon that was
						// actually tapped.
						img_mp3 = (ImageView) arg0;
						// turn the word into the file name used for its mp3
						name = maps.get(position).get("Spelling").toString()
								.replace(" ", "_").replace("'", "_")
								.replace("-", "_").replace(" ... ", "_____")
								.replace("!", "").replace(".", "_")
								.replace("...", "___").replace("...？", "_");
						// Every tap asks the server for the user's options before anything is
						// played.
						new getOption().execute(uid, ProgramID);
					}
				});
				convertView.setTag(viewHolder);
			} else {
				Log.e("MainActivity", "position2 = " + p);
				convertView = map.get(p);
				viewHolder = (ViewHolder) convertView.getTag();
			}
			// The text is set on both paths, so a cached view always shows the current data for p.
			viewHolder.name.setText(maps.get(p).get("Spelling").toString());
			viewHolder.mean.setText(maps.get(p).get("Means").toString());
			return convertView;
			
			
		}
		
	}
	
	static class ViewHolder {
		ImageView img_mp3;
		TextView name, mean;
	}
	

	/**
	 * Fetches the user's options for uid and the stored program id, then fetches or reuses the mp3
	 * and triggers playback.
	 */
	private class getOption extends AsyncTask<String, Void, String>{

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... params) {
			String url = null;
			String result = null;
			if(params!=null&&params.length==2){
				String suid = params[0];
				String sprogramid = params[1];
				url = String.format(UrlConst.GETOPTIONS, suid, sprogramid);
				result = UrlAcess.communication(url, null);
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			if(result!=null){
				try{
					JSONObject object = new JSONObject(result);
					int statu = object.getInt("result");
					if(statu==1){
						// Built on the looper of onPostExecute, which is the main thread, so the
						// download thread's message is handled on the UI thread; it is created
						// before any message is sent.
						messageHandler = new MessageHandler(Looper.myLooper());
						
						String itemsString = object.getString("items");
						JSONArray array = new JSONArray(itemsString);
						// Only the last item's VoiceOption survives the loop. For example, items
						// [{VoiceOption:0},{VoiceOption:1}] give 1; with no items, the previous
						// tap's value, or the default 0, stays.
						for(int j=0;j<array.length();j++){
							JSONObject obj = array.getJSONObject(j);
							voiceOption = obj.getInt("VoiceOption");
						}
						
						// The first letter of name picks a subfolder: for name "apple" the URL
						// ends "Mp3/woman/mp3/a/apple.mp3" and the local file is
						// AEDU/aedu_mp3/woman/apple.mp3 under external storage.
						if(voiceOption == 1){
							path = UrlConst.englishbeta + "Mp3/woman/mp3/"
									+ name.substring(0, 1) + "/" + name + ".mp3";
							filepath = Environment
									.getExternalStorageDirectory()
									.getAbsolutePath()
									+ "/"
									+ "AEDU"
									+ "/"
									+ "aedu_mp3/"
									+ "woman/"
									+ name
									+ ".mp3";
							file = new File(filepath + File.separator);
							// A file that already exists is played at once with no download.
							if(!file.exists()){
								new Thread(new Runnable() {

									@Override
									public void run() {
										try {
											// The message is sent even if the download throws; any
											// failure to play the file is then caught in
											// MessageHandler.
											DownLoadMp3.getMp3(path, filepath);
										} catch (Exception e) {
											e.printStackTrace();
										}

										Message msg = Message.obtain();
										msg.obj = 1;
										messageHandler.sendMessage(msg);
									}
								}).start();
							}else{
								Message msg = Message.obtain();
								msg.obj = 1;
								messageHandler.sendMessage(msg);
							}
						}else if(voiceOption == 0){
							// Same flow as the woman branch, but with the englishtest host and man
							// folders.
							path = UrlConst.englishtest
									+ "Mp3/man/mp3/" + name.substring(0, 1)
									+ "/" + name + ".mp3";
							filepath = Environment
									.getExternalStorageDirectory()
									.getAbsolutePath()
									+ "/"
									+ "AEDU"
									+ "/"
									+ "aedu_mp3/"
									+ "man/"
									+ name
									+ ".mp3";
							file = new File(filepath + File.separator);
							if(!file.exists()){
								new Thread(new Runnable() {

									@Override
									public void run() {
										try {
											DownLoadMp3.getMp3(path, filepath);
										} catch (Exception e) {
											e.printStackTrace();
										}

										Message msg = Message.obtain();
										msg.obj = 1;
										messageHandler.sendMessage(msg);
									}
								}).start();
							}else{
								Message msg = Message.obtain();
								msg.obj = 1;
								messageHandler.sendMessage(msg);
							}
						}else if(voiceOption == 2){
							
						}
					}else{
						// A null reply shows the same message as a non-1 status; a parse failure
						// shows nothing.
						makeText("请至首页设置课程");
					}
					
				}catch (Exception e) {
					e.printStackTrace();
				}
				
			}else{
				makeText("请至首页设置课程");
			}
		}
		
	}
	
	/**
	 * Plays the file at filepath when a message with obj 1 arrives, and animates img_mp3 while it
	 * plays.
	 */
	private class MessageHandler extends Handler{
		public MessageHandler(Looper looper){
			super(looper);
		}
		public void handleMessage(Message message){
			// obj is a boxed Integer, so it is compared through toString with "1".
			if (message.obj.toString().equals("1")){
				try{
					// reset returns the player to idle, so a new data source can be set even while
					// a clip is still playing.
					mediaPlayer.reset();
					mediaPlayer.setDataSource(filepath);
					mediaPlayer.prepare();
					mediaPlayer.start();
					img_mp3.setImageResource(R.anim.video);
					animationDrawable = (AnimationDrawable)img_mp3.getDrawable();
					animationDrawable.start();
					// The animation stops after getDuration milliseconds; for example, a 1200 ms
					// clip restores the static icon after 1.2 seconds.
					new Handler().postDelayed(new Runnable() {
						public void run() {
							animationDrawable.stop();
							img_mp3.setImageResource(R.drawable.video1);
						}
					}, mediaPlayer.getDuration());
				}catch (Exception e){
					e.printStackTrace();
				}
			}
		}
	}
	
}
