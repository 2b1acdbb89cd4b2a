/*
 * Runs a four-option quiz for one subject: the subject type from the intent picks which saved
 * program id to use, bindData fetches one question from the server and fills the option rows, and
 * a tap on a row scores the choice and starts rightOrNot. rightOrNot sends the right or wrong
 * outcome to one of two URLs, refreshes the running counters and, when the server answers with
 * result 1, calls bindData again after two seconds. The click handlers and both tasks share the
 * uid, program id, key point id, chosen index, flag and counter fields.
 */
package JY.English;

import JY.English.base.BaseActivity;
import JY.English.model.ImgLoad;
import JY.English.model.UrlAcess;
import JY.English.model.UrlConst;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every field here is written and read on the UI thread except bz, which rightOrNot's background
 * step reads after a click handler has set it.
 */
public class YJEnglishXKZSDDTActivity extends BaseActivity {

	private TextView txt_name;//显示题目
	private TextView txt_a;//a选项
	private TextView txt_b;//b选项
	private TextView txt_c;//c选项
	private TextView txt_d;//d选项

	private TextView txt_cs;//正确次数
	private TextView txt_zs;//总数
	private TextView txt_zql;//正确率

	private TextView txt_ts;//提示
	private LinearLayout ll_a;//a背景
	private LinearLayout ll_b;//b背景
	private LinearLayout ll_c;//c背景
	private LinearLayout ll_d;//d背景

	private LinearLayout ll_topbg;//布局顶部背景
	private LinearLayout ll_contentbg;//布局中部背景
	/**
	 * Neutral option background, kept as a field so each new question can reset all four rows to
	 * it after the previous answer recoloured one of them.
	 */
	private BitmapDrawable bdjyxg;

	private String uid;
	private String type;
	private String programId;//方案id
	private String keypointid;//知识点id
	private List<Map<String, Object>> list;//知识点

