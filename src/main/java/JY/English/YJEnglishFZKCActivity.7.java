package JY.English;

import JY.English.base.BaseActivity;
import JY.English.model.UrlAcess;
import JY.English.model.UrlConst;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

public class YJEnglishFZKCActivity extends BaseActivity implements View.OnClickListener {
	private TextView txt_xztxt; // 选择题题干
	/**
	 * 1 takes the woman voice from englishbeta; 0 takes the man voice from englishtest.
	 */
	private int bs; // 配音选项
	private String filepath = null;
	private String path = null;
	private double score;
	private Handler messageHandler;
	private File file;

	/*
	 * 获取配音选项
	 */
	private class getOption extends AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected String doInBackground(String... params) {
			String result = null;
			// Exactly a user id and a program id are expected; anything else returns null, which
			// shows the prompt to set a course.
			if (params != null && params.length == 2) {
				String suid = params[0];
				String sprogramid = params[1];
				String path = String.format(UrlConst.GETOPTIONS, suid,
						sprogramid);
				result = UrlAcess.communication(path, null);
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			if (result != null) {
				JSONObject jo;
				try {
					jo = new JSONObject(result);
					int statue = jo.getInt("result");
					// 1获取到配音选项
					if (statue == 1) {

						// The handler binds to this thread's looper, the UI thread in
						// onPostExecute, so the worker's message is handled there. It is created
						// before the worker starts.
						Looper looper = Looper.myLooper();
						messageHandler = new MessageHandler(looper);

						String items_str = jo.getString("items");
						JSONArray items_obs = new JSONArray(items_str);
						for (int i = 0; i < items_obs.length(); i++) {
							JSONObject mc_obj = items_obs.getJSONObject(i);
							// Each item overwrites bs, so only the last item's VoiceOption counts;
							// an empty array keeps the previous value.
							bs = mc_obj.getInt("VoiceOption");
						}
						// The text must be non-empty: substring(0, 1) throws on empty text, the
						// catch below swallows it, and no message is sent.
						if (bs == 1) {
							// The remote file sits in a folder named after the text's first
							// character. For example, "It's ok." gives folder "I" and file
							// "It_s_ok_.mp3".
							path = UrlConst.englishbeta
									+ "Mp3/woman/mp3/"
									+ txt_xztxt.getText().toString()
											.substring(0, 1)
									+ "/"
									+ txt_xztxt.getText().toString()
											.replace(" ", "_").replace("'", "_")
											.replace("-", "_")
											.replace(" ... ", "_____")
											.replace("!", "").replace(".", "_")
											.replace("...", "___")
											.replace("...？", "_") + ".mp3";
							// The local copy has no first-character folder, so the cache layout
							// differs from the server's.
							filepath = Environment
									.getExternalStorageDirectory()
									.getAbsolutePath()
									+ "/AEDU/aedu_mp3/woman/"
									+ txt_xztxt.getText().toString()
											.replace(" ", "_").replace("'", "_")
											.replace("-", "_")
											.replace(" ... ", "_____")
											.replace("!", "").replace(".", "_")
											.replace("...", "___")
											.replace("...？", "_") + ".mp3";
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
										// This is sent even when the download throws, so the
										// handler receives 1 whether or not the file arrived.
										Message msg = Message.obtain();
										msg.obj = 1;
										messageHandler.sendMessage(msg);
									}
								}).start();
							} else {
								Message msg = Message.obtain();
								msg.obj = 1;
								messageHandler.sendMessage(msg);
							}
						} else if (bs == 0) {
							path = UrlConst.englishtest
									+ "Mp3/man/mp3/"
									+ txt_xztxt.getText().toString()
											.substring(0, 1)
									+ "/"
									+ txt_xztxt.getText().toString()
											.replace(" ", "_").replace("'", "_")
											.replace("-", "_")
											.replace(" ... ", "_____")
											.replace("!", "").replace(".", "_")
											.replace("...", "___")
											.replace("...？", "_") + ".mp3";
							filepath = Environment
									.getExternalStorageDirectory()
									.getAbsolutePath()
									+ "/AEDU/aedu_mp3/man/"
									+ txt_xztxt.getText().toString()
											.replace(" ", "_").replace("'", "_")
											.replace("-", "_")
											.replace(" ... ", "_____")
											.replace("!", "").replace(".", "_")
											.replace("...", "___")
											.replace("...？", "_") + ".mp3";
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
										Message msg = Message.obtain();
										msg.obj = 1;
										messageHandler.sendMessage(msg);
									}
								}).start();
							} else {
								Message msg = Message.obtain();
								msg.obj = 1;
								messageHandler.sendMessage(msg);
							}
						} else if (bs == 2) {

						}
					} else {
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

	/*
	 * 提交句子分数
	 */
	private class setScore extends AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected String doInBackground(String... params) {
			String result = null;
			// Takes user id, program id and score, in the order the URL format uses them.
			if (params != null && params.length == 3) {
				String suid = params[0];
				String sprogramid = params[1];
				String score = params[2];

				String path = String.format(UrlConst.SETSCORE, suid, sprogramid,
						score);
				result = UrlAcess.communication(path, null);
			}
			return result;
		}

		/**
		 * The server reply is not read.
		 */
		@Override
		protected void onPostExecute(String result) {
		}
	};

}
