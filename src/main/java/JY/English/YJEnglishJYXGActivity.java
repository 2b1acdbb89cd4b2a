/*
 * Runs a repeating vocabulary quiz: each round a background task fetches one test word with four
 * candidate meanings from the server, shuffles the meanings onto four option rows, and on a tap
 * marks the choice, updates the correct, total and rate counters, and loads the next word three
 * seconds later. The first item of the fetched list is the question word, and its Means is the
 * right answer that every option check compares against. The speaker icon fetches the user's voice
 * option, downloads the word's MP3 to external storage if it is absent, and hands playback to a
 * handler on the main thread. The delete and delay icons post a flag for the current word and then
 * load the next one, and a top popup links to two word-list screens.
 */
package JY.English;

import JY.English.base.BaseActivity;
import JY.English.model.ImgLoad;
import JY.English.model.UrlAcess;
import JY.English.model.UrlConst;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Network calls and the MP3 download run off the main thread. Fields such as list, name, path and
 * filepath are written on the UI thread and only read by those background steps.
 */
public class YJEnglishJYXGActivity extends BaseActivity {
	private ImageView img_delete, img_late, img_mp3, img_a, img_b, img_c, img_d;
	private LinearLayout ll_topbg, ll_contentbg, ll_a, ll_b, ll_c, ll_d, ll_1,
			ll_2;
	private TextView txt_name, txt_a, txt_b, txt_c, txt_d, txt_cs, txt_zs,
			txt_zql, txt_ts;
	private Button btn_set;
	private ProgressBar pb;
	// 弹出框
	private PopupWindow popuWindow;
	private View view;
	private RadioButton rb_xx1, rb_xx2, rb_xx3, rb_xx4, rb_1, rb_2, rb_3;

	/**
	 * Comes from the launching intent's "uid" extra and is sent with every request.
	 */
	private String uid;
	/**
	 * Set to "1" in onCreate and sent as a string in each load's request URL.
	 */
	private String wordcount;
	/**
	 * Set to "4" in onCreate, matching the four option rows and the count check in bindData.
	 */
	private String itemcount;

	/**
	 * WID of the current question word, sent by the delete and delay requests.
	 */
	private String wordid;
	/**
	 * Read from SharedPreferences "yy" under "yyprogramid" on each successful load; it is an empty
	 * string when unset.
	 */
	private String ProgramID;
	/**
	 * Sanitized spelling of the question word. It is used as the MP3 file name, and its first
	 * character picks the server subfolder.
	 */
	private String name;

	/**
	 * Both counters last for the activity's lifetime and are never reset. totalCount grows on
	 * every successful load, so a word skipped with delete or delay also counts toward the total.
	 */
	private int correctCount = 0;
	private int totalCount = 0;
	/**
	 * Holds a whole percent from Math.round, stored as a double, so the label shows values like
	 * "67.0%".
	 */
	private double correctRate = 0;
	// 0代表未选择，1代表点击的是删除，2代表点击的是延迟
	private int pendingAction = 0;

	/**
	 * A single player is reused for every playback, reset before each new source, and released in
	 * onDestroy.
	 */
	private MediaPlayer mediaPlayer = null;
	private AnimationDrawable animationDrawable;
	/**
	 * True only when onPause interrupted playing audio, so onResume restarts only in that case.
	 */
	private boolean isPause = false;
	// 存储SD 卡地址
	private String filepath = null;
	private File file;
	/**
	 * Remote MP3 URL. Together with filepath it is overwritten on each speaker tap and read by the
	 * download thread.
	 */
	private String path = null;
	/**
	 * 0 picks the male voice and 1 the female voice; for 2 nothing is played. If a reply has no
	 * items, it keeps its previous value, which is 0 at start.
	 */
	private int voiceOption;

	/**
	 * Items of the current round. Index 0 is the question word, and its Means is the correct
	 * option.
	 */
	private List<Map<String, Object>> list;

	/**
	 * Created on each speaker reply and targeted by both the download thread and the file-exists
	 * path.
	 */
	private Handler messageHandler;

