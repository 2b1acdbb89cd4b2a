/*
 * Lets the user choose a course for one subject: it fetches seven course categories from the
 * server one request at a time, shows them as seven fixed groups in an expandable list, and on a
 * confirmed tap sends the chosen course to the server and saves its ID locally. Each getData
 * response fills one slot of three parallel 7-slot arrays (names, IDs, word counts) and then
 * starts the next request, so the adapter is built only after the seventh response. The adapter
 * reads those arrays directly, and the click listener hands the chosen child's ID to setKC, which
 * closes the screen when the server reports success.
 */
package JY.English;

import JY.English.base.BaseActivity;
import JY.English.model.ImgLoad;
import JY.English.model.UrlAcess;
import JY.English.model.UrlConst;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Expects Intent extras "type" (the subject code) and "uid"; subject codes 2, 3, 4 and 5 pick both
 * the caption and the preference file written later.
 */
public class YJEnglishKCSZActivity extends BaseActivity {
	private ExpandableListView expandableListView;
	private String subjectid;
	/**
	 * The outer index is the category slot 0..6, and the inner arrays are parallel, so index j in
	 * each describes the same course. A slot stays null when its request failed or did not return
	 * status 1.
	 */
	private String[][] generals;												//二级目录
	private String[][] generalsid;												//二级目录ID
	private String[][] generalsnum;												//二级目录词汇量
	/**
	 * Scratch arrays rebuilt for each response; each outer slot keeps its own reference, so
	 * reassigning these does not disturb slots filled earlier.
	 */
	private String[] sgenerals;													//二级目录子项
	private String[] sgeneralsid;												//二级目录子项ID
	private String[] sgeneralsnum;												//二级目录子项词汇量
	
	private TextView txt_ts;
	/**
	 * Group rows use bdh1 when collapsed and bdh2 when expanded; every child row uses bdcontent.
	 */
	private BitmapDrawable bdh1,bdh2,bdcontent;									//控件纹理
	/**
	 * first is the slot to fill next (0..6) and ifirst the category number sent to the server
	 * (1..7); both advance together, so category n lands in slot n-1.
	 */
	private int first = 0,ifirst =1;											//访问数组下标
	/**
	 * Set by the child click so the dialog's button listener, which runs later, knows which course
	 * was chosen.
	 */
	private int xz1,xz2;														//选中分类1,2
	private String uid;															//用户UID
	private String yyprogramid;													//选中课程ID
	