	/**
	 * Index of the tapped option: 1 for a, 2 for b, 3 for c, 4 for d.
	 */
	private int rightid;
	/**
	 * Correct option index parsed from the RightMark values; if several rows carry one, the last
	 * row with a non-empty mark wins.
	 */
	private int srightid;
	private int cs = 0;//正确次数
	/**
	 * Counts loaded questions rather than answers, and is raised before any option can be tapped,
	 * so it is at least 1 whenever the rate is computed.
	 */
	private int zs = 0;//总数
	private double zql = 0;//正确率
	private int bz = 0;//标志 1代表回答正确，2代表回答错误
	@Override
	protected void _onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.yjenglishckzsd_dt);
		Intent intent=getIntent();
		// Only types 2 to 5 assign programId; any other value leaves it unset before the fetch.
		type=intent.getStringExtra("type");
		//语文
		if(type.equals("2")){
			setCaption("语文");
			programId= getSharedPreferences("yw", MODE_PRIVATE).getString("ywprogramid", "");
		}else if(type.equals("3")){//数学
			setCaption("数学");
			programId=getSharedPreferences("sx", MODE_PRIVATE).getString("sxprogramid", "");
		}else if(type.equals("4")){//物理
			setCaption("物理");
			programId=getSharedPreferences("wl", MODE_PRIVATE).getString("wlprogramid", "");
		}else if(type.equals("5")){//历史
			setCaption("历史");
			programId=getSharedPreferences("ls", MODE_PRIVATE).getString("lsprogramid", "");
		}
		txt_name = (TextView) findViewById(R.id.txt_xkzsd_dt_Spelling);
		txt_a = (TextView) findViewById(R.id.txt_xkzsd_dt_a);
		txt_b = (TextView) findViewById(R.id.txt_xkzsd_dt_b);
		txt_c = (TextView) findViewById(R.id.txt_xkzsd_dt_c);
		txt_d = (TextView) findViewById(R.id.txt_xkzsd_dt_d);

		ll_a = (LinearLayout) findViewById(R.id.ll_xkzsd_dt_a);
		ll_b = (LinearLayout) findViewById(R.id.ll_xkzsd_dt_b);
		ll_c = (LinearLayout) findViewById(R.id.ll_xkzsd_dt_c);
		ll_d = (LinearLayout) findViewById(R.id.ll_xkzsd_dt_d);

		// 大背景图
		ll_topbg = (LinearLayout)findViewById(R.id.ll_dt_topbg);
		ll_contentbg = (LinearLayout)findViewById(R.id.ll_dt_contentbg);
		// 正确次数、总数、正确率
		txt_cs = (TextView) findViewById(R.id.txt_xkzsd_dt_cs);
		txt_zs = (TextView) findViewById(R.id.txt_xkzsd_dt_zs);
		txt_zql = (TextView) findViewById(R.id.txt_xkzsd_dt_zql);
		txt_ts = (TextView) findViewById(R.id.txt_dt_ts);
		Bitmap bittop = ImgLoad.readBitmap(YJEnglishXKZSDDTActivity.this, R.drawable.yjyy_syset_bg);
		Bitmap bitgxjy = ImgLoad.readBitmap(YJEnglishXKZSDDTActivity.this, R.drawable.yjyy_jyxg_contentbg);
		Bitmap bitjyxg = ImgLoad.readBitmap(YJEnglishXKZSDDTActivity.this, R.drawable.yjyy_jyxg_xxbg);

		BitmapDrawable bdtop = new BitmapDrawable(bittop);
		BitmapDrawable bdgxjy = new BitmapDrawable(bitgxjy);
		bdjyxg = new BitmapDrawable(bitjyxg);

		ll_topbg.setBackgroundDrawable(bdtop);
		ll_contentbg.setBackgroundDrawable(bdgxjy);

		uid=intent.getStringExtra("uid");
		new bindData().execute(uid,programId);
	}
	/*
	 * 获取知识点题目
	 */
	private class bindData extends AsyncTask<String, Void, String> {

		/**
		 * Runs before every fetch, including the reloads after an answer, so it clears the
		 * coloured result and re-enables the rows that the last tap disabled.
		 */
		@Override
		protected void onPreExecute() {
			txt_name.setText("加载中，请稍候..");
			txt_a.setText("加载中，请稍候..");
			txt_b.setText("加载中，请稍候..");
			txt_c.setText("加载中，请稍候..");
			txt_d.setText("加载中，请稍候..");
			ll_a.setBackgroundDrawable(bdjyxg);
			ll_b.setBackgroundDrawable(bdjyxg);
			ll_c.setBackgroundDrawable(bdjyxg);
			ll_d.setBackgroundDrawable(bdjyxg);
			ll_b.setEnabled(true);
			ll_c.setEnabled(true);
			ll_d.setEnabled(true);
			ll_a.setEnabled(true);
		}

		@Override
		protected String doInBackground(String... params) {

			String json = null;
			if (params == null || params.length != 2)
				return json;
			String suid = params[0];
			String sprogramid = params[1];

			String sUrl = String.format(UrlConst.GETAREVIEWKEYPOINT, suid,
					sprogramid);

			return UrlAcess.communication(sUrl, null);
		}

		protected void onPostExecute(String result) {
			if (result != null) {
				try {
					// The response needs an integer "result" and, when that is 1, an "items"
					// string holding a JSON array whose elements carry KeyPoint, Item, RightMark
					// and KeyPointID.
					JSONObject obj = new JSONObject(result);
					int statue = obj.getInt("result");
					if (statue == 1) {//如果返回值为1，则代表请求成功，否则无数据
						String items = obj.getString("items");
						list = new ArrayList<Map<String, Object>>();//列表
						JSONArray array = new JSONArray(items);
						for(int i=0;i<array.length();i++){
							Map<String, Object> map=new HashMap<String, Object>();
							JSONObject obj2 =array.getJSONObject(i);
							map.put("KeyPoint",obj2.get("KeyPoint"));
							map.put("Item",obj2.get("Item"));
							map.put("RightMark",obj2.get("RightMark"));//用来区分当选择答案时是否正确
							map.put("ID",obj2.get("KeyPointID"));
							list.add(map);
							if(!obj2.get("RightMark").equals("")){//当答案不为空时，取出正确答案的id
								srightid=Integer.parseInt(obj2.get("RightMark").toString());
							}
						}
						zs++;//总数自加
						// The question text and key point id come from the first row only, and the
						// four option texts from rows 0 to 3; with fewer than four rows the lookup
						// throws and the catch below leaves the loading text in place.
						txt_name.setText(list.get(0).get("KeyPoint").toString());//显示题目
						txt_a.setText(list.get(0).get("Item").toString());//显示a选项
						txt_b.setText(list.get(1).get("Item").toString());//显示b选项
						txt_c.setText(list.get(2).get("Item").toString());//显示c选项
						txt_d.setText(list.get(3).get("Item").toString());//显示d选项
						// Sent with the outcome so the server knows which key point was answered.
						keypointid=list.get(0).get("ID").toString();
						System.out.println("RightMark"+list.get(0).get("RightMark").toString());
						// Listeners are set again on each load, replacing the previous ones, so
						// each handler compares against the srightid of the current question.
						ll_a.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								rightid=1;
								// Disabling all four rows before scoring stops a second tap from
								// counting twice or starting another submission for the same
								// question.
								ll_b.setEnabled(false);
								ll_c.setEnabled(false);
								ll_d.setEnabled(false);
								ll_a.setEnabled(false);
								// For example, if the last non-empty RightMark was "3", only a tap
								// on c (rightid 3) raises cs and sets bz to 1.
								if(rightid==srightid){//如果相等说明正确
									cs++;		 //正确次数加一
									bz=1;
									ll_a.setBackgroundDrawable(getResources().getDrawable(R.drawable.yjyy_jyxg_xxzq));
									// bz is set before execute because the background step reads
									// it to pick the URL.
									new rightOrNot().execute(uid,keypointid);
								}else{//不相等，则答案错误
									bz=2;
									ll_a.setBackgroundDrawable(getResources().getDrawable(R.drawable.yjyy_jyxg_xxcw));
									new rightOrNot().execute(uid,keypointid);
								}
							}
						});
						ll_b.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Same flow as option a, with index 2.
								rightid=2;
								ll_b.setEnabled(false);
								ll_c.setEnabled(false);
								ll_d.setEnabled(false);
								ll_a.setEnabled(false);
								if(rightid==srightid){//如果相等说明正确
									cs++;
									bz=1;
									ll_b.setBackgroundDrawable(getResources().getDrawable(R.drawable.yjyy_jyxg_xxzq));
									new rightOrNot().execute(uid,keypointid);
								}else{//答案错误
									bz=2;
									ll_b.setBackgroundDrawable(getResources().getDrawable(R.drawable.yjyy_jyxg_xxcw));
									new rightOrNot().execute(uid,keypointid);
								}
							}
						});
						ll_c.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Same flow as option a, with index 3.
								rightid=3;
								ll_b.setEnabled(false);
								ll_c.setEnabled(false);
								ll_d.setEnabled(false);
								ll_a.setEnabled(false);
								if(rightid==srightid){//如果相等说明正确
									cs++;
									bz=1;
									ll_c.setBackgroundDrawable(getResources().getDrawable(R.drawable.yjyy_jyxg_xxzq));
									new rightOrNot().execute(uid,keypointid);
								}else{//答案错误
									bz=2;
									ll_c.setBackgroundDrawable(getResources().getDrawable(R.drawable.yjyy_jyxg_xxcw));
									new rightOrNot().execute(uid,keypointid);
								}
							}
						});
						ll_d.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								// Same flow as option a, with index 4.
								rightid=4;
								ll_b.setEnabled(false);
								ll_c.setEnabled(false);
								ll_d.setEnabled(false);
								ll_a.setEnabled(false);
								if(rightid==srightid){//如果相等说明正确
									cs++;
									bz=1;
									ll_d.setBackgroundDrawable(getResources().getDrawable(R.drawable.yjyy_jyxg_xxzq));
									new rightOrNot().execute(uid,keypointid);
								}else{//答案错误
									bz=2;
									ll_d.setBackgroundDrawable(getResources().getDrawable(R.drawable.yjyy_jyxg_xxcw));
									new rightOrNot().execute(uid,keypointid);
								}
							}
						});
					} else {
						txt_ts.setVisibility(View.VISIBLE);//没有数据的时候把提示显示出来
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				txt_ts.setVisibility(View.VISIBLE);//没有数据的时候把提示显示出来
			}
		}
	}
	/*
	 * 提交所选答案的对错
	 */
	private class rightOrNot extends AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... params) {

			String json = null;
			if (params == null || params.length != 2)
				return json;
			String suid = params[0];
			String skeypointid = params[1];


			// 1 selects the right-answer URL; any other value, including the initial 0, selects
			// the wrong-answer URL.
			if(bz==1){//表示回答正确
				String sUrl = String.format(UrlConst.WELLRIGHT, suid,
						skeypointid);
				return UrlAcess.communication(sUrl, null);
			} else {//表示回答错误
				String sUrl = String.format(UrlConst.SOMETHINGWORNG, suid,
						skeypointid);
				return UrlAcess.communication(sUrl, null);
			}
		}

		protected void onPostExecute(String result) {

			try {
				if (result != null) {
					JSONObject obj = new JSONObject(result);
					int i=obj.getInt("result");
					// Only a server result of 1 moves on to the next question; otherwise the rows
					// stay disabled and the current question stays on screen.
					if(i==1){
						// The Handler is created in onPostExecute, which runs on the UI thread, so
						// the delayed reload also runs there; the 2000 ms delay keeps the coloured
						// answer visible first.
						Handler handler = new Handler();
						handler.postDelayed(new Runnable(){
							public void run() {
								new bindData().execute(uid,programId);//重新获取下一题

							}}, 2000);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Counters update even when the submission fails or returns null. Example: cs = 2, zs
			// = 3 gives 66.67, rounded to 67; since zql is a double the label reads "67.0%".
			zql=Math.round(((double)cs/zs)*100);//四舍五入反馈准确率
			txt_cs.setText(cs+"");//正确次数
			txt_zs.setText(zs+"");//测试总数
			txt_zql.setText(zql+"%");//测试准确率

		}
	}
}