	@Override
	protected void _onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.yjenglishjyxg);
		setCaption("记忆效果");
		img_mp3 = (ImageView) findViewById(R.id.img_jyxg_sp);
		txt_name = (TextView) findViewById(R.id.txt_jyxg_Spelling);
		txt_a = (TextView) findViewById(R.id.txt_jyxg_a);
		txt_b = (TextView) findViewById(R.id.txt_jyxg_b);
		txt_c = (TextView) findViewById(R.id.txt_jyxg_c);
		txt_d = (TextView) findViewById(R.id.txt_jyxg_d);
		ll_a = (LinearLayout) findViewById(R.id.ll_jyxg_a);
		ll_b = (LinearLayout) findViewById(R.id.ll_jyxg_b);
		ll_c = (LinearLayout) findViewById(R.id.ll_jyxg_c);
		ll_d = (LinearLayout) findViewById(R.id.ll_jyxg_d);
		txt_cs = (TextView) findViewById(R.id.txt_jyxg_cs);
		txt_zs = (TextView) findViewById(R.id.txt_jyxg_zs);
		txt_zql = (TextView) findViewById(R.id.txt_jyxg_zql);
		pb = (ProgressBar) findViewById(R.id.pb_jyxg_MIndex);
		btn_set = (Button) findViewById(R.id.btn_jyxg_set);
		img_delete = (ImageView) findViewById(R.id.img_jyxg_delete);
		img_late = (ImageView) findViewById(R.id.img_jyxg_late);
		txt_ts = (TextView) findViewById(R.id.txt_jyxg_ts);
		ll_contentbg = (LinearLayout) findViewById(R.id.ll_jyxg_contentbg);
		ll_topbg = (LinearLayout) findViewById(R.id.ll_jyxg_topbg);
		img_a = (ImageView) findViewById(R.id.img_jyxg_a);
		img_b = (ImageView) findViewById(R.id.img_jyxg_b);
		img_c = (ImageView) findViewById(R.id.img_jyxg_c);
		img_d = (ImageView) findViewById(R.id.img_jyxg_d);
		// The three backgrounds are decoded from resources. The option-row one is kept in bdjyxg
		// because every load repaints the rows with it.
		Bitmap bittop = ImgLoad.readBitmap(this, R.drawable.yjyy_syset_bg);
		Bitmap bitgxjy = ImgLoad
				.readBitmap(this, R.drawable.yjyy_jyxg_contentbg);
		Bitmap bitjyxg = ImgLoad.readBitmap(this, R.drawable.yjyy_jyxg_xxbg);
		BitmapDrawable bdtop = new BitmapDrawable(bittop);
		BitmapDrawable bdgxjy = new BitmapDrawable(bitgxjy);
		// This must be assigned before bindData runs, because onPreExecute sets it on all four
		// option rows.
		bdjyxg = new BitmapDrawable(bitjyxg);
		ll_topbg.setBackgroundDrawable(bdtop);
		ll_contentbg.setBackgroundDrawable(bdgxjy);
		uid = getIntent().getStringExtra("uid");
		// One question word with four options; the reply parser later requires a count of at least
		// 4.
		wordcount = "1";
		itemcount = "4";
		// First round. Later rounds are started by showStatsAndReload and by a successful delete
		// or delay.
		new bindData().execute(uid, wordcount, itemcount);
		// 开启设置面板
		btn_set.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The popup is inflated anew on every tap, so its radio buttons start from the
				// layout's state each time.
				initPopupWindow();
				// A non-null background, together with focusable and outside-touchable, lets a
				// touch outside the popup or the back key dismiss it.
				ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
				popuWindow.setBackgroundDrawable(cd);
				popuWindow.setFocusable(true);
				popuWindow.setOutsideTouchable(true);
				popuWindow.setAnimationStyle(R.style.popupwindow);
				// Shown at the top of the window holding v, 100 pixels down.
				popuWindow
						.showAtLocation(v, Gravity.TOP, 0, 100);
			}
		});
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setOnCompletionListener(new OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {

			}
		});
	}

	// 显示答题正确率，并刷新UI
	private void showStatsAndReload() {
		// totalCount is at least 1 here, since it is incremented before the option listeners
		// exist. With 2 correct out of 3, 2/3*100 = 66.67, which rounds to 67 and displays as
		// "67.0%".
		correctRate = Math.round((double) correctCount / totalCount * 100);
		txt_cs.setText(String.valueOf(correctCount));
		txt_zs.setText(String.valueOf(totalCount));
		txt_zql.setText(correctRate + "%");
		// The tick appears on whichever option holds the right meaning, whether or not it was the
		// one tapped. If two options show the same text, only the first of them is ticked.
		if (txt_a.getText().equals(
				list.get(0).get("Means").toString())) {
			img_a.setVisibility(ImageView.VISIBLE);
		} else if (txt_b.getText().equals(
				list.get(0).get("Means").toString())) {
			img_b.setVisibility(ImageView.VISIBLE);
		} else if (txt_c.getText().equals(
				list.get(0).get("Means").toString())) {
			img_c.setVisibility(ImageView.VISIBLE);
		} else if (txt_d.getText().equals(
				list.get(0).get("Means").toString())) {
			img_d.setVisibility(ImageView.VISIBLE);
		}
		// 延迟3秒后进行下一次答题
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				new bindData().execute(uid, wordcount, itemcount);
			}

		}, 3000);
	}

	/**
	 * Loads one round from uid, word count and item count. It then binds the word, the shuffled
	 * options and all click handlers for that round.
	 */
	private class bindData extends AsyncTask<String, Void, String> {
		@Override
		protected void onPreExecute() {
			// Placeholders shown while the request runs. The next block undoes the previous
			// round's disabled rows, ticks and right/wrong backgrounds.
			txt_name.setText("加载中，请稍候..");
			txt_a.setText("加载中，请稍候..");
			txt_b.setText("加载中，请稍候..");
			txt_c.setText("加载中，请稍候..");
			txt_d.setText("加载中，请稍候..");
			ll_a.setEnabled(true);
			ll_b.setEnabled(true);
			ll_c.setEnabled(true);
			ll_d.setEnabled(true);
			img_a.setVisibility(ImageView.GONE);
			img_b.setVisibility(ImageView.GONE);
			img_c.setVisibility(ImageView.GONE);
			img_d.setVisibility(ImageView.GONE);
			ll_a.setBackgroundDrawable(bdjyxg);
			ll_b.setBackgroundDrawable(bdjyxg);
			ll_c.setBackgroundDrawable(bdjyxg);
			ll_d.setBackgroundDrawable(bdjyxg);
		}

		@Override
		protected String doInBackground(String... params) {
			String result = null;
			// Any other argument count returns null, which onPostExecute treats as a failed load.
			if (params != null && params.length == 3) {

				String suid = params[0];
				String swordcount = params[1];
				String sitemcount = params[2];

				// The three values fill GETTESTWORDS in the order uid, word count, item count.
				String url = String
						.format(UrlConst.GETTESTWORDS, suid, swordcount,
								sitemcount);
				result = UrlAcess.communication(url, null);
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			if (result != null) {
				try {
					int result_code;
					int count;
					JSONObject object = new JSONObject(result);
					// Only result 1 is parsed further; any other value shows txt_ts with its
					// layout text.
					result_code = object.getInt("result");
					if (result_code == 1) {
						count = object.getInt("count");
						// Replies with a count below 4 fall through to the "too few words"
						// message.
						if (count >= 4) {
							String items = object.getString("items");
							list = new ArrayList<Map<String, Object>>();
							Map<String, Object> map;
							JSONArray array = new JSONArray(items);
							// Each item's five fields are copied into a map. A missing field
							// throws a JSONException, which is caught below and shows txt_ts.
							for (int i = 0; i < array.length(); i++) {
								map = new HashMap<String, Object>();
								JSONObject obj = array.getJSONObject(i);
								map.put("Spelling", obj
										.get("Spelling"));
								map.put("Means",
										obj.get("Means"));
								map.put("RightItemMark",
										obj.get("RightItemMark"));
								map.put("MIndex",
										obj.get("MIndex"));
								map.put("WID", obj.get("WID"));
								list.add(map);
							}
							// 答题总数+1
							totalCount++;
							// 绑定UI
							txt_name.setText(list.get(0)
									.get("Spelling").toString());
							// 获取MP3文件名
							String nameofmp3 = list.get(0)
									.get("Spelling").toString();

							// The replacements run in order. For example, "don't" becomes "don_t",
							// "Hi!" becomes "Hi", and "a.m." becomes "a_m_".
							name = nameofmp3.replace(" ", "_")
									.replace("'", "_").replace("-", "_")
									.replace(" ... ", "_____").replace("!", "")
									.replace(".", "_").replace("...", "___")
									.replace("...？", "_");
							// a[k] names which list item's meaning goes into option slot k, so the
							// right answer lands in the slot where a[k] is 0.
							int[] a = { 0, 1, 2, 3 };

							// 用打乱的顺序排列选项
							for (int i = 0; i < a.length; i++) {
								// 随机生成位置下标
								int random = i + new Random().nextInt(a.length - i);
								int temp = a[i];
								a[i] = a[random];
								a[random] = temp;
							}
							// 测试用遍历
							for (int i : a) {
								System.out.println(i);
							}
							// 用打乱后的数组给选项赋值
							txt_a.setText(list.get(a[0]).get("Means")
									.toString());
							txt_b.setText(list.get(a[1]).get("Means")
									.toString());
							txt_c.setText(list.get(a[2]).get("Means")
									.toString());
							txt_d.setText(list.get(a[3]).get("Means")
									.toString());
							// Only MIndex's first character is parsed: "3" gives 3, and "12" gives
							// 1. A non-digit throws and is caught, which shows txt_ts.
							pb.setProgress(Integer.parseInt(list.get(0)
									.get("MIndex").toString()
									.substring(0, 1)));
							// Activity.setProgress uses a 0–10000 scale for the window's progress
							// indicator, so a bar value of 3 becomes 300.
							setProgress(pb.getProgress() * 100);
							wordid = list.get(0).get("WID").toString();
							System.out.println("RightItemMark"
									+ list.get(0).get("RightItemMark")
											.toString());
							// Listeners are replaced on every load and read the list field at tap
							// time. All four rows are disabled first, so a second tap during the
							// three-second wait does nothing.
							ll_a.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									ll_b.setEnabled(false);
									ll_c.setEnabled(false);
									ll_d.setEnabled(false);
									ll_a.setEnabled(false);
									// 选中了正确答案
									if (txt_a.getText()
											.equals(list.get(0)
													.get("Means")
													.toString())) {
										correctCount++;
										ll_a.setBackgroundDrawable(getResources().getDrawable(R.drawable.yjyy_jyxg_xxzq));
										showStatsAndReload();
									} else {
										// 选中了错误答案
										ll_a.setBackgroundDrawable(getResources().getDrawable(R.drawable.yjyy_jyxg_xxcw));
										showStatsAndReload();
									}
								}
							});
							ll_b.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									ll_a.setEnabled(false);
									ll_c.setEnabled(false);
									ll_d.setEnabled(false);
									ll_b.setEnabled(false);
									// 选中了正确答案
									if (txt_b.getText()
											.equals(list.get(0)
													.get("Means")
													.toString())) {
										correctCount++;
										ll_b.setBackgroundDrawable(getResources().getDrawable(R.drawable.yjyy_jyxg_xxzq));
										showStatsAndReload();
									} else {
										// 选中了错误答案
										ll_b.setBackgroundDrawable(getResources().getDrawable(R.drawable.yjyy_jyxg_xxcw));
										showStatsAndReload();
									}
								}
							});
							ll_c.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									ll_a.setEnabled(false);
									ll_b.setEnabled(false);
									ll_d.setEnabled(false);
									ll_c.setEnabled(false);
									// 选中了正确答案
									if (txt_c.getText()
											.equals(list.get(0)
													.get("Means")
													.toString())) {
										correctCount++;
										ll_c.setBackgroundDrawable(getResources().getDrawable(R.drawable.yjyy_jyxg_xxzq));
										showStatsAndReload();
									} else {
										// 选中了错误答案
										ll_c.setBackgroundDrawable(getResources().getDrawable(R.drawable.yjyy_jyxg_xxcw));
										showStatsAndReload();
									}
								}
							});
							ll_d.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									ll_a.setEnabled(false);
									ll_b.setEnabled(false);
									ll_c.setEnabled(false);
									ll_d.setEnabled(false);
									// 选中了正确答案
									if (txt_d.getText()
											.equals(list.get(0)
													.get("Means")
													.toString())) {
										correctCount++;
										ll_d.setBackgroundDrawable(getResources().getDrawable(R.drawable.yjyy_jyxg_xxzq));
										showStatsAndReload();
									} else {
										// 选中了错误答案
										ll_d.setBackgroundDrawable(getResources().getDrawable(R.drawable.yjyy_jyxg_xxcw));
										showStatsAndReload();
									}
								}
							});
							// pendingAction must be set before execute, because setKC reads it in
							// the background to pick the endpoint and again afterwards to pick the
							// message.
							img_delete.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									pendingAction = 1;
									new setKC().execute(uid, wordid, "1");
								}
							});
							// Same request shape as delete, with pendingAction 2 selecting the
							// delay endpoint.
							img_late.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									pendingAction = 2;
									new setKC().execute(uid, wordid, "1");
								}
							});
							SharedPreferences sharedPreferences = getSharedPreferences(
									"yy", MODE_PRIVATE);
							ProgramID = sharedPreferences.getString(
									"yyprogramid", "");
							// 仅播放喇叭功能启用
							img_mp3.setOnClickListener(listener);
						} else {
							// A count below 4 cannot fill the four option rows.
							txt_ts.setVisibility(View.VISIBLE);
							txt_ts.setText("单词数量不够组成一题，请至少学习4个单词");
						}
					}else{
						// A non-1 result shows the hint view with whatever text it already holds.
						txt_ts.setVisibility(View.VISIBLE);
					}
				} catch (Exception e) {
					e.printStackTrace();
					txt_ts.setVisibility(View.VISIBLE);
				}
			} else {
				txt_ts.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Fetches the voice settings on every tap; nothing is cached between taps.
	 */
	private OnClickListener listener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			new getOption().execute(uid, ProgramID);
		}
	};

	/**
	 * Takes uid and ProgramID; any other argument count yields null and the "set a course" toast.
	 */
	private class getOption extends AsyncTask<String, Void, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... params) {
			String result = null;
			if (params != null && params.length == 2) {
				String suid = params[0];
				String sprogramid = params[1];
				String url = String.format(UrlConst.GETOPTIONS, suid,
						sprogramid);
				result = UrlAcess.communication(url, null);
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			if (result != null) {
				try {
					int statue;
					JSONObject object = new JSONObject(result);
					statue = object.getInt("result");
					if (statue == 1) {
						// onPostExecute runs on the main thread, so this binds the handler to the
						// main looper, and playback starts there.
						messageHandler = new MessageHandler(Looper.myLooper());
						String itemsString = object.getString("items");
						JSONArray array = new JSONArray(itemsString);
						JSONObject obj;
						// Only the last item's VoiceOption survives the loop.
						for (int i = 0; i < array.length(); i++) {
							obj = array.getJSONObject(i);
							voiceOption = obj.getInt("VoiceOption");
						}
						// Female voice from the englishbeta base. For name "apple" the remote tail
						// is "Mp3/woman/mp3/a/apple.mp3", and the local file is
						// ".../AEDU/aedu_mp3/woman/apple.mp3".
						if (voiceOption == 1) {
							path = UrlConst.englishbeta + "Mp3/woman/mp3/"
									+ name.substring(0, 1) + "/" + name
									+ ".mp3";
							filepath = Environment
									.getExternalStorageDirectory()
									.getAbsolutePath()
									+ "/AEDU/aedu_mp3/woman/"
									+ name
									+ ".mp3";
							file = new File(filepath + File.separator);
							// The download happens only when the file is absent. The ready message
							// is sent either way, including after a download that threw, and the
							// handler then catches the failed playback.
							if (!file.exists()) {
								new Thread(new Runnable() {
									@Override
									public void run() {
										try {
											DownLoadMp3.getMp3(path, filepath);
										} catch (Exception e) {
											e.printStackTrace();
										}
										Message msg = Message
												.obtain();
										msg.obj = 1;
										messageHandler
												.sendMessage(msg);
									}
								}).start();
							} else {
								Message msg = Message.obtain();
								msg.obj = 1;
								messageHandler.sendMessage(msg);
							}
						} else if (voiceOption == 0) {
							// Male voice from the englishtest base, with the same folder layout
							// and download rule as the female branch.
							path = UrlConst.englishtest
									+ "Mp3/man/mp3/" + name.substring(0, 1)
									+ "/" + name + ".mp3";
							filepath = Environment
									.getExternalStorageDirectory()
									.getAbsolutePath()
									+ "/AEDU/aedu_mp3/man/"
									+ name
									+ ".mp3";
							file = new File(filepath + File.separator);
							if (!file.exists()) {
								new Thread(new Runnable() {
									@Override
									public void run() {
										try {
											DownLoadMp3.getMp3(path, filepath);
										} catch (Exception e) {
											e.printStackTrace();
										}
										Message msg = Message
												.obtain();
										msg.obj = 1;
										messageHandler
												.sendMessage(msg);
									}
								}).start();
							} else {
								Message msg = Message.obtain();
								msg.obj = 1;
								messageHandler.sendMessage(msg);
							}
						} else if (voiceOption == 2) {
						}
					} else {
						// A non-1 result or a null reply both prompt the user to set a course on
						// the home screen.
						makeText("请至首页设置课程");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				makeText("请至首页设置课程");
			}
		}
	}

	/**
	 * Plays filepath when a message's obj prints as "1"; both senders use the Integer 1.
	 */
	private class MessageHandler extends Handler {
		public MessageHandler(Looper looper) {
			super(looper);
		}

		@SuppressWarnings("deprecation")
		@Override
		public void handleMessage(Message message) {
			if (message.obj.toString().equals("1")) {
				try {
					// Resetting first is required because the player is reused, and setDataSource
					// is only valid on an idle player.
					mediaPlayer.reset();
					mediaPlayer.setDataSource(filepath);
					mediaPlayer.prepare();
					mediaPlayer.start();
					// The animation resource is cast to an AnimationDrawable and stopped after the
					// clip's duration in milliseconds. That timer runs even if onPause paused the
					// audio.
					img_mp3.setImageResource(R.anim.video);
					animationDrawable = (AnimationDrawable) img_mp3
							.getDrawable();
					animationDrawable.start();
					new Handler()
							.postDelayed(new Runnable() {
								public void run() {
									animationDrawable.stop();
									img_mp3.setImageResource(R.drawable.video1);
								}
							}, mediaPlayer.getDuration());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Posts a delete (pendingAction 1) or delay (pendingAction 2) flag for the current word, then
	 * loads the next round on success.
	 */
	private class setKC extends AsyncTask<String, Void, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... params) {
			String result = null;
			if (params != null && params.length == 3) {
				String suid = params[0];
				String swordid = params[1];
				String sflag = params[2];
				// With pendingAction 0 no request is made, and the null result produces the "设置无效"
				// toast.
				if (pendingAction == 1) {
					String url = String.format(UrlConst.SETDELETE, suid,
							swordid, sflag);
					result = UrlAcess.communication(url, null);
				} else if (pendingAction == 2) {
					String url = String.format(UrlConst.SETLATE, suid, swordid,
							sflag);
					result = UrlAcess.communication(url, null);
				}

			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			if (result != null) {
				try {
					int statue;
					JSONObject object = new JSONObject(result);
					statue = object.getInt("result");
					if (statue == 1) {
						if (pendingAction == 1) {
							makeText("删除设置成功");
						} else if (pendingAction == 2) {
							makeText("延迟设置成功");
						}
						// A new round is loaded only after the server confirms with result 1.
						new bindData().execute(uid, wordcount, itemcount);
					} else {
						makeText("设置无效");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				makeText("设置无效");
			}
		}
	}

	// 设置面板
	private void initPopupWindow() {
		// Builds the popup at the full display width and wires its controls each time it is
		// opened.
		view = getLayoutInflater().inflate(R.layout.yjenglishjyxg_top, null);
		popuWindow = new PopupWindow(view, getWindowManager()
				.getDefaultDisplay().getWidth(),
				WindowManager.LayoutParams.WRAP_CONTENT);
		popuWindow.setOutsideTouchable(true);
		ll_1 = (LinearLayout) view.findViewById(R.id.ll_jyxg_top_yscdc);
		ll_2 = (LinearLayout) view.findViewById(R.id.ll_jyxg_top_bjzd);
		rb_xx1 = (RadioButton) view.findViewById(R.id.rb_jyxg_3);
		rb_xx2 = (RadioButton) view.findViewById(R.id.rb_jyxg_4);
		rb_xx3 = (RadioButton) view.findViewById(R.id.rb_jyxg_5);
		rb_xx4 = (RadioButton) view.findViewById(R.id.rb_jyxg_zn);
		rb_1 = (RadioButton) view.findViewById(R.id.rb_jyxg_dc);
		rb_2 = (RadioButton) view.findViewById(R.id.rb_jyxg_cy);
		rb_3 = (RadioButton) view.findViewById(R.id.rb_jyxg_dy);
		// Each of these four buttons checks itself and clears the other three, giving one choice
		// in this group.
		rb_xx1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				rb_xx1.setChecked(true);
				rb_xx2.setChecked(false);
				rb_xx3.setChecked(false);
				rb_xx4.setChecked(false);
			}
		});
		rb_xx2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				rb_xx1.setChecked(false);
				rb_xx2.setChecked(true);
				rb_xx3.setChecked(false);
				rb_xx4.setChecked(false);
			}
		});
		rb_xx3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				rb_xx1.setChecked(false);
				rb_xx2.setChecked(false);
				rb_xx3.setChecked(true);
				rb_xx4.setChecked(false);
			}
		});
		rb_xx4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				rb_xx1.setChecked(false);
				rb_xx2.setChecked(false);
				rb_xx3.setChecked(false);
				rb_xx4.setChecked(true);
			}
		});

		// The same one-of rule for the group of three buttons.
		rb_1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				rb_1.setChecked(true);
				rb_2.setChecked(false);
				rb_3.setChecked(false);
			}
		});
		rb_2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				rb_1.setChecked(false);
				rb_2.setChecked(true);
				rb_3.setChecked(false);
			}
		});
		rb_3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				rb_1.setChecked(false);
				rb_2.setChecked(false);
				rb_3.setChecked(true);
			}
		});
		// Both rows open YJEnglishDCLBActivity with the uid; type "1" comes from this row and "2"
		// from the next. The popup is then dismissed.
		ll_1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(YJEnglishJYXGActivity.this,
						YJEnglishDCLBActivity.class);
				intent.putExtra("uid", uid);
				intent.putExtra("type", "1");
				startActivity(intent);
				popuWindow.dismiss();
			}
		});
		ll_2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(YJEnglishJYXGActivity.this,
						YJEnglishDCLBActivity.class);
				intent.putExtra("uid", uid);
				intent.putExtra("type", "2");
				startActivity(intent);
				popuWindow.dismiss();
			}
		});
	}

	@Override
	protected void onPause() {
		// Only audio that is actually playing is paused and flagged for onResume.
		if (mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
			isPause = true;
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		if (isPause) {
			mediaPlayer.start();
			isPause = false;
		}
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Frees the player's resources before the activity goes away; it is not used after this.
		mediaPlayer.release();
		mediaPlayer = null;
		super.onDestroy();
	};

	/**
	 * Shared option-row background, reapplied by each load to clear the previous round's right or
	 * wrong backgrounds.
	 */
	private BitmapDrawable bdjyxg;
}