	@Override
	protected void _onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.yjenglishkcsz);
		expandableListView = (ExpandableListView)findViewById(R.id.list_kcsz);
		txt_ts = (TextView) findViewById(R.id.txt_kcsz_ts);
		
		Bitmap bittop = ImgLoad.readBitmap(YJEnglishKCSZActivity.this, R.drawable.yjenglishkcsz_content);
		Bitmap bitgxjy = ImgLoad.readBitmap(YJEnglishKCSZActivity.this,R.drawable.yjenglishkcsz_dh1);
		Bitmap bitjyxg = ImgLoad.readBitmap(YJEnglishKCSZActivity.this,R.drawable.yjenglishkcsz_dh2);
		bdcontent = new BitmapDrawable(bittop);
		bdh1 = new BitmapDrawable(bitgxjy);
		bdh2 = new BitmapDrawable(bitjyxg);
		
		//获取科目类型和UID
		Intent intent = getIntent();
		subjectid = intent.getStringExtra("type");
		uid = intent.getStringExtra("uid");
		// A subject code other than 2, 3, 4 or 5 leaves the caption unchanged; subjectid must be
		// non-null here or equals throws.
		if(subjectid.equals("2")){
			setCaption("语文课程设置");
		}else if(subjectid.equals("3")){
			setCaption("数学课程设置");
		}else if(subjectid.equals("5")){
			setCaption("历史课程设置");
		}else if(subjectid.equals("4")){
			setCaption("物理课程设置");
		}
		
		// Seven slots, one per group label in the adapter; getData fills them in order.
		generals = new String[7][];
		generalsid = new String[7][];
		generalsnum = new String[7][];
		// Starts the chain with category 1; each response starts the next request until seven have
		// arrived.
		new getData().execute(ifirst+"",subjectid);
	}
	
	/**
	 * Fetches one category's course list and stores it in slot first. It needs exactly two params,
	 * category then subject, or doInBackground returns null and the slot is marked empty.
	 */
	private class getData extends AsyncTask<String, Void, String>{
								
        @Override  
        protected void onPreExecute(){
            // The loading hint stays visible across all seven requests and is hidden only once the
            // adapter is set.
            txt_ts.setVisibility(View.VISIBLE);
        }  

		@Override
		protected String doInBackground(String... params) {
			if(params!=null&&params.length==2){
				
				String scategory = params[0];
				String ssubject = params[1];
				String url = String.format(UrlConst.GETLISTBYCS,scategory,ssubject);
				// Runs off the UI thread; a null result is treated as no data for this slot.
				String result = UrlAcess.communication(url, null);
				return result;
			}
			return null;
		}
		
		@Override
		protected void onPostExecute(String result) {
			
			if(result!=null){
				try {
					JSONObject json = new JSONObject(result);
					int status = json.getInt("result");
					// Only status 1 fills the slot; any other status or a parse error leaves it as
					// it was, which is null because the outer arrays start empty.
					if(status==1){
						String items = json.getString("items");
						JSONArray jsonarr = new JSONArray(items);
						sgenerals = new String[jsonarr.length()];
						sgeneralsid = new String[jsonarr.length()];
						sgeneralsnum = new String[jsonarr.length()];
						List<String[]> plist = new ArrayList<String[]>();
						List<String[]> plistid = new ArrayList<String[]>();
						List<String[]> plistnum = new ArrayList<String[]>();
						for(int i=0;i<jsonarr.length();i++){
				    		String str = jsonarr.getString(i);
				    		
				    		// A malformed item is skipped without stopping the loop, leaving null
				    		// in whichever fields were not read. For example, a missing Counts
				    		// keeps the name and ID but leaves the count null, which the adapter
				    		// treats as incomplete.
				    		try{
				    			JSONObject jsonsub = new JSONObject(str);
				    			sgenerals[i] = jsonsub.getString("BookName");
				    			sgeneralsid[i] = jsonsub.getString("ID");
				    			sgeneralsnum[i] = jsonsub.getString("Counts");
				    		}catch (Exception e) {
				    			e.printStackTrace();
				    		}
						}
						plist.add(sgenerals);
						plistid.add(sgeneralsid);
						plistnum.add(sgeneralsnum);
			    		
						// plist holds only the array just added, so get(0) returns sgenerals
						// itself.
						generals[first] = plist.get(0);
						generalsid[first] = plistid.get(0);
						generalsnum[first] = plistnum.get(0);
					}
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			else{
				generals[first] = null;
			}
			System.out.println("ssssssssss"+generals);
			// Every response is counted, successful or not, so the chain always reaches seven.
			// Example: after the response for category 7, first goes from 6 to 7 and the adapter
			// is built instead of another request.
			first++;
			if(first==7){
				
				final ExpandableListAdapter adapter = new BaseExpandableListAdapter()
				{
		            // Seven fixed labels; group position i shows the data stored in slot i, which
		            // is category i+1.
		            private String[] generalsTypes = {
		        	    "小学课程", "初中课程","高中课程","大学课程", "成人课程", "出国外语", "其它类型"
		            };
		            
		            // Builds the title view: 64 pixels high with left padding 36. Group rows widen
		            // the padding to 70.
		            TextView getTextView() {
		                AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
		                        ViewGroup.LayoutParams.WRAP_CONTENT, 64);
		                TextView textView = new TextView(YJEnglishKCSZActivity.this);
		                textView.setLayoutParams(lp);
		                // Center the text vertically
		                textView.setGravity(Gravity.CENTER_VERTICAL);
		                // Set the text starting position
		                textView.setPadding(36, 0, 0, 0);
		                textView.setTextSize(16);
		                textView.setTextColor(Color.BLACK);
		                return textView;
		            }
		            
		            // Builds the word-count view. The top padding of 50 pushes it below the title,
		            // since both sit at the top-left of the child's RelativeLayout.
		            TextView getnum() {
		                AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
		                        ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		                TextView textView = new TextView(YJEnglishKCSZActivity.this);
		                textView.setLayoutParams(lp);
		                // Set the text starting position
		                textView.setPadding(36, 50, 0, 0);
		                textView.setTextSize(13);
		                textView.setTextColor(Color.BLACK);
		                return textView;
		            }
		            
		            @Override
		            public boolean isChildSelectable(int groupPosition,
		                    int childPosition) {
		                // An incomplete item can't be chosen.
		                return generalsnum[groupPosition][childPosition] != null;
		            }
		            
		            // Group IDs are positions and child IDs are the server course IDs from
		            // getChildId.
		            @Override
		            public boolean hasStableIds() {
		                return true;
		            }
		            
		            @Override
		            public View getGroupView(int groupPosition, boolean isExpanded,
		                    View convertView, ViewGroup parent) {
		                AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
		                        ViewGroup.LayoutParams.FILL_PARENT, 64);
		                LinearLayout ll = new LinearLayout(YJEnglishKCSZActivity.this);
		                ll.setOrientation(LinearLayout.HORIZONTAL);
		                if(isExpanded)
		                	ll.setBackgroundDrawable(bdh2);
		                else
		                	ll.setBackgroundDrawable(bdh1);
		                ll.setLayoutParams(lp);
		                TextView textView = getTextView();
		                textView.setPadding(70, 0, 0, 0);
		                textView.setText(getGroup(groupPosition).toString());
		                ll.addView(textView);
		                return ll;
		            }
		            
		            @Override
		            public long getGroupId(int groupPosition) {
		                return groupPosition;
		            }
		            
		            @Override
		            public int getGroupCount() {
		                return generalsTypes.length;
		            }
		            
		            @Override
		            public Object getGroup(int groupPosition) {
		                return generalsTypes[groupPosition];
		            }
		            
		            @Override
		            public int getChildrenCount(int groupPosition) {
		            	// A null slot, from a failed or empty response, shows as a group with no
		            	// children.
		            	if(generals[groupPosition] == null || generals[groupPosition].equals(""))
		            			return 0;
		            	else{
		            		return generals[groupPosition].length;
		            	}
		            }
		            
		            @Override
		            public View getChildView(final int groupPosition, final int childPosition,
		            		boolean isLastChild, View convertView, ViewGroup parent) {
		                AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
		                        ViewGroup.LayoutParams.FILL_PARENT, 80);
		                RelativeLayout ll = new RelativeLayout(YJEnglishKCSZActivity.this);
		                ll.setBackgroundDrawable(bdcontent);
		                
		                ll.setLayoutParams(lp);
		                TextView textView = getTextView();
		                TextView txtnum = getnum();
		                // A slot, or an item the server sent incomplete, shows no data.
		                if(generals[groupPosition] == null || generalsnum[groupPosition][childPosition] == null){
		                	textView.setText("暂无数据");
		                }else{
		                	txtnum.setText("单词数：" + generalsnum[groupPosition][childPosition].toString());
		                	textView.setText(getChild(groupPosition, childPosition).toString());
		                }
		                ll.addView(textView);
		                ll.addView(txtnum);
		                return ll;
		            }
		            
		            // Parses the server ID as a long. The ID must be a decimal string in long
		            // range, since Long.parseLong throws NumberFormatException otherwise,
		            // including on null. The click listener sends this value as the program ID.
		            @Override
		            public long getChildId(int groupPosition, int childPosition) {
		                return Long.parseLong(generalsid[groupPosition][childPosition]);
		            }
		            
		            @Override
		            public Object getChild(int groupPosition, int childPosition) {
		            	return generals[groupPosition][childPosition];
		            }
		        };
		        
				// Removes the default expand arrow; the group backgrounds show the expanded state
				// instead.
				expandableListView.setGroupIndicator(null);
				expandableListView.setAdapter(adapter);
				txt_ts.setVisibility(View.GONE);
				
				expandableListView.setOnChildClickListener(new OnChildClickListener() {
					
					@Override
					public boolean onChildClick(ExpandableListView parent, View v,
							int groupPosition, int childPosition, long id) {
						xz1 = groupPosition;
						xz2 = childPosition;
						// xz1 and xz2 index the same slot arrays the adapter shows, so the title
						// names the tapped course.
						new AlertDialog.Builder(YJEnglishKCSZActivity.this)  
					    	    .setTitle("【"+generals[xz1][xz2].toString()+"】,马上为你初始化该课程，是否继续？")  
					    	    .setPositiveButton("确定",  
					    	      new DialogInterface.OnClickListener() {  
					    	          @Override  
					    	          public void onClick(DialogInterface dialog,  
					    	              int which) {  
					    	              // Sends the user ID and the chosen course ID; the
					    	              // preference below is written right away, without
					    	              // waiting for the server's answer.
					    	              new setKC().execute(uid,adapter.getChildId(xz1, xz2)+"");
					    	              // Stored only once the dialog is confirmed. The
					    	              // preference file and key follow the same subject codes as the caption.
					    	              yyprogramid = adapter.getChildId(xz1, xz2)+"";
					    	              if(subjectid.equals("2")){
					    	              	SharedPreferences yypd = getSharedPreferences("yw", Activity.MODE_PRIVATE);
					    	              	yypd.edit().putString("ywprogramid", yyprogramid).commit();
					    	              }else if(subjectid.equals("3")){
					    	              	SharedPreferences yypd = getSharedPreferences("sx", Activity.MODE_PRIVATE);
					    	              	yypd.edit().putString("sxprogramid", yyprogramid).commit();
					    	              }else if(subjectid.equals("5")){
					    	              	SharedPreferences yypd = getSharedPreferences("ls", Activity.MODE_PRIVATE);
					    	              	yypd.edit().putString("lsprogramid", yyprogramid).commit();
					    	              }else if(subjectid.equals("4")){
					    	              	SharedPreferences yypd = getSharedPreferences("wl", Activity.MODE_PRIVATE);
					    	              	yypd.edit().putString("wlprogramid", yyprogramid).commit();
					    	              }
					    	          }  
					    	      }).setNegativeButton("取消", null).show(); 
						
						// Returning false leaves the click unconsumed, so the list's own click
						// handling still runs.
						return false;
					}
				});
			}else{
				// Advances to the next category. The next request starts only after this response
				// has been processed, so at most one fetch is in flight.
				ifirst++;
				new getData().execute(ifirst+"",subjectid);
			}
		}
	}
	
	/**
	 * Tells the server which course the user chose; params are the user ID, then the course ID.
	 */
	private class setKC extends AsyncTask<String, Void, String>{
		
        @Override  
        protected void onPreExecute() {
            super.onPreExecute();
        }  

		@Override
		protected String doInBackground(String... params) {
			if(params!=null&&params.length==2){
				
				String suid = params[0];
				String sprogramid = params[1];
				String url = String.format(UrlConst.SETUSERCOURSE,suid,sprogramid);
				String result = UrlAcess.communication(url, null);
				return result;
			}
			return null;
		}
		
		@Override
		protected void onPostExecute(String result) {
			
			if(result!=null){
				try {
					JSONObject json = new JSONObject(result);
					int status = json.getInt("result");
					// Success closes the screen; any other status shows a short message and leaves
					// the list open. A null result or a parse error does nothing visible.
					if(status==1){
						finish();
						
					}else  makeText("设置无效");
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
		}
		
	}
}
