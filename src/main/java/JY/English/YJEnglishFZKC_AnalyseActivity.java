/*
 * Screen that lists the past mock-exam scores. _onCreate takes the uid from the Intent and the
 * programid from the "yy" preferences, then starts bindData. bindData fetches the score log off
 * the UI thread and, back on the UI thread, adds one inflated row per item to ll_cjzs. The hint
 * txt_ts is hidden only when at least one score row was added. In every other case, including a
 * parse failure or a result other than 1, the hint stays visible.
 */
package JY.English;

import JY.English.base.BaseActivity;
import JY.English.model.UrlAcess;
import JY.English.model.UrlConst;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 仿真考场历次成绩
 */
public class YJEnglishFZKC_AnalyseActivity extends BaseActivity {

	private LinearLayout ll_cjzs;//成绩列表
	private TextView txt_ts;//无成绩时的提示

	@Override
	protected void _onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.yjenglishfzkc_analyse);
		setCaption("历次成绩");
		ll_cjzs = (LinearLayout) findViewById(R.id.ll_fzkc_cjzs);
		txt_ts = (TextView) findViewById(R.id.txt_fzkc_cjzs_ts);
		String uid = getIntent().getStringExtra("uid");
		String programId = getSharedPreferences("yy", MODE_PRIVATE).getString(
				"yyprogramid", "");
		// The arguments reach doInBackground as params[0] and params[1] in this order, so they
		// must match the order of the placeholders in GETSCORELOG.
		new bindData().execute(uid, programId);
	}

	/*
	 * 读取成绩日志
	 */
	private class bindData extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... params) {
			String url = String.format(UrlConst.GETSCORELOG, params[0], params[1]);
			// This runs on the background thread. The raw response text, or null if the request
			// failed, is handed to onPostExecute on the UI thread.
			return UrlAcess.communication(url, null);
		}

		@Override
		protected void onPostExecute(String result) {
			try {
				// A response that cannot be parsed throws inside this try, is caught below and
				// ends at the hint.
				JSONObject object = new JSONObject(result);
				if (object.getInt("result") == 1) {
					JSONArray array = new JSONArray(object.getString("items"));
					for (int i = 0; i < array.length(); i++) {
						JSONObject obj = array.getJSONObject(i);
						// The row is inflated against ll_cjzs so that it gets that parent's layout
						// parameters. attachToRoot is false because the row is added explicitly
						// once its texts are filled in.
						View row = getLayoutInflater().inflate(R.layout.yjenglishfzkc_lv, ll_cjzs, false);
						((TextView) row.findViewById(R.id.txt_fzkc_num)).setText(obj.getString("Score") + "分");
						((TextView) row.findViewById(R.id.txt_fzkc_zsj)).setText(obj.getString("CreateTime"));
						ll_cjzs.addView(row);
					}
					// An empty items array still counts as success here but shows the hint. For
					// example, 0 items shows the hint and 2 items hides it.
					txt_ts.setVisibility(array.length() > 0 ? View.GONE : View.VISIBLE);
					// Returning here skips the fallback below, which is reached only on failure.
					return;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			txt_ts.setVisibility(View.VISIBLE);
		}
	}
}
