/*
 * Shows a course-selection screen. It fetches course lists for categories 1 to 7 from the server
 * one after another and files each response into a slot of three parallel tables holding names,
 * ids and word counts. Once all seven calls have returned, it shows the first three slots as
 * groups in an expandable list. Each getData call starts the next one from its onPostExecute, with
 * the shared counters first and ifirst moving together, so the slots fill strictly in order.
 * Tapping a book saves its id in preferences and sends it to the server through setKC, which
 * closes the screen when the server reports success.
 */
package JY.English;

import JY.English.base.BaseActivity;
import JY.English.model.ImgLoad;
import JY.English.model.UrlAcess;
import JY.English.model.UrlConst;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class YJEnglishYYKCSZActivity extends BaseActivity {

	private ExpandableListView expandableListView;
	/**
	 * Row k of generals, generalsid and generalsnum holds the labels, server ids and word counts
	 * from the k-th response, and one child position means the same book in all three.
	 */
	private String[][] generals;
	private String[][] generalsid;
	private String[][] generalsnum;
	/**
	 * Indexed by the item's position in the server's array, so entries for senior or unmatched
	 * items stay null.
	 */
	private String[] sgenerals, sgeneralsid,sgeneralsnum;
	/**
	 * Senior books are packed from index 0 in arrival order, up to six per response.
	 */
	private String[] ggenerals, ggeneralsid,ggeneralsnum;
	/**
	 * first is the slot the current response writes to and ifirst is the category sent to the
	 * server; both rise by one per response, so slot k holds category k+1.
	 */
	private int first = 0;
	private int ifirst = 1;

	private String uid;

	private TextView txt_ts;

	private BitmapDrawable bdcontent, bdh1, bdh2;
	private String yyprogramid;
	@Override
	protected void _onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.yjenglishyykcsz);
		setCaption("英语课程设置");

		expandableListView = (ExpandableListView) findViewById(R.id.list_yykcsz);
		txt_ts = (TextView) findViewById(R.id.txt_yykcsz_ts);

		uid = getIntent().getStringExtra("uid");

		// Seven slots, one per category request; the chain stops when first reaches 7.
		generals = new String[7][];
		generalsid = new String[7][];
		generalsnum= new String[7][];

		Bitmap bittop = ImgLoad.readBitmap(this,
				R.drawable.yjenglishkcsz_content);
		Bitmap bitgxjy = ImgLoad.readBitmap(this,
				R.drawable.yjenglishkcsz_dh1);
		Bitmap bitjyxg = ImgLoad.readBitmap(this,
				R.drawable.yjenglishkcsz_dh2);

		bdcontent = new BitmapDrawable(bittop);
		bdh1 = new BitmapDrawable(bitgxjy);
		bdh2 = new BitmapDrawable(bitjyxg);

		// Starts the chain with category 1; later categories are requested from onPostExecute.
		new getData().execute(ifirst + "");
	}

	private class getData extends AsyncTask<String, Void, String> {
		@Override
		protected void onPreExecute() {
			txt_ts.setVisibility(View.VISIBLE);
		}

		@Override
		protected String doInBackground(String... params) {
			String result = null;
			if (params != null && params.length == 1) {

				String scategory = params[0];
				// The category fills the first placeholder of the URL template and the second is
				// fixed at "1".
				String url = String.format(UrlConst.GETLISTBYCS, scategory, "1");

				result = UrlAcess.communication(url, null);
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			if (result != null) {
				try {
					JSONObject object = new JSONObject(result);
					int statue = object.getInt("result");
					// On any status other than 1, or a parse failure, the slot keeps its earlier
					// value, which is null for a fresh slot, and the chain still moves on.
					if (statue == 1) {

						String items = object.getString("items");
						JSONArray array = new JSONArray(items);
						sgenerals = new String[array.length()];
						sgeneralsid = new String[array.length()];
						sgeneralsnum= new String[array.length()];
						ggenerals = new String[6];
						ggeneralsid = new String[6];
						ggeneralsnum= new String[6];
						// These lists only decide which array the slot points to: get(0) returns
						// the array added for the first matched item, so the slot refers to
						// sgenerals if that book is primary or junior and to ggenerals if it is
						// senior.
						List<String[]> list1 = new ArrayList<String[]>();
						List<String[]> list2 = new ArrayList<String[]>();
						List<String[]> list3 = new ArrayList<String[]>();
						int n = 0;
						for (int i = 0; i < array.length(); i++) {
							String jsonStr = array.getString(i);
							// A failure inside this block, such as a title too short for
							// substring, skips only this item.
							try {

								JSONObject jsonObject = new JSONObject(jsonStr);
								String bookname = jsonObject.getString("Abbreviation");

								if(bookname.substring(0, 1).equals("小")){
									// The third character picks the grade, so a title starting 小学三
									// becomes 小学三年级; any other character leaves the label null
									// while the id and count are still stored.
									if(bookname.substring(2, 3).equals("一")){
										sgenerals[i] = "小学一年级";
									}else if(bookname.substring(2, 3).equals("二")){
										sgenerals[i] = "小学二年级";
									}else if(bookname.substring(2, 3).equals("三")){
										sgenerals[i] = "小学三年级";
									}else if(bookname.substring(2, 3).equals("四")){
										sgenerals[i] = "小学四年级";
									}else if(bookname.substring(2, 3).equals("五")){
										sgenerals[i] = "小学五年级";
									}else if(bookname.substring(2, 3).equals("六")){
										sgenerals[i] = "小学六年级";
									}
									sgeneralsid[i] = jsonObject.getString("ID");
									sgeneralsnum[i]= jsonObject.getString("Counts");
									list1.add(sgenerals);
									list2.add(sgeneralsid);
									list3.add(sgeneralsnum);
									generals[first] = list1.get(0);
									generalsid[first] = list2.get(0);
									generalsnum[first] = list3.get(0);
								}else if(bookname.substring(0, 1).equals("初")){
									// Junior titles are shown by their first three characters.
									sgenerals[i] = bookname.substring(0, 3);

									sgeneralsid[i] = jsonObject.getString("ID");
									sgeneralsnum[i] = jsonObject.getString("Counts");
									list1.add(sgenerals);
									list2.add(sgeneralsid);
									list3.add(sgeneralsnum);
									generals[first] = list1.get(0);
									generalsid[first] = list2.get(0);
									generalsnum[first] =list3.get(0);
								}
								else if(bookname.substring(0, 1).equals("高")){
									// The fourth character gives the year and the sixth the term,
									// so a title with 二 and 下 in those places becomes 高二下.
									if(bookname.substring(3, 4).equals("一") && bookname.substring(5, 6).equals("上"))
									{
										ggenerals[n] = "高一上";
									}
									else if(bookname.substring(3, 4).equals("一") && bookname.substring(5, 6).equals("下"))
									{
										ggenerals[n] = "高一下";
									}
									else if(bookname.substring(3, 4).equals("二") && bookname.substring(5, 6).equals("上"))
									{
										ggenerals[n] = "高二上";
									}
									else if(bookname.substring(3, 4).equals("二") && bookname.substring(5, 6).equals("下"))
									{
										ggenerals[n] = "高二下";
									}
									else if(bookname.substring(3, 4).equals("三") && bookname.substring(5, 6).equals("上"))
									{
										ggenerals[n] = "高三上";
									}
									else if(bookname.substring(3, 4).equals("三") && bookname.substring(5, 6).equals("下"))
									{
										ggenerals[n] = "高三下";
									}
									ggeneralsid[n] = jsonObject.getString("ID");
									ggeneralsnum[n] = jsonObject.getString("Counts");
									// n advances for every senior item, labelled or not, so the
									// next senior book takes the next index.
									n++;
									list1.add(ggenerals);
									list2.add(ggeneralsid);
									list3.add(ggeneralsnum);
									generals[first] = list1.get(0);
									generalsid[first] = list2.get(0);
									generalsnum[first] = list3.get(0);
								}

							} catch (Exception e) {
								e.printStackTrace();
							}

						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			} else {
				// A failed request leaves the slot null, which the adapter shows as a group with
				// no children.
				generals[first] = null;
			}

			System.out.println("ssssssssss" + generals);

			// Seven responses are needed before the list is built, whether they succeeded or not.
			first++;
			// all seven categories loaded: build the list, otherwise fetch the next one
			if (first == 7) {
				final BaseExpandableListAdapter adapter = new BaseExpandableListAdapter() {

					// Three groups, so only slots 0 to 2 are read, and the group index doubles as
					// the slot index.
					private String[] generalsTypes = { "小学课程", "初中课程",
							"高中课程" };

					// Shared by child and group rows: a fixed 64-pixel height with the text
					// centred vertically.
					TextView getTextView() {
						AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
								ViewGroup.LayoutParams.WRAP_CONTENT, 64);
						TextView textView = new TextView(
								YJEnglishYYKCSZActivity.this);
						textView.setLayoutParams(lp);
						textView.setGravity(Gravity.CENTER_VERTICAL);
						textView.setPadding(36, 0, 0, 0);
						textView.setTextSize(16);
						textView.setTextColor(Color.BLACK);
						return textView;
					}
					TextView getnum() {
						AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
								ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
						TextView textView = new TextView(
								YJEnglishYYKCSZActivity.this);
						textView.setLayoutParams(lp);
						// The top padding of 50 pushes the count below the title, since both views
						// sit at the top left of the RelativeLayout.
						textView.setPadding(36, 50, 0, 0);
						textView.setTextSize(13);
						textView.setTextColor(Color.BLACK);
						return textView;
					}

					@Override
					public Object getChild(int groupPosition, int childPosition) {
						return generals[groupPosition][childPosition];
					}

					@Override
					public long getChildId(int groupPosition, int childPosition) {
						// The server's ID string becomes the row id, which onChildClick later
						// sends to the server.
						return Long.parseLong(generalsid[groupPosition][childPosition]);
					}

					@Override
					public View getChildView(int groupPosition,
							int childPosition, boolean isLastChild,
							View convertView, ViewGroup parent) {
						AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
								ViewGroup.LayoutParams.FILL_PARENT, 80);
						RelativeLayout ll = new RelativeLayout(
								YJEnglishYYKCSZActivity.this);
						// Each call builds a new row and ignores convertView.
						ll.setBackgroundDrawable(bdcontent);
						ll.setLayoutParams(lp);
						TextView textView = getTextView();
						TextView txtnum=getnum();
						// When the slot is null, getChildrenCount returns 0, so the slot test only
						// holds if the list asks for a child anyway. A position no book filled, or
						// a book the server sent incomplete, shows an empty row.
						if(generals[groupPosition] == null || getChild(groupPosition, childPosition) == null
								|| generalsnum[groupPosition][childPosition] == null)
						{
							textView.setText("暂无数据");
						}else{
							txtnum.setText("单词数："+generalsnum[groupPosition][childPosition].toString());
							textView.setText(getChild(groupPosition, childPosition).toString());
							ll.addView(textView);
							ll.addView(txtnum);
						}
						return ll;
					}

					@Override
					public int getChildrenCount(int groupPosition) {
						// For sgenerals the count is the whole response length, and ggenerals
						// always gives six, so positions without a book appear as empty rows.
						if (generals[groupPosition] == null
								|| generals[groupPosition].equals("")) {
							return 0;
						} else {
							return generals[groupPosition].length;
						}
					}

					@Override
					public Object getGroup(int groupPosition) {
						return generalsTypes[groupPosition];
					}

					@Override
					public int getGroupCount() {
						return generalsTypes.length;
					}

					@Override
					public long getGroupId(int groupPosition) {
						return groupPosition;
					}

					@Override
					public View getGroupView(int groupPosition,
							boolean isExpanded, View convertView,
							ViewGroup parent) {
						AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
								ViewGroup.LayoutParams.FILL_PARENT, 64);
						LinearLayout ll = new LinearLayout(
								YJEnglishYYKCSZActivity.this);
						ll.setOrientation(LinearLayout.HORIZONTAL);
						// Expansion is shown by swapping backgrounds, because the default
						// indicator is removed below.
						if (isExpanded) {
							ll.setBackgroundDrawable(bdh2);
						} else {
							ll.setBackgroundDrawable(bdh1);
						}

						ll.setLayoutParams(lp);
						TextView textView = getTextView();
						// Padding of 70 replaces the 36 set in getTextView to indent group titles.
						textView.setPadding(70, 0, 0, 0);
						textView.setText(getGroup(groupPosition).toString());
						ll.addView(textView);
						return ll;
					}

					@Override
					public boolean hasStableIds() {
						return true;
					}

					@Override
					public boolean isChildSelectable(int groupPosition,
							int childPosition) {
						// An empty row can't be chosen.
						return getChild(groupPosition, childPosition) != null
								&& generalsnum[groupPosition][childPosition] != null;
					}
				};

				// Removes the default arrow so only the backgrounds from getGroupView mark the
				// state.
				expandableListView.setGroupIndicator(null);
				expandableListView.setAdapter(adapter);

				// Hides the loading hint that each request shows in onPreExecute.
				txt_ts.setVisibility(View.GONE);

				expandableListView
						.setOnChildClickListener(new OnChildClickListener() {

							@Override
							public boolean onChildClick(
									ExpandableListView parent, View v,
									int groupPosition, int childPosition,
									long id) {

								// The request runs in the background while the id is saved at
								// once, so preferences hold the choice even if the server rejects
								// it.
								new setKC()
										.execute(
												uid,
												adapter.getChildId(
														groupPosition,
														childPosition) + "");
								yyprogramid=adapter.getChildId(
												groupPosition,
												childPosition) + "";
								SharedPreferences yypd = getSharedPreferences("yy", MODE_PRIVATE);
								yypd.edit().
								putString("yyprogramid", yyprogramid).commit();
								// Returning false leaves the click unconsumed.
								return false;
							}

						});

			} else {
				ifirst++;
				new getData().execute(ifirst + "");
			}

		}
	}

	private class setKC extends AsyncTask<String, Void, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... params) {
			String result = null;
			// Expects exactly two params, user id then program id; with any other count nothing is
			// sent and onPostExecute gets null, which it ignores.
			if (params != null && params.length == 2) {
				String suid = params[0];
				String sprogramid = params[1];

				String url = String.format(UrlConst.SETUSERCOURSE, suid,
						sprogramid);

				result = UrlAcess.communication(url, null);
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			if (result != null) {
				try {
					JSONObject object = new JSONObject(result);

					int statue = object.getInt("result");

					if (statue == 1) {
						// Success closes the screen; a null result or bad JSON leaves it open
						// without a message.
						finish();
					} else {
						makeText("设置无效");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}
