/*
 * Runs a timed vocabulary exam. bindData downloads a word list and builds each four-option
 * question from a sliding window of four consecutive items, then starts a 300-second countdown
 * that handler drives. Tapping an option stores the picked text in right1..right30 and the picked
 * row in ll_xz1..ll_xz30. Grading ticks whichever option text equals list entry q-1's Means,
 * paints wrong picks with bdxzcw, shows the percentage and sends it through setScore. Grading is
 * reached three ways: the countdown hitting zero, btn_tj, or the hand-in row of the popup opened
 * by btn_set. recLen doubles as the flag that stops the timer and lets the popup refuse a finished
 * paper. Tapping a play icon stores the matching word and icon; getOption then picks a voice,
 * reuses or downloads the mp3, and MessageHandler plays it while animating the icon.
 */
package JY.English;

import JY.English.base.BaseActivity;
import JY.English.model.ImgLoad;
import JY.English.model.UrlAcess;
import JY.English.model.UrlConst;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View.OnClickListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
 * Implements View.OnClickListener so the thirty play icons share this activity's onClick. bindData
 * registers them only after the server answers with result 1, whatever the count turned out to be,
 * so before that a tap on an icon does nothing here.
 */
public class YJEnglishFZKCActivity extends BaseActivity implements View.OnClickListener{
//判断答案对错的图片
	private BitmapDrawable dbxx;
	/**
	 * Background for the option row just tapped. The tap listener resets the question's other
	 * three rows to dbxx at the same moment, so at most one row per question carries this drawable
	 * until grading may paint over it with bdxzcw.
	 */
	private BitmapDrawable bdxzzq;
	/**
	 * Painted at grading onto the picked row when the picked text differs from the correct Means.
	 * Unanswered questions never get it, because their ll_xz field is only touched when the
	 * matching right field is non-null.
	 */
	private BitmapDrawable bdxzcw; 
	/**
	 * Parsed items in server order, each a map with the keys Spelling, Means, RightItemMark,
	 * MIndex and WID. Question q shows entry q-1's Spelling and treats entry q-1's Means as
	 * correct, so every grading path reads indexes 0 to 29. bindData creates the list only when a
	 * non-null response arrives, so the field stays null while loading and after a null response.
	 */
	private List<Map<String , Object>> list;
	/**
	 * Scrolled back to its top after every grading, at the same moment the score panel ll_score
	 * becomes visible.
	 */
	private ScrollView slvView;
	 /**
	  * Set only when onPause actually paused a playing clip. onResume therefore restarts playback
	  * only in that case and leaves a finished or never-started player alone.
	  */
	 private boolean           isPause          = false;          
	/**
	 * Created once in _onCreate and reused for every clip through reset in MessageHandler.
	 * onDestroy releases it and sets the field to null.
	 */
	private MediaPlayer mediaPlayer     = null;
	//音频文件变量
	private String            filepath         = null;
	/**
	 * Remote mp3 address that getOption builds from the voice base URL and the selected word. The
	 * download thread reads this field, together with filepath (the matching file on external
	 * storage), when it runs, not when it is created.
	 */
	private String            path             = null;
	/**
	 * Local mp3 file for the current word. It is used only to test whether the clip has already
	 * been downloaded.
	 */
	private File file;
	/**
	 * Rebuilt by initPopupWindow on every tap of btn_set, so its listeners and ll_jj's enabled
	 * state start fresh each time the popup opens.
	 */
	private PopupWindow     popuWindow;
	/**
	 * The inflated yjenglishfzkc_top layout. ll_cklcjl and ll_jj are looked up inside it, not in
	 * the activity's own layout.
	 */
	private View              view;
	/**
	 * Created by getOption's onPostExecute, a fresh instance per play request. The download
	 * thread, or the branch that finds a cached file, sends it a Message whose obj is 1 to start
	 * playback.
	 */
	private Handler     messageHandler;
	/**
	 * Hand-in button. bindData's onPreExecute hides it, and it is shown again only when count is
	 * at least 40. Every grading path disables it, so the paper can't be marked again from it.
	 */
	private Button btn_tj;
	/**
	 * Opens the popup, which holds the analysis entry and a second hand-in row.
	 */
	private Button btn_set;
	/**
	 * Frame animation currently running on img_select. The runnable that MessageHandler posts
	 * stops it after the clip's duration and puts the still image back.
	 */
	private AnimationDrawable animationDrawable;
	//答案对错时图片的状态
	private BitmapDrawable bd;
	/**
	 * Tick image that _onCreate sets as the background of all 120 img_a..img_d views, one shared
	 * drawable. Grading makes visible only the view beside the option whose text equals the
	 * correct Means.
	 */
	private BitmapDrawable bdright;
	/**
	 * VoiceOption value read in getOption, taken from the last element of the items array. 1
	 * selects englishbeta and the woman folders, 0 selects englishtest and the man folders, and 2
	 * or any other value plays nothing. As a field it keeps its previous value when the array is
	 * empty, which is 0 on the first request.
	 */
	private int bs;
	//选择后的语音类型的显示
	private ImageView img_select;
	/**
	 * Tick views for option A of questions 1 to 30. img_b, img_c and img_d below play the same
	 * role for the other letters. At grading, at most one of a question's four ticks is made
	 * visible.
	 */
	private ImageView img_a1,img_a2,img_a3,img_a4,img_a5,img_a6,img_a7,img_a8,img_a9,img_a10;
	private ImageView img_a11,img_a12,img_a13,img_a14,img_a15,img_a16,img_a17,img_a18,img_a19,img_a20;
	private ImageView img_a21,img_a22,img_a23,img_a24,img_a25,img_a26,img_a27,img_a28,img_a29,img_a30;

	    /**
	     * Play icons of questions 1 to 30, with ids img_fzkc_py1 to img_fzkc_py30. onClick maps
	     * each id to the word view of the same index, so icon N always speaks txt_nameN.
	     */
	    private ImageView img_mp1,img_mp2,img_mp3,img_mp4,img_mp5,img_mp6,img_mp7,img_mp8,img_mp9,img_mp10;
	    private ImageView img_mp11,img_mp12,img_mp13,img_mp14,img_mp15,img_mp16,img_mp17,img_mp18,img_mp19,img_mp20;
	    private ImageView img_mp21,img_mp22,img_mp23,img_mp24,img_mp25,img_mp26,img_mp27,img_mp28,img_mp29,img_mp30;
	
	private ImageView img_b1,img_b2,img_b3,img_b4,img_b5,img_b6,img_b7,img_b8,img_b9,img_b10;
	private ImageView img_b11,img_b12,img_b13,img_b14,img_b15,img_b16,img_b17,img_b18,img_b19,img_b20;
	private ImageView img_b21,img_b22,img_b23,img_b24,img_b25,img_b26,img_b27,img_b28,img_b29,img_b30;
	private ImageView img_c1,img_c2,img_c3,img_c4,img_c5,img_c6,img_c7,img_c8,img_c9,img_c10;
	private ImageView img_c11,img_c12,img_c13,img_c14,img_c15,img_c16,img_c17,img_c18,img_c19,img_c20;
	private ImageView img_c21,img_c22,img_c23,img_c24,img_c25,img_c26,img_c27,img_c28,img_c29,img_c30;
	private ImageView img_d1,img_d2,img_d3,img_d4,img_d5,img_d6,img_d7,img_d8,img_d9,img_d10;
	private ImageView img_d11,img_d12,img_d13,img_d14,img_d15,img_d16,img_d17,img_d18,img_d19,img_d20;
	private ImageView img_d21,img_d22,img_d23,img_d24,img_d25,img_d26,img_d27,img_d28,img_d29,img_d30;
  //小题目
	private TextView txt_xztxt;
	
	/**
	 * 填空题名称的分解
	 */
	private TextView txt_a1,txt_a2,txt_a3,txt_a4,txt_a5,txt_a6,txt_a7,txt_a8,txt_a9,txt_a10;
	/**
	 * txt_aN to txt_dN show the four Means of question N in shuffled order. Grading compares their
	 * text, not list positions, with entry N-1's Means, so the tick follows the correct text
	 * wherever the shuffle placed it.
	 */
	private TextView txt_a11,txt_a12,txt_a13,txt_a14,txt_a15,txt_a16,txt_a17,txt_a18,txt_a19,txt_a20;
	private TextView txt_a21,txt_a22,txt_a23,txt_a24,txt_a25,txt_a26,txt_a27,txt_a28,txt_a29,txt_a30;
	private TextView txt_b1,txt_b2,txt_b3,txt_b4,txt_b5,txt_b6,txt_b7,txt_b8,txt_b9,txt_b10;
	private TextView txt_b11,txt_b12,txt_b13,txt_b14,txt_b15,txt_b16,txt_b17,txt_b18,txt_b19,txt_b20;
	private TextView txt_b21,txt_b22,txt_b23,txt_b24,txt_b25,txt_b26,txt_b27,txt_b28,txt_b29,txt_b30;
	private TextView txt_c1,txt_c2,txt_c3,txt_c4,txt_c5,txt_c6,txt_c7,txt_c8,txt_c9,txt_c10;
	private TextView txt_c11,txt_c12,txt_c13,txt_c14,txt_c15,txt_c16,txt_c17,txt_c18,txt_c19,txt_c20;
	private TextView txt_c21,txt_c22,txt_c23,txt_c24,txt_c25,txt_c26,txt_c27,txt_c28,txt_c29,txt_c30;
	private TextView txt_d1,txt_d2,txt_d3,txt_d4,txt_d5,txt_d6,txt_d7,txt_d8,txt_d9,txt_d10;
	private TextView txt_d11,txt_d12,txt_d13,txt_d14,txt_d15,txt_d16,txt_d17,txt_d18,txt_d19,txt_d20;
	private TextView txt_d21,txt_d22,txt_d23,txt_d24,txt_d25,txt_d26,txt_d27,txt_d28,txt_d29,txt_d30;
	
	/**
	 * Prompt word of each question, entry N-1's Spelling. onClick copies the tapped question's
	 * word view into txt_xztxt, and that text also becomes the mp3 file name.
	 */
	private TextView txt_name1,txt_name2,txt_name3,txt_name4,txt_name5,txt_name6,txt_name7,txt_name8,txt_name9,txt_name10;
	private TextView txt_name11,txt_name12,txt_name13,txt_name14,txt_name15,txt_name16,txt_name17,txt_name18,txt_name19,txt_name20;
	private TextView txt_name21,txt_name22,txt_name23,txt_name24,txt_name25,txt_name26,txt_name27,txt_name28,txt_name29,txt_name30;
	//计分模块
	private LinearLayout ll_score;
	/**
	 * Shows zql followed by 分, for example 67.0分. It displays the percentage, not score.
	 */
	private TextView txt_score;
	/**
	 * Grows by exactly 3 per correct answer. Math.round(score + 3.3) drops the .3 every time: 0
	 * becomes 3.0, then Math.round(6.3) gives 6.0, and ten correct answers leave 30.0.
	 */
	private double score;
	/**
	 * Status line. It reads 组卷中.... during loading, shows the not-enough-words message when count
	 * is under 40 or the result is not 1, and is hidden once a paper is built.
	 */
	private TextView txt_ts;
	/**
	 * Shows the correct count and the percentage, for example 正确率：20/30___________67.0%.
	 */
	private TextView txt_zql;
	/**
	 * Percentage of the 30 questions answered correctly, rounded to a whole number but kept as a
	 * double. For example, 20 correct gives Math.round(66.67) = 67, shown as 67.0.
	 */
	private double zql;
	/**
	 * Number of correct answers. It starts at 0 and only the grading blocks change it, adding one
	 * for each right field that matches its question's Means.
	 */
	private int zqs=0;
	//定时计时的设置
	private TextView txt_sysj;
	/**
	 * Remaining seconds and state flag in one. Above 0 the countdown runs, and exactly 0 triggers
	 * automatic grading. A manual hand-in or an under-40 paper sets -1, so the next tick lands on
	 * -2 and neither branch fires. The countdown's own grading sets -2 directly, and -2 makes the
	 * popup's hand-in return without grading.
	 */
	private int recLen = 0;
	/**
	 * Exam length in minutes. _onCreate turns it into recLen = 5 × 60 = 300 seconds.
	 */
	private int sumtime = 5;
	    
		/**
		 * Counts items read since the last question was built. It reaches 4 at item index 3 and is
		 * put back to 3 after each build, so every later item builds one more question.
		 */
		private int n = 0;
		//选填的问题
		private LinearLayout ll_1;
		/**
		 * ll_1 to ll_30 are the question containers, with ids ll_fzkc_xz1 to ll_fzkc_xz30.
		 * bindData makes each one visible as it fills that question; questions it never reaches
		 * keep the visibility the layout gave them.
		 */
		private LinearLayout ll_10;
	    private LinearLayout ll_11;
	    private LinearLayout ll_12;

/**
 * User id from the launching intent's uid extra. It is sent to all three network tasks and passed
 * on to the analysis activity.
 */
private String uid;
 /**
  * The count field of the word-list response. Under 40 no paper is built, although the play icons
  * and the timer are still wired up in that case.
  */
 private int count;
  /**
   * Read from SharedPreferences file yy, key yyprogramid, defaulting to the empty string. It is
   * sent with uid to getOption and setScore.
   */
  private String ProgramID;
  /**页面的布局**/
	private RelativeLayout rl_fzkc_bg;
	/**显示填空答案的Linearlayout**/
	private LinearLayout ll_xz1,ll_xz2,ll_xz3,ll_xz4,ll_xz5,ll_xz6,ll_xz7,ll_xz8,ll_xz9,ll_xz10;
	/**
	 * ll_xz1 to ll_xz30 hold the row picked for each question, assigned by the option listeners.
	 * Grading paints a wrongly picked row with bdxzcw. Each is always set in the same listener as
	 * its right field, so grading only reaches it once it is non-null.
	 */
	private LinearLayout ll_xz11,ll_xz12,ll_xz13,ll_xz14,ll_xz15,ll_xz16,ll_xz17,ll_xz18,ll_xz19,ll_xz20;
	private LinearLayout ll_xz21,ll_xz22,ll_xz23,ll_xz24,ll_xz25,ll_xz26,ll_xz27,ll_xz28,ll_xz29,ll_xz30;
	/**填空题**/
	private LinearLayout ll_a1,ll_a2,ll_a3,ll_a4,ll_a5,ll_a6,ll_a7,ll_a8,ll_a9,ll_a10;
	/**
	 * ll_aN to ll_dN are the four tappable option rows of question N. _onCreate gives them dbxx,
	 * bindData attaches their listeners, and every grading path disables all 120 so picks are
	 * frozen.
	 */
	private LinearLayout ll_a11,ll_a12,ll_a13,ll_a14,ll_a15,ll_a16,ll_a17,ll_a18,ll_a19,ll_a20;
	private LinearLayout ll_a21,ll_a22,ll_a23,ll_a24,ll_a25,ll_a26,ll_a27,ll_a28,ll_a29,ll_a30;
	
	private LinearLayout ll_b1,ll_b2,ll_b3,ll_b4,ll_b5,ll_b6,ll_b7,ll_b8,ll_b9,ll_b10;
	private LinearLayout ll_b11,ll_b12,ll_b13,ll_b14,ll_b15,ll_b16,ll_b17,ll_b18,ll_b19,ll_b20;
	private LinearLayout ll_b21,ll_b22,ll_b23,ll_b24,ll_b25,ll_b26,ll_b27,ll_b28,ll_b29,ll_b30;
	
	private LinearLayout ll_c1,ll_c2,ll_c3,ll_c4,ll_c5,ll_c6,ll_c7,ll_c8,ll_c9,ll_c10;
	private LinearLayout ll_c11,ll_c12,ll_c13,ll_c14,ll_c15,ll_c16,ll_c17,ll_c18,ll_c19,ll_c20;
	private LinearLayout ll_c21,ll_c22,ll_c23,ll_c24,ll_c25,ll_c26,ll_c27,ll_c28,ll_c29,ll_c30;
	
	private LinearLayout ll_d1,ll_d2,ll_d3,ll_d4,ll_d5,ll_d6,ll_d7,ll_d8,ll_d9,ll_d10;
	private LinearLayout ll_d11,ll_d12,ll_d13,ll_d14,ll_d15,ll_d16,ll_d17,ll_d18,ll_d19,ll_d20;
	private LinearLayout ll_d21,ll_d22,ll_d23,ll_d24,ll_d25,ll_d26,ll_d27,ll_d28,ll_d29,ll_d30;
	
	/**
	 * Hand-in row inside the popup. When tapped after the paper is finished, it disables itself
	 * and does nothing else.
	 */
	private LinearLayout ll_jj;
	
	//参考答案
	private String right1,right2,right3,right4,right5,right6,right7,right8,right9,right10;
	/**
	 * right1 to right30 hold the text of the option picked for each question. Null means
	 * unanswered: it counts as wrong but leaves the rows unpainted.
	 */
	private String right11,right12,right13,right14,right15,right16,right17,right18,right19,right20;
	private String right21,right22,right23,right24,right25,right26,right27,right28,right29,right30;
	
	private LinearLayout ll_2,ll_3,ll_4,ll_5,ll_6,ll_7,ll_8,ll_9;
	private LinearLayout ll_13,ll_14,ll_15,ll_16,ll_17,ll_18,ll_19,ll_20;
	private LinearLayout ll_21,ll_22,ll_23,ll_24,ll_25,ll_26,ll_27,ll_28,ll_29,ll_30;
	//参考答案的显示控件
	private LinearLayout ll_cklcjl;


	// 计时器
	final Handler handler = new Handler() {

		// Countdown tick. Each message with what 1 lowers recLen by one, shows it, and re-posts
		// itself one second later while time remains. Starting from 300, the first tick shows 299秒
		// and the three-hundredth lands on 0 and grades the paper. The hand-in paths stop it by
		// setting recLen to -1, so the next tick finds neither branch true.
		@Override
		public void handleMessage(Message msg) {

			// Only message code 1 is handled. bindData sends the first one a second after building
			// the paper, and each tick posts the next.
			switch (msg.what) {
			case 1:
				// Decrements before displaying, so the first text shown after starting at 300 is
				// 299秒.
				recLen--;
				txt_sysj.setText(String.valueOf(recLen) + "秒");
				if (recLen > 0) {

					// Re-arms only while the value is positive. The chain ends simply by not
					// posting again, so a value of 0 or below on arrival stops it for good.
					Message mes = handler.obtainMessage(1);
					handler.sendMessageDelayed(mes, 1000);
				} else if (recLen > -1 && recLen <= 0) {

					// Reached only when recLen is exactly 0, since -1 < recLen <= 0 allows no
					// other integer. All 120 option rows are disabled first, so no pick can change
					// during or after marking.
					ll_a1.setEnabled(false);
					ll_b1.setEnabled(false);
					ll_c1.setEnabled(false);
					ll_d1.setEnabled(false);
					ll_a2.setEnabled(false);
					ll_b2.setEnabled(false);
					ll_c2.setEnabled(false);
					ll_d2.setEnabled(false);
					ll_a3.setEnabled(false);
					ll_b3.setEnabled(false);
					ll_c3.setEnabled(false);
					ll_d3.setEnabled(false);
					ll_a4.setEnabled(false);
					ll_b4.setEnabled(false);
					ll_c4.setEnabled(false);
					ll_d4.setEnabled(false);
					ll_a5.setEnabled(false);
					ll_b5.setEnabled(false);
					ll_c5.setEnabled(false);
					ll_d5.setEnabled(false);
					ll_a6.setEnabled(false);
					ll_b6.setEnabled(false);
					ll_c6.setEnabled(false);
					ll_d6.setEnabled(false);
					ll_a7.setEnabled(false);
					ll_b7.setEnabled(false);
					ll_c7.setEnabled(false);
					ll_d7.setEnabled(false);
					ll_a8.setEnabled(false);
					ll_b8.setEnabled(false);
					ll_c8.setEnabled(false);
					ll_d8.setEnabled(false);
					ll_a9.setEnabled(false);
					ll_b9.setEnabled(false);
					ll_c9.setEnabled(false);
					ll_d9.setEnabled(false);
					ll_a10.setEnabled(false);
					ll_b10.setEnabled(false);
					ll_c10.setEnabled(false);
					ll_d10.setEnabled(false);
					ll_a11.setEnabled(false);
					ll_b11.setEnabled(false);
					ll_c11.setEnabled(false);
					ll_d11.setEnabled(false);
					ll_a12.setEnabled(false);
					ll_b12.setEnabled(false);
					ll_c12.setEnabled(false);
					ll_d12.setEnabled(false);
					ll_a13.setEnabled(false);
					ll_b13.setEnabled(false);
					ll_c13.setEnabled(false);
					ll_d13.setEnabled(false);
					ll_a14.setEnabled(false);
					ll_b14.setEnabled(false);
					ll_c14.setEnabled(false);
					ll_d14.setEnabled(false);
					ll_a15.setEnabled(false);
					ll_b15.setEnabled(false);
					ll_c15.setEnabled(false);
					ll_d15.setEnabled(false);
					ll_a16.setEnabled(false);
					ll_b16.setEnabled(false);
					ll_c16.setEnabled(false);
					ll_d16.setEnabled(false);
					ll_a17.setEnabled(false);
					ll_b17.setEnabled(false);
					ll_c17.setEnabled(false);
					ll_d17.setEnabled(false);
					ll_a18.setEnabled(false);
					ll_b18.setEnabled(false);
					ll_c18.setEnabled(false);
					ll_d18.setEnabled(false);
					ll_a19.setEnabled(false);
					ll_b19.setEnabled(false);
					ll_c19.setEnabled(false);
					ll_d19.setEnabled(false);
					ll_a20.setEnabled(false);
					ll_b20.setEnabled(false);
					ll_c20.setEnabled(false);
					ll_d20.setEnabled(false);
					ll_a21.setEnabled(false);
					ll_b21.setEnabled(false);
					ll_c21.setEnabled(false);
					ll_d21.setEnabled(false);
					ll_a22.setEnabled(false);
					ll_b22.setEnabled(false);
					ll_c22.setEnabled(false);
					ll_d22.setEnabled(false);
					ll_a23.setEnabled(false);
					ll_b23.setEnabled(false);
					ll_c23.setEnabled(false);
					ll_d23.setEnabled(false);
					ll_a24.setEnabled(false);
					ll_b24.setEnabled(false);
					ll_c24.setEnabled(false);
					ll_d24.setEnabled(false);
					ll_a25.setEnabled(false);
					ll_b25.setEnabled(false);
					ll_c25.setEnabled(false);
					ll_d25.setEnabled(false);
					ll_a26.setEnabled(false);
					ll_b26.setEnabled(false);
					ll_c26.setEnabled(false);
					ll_d26.setEnabled(false);
					ll_a27.setEnabled(false);
					ll_b27.setEnabled(false);
					ll_c27.setEnabled(false);
					ll_d27.setEnabled(false);
					ll_a28.setEnabled(false);
					ll_b28.setEnabled(false);
					ll_c28.setEnabled(false);
					ll_d28.setEnabled(false);
					ll_a29.setEnabled(false);
					ll_b29.setEnabled(false);
					ll_c29.setEnabled(false);
					ll_d29.setEnabled(false);
					ll_a30.setEnabled(false);
					ll_b30.setEnabled(false);
					ll_c30.setEnabled(false);
					ll_d30.setEnabled(false);

					// btn_tj is disabled together with the option rows, and recLen set to -2 so
					// the popup's hand-in refuses too: nothing can mark the paper again.
					btn_tj.setEnabled(false);
					recLen = -2;

					// Ticks the correct option of question 1. The if/else chain stops at the first
					// letter whose text equals entry 0's Means, so if two options show identical
					// text only the earlier letter is ticked. It runs whether or not the question
					// was answered.
					if (txt_a1.getText().toString()
							.equals(list.get(0).get("Means").toString())) {
						img_a1.setVisibility(View.VISIBLE);
					} else if (txt_b1.getText().toString()
							.equals(list.get(0).get("Means").toString())) {
						img_b1.setVisibility(View.VISIBLE);
					} else if (txt_c1.getText().toString()
							.equals(list.get(0).get("Means").toString())) {
						img_c1.setVisibility(View.VISIBLE);
					} else if (txt_d1.getText().toString()
							.equals(list.get(0).get("Means").toString())) {
						img_d1.setVisibility(View.VISIBLE);
					}
					// Question 2 compares against entry 1. Each following block moves both the
					// view suffix and the list index by one, pairing question q with list index
					// q-1.
					if (txt_a2.getText().toString()
							.equals(list.get(1).get("Means").toString())) {
						img_a2.setVisibility(View.VISIBLE);
					} else if (txt_b2.getText().toString()
							.equals(list.get(1).get("Means").toString())) {
						img_b2.setVisibility(View.VISIBLE);
					} else if (txt_c2.getText().toString()
							.equals(list.get(1).get("Means").toString())) {
						img_c2.setVisibility(View.VISIBLE);
					} else if (txt_d2.getText().toString()
							.equals(list.get(1).get("Means").toString())) {
						img_d2.setVisibility(View.VISIBLE);
					}
					if (txt_a3.getText().toString()
							.equals(list.get(2).get("Means").toString())) {
						img_a3.setVisibility(View.VISIBLE);
					} else if (txt_b3.getText().toString()
							.equals(list.get(2).get("Means").toString())) {
						img_b3.setVisibility(View.VISIBLE);
					} else if (txt_c3.getText().toString()
							.equals(list.get(2).get("Means").toString())) {
						img_c3.setVisibility(View.VISIBLE);
					} else if (txt_d3.getText().toString()
							.equals(list.get(2).get("Means").toString())) {
						img_d3.setVisibility(View.VISIBLE);
					}
					if (txt_a4.getText().toString()
							.equals(list.get(3).get("Means").toString())) {
						img_a4.setVisibility(View.VISIBLE);
					} else if (txt_b4.getText().toString()
							.equals(list.get(3).get("Means").toString())) {
						img_b4.setVisibility(View.VISIBLE);
					} else if (txt_c4.getText().toString()
							.equals(list.get(3).get("Means").toString())) {
						img_c4.setVisibility(View.VISIBLE);
					} else if (txt_d4.getText().toString()
							.equals(list.get(3).get("Means").toString())) {
						img_d4.setVisibility(View.VISIBLE);
					}
					if (txt_a5.getText().toString()
							.equals(list.get(4).get("Means").toString())) {
						img_a5.setVisibility(View.VISIBLE);
					} else if (txt_b5.getText().toString()
							.equals(list.get(4).get("Means").toString())) {
						img_b5.setVisibility(View.VISIBLE);
					} else if (txt_c5.getText().toString()
							.equals(list.get(4).get("Means").toString())) {
						img_c5.setVisibility(View.VISIBLE);
					} else if (txt_d5.getText().toString()
							.equals(list.get(4).get("Means").toString())) {
						img_d5.setVisibility(View.VISIBLE);
					}
					if (txt_a6.getText().toString()
							.equals(list.get(5).get("Means").toString())) {
						img_a6.setVisibility(View.VISIBLE);
					} else if (txt_b6.getText().toString()
							.equals(list.get(5).get("Means").toString())) {
						img_b6.setVisibility(View.VISIBLE);
					} else if (txt_c6.getText().toString()
							.equals(list.get(5).get("Means").toString())) {
						img_c6.setVisibility(View.VISIBLE);
					} else if (txt_d6.getText().toString()
							.equals(list.get(5).get("Means").toString())) {
						img_d6.setVisibility(View.VISIBLE);
					}
					if (txt_a7.getText().toString()
							.equals(list.get(6).get("Means").toString())) {
						img_a7.setVisibility(View.VISIBLE);
					} else if (txt_b7.getText().toString()
							.equals(list.get(6).get("Means").toString())) {
						img_b7.setVisibility(View.VISIBLE);
					} else if (txt_c7.getText().toString()
							.equals(list.get(6).get("Means").toString())) {
						img_c7.setVisibility(View.VISIBLE);
					} else if (txt_d7.getText().toString()
							.equals(list.get(6).get("Means").toString())) {
						img_d7.setVisibility(View.VISIBLE);
					}
					if (txt_a8.getText().toString()
							.equals(list.get(7).get("Means").toString())) {
						img_a8.setVisibility(View.VISIBLE);
					} else if (txt_b8.getText().toString()
							.equals(list.get(7).get("Means").toString())) {
						img_b8.setVisibility(View.VISIBLE);
					} else if (txt_c8.getText().toString()
							.equals(list.get(7).get("Means").toString())) {
						img_c8.setVisibility(View.VISIBLE);
					} else if (txt_d8.getText().toString()
							.equals(list.get(7).get("Means").toString())) {
						img_d8.setVisibility(View.VISIBLE);
					}
					if (txt_a9.getText().toString()
							.equals(list.get(8).get("Means").toString())) {
						img_a9.setVisibility(View.VISIBLE);
					} else if (txt_b9.getText().toString()
							.equals(list.get(8).get("Means").toString())) {
						img_b9.setVisibility(View.VISIBLE);
					} else if (txt_c9.getText().toString()
							.equals(list.get(8).get("Means").toString())) {
						img_c9.setVisibility(View.VISIBLE);
					} else if (txt_d9.getText().toString()
							.equals(list.get(8).get("Means").toString())) {
						img_d9.setVisibility(View.VISIBLE);
					}
					// Question 10 reads list index 9. The tick shows the correct text to the user
					// even if they picked something else.
					if (txt_a10.getText().toString()
							.equals(list.get(9).get("Means").toString())) {
						img_a10.setVisibility(View.VISIBLE);
					} else if (txt_b10.getText().toString()
							.equals(list.get(9).get("Means").toString())) {
						img_b10.setVisibility(View.VISIBLE);
					} else if (txt_c10.getText().toString()
							.equals(list.get(9).get("Means").toString())) {
						img_c10.setVisibility(View.VISIBLE);
					} else if (txt_d10.getText().toString()
							.equals(list.get(9).get("Means").toString())) {
						img_d10.setVisibility(View.VISIBLE);
					}
					if (txt_a11.getText().toString()
							.equals(list.get(10).get("Means").toString())) {
						img_a11.setVisibility(View.VISIBLE);
					} else if (txt_b11.getText().toString()
							.equals(list.get(10).get("Means").toString())) {
						img_b11.setVisibility(View.VISIBLE);
					} else if (txt_c11.getText().toString()
							.equals(list.get(10).get("Means").toString())) {
						img_c11.setVisibility(View.VISIBLE);
					} else if (txt_d11.getText().toString()
							.equals(list.get(10).get("Means").toString())) {
						img_d11.setVisibility(View.VISIBLE);
					}
					if (txt_a12.getText().toString()
							.equals(list.get(11).get("Means").toString())) {
						img_a12.setVisibility(View.VISIBLE);
					} else if (txt_b12.getText().toString()
							.equals(list.get(11).get("Means").toString())) {
						img_b12.setVisibility(View.VISIBLE);
					} else if (txt_c12.getText().toString()
							.equals(list.get(11).get("Means").toString())) {
						img_c12.setVisibility(View.VISIBLE);
					} else if (txt_d12.getText().toString()
							.equals(list.get(11).get("Means").toString())) {
						img_d12.setVisibility(View.VISIBLE);
					}
					if (txt_a13.getText().toString()
							.equals(list.get(12).get("Means").toString())) {
						img_a13.setVisibility(View.VISIBLE);
					} else if (txt_b13.getText().toString()
							.equals(list.get(12).get("Means").toString())) {
						img_b13.setVisibility(View.VISIBLE);
					} else if (txt_c13.getText().toString()
							.equals(list.get(12).get("Means").toString())) {
						img_c13.setVisibility(View.VISIBLE);
					} else if (txt_d13.getText().toString()
							.equals(list.get(12).get("Means").toString())) {
						img_d13.setVisibility(View.VISIBLE);
					}
					if (txt_a14.getText().toString()
							.equals(list.get(13).get("Means").toString())) {
						img_a14.setVisibility(View.VISIBLE);
					} else if (txt_b14.getText().toString()
							.equals(list.get(13).get("Means").toString())) {
						img_b14.setVisibility(View.VISIBLE);
					} else if (txt_c14.getText().toString()
							.equals(list.get(13).get("Means").toString())) {
						img_c14.setVisibility(View.VISIBLE);
					} else if (txt_d14.getText().toString()
							.equals(list.get(13).get("Means").toString())) {
						img_d14.setVisibility(View.VISIBLE);
					}
					if (txt_a15.getText().toString()
							.equals(list.get(14).get("Means").toString())) {
						img_a15.setVisibility(View.VISIBLE);
					} else if (txt_b15.getText().toString()
							.equals(list.get(14).get("Means").toString())) {
						img_b15.setVisibility(View.VISIBLE);
					} else if (txt_c15.getText().toString()
							.equals(list.get(14).get("Means").toString())) {
						img_c15.setVisibility(View.VISIBLE);
					} else if (txt_d15.getText().toString()
							.equals(list.get(14).get("Means").toString())) {
						img_d15.setVisibility(View.VISIBLE);
					}
					if (txt_a16.getText().toString()
							.equals(list.get(15).get("Means").toString())) {
						img_a16.setVisibility(View.VISIBLE);
					} else if (txt_b16.getText().toString()
							.equals(list.get(15).get("Means").toString())) {
						img_b16.setVisibility(View.VISIBLE);
					} else if (txt_c16.getText().toString()
							.equals(list.get(15).get("Means").toString())) {
						img_c16.setVisibility(View.VISIBLE);
					} else if (txt_d16.getText().toString()
							.equals(list.get(15).get("Means").toString())) {
						img_d16.setVisibility(View.VISIBLE);
					}
					if (txt_a17.getText().toString()
							.equals(list.get(16).get("Means").toString())) {
						img_a17.setVisibility(View.VISIBLE);
					} else if (txt_b17.getText().toString()
							.equals(list.get(16).get("Means").toString())) {
						img_b17.setVisibility(View.VISIBLE);
					} else if (txt_c17.getText().toString()
							.equals(list.get(16).get("Means").toString())) {
						img_c17.setVisibility(View.VISIBLE);
					} else if (txt_d17.getText().toString()
							.equals(list.get(16).get("Means").toString())) {
						img_d17.setVisibility(View.VISIBLE);
					}
					if (txt_a18.getText().toString()
							.equals(list.get(17).get("Means").toString())) {
						img_a18.setVisibility(View.VISIBLE);
					} else if (txt_b18.getText().toString()
							.equals(list.get(17).get("Means").toString())) {
						img_b18.setVisibility(View.VISIBLE);
					} else if (txt_c18.getText().toString()
							.equals(list.get(17).get("Means").toString())) {
						img_c18.setVisibility(View.VISIBLE);
					} else if (txt_d18.getText().toString()
							.equals(list.get(17).get("Means").toString())) {
						img_d18.setVisibility(View.VISIBLE);
					}
					if (txt_a19.getText().toString()
							.equals(list.get(18).get("Means").toString())) {
						img_a19.setVisibility(View.VISIBLE);
					} else if (txt_b19.getText().toString()
							.equals(list.get(18).get("Means").toString())) {
						img_b19.setVisibility(View.VISIBLE);
					} else if (txt_c19.getText().toString()
							.equals(list.get(18).get("Means").toString())) {
						img_c19.setVisibility(View.VISIBLE);
					} else if (txt_d19.getText().toString()
							.equals(list.get(18).get("Means").toString())) {
						img_d19.setVisibility(View.VISIBLE);
					}
					if (txt_a20.getText().toString()
							.equals(list.get(19).get("Means").toString())) {
						img_a20.setVisibility(View.VISIBLE);
					} else if (txt_b20.getText().toString()
							.equals(list.get(19).get("Means").toString())) {
						img_b20.setVisibility(View.VISIBLE);
					} else if (txt_c20.getText().toString()
							.equals(list.get(19).get("Means").toString())) {
						img_c20.setVisibility(View.VISIBLE);
					} else if (txt_d20.getText().toString()
							.equals(list.get(19).get("Means").toString())) {
						img_d20.setVisibility(View.VISIBLE);
					}
					// Question 21, list index 20. The tick views were given bdright in _onCreate,
					// so making one visible is all this needs.
					if (txt_a21.getText().toString()
							.equals(list.get(20).get("Means").toString())) {
						img_a21.setVisibility(View.VISIBLE);
					} else if (txt_b21.getText().toString()
							.equals(list.get(20).get("Means").toString())) {
						img_b21.setVisibility(View.VISIBLE);
					} else if (txt_c21.getText().toString()
							.equals(list.get(20).get("Means").toString())) {
						img_c21.setVisibility(View.VISIBLE);
					} else if (txt_d21.getText().toString()
							.equals(list.get(20).get("Means").toString())) {
						img_d21.setVisibility(View.VISIBLE);
					}
					if (txt_a22.getText().toString()
							.equals(list.get(21).get("Means").toString())) {
						img_a22.setVisibility(View.VISIBLE);
					} else if (txt_b22.getText().toString()
							.equals(list.get(21).get("Means").toString())) {
						img_b22.setVisibility(View.VISIBLE);
					} else if (txt_c22.getText().toString()
							.equals(list.get(21).get("Means").toString())) {
						img_c22.setVisibility(View.VISIBLE);
					} else if (txt_d22.getText().toString()
							.equals(list.get(21).get("Means").toString())) {
						img_d22.setVisibility(View.VISIBLE);
					}
					if (txt_a23.getText().toString()
							.equals(list.get(22).get("Means").toString())) {
						img_a23.setVisibility(View.VISIBLE);
					} else if (txt_b23.getText().toString()
							.equals(list.get(22).get("Means").toString())) {
						img_b23.setVisibility(View.VISIBLE);
					} else if (txt_c23.getText().toString()
							.equals(list.get(22).get("Means").toString())) {
						img_c23.setVisibility(View.VISIBLE);
					} else if (txt_d23.getText().toString()
							.equals(list.get(22).get("Means").toString())) {
						img_d23.setVisibility(View.VISIBLE);
					}
					if (txt_a24.getText().toString()
							.equals(list.get(23).get("Means").toString())) {
						img_a24.setVisibility(View.VISIBLE);
					} else if (txt_b24.getText().toString()
							.equals(list.get(23).get("Means").toString())) {
						img_b24.setVisibility(View.VISIBLE);
					} else if (txt_c24.getText().toString()
							.equals(list.get(23).get("Means").toString())) {
						img_c24.setVisibility(View.VISIBLE);
					} else if (txt_d24.getText().toString()
							.equals(list.get(23).get("Means").toString())) {
						img_d24.setVisibility(View.VISIBLE);
					}
					if (txt_a25.getText().toString()
							.equals(list.get(24).get("Means").toString())) {
						img_a25.setVisibility(View.VISIBLE);
					} else if (txt_b25.getText().toString()
							.equals(list.get(24).get("Means").toString())) {
						img_b25.setVisibility(View.VISIBLE);
					} else if (txt_c25.getText().toString()
							.equals(list.get(24).get("Means").toString())) {
						img_c25.setVisibility(View.VISIBLE);
					} else if (txt_d25.getText().toString()
							.equals(list.get(24).get("Means").toString())) {
						img_d25.setVisibility(View.VISIBLE);
					}
					if (txt_a26.getText().toString()
							.equals(list.get(25).get("Means").toString())) {
						img_a26.setVisibility(View.VISIBLE);
					} else if (txt_b26.getText().toString()
							.equals(list.get(25).get("Means").toString())) {
						img_b26.setVisibility(View.VISIBLE);
					} else if (txt_c26.getText().toString()
							.equals(list.get(25).get("Means").toString())) {
						img_c26.setVisibility(View.VISIBLE);
					} else if (txt_d26.getText().toString()
							.equals(list.get(25).get("Means").toString())) {
						img_d26.setVisibility(View.VISIBLE);
					}
					if (txt_a27.getText().toString()
							.equals(list.get(26).get("Means").toString())) {
						img_a27.setVisibility(View.VISIBLE);
					} else if (txt_b27.getText().toString()
							.equals(list.get(26).get("Means").toString())) {
						img_b27.setVisibility(View.VISIBLE);
					} else if (txt_c27.getText().toString()
							.equals(list.get(26).get("Means").toString())) {
						img_c27.setVisibility(View.VISIBLE);
					} else if (txt_d27.getText().toString()
							.equals(list.get(26).get("Means").toString())) {
						img_d27.setVisibility(View.VISIBLE);
					}
					if (txt_a28.getText().toString()
							.equals(list.get(27).get("Means").toString())) {
						img_a28.setVisibility(View.VISIBLE);
					} else if (txt_b28.getText().toString()
							.equals(list.get(27).get("Means").toString())) {
						img_b28.setVisibility(View.VISIBLE);
					} else if (txt_c28.getText().toString()
							.equals(list.get(27).get("Means").toString())) {
						img_c28.setVisibility(View.VISIBLE);
					} else if (txt_d28.getText().toString()
							.equals(list.get(27).get("Means").toString())) {
						img_d28.setVisibility(View.VISIBLE);
					}
					if (txt_a29.getText().toString()
							.equals(list.get(28).get("Means").toString())) {
						img_a29.setVisibility(View.VISIBLE);
					} else if (txt_b29.getText().toString()
							.equals(list.get(28).get("Means").toString())) {
						img_b29.setVisibility(View.VISIBLE);
					} else if (txt_c29.getText().toString()
							.equals(list.get(28).get("Means").toString())) {
						img_c29.setVisibility(View.VISIBLE);
					} else if (txt_d29.getText().toString()
							.equals(list.get(28).get("Means").toString())) {
						img_d29.setVisibility(View.VISIBLE);
					}
					// Question 30 reads index 29, the highest index grading uses, so the list must
					// hold at least 30 entries by this point.
					if (txt_a30.getText().toString()
							.equals(list.get(29).get("Means").toString())) {
						img_a30.setVisibility(View.VISIBLE);
					} else if (txt_b30.getText().toString()
							.equals(list.get(29).get("Means").toString())) {
						img_b30.setVisibility(View.VISIBLE);
					} else if (txt_c30.getText().toString()
							.equals(list.get(29).get("Means").toString())) {
						img_c30.setVisibility(View.VISIBLE);
					} else if (txt_d30.getText().toString()
							.equals(list.get(29).get("Means").toString())) {
						img_d30.setVisibility(View.VISIBLE);
					}

					// Scoring for question 1. It is skipped while right1 is null, so an unanswered
					// question neither counts nor gets painted. A matching pick adds one to zqs
					// and 3 to score; any other pick paints ll_xz1, the last row tapped, with
					// bdxzcw.
					if (right1 != null) {
						if (right1.equals(list.get(0).get("Means").toString())) {

							zqs++;
							// Math.round takes the double and returns a long, and dividing by 1.0
							// makes it a double again. For example, 3.0 + 3.3 = 6.3 becomes 6,
							// then 6.0.
							score = Math.round(score + 3.3) / 1.0;

						} else {
							ll_xz1.setBackgroundDrawable(bdxzcw);
						}

					}
					if (right2 != null) {
						if (right2.equals(list.get(1).get("Means").toString())) {

							zqs++;
							score = Math.round(score + 3.3) / 1.0;

						} else {
							ll_xz2.setBackgroundDrawable(bdxzcw);
						}

					}
					if (right3 != null) {
						if (right3.equals(list.get(2).get("Means").toString())) {

							zqs++;
							score = Math.round(score + 3.3) / 1.0;

						} else {
							ll_xz3.setBackgroundDrawable(bdxzcw);
						}

					}
					if (right4 != null) {
						if (right4.equals(list.get(3).get("Means").toString())) {

							zqs++;
							score = Math.round(score + 3.3) / 1.0;

						} else {
							ll_xz4.setBackgroundDrawable(bdxzcw);
						}

					}
					if (right5 != null) {
						if (right5.equals(list.get(4).get("Means").toString())) {

							zqs++;
							score = Math.round(score + 3.3) / 1.0;

						} else {
							ll_xz5.setBackgroundDrawable(bdxzcw);
						}

					}
					if (right6 != null) {
						if (right6.equals(list.get(5).get("Means").toString())) {

							zqs++;
							score = Math.round(score + 3.3) / 1.0;

						} else {
							ll_xz6.setBackgroundDrawable(bdxzcw);
						}

					}
					if (right7 != null) {
						if (right7.equals(list.get(6).get("Means").toString())) {

							zqs++;
							score = Math.round(score + 3.3) / 1.0;

						} else {
							ll_xz7.setBackgroundDrawable(bdxzcw);
						}

					}
					if (right8 != null) {
						if (right8.equals(list.get(7).get("Means").toString())) {

							zqs++;
							score = Math.round(score + 3.3) / 1.0;

						} else {
							ll_xz8.setBackgroundDrawable(bdxzcw);
						}

					}
					if (right9 != null) {
						if (right9.equals(list.get(8).get("Means").toString())) {

							zqs++;
							score = Math.round(score + 3.3) / 1.0;

						} else {
							ll_xz9.setBackgroundDrawable(bdxzcw);
						}

					}
					if (right10 != null) {
						if (right10.equals(list.get(9).get("Means").toString())) {

							zqs++;
							score = Math.round(score + 3.3) / 1.0;

						} else {
							ll_xz10.setBackgroundDrawable(bdxzcw);
						}

					}
					if (right11 != null) {
						// Question 11 onward uses the same shape. Only right11 and ll_xz11 change,
						// and they must come from the same question for the red marking to land on
						// the right row.
						if (right11.equals(list.get(10).get("Means")
								.toString())) {

							zqs++;
							score = Math.round(score + 3.3) / 1.0;

						} else {
							ll_xz11.setBackgroundDrawable(bdxzcw);
						}

					}
					if (right12 != null) {
						if (right12.equals(list.get(11).get("Means")
								.toString())) {

							zqs++;
							score = Math.round(score + 3.3) / 1.0;

						} else {
							ll_xz12.setBackgroundDrawable(bdxzcw);
						}

					}

					if (right13 != null) {
						if (right13.equals(list.get(12).get("Means")
								.toString())) {

							zqs++;
							score = Math.round(score + 3.3) / 1.0;

						} else {
							ll_xz13.setBackgroundDrawable(bdxzcw);
						}

					}

					if (right14 != null) {
						if (right14.equals(list.get(13).get("Means")
								.toString())) {

							zqs++;
							score = Math.round(score + 3.3) / 1.0;

						} else {
							ll_xz14.setBackgroundDrawable(bdxzcw);
						}

					}
					if (right15 != null) {
						if (right15.equals(list.get(14).get("Means")
								.toString())) {

							zqs++;
							score = Math.round(score + 3.3) / 1.0;

						} else {
							ll_xz15.setBackgroundDrawable(bdxzcw);
						}

					}
					if (right16 != null) {
						if (right16.equals(list.get(15).get("Means")
								.toString())) {

							zqs++;
							score = Math.round(score + 3.3) / 1.0;

						} else {
							ll_xz16.setBackgroundDrawable(bdxzcw);
						}

					}
					if (right17 != null) {
						if (right17.equals(list.get(16).get("Means")
								.toString())) {

							zqs++;
							score = Math.round(score + 3.3) / 1.0;

						} else {
							ll_xz17.setBackgroundDrawable(bdxzcw);
						}

					}
					if (right18 != null) {
						if (right18.equals(list.get(17).get("Means")
								.toString())) {

							zqs++;
							score = Math.round(score + 3.3) / 1.0;

						} else {
							ll_xz18.setBackgroundDrawable(bdxzcw);
						}

					}
					if (right19 != null) {
						if (right19.equals(list.get(18).get("Means")
								.toString())) {

							zqs++;
							score = Math.round(score + 3.3) / 1.0;

						} else {
							ll_xz19.setBackgroundDrawable(bdxzcw);
						}

					}
					if (right20 != null) {
						if (right20.equals(list.get(19).get("Means")
								.toString())) {

							zqs++;
							score = Math.round(score + 3.3) / 1.0;

						} else {
							ll_xz20.setBackgroundDrawable(bdxzcw);
						}

					}
					// With the first 21 questions all answered correctly, zqs is 21 and score 63.0
					// when this block begins.
					if (right21 != null) {
						if (right21.equals(list.get(20).get("Means")
								.toString())) {

							zqs++;
							score = Math.round(score + 3.3) / 1.0;

						} else {
							ll_xz21.setBackgroundDrawable(bdxzcw);
						}

					}
					if (right22 != null) {
						if (right22.equals(list.get(21).get("Means")
								.toString())) {

							zqs++;
							score = Math.round(score + 3.3) / 1.0;

						} else {
							ll_xz22.setBackgroundDrawable(bdxzcw);
						}

					}
					if (right23 != null) {
						if (right23.equals(list.get(22).get("Means")
								.toString())) {

							zqs++;
							score = Math.round(score + 3.3) / 1.0;

						} else {
							ll_xz23.setBackgroundDrawable(bdxzcw);
						}

					}
					if (right24 != null) {
						if (right24.equals(list.get(23).get("Means")
								.toString())) {

							zqs++;
							score = Math.round(score + 3.3) / 1.0;

						} else {
							ll_xz24.setBackgroundDrawable(bdxzcw);
						}

					}
					if (right25 != null) {
						if (right25.equals(list.get(24).get("Means")
								.toString())) {

							zqs++;
							score = Math.round(score + 3.3) / 1.0;

						} else {
							ll_xz25.setBackgroundDrawable(bdxzcw);
						}

					}
					if (right26 != null) {
						if (right26.equals(list.get(25).get("Means")
								.toString())) {

							zqs++;
							score = Math.round(score + 3.3) / 1.0;

						} else {
							ll_xz26.setBackgroundDrawable(bdxzcw);
						}

					}
					if (right27 != null) {
						if (right27.equals(list.get(26).get("Means")
								.toString())) {

							zqs++;
							score = Math.round(score + 3.3) / 1.0;

						} else {
							ll_xz27.setBackgroundDrawable(bdxzcw);
						}

					}

					if (right28 != null) {
						if (right28.equals(list.get(27).get("Means")
								.toString())) {

							zqs++;
							score = Math.round(score + 3.3) / 1.0;

						} else {
							ll_xz28.setBackgroundDrawable(bdxzcw);
						}

					}

					if (right29 != null) {
						if (right29.equals(list.get(28).get("Means")
								.toString())) {

							zqs++;
							score = Math.round(score + 3.3) / 1.0;

						} else {
							ll_xz29.setBackgroundDrawable(bdxzcw);
						}

					}

					// Last scoring block. With every question answered correctly, zqs reaches 30
					// and score 90.0.
					if (right30 != null) {
						if (right30.equals(list.get(29).get("Means")
								.toString())) {

							zqs++;
							score = Math.round(score + 3.3) / 1.0;

						} else {
							ll_xz30.setBackgroundDrawable(bdxzcw);
						}

					}
					// Casting zqs to double before dividing keeps the fraction; integer 20/30
					// would be 0. Worked: 20 / 30 = 0.6667, times 100 is 66.67, Math.round gives
					// 67, and /1.0 gives 67.0.
					zql = Math.round(((double)zqs / 30) * 100) / 1.0;

					// The score panel is made visible only here and in the other two grading
					// paths.
					ll_score.setVisibility(View.VISIBLE);
					// Shows the percentage, for example 67.0分 for 20 correct answers, rather than
					// score.
					txt_score.setText(String.valueOf(zql) + "分");
				
					txt_zql.setText("正确率：" + zqs + "/30___________" + zql + "%");

					// The third argument is the percentage as a whole-number string.
					// Math.round(67.0) is the long 67, so the text is "67" rather than the "67.0"
					// shown on screen. The arguments go in the order uid, ProgramID, percentage.
					new setScore().execute(uid, ProgramID,
							String.valueOf(Math.round(zql)));
					// Posted rather than called directly, so the scroll is queued and runs after
					// this handler returns, once the visibility and background changes above have
					// been applied.
					slvView.post(new Runnable() {
						@Override
						public void run() {
							slvView.scrollTo(0, 0);
						}
					});
				}

				break;
			}
			// Hands the message to Handler's default handling after the switch, which does nothing
			// by default.
			super.handleMessage(msg);
		}
	};

	/**
	 * Builds the screen. It loads the layout and images, looks up every view, gives each tick view
	 * bdright and each option row dbxx, reads uid and ProgramID, then starts bindData. The
	 * countdown is armed later by bindData, so recLen must hold its starting value before that
	 * task finishes.
	 */
	@Override
	protected void _onCreate(Bundle savedInstanceState) {
		// The layout must be set before any findViewById below, or every lookup would return null.
		setContentView(R.layout.yjenglishfzkc);
		setCaption("仿真考场");
		// Score panel, percentage text, hand-in button, scroll view, timer text, settings button
		// and status text. All are used later without null checks, so the layout must provide each
		// id.
		ll_score = (LinearLayout) findViewById(R.id.ll_fzkc_score);
		txt_score = (TextView) findViewById(R.id.txt_fzkc_score);
		txt_zql = (TextView) findViewById(R.id.txt_fzkc_zql);
		btn_tj = (Button) findViewById(R.id.btn_fzkc_tj);
		slvView = (ScrollView) findViewById(R.id.slv_fzkc);
		txt_sysj = (TextView) findViewById(R.id.txt_fzkc_sysj);
		btn_set = (Button) findViewById(R.id.btn_fzkc_set);
		txt_ts = (TextView) findViewById(R.id.txt_fzkc_ts);
		// 5 minutes × 60 = 300 seconds, set before bindData can send the first tick.
		recLen = sumtime * 60;
		rl_fzkc_bg = (RelativeLayout) findViewById(R.id.rl_fzkc_bg);
		// Five bitmaps: page background, unselected option, tick, selected option and wrong pick.
		// Each becomes one BitmapDrawable shared by every view that shows it.
		Bitmap bit = ImgLoad.readBitmap(YJEnglishFZKCActivity.this,
				R.drawable.yjenglishfzkc_bg);
		Bitmap bitxx = ImgLoad.readBitmap(YJEnglishFZKCActivity.this,
				R.drawable.yjenglishfzkc_xzbg);
		Bitmap bitright = ImgLoad.readBitmap(YJEnglishFZKCActivity.this,
				R.drawable.rightanswer);
		Bitmap bitxzzq = ImgLoad.readBitmap(YJEnglishFZKCActivity.this,
				R.drawable.yjenglishfzkc_xzzq);
		Bitmap bitxzcw = ImgLoad.readBitmap(YJEnglishFZKCActivity.this,
				R.drawable.yjyy_jyxg_xxcw);
		dbxx = new BitmapDrawable(bitxx);
		bdxzzq = new BitmapDrawable(bitxzzq);
		bd = new BitmapDrawable(bit);
		bdxzcw = new BitmapDrawable(bitxzcw);
		bdright = new BitmapDrawable(bitright);
		// Page background from the first bitmap; invalidate asks the layout to redraw with it.
		rl_fzkc_bg.setBackgroundDrawable(bd);
		rl_fzkc_bg.invalidate();
		// One player serves the whole screen. The completion listener is empty, so nothing happens
		// when a clip ends; the icon animation is stopped by a delayed runnable timed to the
		// clip's duration.
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {

			}
		});
		// 设置里面的内容
		btn_set.setOnClickListener(new View.OnClickListener() {

			// Builds a new popup on every tap, then shows it anchored to the top of the window,
			// 100 pixels down.
			@Override
			public void onClick(View v) {
				initPopupWindow();
				// A transparent background plus focusable and outside-touchable lets a tap outside
				// the popup dismiss it; PopupWindow needs a background drawable for that.
				ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
				popuWindow.setBackgroundDrawable(cd);
				popuWindow.setFocusable(true);
				popuWindow.setOutsideTouchable(true);
				popuWindow.setAnimationStyle(R.style.popupwindow);
				popuWindow.showAtLocation(v, Gravity.TOP, 0, 100);
			}
		});

		// Prompt word views txt_fzkc_name1 to 30. onClick reads one of them into txt_xztxt, and
		// its text becomes the mp3 name.
		txt_name1 = (TextView) findViewById(R.id.txt_fzkc_name1);
		txt_name2 = (TextView) findViewById(R.id.txt_fzkc_name2);
		txt_name3 = (TextView) findViewById(R.id.txt_fzkc_name3);
		txt_name4 = (TextView) findViewById(R.id.txt_fzkc_name4);
		txt_name5 = (TextView) findViewById(R.id.txt_fzkc_name5);
		txt_name6 = (TextView) findViewById(R.id.txt_fzkc_name6);
		txt_name7 = (TextView) findViewById(R.id.txt_fzkc_name7);
		txt_name8 = (TextView) findViewById(R.id.txt_fzkc_name8);
		txt_name9 = (TextView) findViewById(R.id.txt_fzkc_name9);
		txt_name10 = (TextView) findViewById(R.id.txt_fzkc_name10);
		txt_name11 = (TextView) findViewById(R.id.txt_fzkc_name11);
		txt_name12 = (TextView) findViewById(R.id.txt_fzkc_name12);
		txt_name13 = (TextView) findViewById(R.id.txt_fzkc_name13);
		txt_name14 = (TextView) findViewById(R.id.txt_fzkc_name14);
		txt_name15 = (TextView) findViewById(R.id.txt_fzkc_name15);
		txt_name16 = (TextView) findViewById(R.id.txt_fzkc_name16);
		txt_name17 = (TextView) findViewById(R.id.txt_fzkc_name17);
		txt_name18 = (TextView) findViewById(R.id.txt_fzkc_name18);
		txt_name19 = (TextView) findViewById(R.id.txt_fzkc_name19);
		txt_name20 = (TextView) findViewById(R.id.txt_fzkc_name20);
		txt_name21 = (TextView) findViewById(R.id.txt_fzkc_name21);
		txt_name22 = (TextView) findViewById(R.id.txt_fzkc_name22);
		txt_name23 = (TextView) findViewById(R.id.txt_fzkc_name23);
		txt_name24 = (TextView) findViewById(R.id.txt_fzkc_name24);
		txt_name25 = (TextView) findViewById(R.id.txt_fzkc_name25);
		txt_name26 = (TextView) findViewById(R.id.txt_fzkc_name26);
		txt_name27 = (TextView) findViewById(R.id.txt_fzkc_name27);
		txt_name28 = (TextView) findViewById(R.id.txt_fzkc_name28);
		txt_name29 = (TextView) findViewById(R.id.txt_fzkc_name29);
		txt_name30 = (TextView) findViewById(R.id.txt_fzkc_name30);
		// Option A texts; B, C and D follow in the same numbering. bindData writes them and
		// grading reads them back.
		txt_a1 = (TextView) findViewById(R.id.txt_fzkc_a1);
		txt_a2 = (TextView) findViewById(R.id.txt_fzkc_a2);
		txt_a3 = (TextView) findViewById(R.id.txt_fzkc_a3);
		txt_a4 = (TextView) findViewById(R.id.txt_fzkc_a4);
		txt_a5 = (TextView) findViewById(R.id.txt_fzkc_a5);
		txt_a6 = (TextView) findViewById(R.id.txt_fzkc_a6);
		txt_a7 = (TextView) findViewById(R.id.txt_fzkc_a7);
		txt_a8 = (TextView) findViewById(R.id.txt_fzkc_a8);
		txt_a9 = (TextView) findViewById(R.id.txt_fzkc_a9);
		txt_a10 = (TextView) findViewById(R.id.txt_fzkc_a10);
		txt_a11 = (TextView) findViewById(R.id.txt_fzkc_a11);
		txt_a12 = (TextView) findViewById(R.id.txt_fzkc_a12);
		txt_a13 = (TextView) findViewById(R.id.txt_fzkc_a13);
		txt_a14 = (TextView) findViewById(R.id.txt_fzkc_a14);
		txt_a15 = (TextView) findViewById(R.id.txt_fzkc_a15);
		txt_a16 = (TextView) findViewById(R.id.txt_fzkc_a16);
		txt_a17 = (TextView) findViewById(R.id.txt_fzkc_a17);
		txt_a18 = (TextView) findViewById(R.id.txt_fzkc_a18);
		txt_a19 = (TextView) findViewById(R.id.txt_fzkc_a19);
		txt_a20 = (TextView) findViewById(R.id.txt_fzkc_a20);
		txt_a21 = (TextView) findViewById(R.id.txt_fzkc_a21);
		txt_a22 = (TextView) findViewById(R.id.txt_fzkc_a22);
		txt_a23 = (TextView) findViewById(R.id.txt_fzkc_a23);
		txt_a24 = (TextView) findViewById(R.id.txt_fzkc_a24);
		txt_a25 = (TextView) findViewById(R.id.txt_fzkc_a25);
		txt_a26 = (TextView) findViewById(R.id.txt_fzkc_a26);
		txt_a27 = (TextView) findViewById(R.id.txt_fzkc_a27);
		txt_a28 = (TextView) findViewById(R.id.txt_fzkc_a28);
		txt_a29 = (TextView) findViewById(R.id.txt_fzkc_a29);
		txt_a30 = (TextView) findViewById(R.id.txt_fzkc_a30);

		txt_b1 = (TextView) findViewById(R.id.txt_fzkc_b1);
		txt_b2 = (TextView) findViewById(R.id.txt_fzkc_b2);
		txt_b3 = (TextView) findViewById(R.id.txt_fzkc_b3);
		txt_b4 = (TextView) findViewById(R.id.txt_fzkc_b4);
		txt_b5 = (TextView) findViewById(R.id.txt_fzkc_b5);
		txt_b6 = (TextView) findViewById(R.id.txt_fzkc_b6);
		txt_b7 = (TextView) findViewById(R.id.txt_fzkc_b7);
		txt_b8 = (TextView) findViewById(R.id.txt_fzkc_b8);
		txt_b9 = (TextView) findViewById(R.id.txt_fzkc_b9);
		txt_b10 = (TextView) findViewById(R.id.txt_fzkc_b10);
		txt_b11 = (TextView) findViewById(R.id.txt_fzkc_b11);
		txt_b12 = (TextView) findViewById(R.id.txt_fzkc_b12);
		txt_b13 = (TextView) findViewById(R.id.txt_fzkc_b13);
		txt_b14 = (TextView) findViewById(R.id.txt_fzkc_b14);
		txt_b15 = (TextView) findViewById(R.id.txt_fzkc_b15);
		txt_b16 = (TextView) findViewById(R.id.txt_fzkc_b16);
		txt_b17 = (TextView) findViewById(R.id.txt_fzkc_b17);
		txt_b18 = (TextView) findViewById(R.id.txt_fzkc_b18);
		txt_b19 = (TextView) findViewById(R.id.txt_fzkc_b19);
		txt_b20 = (TextView) findViewById(R.id.txt_fzkc_b20);
		txt_b21 = (TextView) findViewById(R.id.txt_fzkc_b21);
		txt_b22 = (TextView) findViewById(R.id.txt_fzkc_b22);
		txt_b23 = (TextView) findViewById(R.id.txt_fzkc_b23);
		txt_b24 = (TextView) findViewById(R.id.txt_fzkc_b24);
		txt_b25 = (TextView) findViewById(R.id.txt_fzkc_b25);
		txt_b26 = (TextView) findViewById(R.id.txt_fzkc_b26);
		txt_b27 = (TextView) findViewById(R.id.txt_fzkc_b27);
		txt_b28 = (TextView) findViewById(R.id.txt_fzkc_b28);
		txt_b29 = (TextView) findViewById(R.id.txt_fzkc_b29);
		txt_b30 = (TextView) findViewById(R.id.txt_fzkc_b30);

		txt_c1 = (TextView) findViewById(R.id.txt_fzkc_c1);
		txt_c2 = (TextView) findViewById(R.id.txt_fzkc_c2);
		txt_c3 = (TextView) findViewById(R.id.txt_fzkc_c3);
		txt_c4 = (TextView) findViewById(R.id.txt_fzkc_c4);
		txt_c5 = (TextView) findViewById(R.id.txt_fzkc_c5);
		txt_c6 = (TextView) findViewById(R.id.txt_fzkc_c6);
		txt_c7 = (TextView) findViewById(R.id.txt_fzkc_c7);
		txt_c8 = (TextView) findViewById(R.id.txt_fzkc_c8);
		txt_c9 = (TextView) findViewById(R.id.txt_fzkc_c9);
		txt_c10 = (TextView) findViewById(R.id.txt_fzkc_c10);
		txt_c11 = (TextView) findViewById(R.id.txt_fzkc_c11);
		txt_c12 = (TextView) findViewById(R.id.txt_fzkc_c12);
		txt_c13 = (TextView) findViewById(R.id.txt_fzkc_c13);
		txt_c14 = (TextView) findViewById(R.id.txt_fzkc_c14);
		txt_c15 = (TextView) findViewById(R.id.txt_fzkc_c15);
		txt_c16 = (TextView) findViewById(R.id.txt_fzkc_c16);
		txt_c17 = (TextView) findViewById(R.id.txt_fzkc_c17);
		txt_c18 = (TextView) findViewById(R.id.txt_fzkc_c18);
		txt_c19 = (TextView) findViewById(R.id.txt_fzkc_c19);
		txt_c20 = (TextView) findViewById(R.id.txt_fzkc_c20);
		txt_c21 = (TextView) findViewById(R.id.txt_fzkc_c21);
		txt_c22 = (TextView) findViewById(R.id.txt_fzkc_c22);
		txt_c23 = (TextView) findViewById(R.id.txt_fzkc_c23);
		txt_c24 = (TextView) findViewById(R.id.txt_fzkc_c24);
		txt_c25 = (TextView) findViewById(R.id.txt_fzkc_c25);
		txt_c26 = (TextView) findViewById(R.id.txt_fzkc_c26);
		txt_c27 = (TextView) findViewById(R.id.txt_fzkc_c27);
		txt_c28 = (TextView) findViewById(R.id.txt_fzkc_c28);
		txt_c29 = (TextView) findViewById(R.id.txt_fzkc_c29);
		txt_c30 = (TextView) findViewById(R.id.txt_fzkc_c30);

		txt_d1 = (TextView) findViewById(R.id.txt_fzkc_d1);
		txt_d2 = (TextView) findViewById(R.id.txt_fzkc_d2);
		txt_d3 = (TextView) findViewById(R.id.txt_fzkc_d3);
		txt_d4 = (TextView) findViewById(R.id.txt_fzkc_d4);
		txt_d5 = (TextView) findViewById(R.id.txt_fzkc_d5);
		txt_d6 = (TextView) findViewById(R.id.txt_fzkc_d6);
		txt_d7 = (TextView) findViewById(R.id.txt_fzkc_d7);
		txt_d8 = (TextView) findViewById(R.id.txt_fzkc_d8);
		txt_d9 = (TextView) findViewById(R.id.txt_fzkc_d9);
		txt_d10 = (TextView) findViewById(R.id.txt_fzkc_d10);
		txt_d11 = (TextView) findViewById(R.id.txt_fzkc_d11);
		txt_d12 = (TextView) findViewById(R.id.txt_fzkc_d12);
		txt_d13 = (TextView) findViewById(R.id.txt_fzkc_d13);
		txt_d14 = (TextView) findViewById(R.id.txt_fzkc_d14);
		txt_d15 = (TextView) findViewById(R.id.txt_fzkc_d15);
		txt_d16 = (TextView) findViewById(R.id.txt_fzkc_d16);
		txt_d17 = (TextView) findViewById(R.id.txt_fzkc_d17);
		txt_d18 = (TextView) findViewById(R.id.txt_fzkc_d18);
		txt_d19 = (TextView) findViewById(R.id.txt_fzkc_d19);
		txt_d20 = (TextView) findViewById(R.id.txt_fzkc_d20);
		txt_d21 = (TextView) findViewById(R.id.txt_fzkc_d21);
		txt_d22 = (TextView) findViewById(R.id.txt_fzkc_d22);
		txt_d23 = (TextView) findViewById(R.id.txt_fzkc_d23);
		txt_d24 = (TextView) findViewById(R.id.txt_fzkc_d24);
		txt_d25 = (TextView) findViewById(R.id.txt_fzkc_d25);
		txt_d26 = (TextView) findViewById(R.id.txt_fzkc_d26);
		txt_d27 = (TextView) findViewById(R.id.txt_fzkc_d27);
		txt_d28 = (TextView) findViewById(R.id.txt_fzkc_d28);
		txt_d29 = (TextView) findViewById(R.id.txt_fzkc_d29);
		txt_d30 = (TextView) findViewById(R.id.txt_fzkc_d30);

		// Option rows. Each question's four rows get a listener in bindData and are all disabled
		// at grading.
		ll_a1 = (LinearLayout) findViewById(R.id.ll_fzkc_a1);
		ll_a2 = (LinearLayout) findViewById(R.id.ll_fzkc_a2);
		ll_a3 = (LinearLayout) findViewById(R.id.ll_fzkc_a3);
		ll_a4 = (LinearLayout) findViewById(R.id.ll_fzkc_a4);
		ll_a5 = (LinearLayout) findViewById(R.id.ll_fzkc_a5);
		ll_a6 = (LinearLayout) findViewById(R.id.ll_fzkc_a6);
		ll_a7 = (LinearLayout) findViewById(R.id.ll_fzkc_a7);
		ll_a8 = (LinearLayout) findViewById(R.id.ll_fzkc_a8);
		ll_a9 = (LinearLayout) findViewById(R.id.ll_fzkc_a9);
		ll_a10 = (LinearLayout) findViewById(R.id.ll_fzkc_a10);
		ll_a11 = (LinearLayout) findViewById(R.id.ll_fzkc_a11);
		ll_a12 = (LinearLayout) findViewById(R.id.ll_fzkc_a12);
		ll_a13 = (LinearLayout) findViewById(R.id.ll_fzkc_a13);
		ll_a14 = (LinearLayout) findViewById(R.id.ll_fzkc_a14);
		ll_a15 = (LinearLayout) findViewById(R.id.ll_fzkc_a15);
		ll_a16 = (LinearLayout) findViewById(R.id.ll_fzkc_a16);
		ll_a17 = (LinearLayout) findViewById(R.id.ll_fzkc_a17);
		ll_a18 = (LinearLayout) findViewById(R.id.ll_fzkc_a18);
		ll_a19 = (LinearLayout) findViewById(R.id.ll_fzkc_a19);
		ll_a20 = (LinearLayout) findViewById(R.id.ll_fzkc_a20);
		ll_a21 = (LinearLayout) findViewById(R.id.ll_fzkc_a21);
		ll_a22 = (LinearLayout) findViewById(R.id.ll_fzkc_a22);
		ll_a23 = (LinearLayout) findViewById(R.id.ll_fzkc_a23);
		ll_a24 = (LinearLayout) findViewById(R.id.ll_fzkc_a24);
		ll_a25 = (LinearLayout) findViewById(R.id.ll_fzkc_a25);
		ll_a26 = (LinearLayout) findViewById(R.id.ll_fzkc_a26);
		ll_a27 = (LinearLayout) findViewById(R.id.ll_fzkc_a27);
		ll_a28 = (LinearLayout) findViewById(R.id.ll_fzkc_a28);
		ll_a29 = (LinearLayout) findViewById(R.id.ll_fzkc_a29);
		ll_a30 = (LinearLayout) findViewById(R.id.ll_fzkc_a30);

		ll_b1 = (LinearLayout) findViewById(R.id.ll_fzkc_b1);
		ll_b2 = (LinearLayout) findViewById(R.id.ll_fzkc_b2);
		ll_b3 = (LinearLayout) findViewById(R.id.ll_fzkc_b3);
		ll_b4 = (LinearLayout) findViewById(R.id.ll_fzkc_b4);
		ll_b5 = (LinearLayout) findViewById(R.id.ll_fzkc_b5);
		ll_b6 = (LinearLayout) findViewById(R.id.ll_fzkc_b6);
		ll_b7 = (LinearLayout) findViewById(R.id.ll_fzkc_b7);
		ll_b8 = (LinearLayout) findViewById(R.id.ll_fzkc_b8);
		ll_b9 = (LinearLayout) findViewById(R.id.ll_fzkc_b9);
		ll_b10 = (LinearLayout) findViewById(R.id.ll_fzkc_b10);
		ll_b11 = (LinearLayout) findViewById(R.id.ll_fzkc_b11);
		ll_b12 = (LinearLayout) findViewById(R.id.ll_fzkc_b12);
		ll_b13 = (LinearLayout) findViewById(R.id.ll_fzkc_b13);
		ll_b14 = (LinearLayout) findViewById(R.id.ll_fzkc_b14);
		ll_b15 = (LinearLayout) findViewById(R.id.ll_fzkc_b15);
		ll_b16 = (LinearLayout) findViewById(R.id.ll_fzkc_b16);
		ll_b17 = (LinearLayout) findViewById(R.id.ll_fzkc_b17);
		ll_b18 = (LinearLayout) findViewById(R.id.ll_fzkc_b18);
		ll_b19 = (LinearLayout) findViewById(R.id.ll_fzkc_b19);
		ll_b20 = (LinearLayout) findViewById(R.id.ll_fzkc_b20);
		ll_b21 = (LinearLayout) findViewById(R.id.ll_fzkc_b21);
		ll_b22 = (LinearLayout) findViewById(R.id.ll_fzkc_b22);
		ll_b23 = (LinearLayout) findViewById(R.id.ll_fzkc_b23);
		ll_b24 = (LinearLayout) findViewById(R.id.ll_fzkc_b24);
		ll_b25 = (LinearLayout) findViewById(R.id.ll_fzkc_b25);
		ll_b26 = (LinearLayout) findViewById(R.id.ll_fzkc_b26);
		ll_b27 = (LinearLayout) findViewById(R.id.ll_fzkc_b27);
		ll_b28 = (LinearLayout) findViewById(R.id.ll_fzkc_b28);
		ll_b29 = (LinearLayout) findViewById(R.id.ll_fzkc_b29);
		ll_b30 = (LinearLayout) findViewById(R.id.ll_fzkc_b30);

		ll_c1 = (LinearLayout) findViewById(R.id.ll_fzkc_c1);
		ll_c2 = (LinearLayout) findViewById(R.id.ll_fzkc_c2);
		ll_c3 = (LinearLayout) findViewById(R.id.ll_fzkc_c3);
		ll_c4 = (LinearLayout) findViewById(R.id.ll_fzkc_c4);
		ll_c5 = (LinearLayout) findViewById(R.id.ll_fzkc_c5);
		ll_c6 = (LinearLayout) findViewById(R.id.ll_fzkc_c6);
		ll_c7 = (LinearLayout) findViewById(R.id.ll_fzkc_c7);
		ll_c8 = (LinearLayout) findViewById(R.id.ll_fzkc_c8);
		ll_c9 = (LinearLayout) findViewById(R.id.ll_fzkc_c9);
		ll_c10 = (LinearLayout) findViewById(R.id.ll_fzkc_c10);
		ll_c11 = (LinearLayout) findViewById(R.id.ll_fzkc_c11);
		ll_c12 = (LinearLayout) findViewById(R.id.ll_fzkc_c12);
		ll_c13 = (LinearLayout) findViewById(R.id.ll_fzkc_c13);
		ll_c14 = (LinearLayout) findViewById(R.id.ll_fzkc_c14);
		ll_c15 = (LinearLayout) findViewById(R.id.ll_fzkc_c15);
		ll_c16 = (LinearLayout) findViewById(R.id.ll_fzkc_c16);
		ll_c17 = (LinearLayout) findViewById(R.id.ll_fzkc_c17);
		ll_c18 = (LinearLayout) findViewById(R.id.ll_fzkc_c18);
		ll_c19 = (LinearLayout) findViewById(R.id.ll_fzkc_c19);
		ll_c20 = (LinearLayout) findViewById(R.id.ll_fzkc_c20);
		ll_c21 = (LinearLayout) findViewById(R.id.ll_fzkc_c21);
		ll_c22 = (LinearLayout) findViewById(R.id.ll_fzkc_c22);
		ll_c23 = (LinearLayout) findViewById(R.id.ll_fzkc_c23);
		ll_c24 = (LinearLayout) findViewById(R.id.ll_fzkc_c24);
		ll_c25 = (LinearLayout) findViewById(R.id.ll_fzkc_c25);
		ll_c26 = (LinearLayout) findViewById(R.id.ll_fzkc_c26);
		ll_c27 = (LinearLayout) findViewById(R.id.ll_fzkc_c27);
		ll_c28 = (LinearLayout) findViewById(R.id.ll_fzkc_c28);
		ll_c29 = (LinearLayout) findViewById(R.id.ll_fzkc_c29);
		ll_c30 = (LinearLayout) findViewById(R.id.ll_fzkc_c30);

		ll_d1 = (LinearLayout) findViewById(R.id.ll_fzkc_d1);
		ll_d2 = (LinearLayout) findViewById(R.id.ll_fzkc_d2);
		ll_d3 = (LinearLayout) findViewById(R.id.ll_fzkc_d3);
		ll_d4 = (LinearLayout) findViewById(R.id.ll_fzkc_d4);
		ll_d5 = (LinearLayout) findViewById(R.id.ll_fzkc_d5);
		ll_d6 = (LinearLayout) findViewById(R.id.ll_fzkc_d6);
		ll_d7 = (LinearLayout) findViewById(R.id.ll_fzkc_d7);
		ll_d8 = (LinearLayout) findViewById(R.id.ll_fzkc_d8);
		ll_d9 = (LinearLayout) findViewById(R.id.ll_fzkc_d9);
		ll_d10 = (LinearLayout) findViewById(R.id.ll_fzkc_d10);
		ll_d11 = (LinearLayout) findViewById(R.id.ll_fzkc_d11);
		ll_d12 = (LinearLayout) findViewById(R.id.ll_fzkc_d12);
		ll_d13 = (LinearLayout) findViewById(R.id.ll_fzkc_d13);
		ll_d14 = (LinearLayout) findViewById(R.id.ll_fzkc_d14);
		ll_d15 = (LinearLayout) findViewById(R.id.ll_fzkc_d15);
		ll_d16 = (LinearLayout) findViewById(R.id.ll_fzkc_d16);
		ll_d17 = (LinearLayout) findViewById(R.id.ll_fzkc_d17);
		ll_d18 = (LinearLayout) findViewById(R.id.ll_fzkc_d18);
		ll_d19 = (LinearLayout) findViewById(R.id.ll_fzkc_d19);
		ll_d20 = (LinearLayout) findViewById(R.id.ll_fzkc_d20);
		ll_d21 = (LinearLayout) findViewById(R.id.ll_fzkc_d21);
		ll_d22 = (LinearLayout) findViewById(R.id.ll_fzkc_d22);
		ll_d23 = (LinearLayout) findViewById(R.id.ll_fzkc_d23);
		ll_d24 = (LinearLayout) findViewById(R.id.ll_fzkc_d24);
		ll_d25 = (LinearLayout) findViewById(R.id.ll_fzkc_d25);
		ll_d26 = (LinearLayout) findViewById(R.id.ll_fzkc_d26);
		ll_d27 = (LinearLayout) findViewById(R.id.ll_fzkc_d27);
		ll_d28 = (LinearLayout) findViewById(R.id.ll_fzkc_d28);
		ll_d29 = (LinearLayout) findViewById(R.id.ll_fzkc_d29);
		ll_d30 = (LinearLayout) findViewById(R.id.ll_fzkc_d30);

		// ll_N holds container ll_fzkc_xzN of question N. Despite the ids, these are the
		// containers; the ll_xz fields instead point at a picked option row.
		ll_1 = (LinearLayout) findViewById(R.id.ll_fzkc_xz1);
		ll_2 = (LinearLayout) findViewById(R.id.ll_fzkc_xz2);
		ll_3 = (LinearLayout) findViewById(R.id.ll_fzkc_xz3);
		ll_4 = (LinearLayout) findViewById(R.id.ll_fzkc_xz4);
		ll_5 = (LinearLayout) findViewById(R.id.ll_fzkc_xz5);
		ll_6 = (LinearLayout) findViewById(R.id.ll_fzkc_xz6);
		ll_7 = (LinearLayout) findViewById(R.id.ll_fzkc_xz7);
		ll_8 = (LinearLayout) findViewById(R.id.ll_fzkc_xz8);
		ll_9 = (LinearLayout) findViewById(R.id.ll_fzkc_xz9);
		ll_10 = (LinearLayout) findViewById(R.id.ll_fzkc_xz10);
		ll_11 = (LinearLayout) findViewById(R.id.ll_fzkc_xz11);
		ll_12 = (LinearLayout) findViewById(R.id.ll_fzkc_xz12);
		ll_13 = (LinearLayout) findViewById(R.id.ll_fzkc_xz13);
		ll_14 = (LinearLayout) findViewById(R.id.ll_fzkc_xz14);
		ll_15 = (LinearLayout) findViewById(R.id.ll_fzkc_xz15);
		ll_16 = (LinearLayout) findViewById(R.id.ll_fzkc_xz16);
		ll_17 = (LinearLayout) findViewById(R.id.ll_fzkc_xz17);
		ll_18 = (LinearLayout) findViewById(R.id.ll_fzkc_xz18);
		ll_19 = (LinearLayout) findViewById(R.id.ll_fzkc_xz19);
		ll_20 = (LinearLayout) findViewById(R.id.ll_fzkc_xz20);
		ll_21 = (LinearLayout) findViewById(R.id.ll_fzkc_xz21);
		ll_22 = (LinearLayout) findViewById(R.id.ll_fzkc_xz22);
		ll_23 = (LinearLayout) findViewById(R.id.ll_fzkc_xz23);
		ll_24 = (LinearLayout) findViewById(R.id.ll_fzkc_xz24);
		ll_25 = (LinearLayout) findViewById(R.id.ll_fzkc_xz25);
		ll_26 = (LinearLayout) findViewById(R.id.ll_fzkc_xz26);
		ll_27 = (LinearLayout) findViewById(R.id.ll_fzkc_xz27);
		ll_28 = (LinearLayout) findViewById(R.id.ll_fzkc_xz28);
		ll_29 = (LinearLayout) findViewById(R.id.ll_fzkc_xz29);
		ll_30 = (LinearLayout) findViewById(R.id.ll_fzkc_xz30);
		// Play icons with ids img_fzkc_pyN, the same ids that onClick's switch tests.
		img_mp1 = (ImageView) findViewById(R.id.img_fzkc_py1);
		img_mp2 = (ImageView) findViewById(R.id.img_fzkc_py2);
		img_mp3 = (ImageView) findViewById(R.id.img_fzkc_py3);
		img_mp4 = (ImageView) findViewById(R.id.img_fzkc_py4);
		img_mp5 = (ImageView) findViewById(R.id.img_fzkc_py5);
		img_mp6 = (ImageView) findViewById(R.id.img_fzkc_py6);
		img_mp7 = (ImageView) findViewById(R.id.img_fzkc_py7);
		img_mp8 = (ImageView) findViewById(R.id.img_fzkc_py8);
		img_mp9 = (ImageView) findViewById(R.id.img_fzkc_py9);
		img_mp10 = (ImageView) findViewById(R.id.img_fzkc_py10);
		img_mp11 = (ImageView) findViewById(R.id.img_fzkc_py11);
		img_mp12 = (ImageView) findViewById(R.id.img_fzkc_py12);
		img_mp13 = (ImageView) findViewById(R.id.img_fzkc_py13);
		img_mp14 = (ImageView) findViewById(R.id.img_fzkc_py14);
		img_mp15 = (ImageView) findViewById(R.id.img_fzkc_py15);
		img_mp16 = (ImageView) findViewById(R.id.img_fzkc_py16);
		img_mp17 = (ImageView) findViewById(R.id.img_fzkc_py17);
		img_mp18 = (ImageView) findViewById(R.id.img_fzkc_py18);
		img_mp19 = (ImageView) findViewById(R.id.img_fzkc_py19);
		img_mp20 = (ImageView) findViewById(R.id.img_fzkc_py20);
		img_mp21 = (ImageView) findViewById(R.id.img_fzkc_py21);
		img_mp22 = (ImageView) findViewById(R.id.img_fzkc_py22);
		img_mp23 = (ImageView) findViewById(R.id.img_fzkc_py23);
		img_mp24 = (ImageView) findViewById(R.id.img_fzkc_py24);
		img_mp25 = (ImageView) findViewById(R.id.img_fzkc_py25);
		img_mp26 = (ImageView) findViewById(R.id.img_fzkc_py26);
		img_mp27 = (ImageView) findViewById(R.id.img_fzkc_py27);
		img_mp28 = (ImageView) findViewById(R.id.img_fzkc_py28);
		img_mp29 = (ImageView) findViewById(R.id.img_fzkc_py29);
		img_mp30 = (ImageView) findViewById(R.id.img_fzkc_py30);
		// Tick views. Their visibility is only ever raised to VISIBLE, and only at grading.
		img_a1 = (ImageView) findViewById(R.id.img_fzkc_a1);
		img_a2 = (ImageView) findViewById(R.id.img_fzkc_a2);
		img_a3 = (ImageView) findViewById(R.id.img_fzkc_a3);
		img_a4 = (ImageView) findViewById(R.id.img_fzkc_a4);
		img_a5 = (ImageView) findViewById(R.id.img_fzkc_a5);
		img_a6 = (ImageView) findViewById(R.id.img_fzkc_a6);
		img_a7 = (ImageView) findViewById(R.id.img_fzkc_a7);
		img_a8 = (ImageView) findViewById(R.id.img_fzkc_a8);
		img_a9 = (ImageView) findViewById(R.id.img_fzkc_a9);
		img_a10 = (ImageView) findViewById(R.id.img_fzkc_a10);
		img_a11 = (ImageView) findViewById(R.id.img_fzkc_a11);
		img_a12 = (ImageView) findViewById(R.id.img_fzkc_a12);
		img_a13 = (ImageView) findViewById(R.id.img_fzkc_a13);
		img_a14 = (ImageView) findViewById(R.id.img_fzkc_a14);
		img_a15 = (ImageView) findViewById(R.id.img_fzkc_a15);
		img_a16 = (ImageView) findViewById(R.id.img_fzkc_a16);
		img_a17 = (ImageView) findViewById(R.id.img_fzkc_a17);
		img_a18 = (ImageView) findViewById(R.id.img_fzkc_a18);
		img_a19 = (ImageView) findViewById(R.id.img_fzkc_a19);
		img_a20 = (ImageView) findViewById(R.id.img_fzkc_a20);
		img_a21 = (ImageView) findViewById(R.id.img_fzkc_a21);
		img_a22 = (ImageView) findViewById(R.id.img_fzkc_a22);
		img_a23 = (ImageView) findViewById(R.id.img_fzkc_a23);
		img_a24 = (ImageView) findViewById(R.id.img_fzkc_a24);
		img_a25 = (ImageView) findViewById(R.id.img_fzkc_a25);
		img_a26 = (ImageView) findViewById(R.id.img_fzkc_a26);
		img_a27 = (ImageView) findViewById(R.id.img_fzkc_a27);
		img_a28 = (ImageView) findViewById(R.id.img_fzkc_a28);
		img_a29 = (ImageView) findViewById(R.id.img_fzkc_a29);
		img_a30 = (ImageView) findViewById(R.id.img_fzkc_a30);
		img_b1 = (ImageView) findViewById(R.id.img_fzkc_b1);
		img_b2 = (ImageView) findViewById(R.id.img_fzkc_b2);
		img_b3 = (ImageView) findViewById(R.id.img_fzkc_b3);
		img_b4 = (ImageView) findViewById(R.id.img_fzkc_b4);
		img_b5 = (ImageView) findViewById(R.id.img_fzkc_b5);
		img_b6 = (ImageView) findViewById(R.id.img_fzkc_b6);
		img_b7 = (ImageView) findViewById(R.id.img_fzkc_b7);
		img_b8 = (ImageView) findViewById(R.id.img_fzkc_b8);
		img_b9 = (ImageView) findViewById(R.id.img_fzkc_b9);
		img_b10 = (ImageView) findViewById(R.id.img_fzkc_b10);
		img_b11 = (ImageView) findViewById(R.id.img_fzkc_b11);
		img_b12 = (ImageView) findViewById(R.id.img_fzkc_b12);
		img_b13 = (ImageView) findViewById(R.id.img_fzkc_b13);
		img_b14 = (ImageView) findViewById(R.id.img_fzkc_b14);
		img_b15 = (ImageView) findViewById(R.id.img_fzkc_b15);
		img_b16 = (ImageView) findViewById(R.id.img_fzkc_b16);
		img_b17 = (ImageView) findViewById(R.id.img_fzkc_b17);
		img_b18 = (ImageView) findViewById(R.id.img_fzkc_b18);
		img_b19 = (ImageView) findViewById(R.id.img_fzkc_b19);
		img_b20 = (ImageView) findViewById(R.id.img_fzkc_b20);
		img_b21 = (ImageView) findViewById(R.id.img_fzkc_b21);
		img_b22 = (ImageView) findViewById(R.id.img_fzkc_b22);
		img_b23 = (ImageView) findViewById(R.id.img_fzkc_b23);
		img_b24 = (ImageView) findViewById(R.id.img_fzkc_b24);
		img_b25 = (ImageView) findViewById(R.id.img_fzkc_b25);
		img_b26 = (ImageView) findViewById(R.id.img_fzkc_b26);
		img_b27 = (ImageView) findViewById(R.id.img_fzkc_b27);
		img_b28 = (ImageView) findViewById(R.id.img_fzkc_b28);
		img_b29 = (ImageView) findViewById(R.id.img_fzkc_b29);
		img_b30 = (ImageView) findViewById(R.id.img_fzkc_b30);
		img_c1 = (ImageView) findViewById(R.id.img_fzkc_c1);
		img_c2 = (ImageView) findViewById(R.id.img_fzkc_c2);
		img_c3 = (ImageView) findViewById(R.id.img_fzkc_c3);
		img_c4 = (ImageView) findViewById(R.id.img_fzkc_c4);
		img_c5 = (ImageView) findViewById(R.id.img_fzkc_c5);
		img_c6 = (ImageView) findViewById(R.id.img_fzkc_c6);
		img_c7 = (ImageView) findViewById(R.id.img_fzkc_c7);
		img_c8 = (ImageView) findViewById(R.id.img_fzkc_c8);
		img_c9 = (ImageView) findViewById(R.id.img_fzkc_c9);
		img_c10 = (ImageView) findViewById(R.id.img_fzkc_c10);
		img_c11 = (ImageView) findViewById(R.id.img_fzkc_c11);
		img_c12 = (ImageView) findViewById(R.id.img_fzkc_c12);
		img_c13 = (ImageView) findViewById(R.id.img_fzkc_c13);
		img_c14 = (ImageView) findViewById(R.id.img_fzkc_c14);
		img_c15 = (ImageView) findViewById(R.id.img_fzkc_c15);
		img_c16 = (ImageView) findViewById(R.id.img_fzkc_c16);
		img_c17 = (ImageView) findViewById(R.id.img_fzkc_c17);
		img_c18 = (ImageView) findViewById(R.id.img_fzkc_c18);
		img_c19 = (ImageView) findViewById(R.id.img_fzkc_c19);
		img_c20 = (ImageView) findViewById(R.id.img_fzkc_c20);
		img_c21 = (ImageView) findViewById(R.id.img_fzkc_c21);
		img_c22 = (ImageView) findViewById(R.id.img_fzkc_c22);
		img_c23 = (ImageView) findViewById(R.id.img_fzkc_c23);
		img_c24 = (ImageView) findViewById(R.id.img_fzkc_c24);
		img_c25 = (ImageView) findViewById(R.id.img_fzkc_c25);
		img_c26 = (ImageView) findViewById(R.id.img_fzkc_c26);
		img_c27 = (ImageView) findViewById(R.id.img_fzkc_c27);
		img_c28 = (ImageView) findViewById(R.id.img_fzkc_c28);
		img_c29 = (ImageView) findViewById(R.id.img_fzkc_c29);
		img_c30 = (ImageView) findViewById(R.id.img_fzkc_c30);
		img_d1 = (ImageView) findViewById(R.id.img_fzkc_d1);
		img_d2 = (ImageView) findViewById(R.id.img_fzkc_d2);
		img_d3 = (ImageView) findViewById(R.id.img_fzkc_d3);
		img_d4 = (ImageView) findViewById(R.id.img_fzkc_d4);
		img_d5 = (ImageView) findViewById(R.id.img_fzkc_d5);
		img_d6 = (ImageView) findViewById(R.id.img_fzkc_d6);
		img_d7 = (ImageView) findViewById(R.id.img_fzkc_d7);
		img_d8 = (ImageView) findViewById(R.id.img_fzkc_d8);
		img_d9 = (ImageView) findViewById(R.id.img_fzkc_d9);
		img_d10 = (ImageView) findViewById(R.id.img_fzkc_d10);
		img_d11 = (ImageView) findViewById(R.id.img_fzkc_d11);
		img_d12 = (ImageView) findViewById(R.id.img_fzkc_d12);
		img_d13 = (ImageView) findViewById(R.id.img_fzkc_d13);
		img_d14 = (ImageView) findViewById(R.id.img_fzkc_d14);
		img_d15 = (ImageView) findViewById(R.id.img_fzkc_d15);
		img_d16 = (ImageView) findViewById(R.id.img_fzkc_d16);
		img_d17 = (ImageView) findViewById(R.id.img_fzkc_d17);
		img_d18 = (ImageView) findViewById(R.id.img_fzkc_d18);
		img_d19 = (ImageView) findViewById(R.id.img_fzkc_d19);
		img_d20 = (ImageView) findViewById(R.id.img_fzkc_d20);
		img_d21 = (ImageView) findViewById(R.id.img_fzkc_d21);
		img_d22 = (ImageView) findViewById(R.id.img_fzkc_d22);
		img_d23 = (ImageView) findViewById(R.id.img_fzkc_d23);
		img_d24 = (ImageView) findViewById(R.id.img_fzkc_d24);
		img_d25 = (ImageView) findViewById(R.id.img_fzkc_d25);
		img_d26 = (ImageView) findViewById(R.id.img_fzkc_d26);
		img_d27 = (ImageView) findViewById(R.id.img_fzkc_d27);
		img_d28 = (ImageView) findViewById(R.id.img_fzkc_d28);
		img_d29 = (ImageView) findViewById(R.id.img_fzkc_d29);
		img_d30 = (ImageView) findViewById(R.id.img_fzkc_d30);
		// Every tick view shares the one bdright drawable as its background.
		img_a1.setBackgroundDrawable(bdright);
		img_a2.setBackgroundDrawable(bdright);
		img_a3.setBackgroundDrawable(bdright);
		img_a4.setBackgroundDrawable(bdright);
		img_a5.setBackgroundDrawable(bdright);
		img_a6.setBackgroundDrawable(bdright);
		img_a7.setBackgroundDrawable(bdright);
		img_a8.setBackgroundDrawable(bdright);
		img_a9.setBackgroundDrawable(bdright);
		img_a10.setBackgroundDrawable(bdright);
		img_a11.setBackgroundDrawable(bdright);
		img_a12.setBackgroundDrawable(bdright);
		img_a13.setBackgroundDrawable(bdright);
		img_a14.setBackgroundDrawable(bdright);
		img_a15.setBackgroundDrawable(bdright);
		img_a16.setBackgroundDrawable(bdright);
		img_a17.setBackgroundDrawable(bdright);
		img_a18.setBackgroundDrawable(bdright);
		img_a19.setBackgroundDrawable(bdright);
		img_a20.setBackgroundDrawable(bdright);
		img_a21.setBackgroundDrawable(bdright);
		img_a22.setBackgroundDrawable(bdright);
		img_a23.setBackgroundDrawable(bdright);
		img_a24.setBackgroundDrawable(bdright);
		img_a25.setBackgroundDrawable(bdright);
		img_a26.setBackgroundDrawable(bdright);
		img_a27.setBackgroundDrawable(bdright);
		img_a28.setBackgroundDrawable(bdright);
		img_a29.setBackgroundDrawable(bdright);
		img_a30.setBackgroundDrawable(bdright);
		img_b1.setBackgroundDrawable(bdright);
		img_b2.setBackgroundDrawable(bdright);
		img_b3.setBackgroundDrawable(bdright);
		img_b4.setBackgroundDrawable(bdright);
		img_b5.setBackgroundDrawable(bdright);
		img_b6.setBackgroundDrawable(bdright);
		img_b7.setBackgroundDrawable(bdright);
		img_b8.setBackgroundDrawable(bdright);
		img_b9.setBackgroundDrawable(bdright);
		img_b10.setBackgroundDrawable(bdright);
		img_b11.setBackgroundDrawable(bdright);
		img_b12.setBackgroundDrawable(bdright);
		img_b13.setBackgroundDrawable(bdright);
		img_b14.setBackgroundDrawable(bdright);
		img_b15.setBackgroundDrawable(bdright);
		img_b16.setBackgroundDrawable(bdright);
		img_b17.setBackgroundDrawable(bdright);
		img_b18.setBackgroundDrawable(bdright);
		img_b19.setBackgroundDrawable(bdright);
		img_b20.setBackgroundDrawable(bdright);
		img_b21.setBackgroundDrawable(bdright);
		img_b22.setBackgroundDrawable(bdright);
		img_b23.setBackgroundDrawable(bdright);
		img_b24.setBackgroundDrawable(bdright);
		img_b25.setBackgroundDrawable(bdright);
		img_b26.setBackgroundDrawable(bdright);
		img_b27.setBackgroundDrawable(bdright);
		img_b28.setBackgroundDrawable(bdright);
		img_b29.setBackgroundDrawable(bdright);
		img_b30.setBackgroundDrawable(bdright);
		img_c1.setBackgroundDrawable(bdright);
		img_c2.setBackgroundDrawable(bdright);
		img_c3.setBackgroundDrawable(bdright);
		img_c4.setBackgroundDrawable(bdright);
		img_c5.setBackgroundDrawable(bdright);
		img_c6.setBackgroundDrawable(bdright);
		img_c7.setBackgroundDrawable(bdright);
		img_c8.setBackgroundDrawable(bdright);
		img_c9.setBackgroundDrawable(bdright);
		img_c10.setBackgroundDrawable(bdright);
		img_c11.setBackgroundDrawable(bdright);
		img_c12.setBackgroundDrawable(bdright);
		img_c13.setBackgroundDrawable(bdright);
		img_c14.setBackgroundDrawable(bdright);
		img_c15.setBackgroundDrawable(bdright);
		img_c16.setBackgroundDrawable(bdright);
		img_c17.setBackgroundDrawable(bdright);
		img_c18.setBackgroundDrawable(bdright);
		img_c19.setBackgroundDrawable(bdright);
		img_c20.setBackgroundDrawable(bdright);
		img_c21.setBackgroundDrawable(bdright);
		img_c22.setBackgroundDrawable(bdright);
		img_c23.setBackgroundDrawable(bdright);
		img_c24.setBackgroundDrawable(bdright);
		img_c25.setBackgroundDrawable(bdright);
		img_c26.setBackgroundDrawable(bdright);
		img_c27.setBackgroundDrawable(bdright);
		img_c28.setBackgroundDrawable(bdright);
		img_c29.setBackgroundDrawable(bdright);
		img_c30.setBackgroundDrawable(bdright);
		img_d1.setBackgroundDrawable(bdright);
		img_d2.setBackgroundDrawable(bdright);
		img_d3.setBackgroundDrawable(bdright);
		img_d4.setBackgroundDrawable(bdright);
		img_d5.setBackgroundDrawable(bdright);
		img_d6.setBackgroundDrawable(bdright);
		img_d7.setBackgroundDrawable(bdright);
		img_d8.setBackgroundDrawable(bdright);
		img_d9.setBackgroundDrawable(bdright);
		img_d10.setBackgroundDrawable(bdright);
		img_d11.setBackgroundDrawable(bdright);
		img_d12.setBackgroundDrawable(bdright);
		img_d13.setBackgroundDrawable(bdright);
		img_d14.setBackgroundDrawable(bdright);
		img_d15.setBackgroundDrawable(bdright);
		img_d16.setBackgroundDrawable(bdright);
		img_d17.setBackgroundDrawable(bdright);
		img_d18.setBackgroundDrawable(bdright);
		img_d19.setBackgroundDrawable(bdright);
		img_d20.setBackgroundDrawable(bdright);
		img_d21.setBackgroundDrawable(bdright);
		img_d22.setBackgroundDrawable(bdright);
		img_d23.setBackgroundDrawable(bdright);
		img_d24.setBackgroundDrawable(bdright);
		img_d25.setBackgroundDrawable(bdright);
		img_d26.setBackgroundDrawable(bdright);
		img_d27.setBackgroundDrawable(bdright);
		img_d28.setBackgroundDrawable(bdright);
		img_d29.setBackgroundDrawable(bdright);
		img_d30.setBackgroundDrawable(bdright);

		// Every option row starts with dbxx, the unselected background, which the tap listeners
		// restore on the rows not picked.
		ll_a1.setBackgroundDrawable(dbxx);
		ll_a2.setBackgroundDrawable(dbxx);
		ll_a3.setBackgroundDrawable(dbxx);
		ll_a4.setBackgroundDrawable(dbxx);
		ll_a5.setBackgroundDrawable(dbxx);
		ll_a6.setBackgroundDrawable(dbxx);
		ll_a7.setBackgroundDrawable(dbxx);
		ll_a8.setBackgroundDrawable(dbxx);
		ll_a9.setBackgroundDrawable(dbxx);
		ll_a10.setBackgroundDrawable(dbxx);
		ll_a11.setBackgroundDrawable(dbxx);
		ll_a12.setBackgroundDrawable(dbxx);
		ll_a13.setBackgroundDrawable(dbxx);
		ll_a14.setBackgroundDrawable(dbxx);
		ll_a15.setBackgroundDrawable(dbxx);
		ll_a16.setBackgroundDrawable(dbxx);
		ll_a17.setBackgroundDrawable(dbxx);
		ll_a18.setBackgroundDrawable(dbxx);
		ll_a19.setBackgroundDrawable(dbxx);
		ll_a20.setBackgroundDrawable(dbxx);
		ll_a21.setBackgroundDrawable(dbxx);
		ll_a22.setBackgroundDrawable(dbxx);
		ll_a23.setBackgroundDrawable(dbxx);
		ll_a24.setBackgroundDrawable(dbxx);
		ll_a25.setBackgroundDrawable(dbxx);
		ll_a26.setBackgroundDrawable(dbxx);
		ll_a27.setBackgroundDrawable(dbxx);
		ll_a28.setBackgroundDrawable(dbxx);
		ll_a29.setBackgroundDrawable(dbxx);
		ll_a30.setBackgroundDrawable(dbxx);
		ll_b1.setBackgroundDrawable(dbxx);
		ll_b2.setBackgroundDrawable(dbxx);
		ll_b3.setBackgroundDrawable(dbxx);
		ll_b4.setBackgroundDrawable(dbxx);
		ll_b5.setBackgroundDrawable(dbxx);
		ll_b6.setBackgroundDrawable(dbxx);
		ll_b7.setBackgroundDrawable(dbxx);
		ll_b8.setBackgroundDrawable(dbxx);
		ll_b9.setBackgroundDrawable(dbxx);
		ll_b10.setBackgroundDrawable(dbxx);
		ll_b11.setBackgroundDrawable(dbxx);
		ll_b12.setBackgroundDrawable(dbxx);
		ll_b13.setBackgroundDrawable(dbxx);
		ll_b14.setBackgroundDrawable(dbxx);
		ll_b15.setBackgroundDrawable(dbxx);
		ll_b16.setBackgroundDrawable(dbxx);
		ll_b17.setBackgroundDrawable(dbxx);
		ll_b18.setBackgroundDrawable(dbxx);
		ll_b19.setBackgroundDrawable(dbxx);
		ll_b20.setBackgroundDrawable(dbxx);
		ll_b21.setBackgroundDrawable(dbxx);
		ll_b22.setBackgroundDrawable(dbxx);
		ll_b23.setBackgroundDrawable(dbxx);
		ll_b24.setBackgroundDrawable(dbxx);
		ll_b25.setBackgroundDrawable(dbxx);
		ll_b26.setBackgroundDrawable(dbxx);
		ll_b27.setBackgroundDrawable(dbxx);
		ll_b28.setBackgroundDrawable(dbxx);
		ll_b29.setBackgroundDrawable(dbxx);
		ll_b30.setBackgroundDrawable(dbxx);
		ll_c1.setBackgroundDrawable(dbxx);
		ll_c2.setBackgroundDrawable(dbxx);
		ll_c3.setBackgroundDrawable(dbxx);
		ll_c4.setBackgroundDrawable(dbxx);
		ll_c5.setBackgroundDrawable(dbxx);
		ll_c6.setBackgroundDrawable(dbxx);
		ll_c7.setBackgroundDrawable(dbxx);
		ll_c8.setBackgroundDrawable(dbxx);
		ll_c9.setBackgroundDrawable(dbxx);
		ll_c10.setBackgroundDrawable(dbxx);
		ll_c11.setBackgroundDrawable(dbxx);
		ll_c12.setBackgroundDrawable(dbxx);
		ll_c13.setBackgroundDrawable(dbxx);
		ll_c14.setBackgroundDrawable(dbxx);
		ll_c15.setBackgroundDrawable(dbxx);
		ll_c16.setBackgroundDrawable(dbxx);
		ll_c17.setBackgroundDrawable(dbxx);
		ll_c18.setBackgroundDrawable(dbxx);
		ll_c19.setBackgroundDrawable(dbxx);
		ll_c20.setBackgroundDrawable(dbxx);
		ll_c21.setBackgroundDrawable(dbxx);
		ll_c22.setBackgroundDrawable(dbxx);
		ll_c23.setBackgroundDrawable(dbxx);
		ll_c24.setBackgroundDrawable(dbxx);
		ll_c25.setBackgroundDrawable(dbxx);
		ll_c26.setBackgroundDrawable(dbxx);
		ll_c27.setBackgroundDrawable(dbxx);
		ll_c28.setBackgroundDrawable(dbxx);
		ll_c29.setBackgroundDrawable(dbxx);
		ll_c30.setBackgroundDrawable(dbxx);
		ll_d1.setBackgroundDrawable(dbxx);
		ll_d2.setBackgroundDrawable(dbxx);
		ll_d3.setBackgroundDrawable(dbxx);
		ll_d4.setBackgroundDrawable(dbxx);
		ll_d5.setBackgroundDrawable(dbxx);
		ll_d6.setBackgroundDrawable(dbxx);
		ll_d7.setBackgroundDrawable(dbxx);
		ll_d8.setBackgroundDrawable(dbxx);
		ll_d9.setBackgroundDrawable(dbxx);
		ll_d10.setBackgroundDrawable(dbxx);
		ll_d11.setBackgroundDrawable(dbxx);
		ll_d12.setBackgroundDrawable(dbxx);
		ll_d13.setBackgroundDrawable(dbxx);
		ll_d14.setBackgroundDrawable(dbxx);
		ll_d15.setBackgroundDrawable(dbxx);
		ll_d16.setBackgroundDrawable(dbxx);
		ll_d17.setBackgroundDrawable(dbxx);
		ll_d18.setBackgroundDrawable(dbxx);
		ll_d19.setBackgroundDrawable(dbxx);
		ll_d20.setBackgroundDrawable(dbxx);
		ll_d21.setBackgroundDrawable(dbxx);
		ll_d22.setBackgroundDrawable(dbxx);
		ll_d23.setBackgroundDrawable(dbxx);
		ll_d24.setBackgroundDrawable(dbxx);
		ll_d25.setBackgroundDrawable(dbxx);
		ll_d26.setBackgroundDrawable(dbxx);
		ll_d27.setBackgroundDrawable(dbxx);
		ll_d28.setBackgroundDrawable(dbxx);
		ll_d29.setBackgroundDrawable(dbxx);
		ll_d30.setBackgroundDrawable(dbxx);

		// uid comes from the launching intent. A missing extra leaves it null, and String.format
		// then writes null into each request.
		Intent i = getIntent();
		uid = i.getStringExtra("uid");
		SharedPreferences sp = getSharedPreferences("yy",
				Activity.MODE_PRIVATE);
		// Empty string when no program has been stored under yyprogramid.
		ProgramID = sp.getString("yyprogramid", "");

		// bindData checks only that one argument was passed; the request itself reads the uid
		// field.
		new bindData().execute(uid);
	}

	/**
	 * Pauses a playing clip and records that it did, so onResume knows to restart it.
	 */
	@Override
	protected void onPause() {
		if (mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
			isPause = true;
		}
		super.onPause();
	}

	/**
	 * Resumes only a clip that onPause paused, then clears the flag so a second resume won't
	 * restart it.
	 */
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
		// Releases the player and nulls the field, then removes the countdown's queued ticks so
		// none can run grading on this activity after it is destroyed.
		mediaPlayer.release();
		mediaPlayer = null;
		// 停止倒计时
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	// 初始化popupWindow控件
	private void initPopupWindow() {
		// Inflates a fresh popup layout on each call; the listeners below are attached to this new
		// view.
		view = this.getLayoutInflater().inflate(R.layout.yjenglishfzkc_top,
				null);
		// Full display width, with the height wrapped to the content.
		popuWindow = new PopupWindow(view, getWindowManager()
				.getDefaultDisplay().getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
		popuWindow.setOutsideTouchable(true);
		// Analysis entry and hand-in row, looked up in the popup's own view.
		ll_cklcjl = (LinearLayout) view.findViewById(R.id.ll_fzkc_top_cklcjl);
		ll_jj = (LinearLayout) view.findViewById(R.id.ll_fzkc_top_jj);

		// Opens YJEnglishFZKC_AnalyseActivity with the same uid extra, then closes the popup.
		ll_cklcjl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent();
				intent.putExtra("uid", uid);
				intent.setClass(YJEnglishFZKCActivity.this,
						YJEnglishFZKC_AnalyseActivity.class);
				startActivity(intent);
				popuWindow.dismiss();
			}
		});
		// Popup hand-in, running the same grading as btn_tj, guarded by recLen. At -2 (after the
		// timer graded, or after a tick that followed a -1) it disables the row and returns.
		// Otherwise it sets -1, so the next countdown tick decrements to -2 and stops.
		ll_jj.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (recLen == -2) {
					ll_jj.setEnabled(false);
					return;
				} else {
					recLen = -1;
				}
				// Same lockout as the other paths: all 120 option rows are disabled before
				// marking.
				ll_a1.setEnabled(false);
				ll_b1.setEnabled(false);
				ll_c1.setEnabled(false);
				ll_d1.setEnabled(false);
				ll_a2.setEnabled(false);
				ll_b2.setEnabled(false);
				ll_c2.setEnabled(false);
				ll_d2.setEnabled(false);
				ll_a3.setEnabled(false);
				ll_b3.setEnabled(false);
				ll_c3.setEnabled(false);
				ll_d3.setEnabled(false);
				ll_a4.setEnabled(false);
				ll_b4.setEnabled(false);
				ll_c4.setEnabled(false);
				ll_d4.setEnabled(false);
				ll_a5.setEnabled(false);
				ll_b5.setEnabled(false);
				ll_c5.setEnabled(false);
				ll_d5.setEnabled(false);
				ll_a6.setEnabled(false);
				ll_b6.setEnabled(false);
				ll_c6.setEnabled(false);
				ll_d6.setEnabled(false);
				ll_a7.setEnabled(false);
				ll_b7.setEnabled(false);
				ll_c7.setEnabled(false);
				ll_d7.setEnabled(false);
				ll_a8.setEnabled(false);
				ll_b8.setEnabled(false);
				ll_c8.setEnabled(false);
				ll_d8.setEnabled(false);
				ll_a9.setEnabled(false);
				ll_b9.setEnabled(false);
				ll_c9.setEnabled(false);
				ll_d9.setEnabled(false);
				ll_a10.setEnabled(false);
				ll_b10.setEnabled(false);
				ll_c10.setEnabled(false);
				ll_d10.setEnabled(false);
				ll_a11.setEnabled(false);
				ll_b11.setEnabled(false);
				ll_c11.setEnabled(false);
				ll_d11.setEnabled(false);
				ll_a12.setEnabled(false);
				ll_b12.setEnabled(false);
				ll_c12.setEnabled(false);
				ll_d12.setEnabled(false);
				ll_a13.setEnabled(false);
				ll_b13.setEnabled(false);
				ll_c13.setEnabled(false);
				ll_d13.setEnabled(false);
				ll_a14.setEnabled(false);
				ll_b14.setEnabled(false);
				ll_c14.setEnabled(false);
				ll_d14.setEnabled(false);
				ll_a15.setEnabled(false);
				ll_b15.setEnabled(false);
				ll_c15.setEnabled(false);
				ll_d15.setEnabled(false);
				ll_a16.setEnabled(false);
				ll_b16.setEnabled(false);
				ll_c16.setEnabled(false);
				ll_d16.setEnabled(false);
				ll_a17.setEnabled(false);
				ll_b17.setEnabled(false);
				ll_c17.setEnabled(false);
				ll_d17.setEnabled(false);
				ll_a18.setEnabled(false);
				ll_b18.setEnabled(false);
				ll_c18.setEnabled(false);
				ll_d18.setEnabled(false);
				ll_a19.setEnabled(false);
				ll_b19.setEnabled(false);
				ll_c19.setEnabled(false);
				ll_d19.setEnabled(false);
				ll_a20.setEnabled(false);
				ll_b20.setEnabled(false);
				ll_c20.setEnabled(false);
				ll_d20.setEnabled(false);
				ll_a21.setEnabled(false);
				ll_b21.setEnabled(false);
				ll_c21.setEnabled(false);
				ll_d21.setEnabled(false);
				ll_a22.setEnabled(false);
				ll_b22.setEnabled(false);
				ll_c22.setEnabled(false);
				ll_d22.setEnabled(false);
				ll_a23.setEnabled(false);
				ll_b23.setEnabled(false);
				ll_c23.setEnabled(false);
				ll_d23.setEnabled(false);
				ll_a24.setEnabled(false);
				ll_b24.setEnabled(false);
				ll_c24.setEnabled(false);
				ll_d24.setEnabled(false);
				ll_a25.setEnabled(false);
				ll_b25.setEnabled(false);
				ll_c25.setEnabled(false);
				ll_d25.setEnabled(false);
				ll_a26.setEnabled(false);
				ll_b26.setEnabled(false);
				ll_c26.setEnabled(false);
				ll_d26.setEnabled(false);
				ll_a27.setEnabled(false);
				ll_b27.setEnabled(false);
				ll_c27.setEnabled(false);
				ll_d27.setEnabled(false);
				ll_a28.setEnabled(false);
				ll_b28.setEnabled(false);
				ll_c28.setEnabled(false);
				ll_d28.setEnabled(false);
				ll_a29.setEnabled(false);
				ll_b29.setEnabled(false);
				ll_c29.setEnabled(false);
				ll_d29.setEnabled(false);
				ll_a30.setEnabled(false);
				ll_b30.setEnabled(false);
				ll_c30.setEnabled(false);
				ll_d30.setEnabled(false);

				// btn_tj is disabled too, so the same paper can't also be handed in from the
				// button, and the timer text is hidden.
				btn_tj.setEnabled(false);
				txt_sysj.setVisibility(View.INVISIBLE);

				// 以下依次对应30道题
				if (txt_a1.getText().toString()
						.equals(list.get(0).get("Means").toString())) {
					// Tick for question 1, the same first-match chain over A to D as in the
					// countdown path.
					img_a1.setVisibility(View.VISIBLE);
				} else if (txt_b1.getText().toString()
						.equals(list.get(0).get("Means").toString())) {
					img_b1.setVisibility(View.VISIBLE);
				} else if (txt_c1.getText().toString()
						.equals(list.get(0).get("Means").toString())) {
					img_c1.setVisibility(View.VISIBLE);
				} else if (txt_d1.getText().toString()
						.equals(list.get(0).get("Means").toString())) {
					img_d1.setVisibility(View.VISIBLE);
				}

				if (txt_a2.getText().toString()
						.equals(list.get(1).get("Means").toString())) {
					img_a2.setVisibility(View.VISIBLE);
				} else if (txt_b2.getText().toString()
						.equals(list.get(1).get("Means").toString())) {
					img_b2.setVisibility(View.VISIBLE);
				} else if (txt_c2.getText().toString()
						.equals(list.get(1).get("Means").toString())) {
					img_c2.setVisibility(View.VISIBLE);
				} else if (txt_d2.getText().toString()
						.equals(list.get(1).get("Means").toString())) {
					img_d2.setVisibility(View.VISIBLE);
				}

				if (txt_a3.getText().toString()
						.equals(list.get(2).get("Means").toString())) {
					img_a3.setVisibility(View.VISIBLE);
				} else if (txt_b3.getText().toString()
						.equals(list.get(2).get("Means").toString())) {
					img_b3.setVisibility(View.VISIBLE);
				} else if (txt_c3.getText().toString()
						.equals(list.get(2).get("Means").toString())) {
					img_c3.setVisibility(View.VISIBLE);
				} else if (txt_d3.getText().toString()
						.equals(list.get(2).get("Means").toString())) {
					img_d3.setVisibility(View.VISIBLE);
				}

				if (txt_a4.getText().toString()
						.equals(list.get(3).get("Means").toString())) {
					img_a4.setVisibility(View.VISIBLE);
				} else if (txt_b4.getText().toString()
						.equals(list.get(3).get("Means").toString())) {
					img_b4.setVisibility(View.VISIBLE);
				} else if (txt_c4.getText().toString()
						.equals(list.get(3).get("Means").toString())) {
					img_c4.setVisibility(View.VISIBLE);
				} else if (txt_d4.getText().toString()
						.equals(list.get(3).get("Means").toString())) {
					img_d4.setVisibility(View.VISIBLE);
				}

				if (txt_a5.getText().toString()
						.equals(list.get(4).get("Means").toString())) {
					img_a5.setVisibility(View.VISIBLE);
				} else if (txt_b5.getText().toString()
						.equals(list.get(4).get("Means").toString())) {
					img_b5.setVisibility(View.VISIBLE);
				} else if (txt_c5.getText().toString()
						.equals(list.get(4).get("Means").toString())) {
					img_c5.setVisibility(View.VISIBLE);
				} else if (txt_d5.getText().toString()
						.equals(list.get(4).get("Means").toString())) {
					img_d5.setVisibility(View.VISIBLE);
				}

				if (txt_a6.getText().toString()
						.equals(list.get(5).get("Means").toString())) {
					img_a6.setVisibility(View.VISIBLE);
				} else if (txt_b6.getText().toString()
						.equals(list.get(5).get("Means").toString())) {
					img_b6.setVisibility(View.VISIBLE);
				} else if (txt_c6.getText().toString()
						.equals(list.get(5).get("Means").toString())) {
					img_c6.setVisibility(View.VISIBLE);
				} else if (txt_d6.getText().toString()
						.equals(list.get(5).get("Means").toString())) {
					img_d6.setVisibility(View.VISIBLE);
				}

				if (txt_a7.getText().toString()
						.equals(list.get(6).get("Means").toString())) {
					img_a7.setVisibility(View.VISIBLE);
				} else if (txt_b7.getText().toString()
						.equals(list.get(6).get("Means").toString())) {
					img_b7.setVisibility(View.VISIBLE);
				} else if (txt_c7.getText().toString()
						.equals(list.get(6).get("Means").toString())) {
					img_c7.setVisibility(View.VISIBLE);
				} else if (txt_d7.getText().toString()
						.equals(list.get(6).get("Means").toString())) {
					img_d7.setVisibility(View.VISIBLE);
				}

				if (txt_a8.getText().toString()
						.equals(list.get(7).get("Means").toString())) {
					img_a8.setVisibility(View.VISIBLE);
				} else if (txt_b8.getText().toString()
						.equals(list.get(7).get("Means").toString())) {
					img_b8.setVisibility(View.VISIBLE);
				} else if (txt_c8.getText().toString()
						.equals(list.get(7).get("Means").toString())) {
					img_c8.setVisibility(View.VISIBLE);
				} else if (txt_d8.getText().toString()
						.equals(list.get(7).get("Means").toString())) {
					img_d8.setVisibility(View.VISIBLE);
				}

				if (txt_a9.getText().toString()
						.equals(list.get(8).get("Means").toString())) {
					img_a9.setVisibility(View.VISIBLE);
				} else if (txt_b9.getText().toString()
						.equals(list.get(8).get("Means").toString())) {
					img_b9.setVisibility(View.VISIBLE);
				} else if (txt_c9.getText().toString()
						.equals(list.get(8).get("Means").toString())) {
					img_c9.setVisibility(View.VISIBLE);
				} else if (txt_d9.getText().toString()
						.equals(list.get(8).get("Means").toString())) {
					img_d9.setVisibility(View.VISIBLE);
				}

				if (txt_a10.getText().toString()
						.equals(list.get(9).get("Means").toString())) {
					img_a10.setVisibility(View.VISIBLE);
				} else if (txt_b10.getText().toString()
						.equals(list.get(9).get("Means").toString())) {
					img_b10.setVisibility(View.VISIBLE);
				} else if (txt_c10.getText().toString()
						.equals(list.get(9).get("Means").toString())) {
					img_c10.setVisibility(View.VISIBLE);
				} else if (txt_d10.getText().toString()
						.equals(list.get(9).get("Means").toString())) {
					img_d10.setVisibility(View.VISIBLE);
				}

				// Question 11 compares its four option texts against list index 10.
				if (txt_a11.getText().toString()
						.equals(list.get(10).get("Means").toString())) {
					img_a11.setVisibility(View.VISIBLE);
				} else if (txt_b11.getText().toString()
						.equals(list.get(10).get("Means").toString())) {
					img_b11.setVisibility(View.VISIBLE);
				} else if (txt_c11.getText().toString()
						.equals(list.get(10).get("Means").toString())) {
					img_c11.setVisibility(View.VISIBLE);
				} else if (txt_d11.getText().toString()
						.equals(list.get(10).get("Means").toString())) {
					img_d11.setVisibility(View.VISIBLE);
				}

				if (txt_a12.getText().toString()
						.equals(list.get(11).get("Means").toString())) {
					img_a12.setVisibility(View.VISIBLE);
				} else if (txt_b12.getText().toString()
						.equals(list.get(11).get("Means").toString())) {
					img_b12.setVisibility(View.VISIBLE);
				} else if (txt_c12.getText().toString()
						.equals(list.get(11).get("Means").toString())) {
					img_c12.setVisibility(View.VISIBLE);
				} else if (txt_d12.getText().toString()
						.equals(list.get(11).get("Means").toString())) {
					img_d12.setVisibility(View.VISIBLE);
				}

				if (txt_a13.getText().toString()
						.equals(list.get(12).get("Means").toString())) {
					img_a13.setVisibility(View.VISIBLE);
				} else if (txt_b13.getText().toString()
						.equals(list.get(12).get("Means").toString())) {
					img_b13.setVisibility(View.VISIBLE);
				} else if (txt_c13.getText().toString()
						.equals(list.get(12).get("Means").toString())) {
					img_c13.setVisibility(View.VISIBLE);
				} else if (txt_d13.getText().toString()
						.equals(list.get(12).get("Means").toString())) {
					img_d13.setVisibility(View.VISIBLE);
				}

				if (txt_a14.getText().toString()
						.equals(list.get(13).get("Means").toString())) {
					img_a14.setVisibility(View.VISIBLE);
				} else if (txt_b14.getText().toString()
						.equals(list.get(13).get("Means").toString())) {
					img_b14.setVisibility(View.VISIBLE);
				} else if (txt_c14.getText().toString()
						.equals(list.get(13).get("Means").toString())) {
					img_c14.setVisibility(View.VISIBLE);
				} else if (txt_d14.getText().toString()
						.equals(list.get(13).get("Means").toString())) {
					img_d14.setVisibility(View.VISIBLE);
				}

				if (txt_a15.getText().toString()
						.equals(list.get(14).get("Means").toString())) {
					img_a15.setVisibility(View.VISIBLE);
				} else if (txt_b15.getText().toString()
						.equals(list.get(14).get("Means").toString())) {
					img_b15.setVisibility(View.VISIBLE);
				} else if (txt_c15.getText().toString()
						.equals(list.get(14).get("Means").toString())) {
					img_c15.setVisibility(View.VISIBLE);
				} else if (txt_d15.getText().toString()
						.equals(list.get(14).get("Means").toString())) {
					img_d15.setVisibility(View.VISIBLE);
				}

				if (txt_a16.getText().toString()
						.equals(list.get(15).get("Means").toString())) {
					img_a16.setVisibility(View.VISIBLE);
				} else if (txt_b16.getText().toString()
						.equals(list.get(15).get("Means").toString())) {
					img_b16.setVisibility(View.VISIBLE);
				} else if (txt_c16.getText().toString()
						.equals(list.get(15).get("Means").toString())) {
					img_c16.setVisibility(View.VISIBLE);
				} else if (txt_d16.getText().toString()
						.equals(list.get(15).get("Means").toString())) {
					img_d16.setVisibility(View.VISIBLE);
				}

				if (txt_a17.getText().toString()
						.equals(list.get(16).get("Means").toString())) {
					img_a17.setVisibility(View.VISIBLE);
				} else if (txt_b17.getText().toString()
						.equals(list.get(16).get("Means").toString())) {
					img_b17.setVisibility(View.VISIBLE);
				} else if (txt_c17.getText().toString()
						.equals(list.get(16).get("Means").toString())) {
					img_c17.setVisibility(View.VISIBLE);
				} else if (txt_d17.getText().toString()
						.equals(list.get(16).get("Means").toString())) {
					img_d17.setVisibility(View.VISIBLE);
				}

				if (txt_a18.getText().toString()
						.equals(list.get(17).get("Means").toString())) {
					img_a18.setVisibility(View.VISIBLE);
				} else if (txt_b18.getText().toString()
						.equals(list.get(17).get("Means").toString())) {
					img_b18.setVisibility(View.VISIBLE);
				} else if (txt_c18.getText().toString()
						.equals(list.get(17).get("Means").toString())) {
					img_c18.setVisibility(View.VISIBLE);
				} else if (txt_d18.getText().toString()
						.equals(list.get(17).get("Means").toString())) {
					img_d18.setVisibility(View.VISIBLE);
				}

				if (txt_a19.getText().toString()
						.equals(list.get(18).get("Means").toString())) {
					img_a19.setVisibility(View.VISIBLE);
				} else if (txt_b19.getText().toString()
						.equals(list.get(18).get("Means").toString())) {
					img_b19.setVisibility(View.VISIBLE);
				} else if (txt_c19.getText().toString()
						.equals(list.get(18).get("Means").toString())) {
					img_c19.setVisibility(View.VISIBLE);
				} else if (txt_d19.getText().toString()
						.equals(list.get(18).get("Means").toString())) {
					img_d19.setVisibility(View.VISIBLE);
				}

				if (txt_a20.getText().toString()
						.equals(list.get(19).get("Means").toString())) {
					img_a20.setVisibility(View.VISIBLE);
				} else if (txt_b20.getText().toString()
						.equals(list.get(19).get("Means").toString())) {
					img_b20.setVisibility(View.VISIBLE);
				} else if (txt_c20.getText().toString()
						.equals(list.get(19).get("Means").toString())) {
					img_c20.setVisibility(View.VISIBLE);
				} else if (txt_d20.getText().toString()
						.equals(list.get(19).get("Means").toString())) {
					img_d20.setVisibility(View.VISIBLE);
				}

				// Question 21, list index 20; a tick appears even when the user picked another
				// letter.
				if (txt_a21.getText().toString()
						.equals(list.get(20).get("Means").toString())) {
					img_a21.setVisibility(View.VISIBLE);
				} else if (txt_b21.getText().toString()
						.equals(list.get(20).get("Means").toString())) {
					img_b21.setVisibility(View.VISIBLE);
				} else if (txt_c21.getText().toString()
						.equals(list.get(20).get("Means").toString())) {
					img_c21.setVisibility(View.VISIBLE);
				} else if (txt_d21.getText().toString()
						.equals(list.get(20).get("Means").toString())) {
					img_d21.setVisibility(View.VISIBLE);
				}

				if (txt_a22.getText().toString()
						.equals(list.get(21).get("Means").toString())) {
					img_a22.setVisibility(View.VISIBLE);
				} else if (txt_b22.getText().toString()
						.equals(list.get(21).get("Means").toString())) {
					img_b22.setVisibility(View.VISIBLE);
				} else if (txt_c22.getText().toString()
						.equals(list.get(21).get("Means").toString())) {
					img_c22.setVisibility(View.VISIBLE);
				} else if (txt_d22.getText().toString()
						.equals(list.get(21).get("Means").toString())) {
					img_d22.setVisibility(View.VISIBLE);
				}

				if (txt_a23.getText().toString()
						.equals(list.get(22).get("Means").toString())) {
					img_a23.setVisibility(View.VISIBLE);
				} else if (txt_b23.getText().toString()
						.equals(list.get(22).get("Means").toString())) {
					img_b23.setVisibility(View.VISIBLE);
				} else if (txt_c23.getText().toString()
						.equals(list.get(22).get("Means").toString())) {
					img_c23.setVisibility(View.VISIBLE);
				} else if (txt_d23.getText().toString()
						.equals(list.get(22).get("Means").toString())) {
					img_d23.setVisibility(View.VISIBLE);
				}

				if (txt_a24.getText().toString()
						.equals(list.get(23).get("Means").toString())) {
					img_a24.setVisibility(View.VISIBLE);
				} else if (txt_b24.getText().toString()
						.equals(list.get(23).get("Means").toString())) {
					img_b24.setVisibility(View.VISIBLE);
				} else if (txt_c24.getText().toString()
						.equals(list.get(23).get("Means").toString())) {
					img_c24.setVisibility(View.VISIBLE);
				} else if (txt_d24.getText().toString()
						.equals(list.get(23).get("Means").toString())) {
					img_d24.setVisibility(View.VISIBLE);
				}

				if (txt_a25.getText().toString()
						.equals(list.get(24).get("Means").toString())) {
					img_a25.setVisibility(View.VISIBLE);
				} else if (txt_b25.getText().toString()
						.equals(list.get(24).get("Means").toString())) {
					img_b25.setVisibility(View.VISIBLE);
				} else if (txt_c25.getText().toString()
						.equals(list.get(24).get("Means").toString())) {
					img_c25.setVisibility(View.VISIBLE);
				} else if (txt_d25.getText().toString()
						.equals(list.get(24).get("Means").toString())) {
					img_d25.setVisibility(View.VISIBLE);
				}

				if (txt_a26.getText().toString()
						.equals(list.get(25).get("Means").toString())) {
					img_a26.setVisibility(View.VISIBLE);
				} else if (txt_b26.getText().toString()
						.equals(list.get(25).get("Means").toString())) {
					img_b26.setVisibility(View.VISIBLE);
				} else if (txt_c26.getText().toString()
						.equals(list.get(25).get("Means").toString())) {
					img_c26.setVisibility(View.VISIBLE);
				} else if (txt_d26.getText().toString()
						.equals(list.get(25).get("Means").toString())) {
					img_d26.setVisibility(View.VISIBLE);
				}

				if (txt_a27.getText().toString()
						.equals(list.get(26).get("Means").toString())) {
					img_a27.setVisibility(View.VISIBLE);
				} else if (txt_b27.getText().toString()
						.equals(list.get(26).get("Means").toString())) {
					img_b27.setVisibility(View.VISIBLE);
				} else if (txt_c27.getText().toString()
						.equals(list.get(26).get("Means").toString())) {
					img_c27.setVisibility(View.VISIBLE);
				} else if (txt_d27.getText().toString()
						.equals(list.get(26).get("Means").toString())) {
					img_d27.setVisibility(View.VISIBLE);
				}

				if (txt_a28.getText().toString()
						.equals(list.get(27).get("Means").toString())) {
					img_a28.setVisibility(View.VISIBLE);
				} else if (txt_b28.getText().toString()
						.equals(list.get(27).get("Means").toString())) {
					img_b28.setVisibility(View.VISIBLE);
				} else if (txt_c28.getText().toString()
						.equals(list.get(27).get("Means").toString())) {
					img_c28.setVisibility(View.VISIBLE);
				} else if (txt_d28.getText().toString()
						.equals(list.get(27).get("Means").toString())) {
					img_d28.setVisibility(View.VISIBLE);
				}

				if (txt_a29.getText().toString()
						.equals(list.get(28).get("Means").toString())) {
					img_a29.setVisibility(View.VISIBLE);
				} else if (txt_b29.getText().toString()
						.equals(list.get(28).get("Means").toString())) {
					img_b29.setVisibility(View.VISIBLE);
				} else if (txt_c29.getText().toString()
						.equals(list.get(28).get("Means").toString())) {
					img_c29.setVisibility(View.VISIBLE);
				} else if (txt_d29.getText().toString()
						.equals(list.get(28).get("Means").toString())) {
					img_d29.setVisibility(View.VISIBLE);
				}

				if (txt_a30.getText().toString()
						.equals(list.get(29).get("Means").toString())) {
					img_a30.setVisibility(View.VISIBLE);
				} else if (txt_b30.getText().toString()
						.equals(list.get(29).get("Means").toString())) {
					img_b30.setVisibility(View.VISIBLE);
				} else if (txt_c30.getText().toString()
						.equals(list.get(29).get("Means").toString())) {
					img_c30.setVisibility(View.VISIBLE);
				} else if (txt_d30.getText().toString()
						.equals(list.get(29).get("Means").toString())) {
					img_d30.setVisibility(View.VISIBLE);
				}

				// 以下依次对应30道题
				if (right1 != null) {
					// Scoring for question 1 in the popup path. A null right1 means unanswered and
					// is skipped entirely.
					if (right1.equals(list.get(0).get("Means").toString())) {
						zqs++;
						// Without /1.0, the long from Math.round is widened to double on
						// assignment, so the value is the same as the other paths: 3.0, 6.0, 9.0
						// and so on.
						score = Math.round(score + 3.3);
					} else {
						ll_xz1.setBackgroundDrawable(bdxzcw);
					}
				}
				if (right2 != null) {
					if (right2.equals(list.get(1).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
					} else {
						ll_xz2.setBackgroundDrawable(bdxzcw);
					}
				}
				if (right3 != null) {
					if (right3.equals(list.get(2).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
					} else {
						ll_xz3.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right4 != null) {
					if (right4.equals(list.get(3).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
					} else {
						ll_xz4.setBackgroundDrawable(bdxzcw);
					}
				}
				if (right5 != null) {

					if (right5.equals(list.get(4).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
					} else {
						ll_xz5.setBackgroundDrawable(bdxzcw);
					}
				}
				if (right6 != null) {
					if (right6.equals(list.get(5).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
					} else {
						ll_xz6.setBackgroundDrawable(bdxzcw);
					}
				}
				if (right7 != null) {
					if (right7.equals(list.get(6).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
					} else {
						ll_xz7.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right8 != null) {
					if (right8.equals(list.get(7).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
					} else {
						ll_xz8.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right9 != null) {
					if (right9.equals(list.get(8).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
					} else {
						ll_xz9.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right10 != null) {
					if (right10.equals(list.get(9).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
					} else {
						ll_xz10.setBackgroundDrawable(bdxzcw);
					}
				}

				// Question 11: a match adds to zqs; a mismatch paints ll_xz11, the row whose text
				// is in right11.
				if (right11 != null) {
					if (right11.equals(list.get(10).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
					} else {
						ll_xz11.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right12 != null) {
					if (right12.equals(list.get(11).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
					} else {
						ll_xz12.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right13 != null) {
					if (right13.equals(list.get(12).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
					} else {
						ll_xz13.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right14 != null) {
					if (right14.equals(list.get(13).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
					} else {
						ll_xz14.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right15 != null) {
					if (right15.equals(list.get(14).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
					} else {
						ll_xz15.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right16 != null) {
					if (right16.equals(list.get(15).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
					} else {
						ll_xz16.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right17 != null) {
					if (right17.equals(list.get(16).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
					} else {
						ll_xz17.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right18 != null) {
					if (right18.equals(list.get(17).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
					} else {
						ll_xz18.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right19 != null) {
					if (right19.equals(list.get(18).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
					} else {
						ll_xz19.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right20 != null) {
					if (right20.equals(list.get(19).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
					} else {
						ll_xz20.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right21 != null) {
					if (right21.equals(list.get(20).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
					} else {
						ll_xz21.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right22 != null) {
					if (right22.equals(list.get(21).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
					} else {
						ll_xz22.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right23 != null) {
					if (right23.equals(list.get(22).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
					} else {
						ll_xz23.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right24 != null) {
					if (right24.equals(list.get(23).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
					} else {
						ll_xz24.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right25 != null) {
					if (right25.equals(list.get(24).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
					} else {
						ll_xz25.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right26 != null) {
					if (right26.equals(list.get(25).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
					} else {
						ll_xz26.setBackgroundDrawable(bdxzcw);
					}
				}

				// Question 27 onward: the same check, with list indexes 26 to 29.
				if (right27 != null) {
					if (right27.equals(list.get(26).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
					} else {
						ll_xz27.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right28 != null) {
					if (right28.equals(list.get(27).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
					} else {
						ll_xz28.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right29 != null) {
					if (right29.equals(list.get(28).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
					} else {
						ll_xz29.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right30 != null) {
					if (right30.equals(list.get(29).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
					} else {
						ll_xz30.setBackgroundDrawable(bdxzcw);
					}
				}

				// Same percentage as the other paths. The long from Math.round widens to double,
				// so 20 correct gives 67 and is stored as 67.0.
				zql = (Math.round((((double) zqs / 30) * 100)));
				ll_score.setVisibility(View.VISIBLE);
				txt_score.setText(String.valueOf(zql) + "分");
				txt_zql.setText("正确率：" + zqs + "/30___________" + zql + "%");

				// A new task object each time, since an AsyncTask instance can be executed only
				// once.
				setScore scoreTask = new setScore();
				// The arguments go in the order uid, ProgramID, score. Math.round turns zql back
				// into a long, so the score is sent without a decimal part, for example "67",
				// while the screen shows "67.0".
				scoreTask.execute(uid, ProgramID,
						String.valueOf(Math.round(zql)));
				slvView.post(new Runnable() {
					@Override
					public void run() {
						slvView.scrollTo(0, 0);
					}
				});
				// The popup is dismissed only after grading; the early return above leaves it
				// open.
				popuWindow.dismiss();
			}
		});
	}

        /**
         * Play icon taps. The switch points txt_xztxt at the word of the same question and
         * img_select at the tapped icon. getOption then asks the server which voice to use before
         * playing. An id outside the thirty cases leaves both fields as they were.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                // Icon 1 pairs with word view 1; every case keeps that same index between icon,
                // word and image.
                case R.id.img_fzkc_py1:
                    txt_xztxt=txt_name1;
                    img_select=img_mp1;
                    break;
                case R.id.img_fzkc_py2:
                    txt_xztxt=txt_name2;
                    img_select=img_mp2;
                    break;
                case R.id.img_fzkc_py3:
                    txt_xztxt=txt_name3;
                    img_select=img_mp3;
                    break;
                case R.id.img_fzkc_py4:
                    txt_xztxt=txt_name4;
                    img_select=img_mp4;
                    break;
                case R.id.img_fzkc_py5:
                    txt_xztxt=txt_name5;
                    img_select=img_mp5;
                    break;
                case R.id.img_fzkc_py6:
                    txt_xztxt=txt_name6;
                    img_select=img_mp6;
                    break;
                case R.id.img_fzkc_py7:
                    txt_xztxt=txt_name7;
                    img_select=img_mp7;
                    break;
                case R.id.img_fzkc_py8:
                    txt_xztxt=txt_name8;
                    img_select=img_mp8;
                    break;
                case R.id.img_fzkc_py9:
                    txt_xztxt=txt_name9;
                    img_select=img_mp9;
                    break;
                case R.id.img_fzkc_py10:
                    txt_xztxt=txt_name10;
                    img_select=img_mp10;
                    break;
                case R.id.img_fzkc_py11:
                    txt_xztxt=txt_name11;
                    img_select=img_mp11;
                    break;
                case R.id.img_fzkc_py12:
                    txt_xztxt=txt_name12;
                    img_select=img_mp12;
                    break;
                case R.id.img_fzkc_py13:
                    txt_xztxt=txt_name13;
                    img_select=img_mp13;
                    break;
                case R.id.img_fzkc_py14:
                    txt_xztxt=txt_name14;
                    img_select=img_mp14;
                    break;
                case R.id.img_fzkc_py15:
                    txt_xztxt=txt_name15;
                    img_select=img_mp15;
                    break;
                case R.id.img_fzkc_py16:
                    txt_xztxt=txt_name16;
                    img_select=img_mp16;
                    break;
                case R.id.img_fzkc_py17:
                    txt_xztxt=txt_name17;
                    img_select=img_mp17;
                    break;
                case R.id.img_fzkc_py18:
                    txt_xztxt=txt_name18;
                    img_select=img_mp18;
                    break;
                case R.id.img_fzkc_py19:
                    txt_xztxt=txt_name19;
                    img_select=img_mp19;
                    break;
                case R.id.img_fzkc_py20:
                    txt_xztxt=txt_name20;
                    img_select=img_mp20;
                    break;
                case R.id.img_fzkc_py21:
                    txt_xztxt=txt_name21;
                    img_select=img_mp21;
                    break;
                case R.id.img_fzkc_py22:
                    txt_xztxt=txt_name22;
                    img_select=img_mp22;
                    break;
                case R.id.img_fzkc_py23:
                    txt_xztxt=txt_name23;
                    img_select=img_mp23;
                    break;
                case R.id.img_fzkc_py24:
                    txt_xztxt=txt_name24;
                    img_select=img_mp24;
                    break;
                case R.id.img_fzkc_py25:
                    txt_xztxt=txt_name25;
                    img_select=img_mp25;
                    break;
                case R.id.img_fzkc_py26:
                    txt_xztxt=txt_name26;
                    img_select=img_mp26;
                    break;
                case R.id.img_fzkc_py27:
                    txt_xztxt=txt_name27;
                    img_select=img_mp27;
                    break;
                case R.id.img_fzkc_py28:
                    txt_xztxt=txt_name28;
                    img_select=img_mp28;
                    break;
                case R.id.img_fzkc_py29:
                    txt_xztxt=txt_name29;
                    img_select=img_mp29;
                    break;
                case R.id.img_fzkc_py30:
                    txt_xztxt=txt_name30;
                    img_select=img_mp30;
                    break;
            }
            // Runs on every tap, so the voice option is fetched again for each clip.
            new getOption().execute(uid,ProgramID);
        }

        /**
         * Plays the file at filepath on the looper it was built with. getOption builds it on the
         * UI thread's looper, so reset, prepare and the view changes all run on the UI thread.
         */
        private class MessageHandler extends Handler {


            /**
             * Takes the looper explicitly, so the thread that handles messages is chosen by the
             * caller, not by where the message is sent from.
             */
            public MessageHandler(Looper looper) {
                super(looper);
            }

            @Override
            public void handleMessage(Message msg) {
                // obj is the boxed Integer 1 set in getOption, whose toString is "1"; any other
                // obj is ignored.
                if (msg.obj.toString().equals("1")) {

                    try {
                        // reset puts the shared player back into its idle state, which
                        // setDataSource requires after an earlier clip.
                        mediaPlayer.reset();//重置为初始状态
                        mediaPlayer.setDataSource(filepath);//设置音乐流
                        // prepare is synchronous, so the duration read below is known once it
                        // returns.
                        mediaPlayer.prepare();//准备状态
                        mediaPlayer.start(); //开始播放音乐
                        // Swaps the icon for the frame animation resource; getDrawable must then
                        // return an AnimationDrawable for the cast below.
                        img_select.setImageResource(R.anim.video);// 通过image的图片资源文件来引用到一个AnimationDrawable对象

                        animationDrawable = (AnimationDrawable) img_select.getDrawable();
                        animationDrawable.start();
                        // Stops the animation after getDuration milliseconds; for a 1200 ms clip,
                        // video1 comes back 1.2 seconds later. The runnable reads
                        // animationDrawable and img_select when it fires, so it acts on whatever
                        // those fields hold then.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                animationDrawable.stop();//停止动画
                                img_select.setImageResource(R.drawable.video1);
                            }
                        }, mediaPlayer.getDuration());//动画播放时间=放音乐时间
                    } catch (Exception e) {
                        // Any failure in reset, setDataSource, prepare or the cast is printed, and
                        // the clip is not played.
                        e.printStackTrace();
                    }

                }
            }

        }

        /**
         * Fetches the word list and builds the paper. onPostExecute sets up the questions, their
         * tap listeners, the play icons, the countdown and btn_tj's handler.
         */
        private  class bindData extends AsyncTask<String,Void,String> {

            @Override
            protected void onPreExecute() {
                // Hides the hand-in button and shows the loading text until the response arrives.
                btn_tj.setVisibility(View.GONE);
                txt_ts.setVisibility(View.VISIBLE);
                txt_ts.setText("组卷中....");
            }

            @Override
            protected String doInBackground(String... params) {
                // Requires exactly one argument but formats the uid field, not params[0]. The
                // literals 10 and 4 are passed to UrlConst.GETTESTWORDS as given.
                if((params!=null)&&(params.length==1)) {
                    String path = String.format(UrlConst.GETTESTWORDS, uid,"10","4");
                    return UrlAcess.communication(path,null);
                }

                // Any other argument count skips the request and hands null to onPostExecute,
                // which then does nothing.
                return null;

            }

		/**
		 * A null response leaves the loading text up, btn_tj hidden and the countdown never
		 * started, so the screen waits with no paper.
		 */
		@Override
		protected void onPostExecute(String result) {
			try {
				if (result != null) {
					JSONObject object = new JSONObject(result);
					// A result of 1 means usable data. Anything else shows the not-enough-words
					// message and sets recLen to -1 without wiring anything.
					int statue = object.getInt("result");

					// The list is recreated before the status check, so it exists even when no
					// paper is built.
					list = new ArrayList<Map<String, Object>>();
					if (statue == 1) {
						// The server's count, not the number of items in the array, decides
						// whether a paper is built.
						count = object.getInt("count");
						if (count >= 40) {
							// Swaps the loading text for the hand-in button.
							txt_ts.setVisibility(View.GONE);
							btn_tj.setVisibility(View.VISIBLE);
							String items = object.getString("items");
							JSONArray array = new JSONArray(items);
							// Every item is stored. A question is built for each index from 3 to
							// 32, so a full paper needs 33 items; items beyond index 32 are stored
							// but build nothing.
							for (int i = 0; i < array.length(); i++) {
								Map<String, Object> map = new HashMap<String, Object>();
								JSONObject obj = array.getJSONObject(i);
								// obj.get throws for an absent key, so an item lacking any of the
								// five keys ends the loop in the catch below, and questions built
								// so far stay on screen.
								map.put("Spelling", obj.get("Spelling"));
								map.put("Means", obj.get("Means"));
								map.put("RightItemMark",
										obj.get("RightItemMark"));
								map.put("MIndex", obj.get("MIndex"));
								map.put("WID", obj.get("WID"));
								list.add(map);
								n++;

								// True for the first time at i = 3, and for every later item,
								// since n is set back to 3 after each build.
								if (n == 4) {

									// b becomes {0, 1, 2, 3} (b[0] is 0 by default), the offsets
									// of the four window items. Whichever letter receives 0 shows
									// the correct Means. b is drawn afresh for each item, so each
									// question has its own order.
									int b[] = new int[4];
									b[1] = 1;
									b[2] = 2;
									b[3] = 3;

									// Swaps each position with one drawn from indexes 0 to 2. A
									// trace with draws 2, 0, 2, 1 gives {2,1,0,3}, then {1,2,0,3},
									// then no change, then {1,3,0,2}. Question 1 then shows
									// entries 1, 3, 0 and 2 as A to D, and C is correct.
									for (int j = 0; j < b.length; j++) {
										// nextInt(3) yields 0, 1 or 2, so position 3 changes only
										// in the last pass, when it is swapped with one of the
										// first three.
										int u = new Random().nextInt(3);
										int t = b[j];
										b[j] = b[u];
										b[u] = t;
									}
									n = 3;
									// The item index picks the question: case i fills question
									// i-2, with prompt entry i-3 and options from entries i-3 to
									// i, the window ending at the item just added.
									switch (i) {
									// Question 1: prompt entry 0, options entries 0 to 3 in the
									// order given by b. No offset is added since the window starts
									// at 0.
									case 3:
										ll_1.setVisibility(View.VISIBLE);
										txt_name1.setText(list.get(0)
												.get("Spelling").toString());
										txt_a1.setText(list.get(b[0]).get(
												"Means").toString());
										txt_b1.setText(list.get(b[1]).get(
												"Means").toString());
										txt_c1.setText(list.get(b[2]).get(
												"Means").toString());
										txt_d1.setText(list.get(b[3]).get(
												"Means").toString());
										// Option A listener. It records A's text in right1,
										// highlights A, resets B to D, and remembers ll_a1 as the
										// picked row. Tapping again repeats this, and the last tap
										// before grading counts.
										ll_a1.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right1 = txt_a1.getText()
														.toString();
												ll_a1.setBackgroundDrawable(bdxzzq);
												ll_b1.setBackgroundDrawable(dbxx);
												ll_c1.setBackgroundDrawable(dbxx);
												ll_d1.setBackgroundDrawable(dbxx);
												ll_xz1 = ll_a1;
											}
										});

										// Same for B. The B, C and D listeners differ only in
										// which row gets bdxzzq and whose text is stored.
										ll_b1.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right1 = txt_b1.getText()
														.toString();
												ll_a1.setBackgroundDrawable(dbxx);
												ll_b1.setBackgroundDrawable(bdxzzq);
												ll_c1.setBackgroundDrawable(dbxx);
												ll_d1.setBackgroundDrawable(dbxx);
												ll_xz1 = ll_b1;
											}
										});
										ll_c1.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right1 = txt_c1.getText()
														.toString();
												ll_a1.setBackgroundDrawable(dbxx);
												ll_b1.setBackgroundDrawable(dbxx);
												ll_c1.setBackgroundDrawable(bdxzzq);
												ll_d1.setBackgroundDrawable(dbxx);
												ll_xz1 = ll_c1;
											}
										});
										ll_d1.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right1 = txt_d1.getText()
														.toString();
												ll_a1.setBackgroundDrawable(dbxx);
												ll_b1.setBackgroundDrawable(dbxx);
												ll_c1.setBackgroundDrawable(dbxx);
												ll_d1.setBackgroundDrawable(bdxzzq);
												ll_xz1 = ll_d1;
											}
										});

										break;
									// Question 2: prompt entry 1, options entries 1 to 4. b is
									// shifted by one, so the correct Means is entry 1 wherever b
									// placed 0.
									case 4:
										ll_2.setVisibility(View.VISIBLE);
										txt_name2.setText(list.get(1)
												.get("Spelling").toString());
										txt_a2.setText(list.get(b[0] + 1)
												.get("Means").toString());
										txt_b2.setText(list.get(b[1] + 1)
												.get("Means").toString());
										txt_c2.setText(list.get(b[2] + 1)
												.get("Means").toString());
										txt_d2.setText(list.get(b[3] + 1)
												.get("Means").toString());

										ll_a2.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right2 = txt_a2.getText()
														.toString();
												ll_a2.setBackgroundDrawable(bdxzzq);
												ll_b2.setBackgroundDrawable(dbxx);
												ll_c2.setBackgroundDrawable(dbxx);
												ll_d2.setBackgroundDrawable(dbxx);
												ll_xz2 = ll_a2;
											}
										});

										ll_b2.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right2 = txt_b2.getText()
														.toString();
												ll_a2.setBackgroundDrawable(dbxx);
												ll_b2.setBackgroundDrawable(bdxzzq);
												ll_c2.setBackgroundDrawable(dbxx);
												ll_d2.setBackgroundDrawable(dbxx);
												ll_xz2 = ll_b2;
											}
										});
										ll_c2.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right2 = txt_c2.getText()
														.toString();
												ll_a2.setBackgroundDrawable(dbxx);
												ll_b2.setBackgroundDrawable(dbxx);
												ll_c2.setBackgroundDrawable(bdxzzq);
												ll_d2.setBackgroundDrawable(dbxx);
												ll_xz2 = ll_c2;
											}
										});
										ll_d2.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right2 = txt_d2.getText()
														.toString();
												ll_a2.setBackgroundDrawable(dbxx);
												ll_b2.setBackgroundDrawable(dbxx);
												ll_c2.setBackgroundDrawable(dbxx);
												ll_d2.setBackgroundDrawable(bdxzzq);
												ll_xz2 = ll_d2;
											}
										});

										break;
									// Question 3: prompt entry 2, options entries 2 to 5, in the
									// order drawn for item index 5.
									case 5:
										ll_3.setVisibility(View.VISIBLE);
										txt_name3.setText(list.get(2)
												.get("Spelling").toString());
										txt_a3.setText(list.get(b[0] + 2)
												.get("Means").toString());
										txt_b3.setText(list.get(b[1] + 2)
												.get("Means").toString());
										txt_c3.setText(list.get(b[2] + 2)
												.get("Means").toString());
										txt_d3.setText(list.get(b[3] + 2)
												.get("Means").toString());
										ll_a3.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right3 = txt_a3.getText()
														.toString();
												ll_a3.setBackgroundDrawable(bdxzzq);
												ll_b3.setBackgroundDrawable(dbxx);
												ll_c3.setBackgroundDrawable(dbxx);
												ll_d3.setBackgroundDrawable(dbxx);
												ll_xz3 = ll_a3;
											}
										});
										ll_b3.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right3 = txt_b3.getText()
														.toString();
												ll_a3.setBackgroundDrawable(dbxx);
												ll_b3.setBackgroundDrawable(bdxzzq);
												ll_c3.setBackgroundDrawable(dbxx);
												ll_d3.setBackgroundDrawable(dbxx);
												ll_xz3 = ll_b3;
											}
										});
										ll_c3.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right3 = txt_c3.getText()
														.toString();
												ll_a3.setBackgroundDrawable(dbxx);
												ll_b3.setBackgroundDrawable(dbxx);
												ll_c3.setBackgroundDrawable(bdxzzq);
												ll_d3.setBackgroundDrawable(dbxx);
												ll_xz3 = ll_c3;
											}
										});
										ll_d3.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right3 = txt_d3.getText()
														.toString();
												ll_a3.setBackgroundDrawable(dbxx);
												ll_b3.setBackgroundDrawable(dbxx);
												ll_c3.setBackgroundDrawable(dbxx);
												ll_d3.setBackgroundDrawable(bdxzzq);
												ll_xz3 = ll_d3;
											}
										});
										break;
									// Question 4: prompt entry 3, options entries 3 to 6. The
									// distractors are the Means of the next three items in server
									// order.
									case 6:
										ll_4.setVisibility(View.VISIBLE);
										txt_name4.setText(list.get(3)
												.get("Spelling").toString());
										txt_a4.setText(list.get(b[0] + 3)
												.get("Means").toString());
										txt_b4.setText(list.get(b[1] + 3)
												.get("Means").toString());
										txt_c4.setText(list.get(b[2] + 3)
												.get("Means").toString());
										txt_d4.setText(list.get(b[3] + 3)
												.get("Means").toString());
										ll_a4.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right4 = txt_a4.getText()
														.toString();
												ll_a4.setBackgroundDrawable(bdxzzq);
												ll_b4.setBackgroundDrawable(dbxx);
												ll_c4.setBackgroundDrawable(dbxx);
												ll_d4.setBackgroundDrawable(dbxx);
												ll_xz4 = ll_a4;
											}
										});
										ll_b4.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right4 = txt_b4.getText()
														.toString();
												ll_a4.setBackgroundDrawable(dbxx);
												ll_b4.setBackgroundDrawable(bdxzzq);
												ll_c4.setBackgroundDrawable(dbxx);
												ll_d4.setBackgroundDrawable(dbxx);
												ll_xz4 = ll_b4;
											}
										});
										ll_c4.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right4 = txt_c4.getText()
														.toString();
												ll_a4.setBackgroundDrawable(dbxx);
												ll_b4.setBackgroundDrawable(dbxx);
												ll_c4.setBackgroundDrawable(bdxzzq);
												ll_d4.setBackgroundDrawable(dbxx);
												ll_xz4 = ll_c4;
											}
										});
										ll_d4.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right4 = txt_d4.getText()
														.toString();
												ll_a4.setBackgroundDrawable(dbxx);
												ll_b4.setBackgroundDrawable(dbxx);
												ll_c4.setBackgroundDrawable(dbxx);
												ll_d4.setBackgroundDrawable(bdxzzq);
												ll_xz4 = ll_d4;
											}
										});
										break;
									// Question 5: prompt entry 4, options entries 4 to 7.
									case 7:
										ll_5.setVisibility(View.VISIBLE);
										txt_name5.setText(list.get(4)
												.get("Spelling").toString());
										txt_a5.setText(list.get(b[0] + 4)
												.get("Means").toString());
										txt_b5.setText(list.get(b[1] + 4)
												.get("Means").toString());
										txt_c5.setText(list.get(b[2] + 4)
												.get("Means").toString());
										txt_d5.setText(list.get(b[3] + 4)
												.get("Means").toString());
										ll_a5.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right5 = txt_a5.getText()
														.toString();
												ll_a5.setBackgroundDrawable(bdxzzq);
												ll_b5.setBackgroundDrawable(dbxx);
												ll_c5.setBackgroundDrawable(dbxx);
												ll_d5.setBackgroundDrawable(dbxx);
												ll_xz5 = ll_a5;
											}
										});
										ll_b5.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right5 = txt_b5.getText()
														.toString();
												ll_a5.setBackgroundDrawable(dbxx);
												ll_b5.setBackgroundDrawable(bdxzzq);
												ll_c5.setBackgroundDrawable(dbxx);
												ll_d5.setBackgroundDrawable(dbxx);
												ll_xz5 = ll_b5;
											}
										});
										ll_c5.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right5 = txt_c5.getText()
														.toString();
												ll_a5.setBackgroundDrawable(dbxx);
												ll_b5.setBackgroundDrawable(dbxx);
												ll_c5.setBackgroundDrawable(bdxzzq);
												ll_d5.setBackgroundDrawable(dbxx);
												ll_xz5 = ll_c5;
											}
										});
										ll_d5.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right5 = txt_d5.getText()
														.toString();
												ll_a5.setBackgroundDrawable(dbxx);
												ll_b5.setBackgroundDrawable(dbxx);
												ll_c5.setBackgroundDrawable(dbxx);
												ll_d5.setBackgroundDrawable(bdxzzq);
												ll_xz5 = ll_d5;
											}
										});
										break;
									// Question 6: prompt entry 5, options entries 5 to 8. If two
									// items in a window share a Means, two options show identical
									// text; grading ticks the earlier letter, and either pick
									// scores.
									case 8:
										ll_6.setVisibility(View.VISIBLE);
										txt_name6.setText(list.get(5)
												.get("Spelling").toString());
										txt_a6.setText(list.get(b[0] + 5)
												.get("Means").toString());
										txt_b6.setText(list.get(b[1] + 5)
												.get("Means").toString());
										txt_c6.setText(list.get(b[2] + 5)
												.get("Means").toString());
										txt_d6.setText(list.get(b[3] + 5)
												.get("Means").toString());

										ll_a6.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right6 = txt_a6.getText()
														.toString();
												ll_a6.setBackgroundDrawable(bdxzzq);
												ll_b6.setBackgroundDrawable(dbxx);
												ll_c6.setBackgroundDrawable(dbxx);
												ll_d6.setBackgroundDrawable(dbxx);
												ll_xz6 = ll_a6;
											}
										});
										ll_b6.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right6 = txt_b6.getText()
														.toString();
												ll_a6.setBackgroundDrawable(dbxx);
												ll_b6.setBackgroundDrawable(bdxzzq);
												ll_c6.setBackgroundDrawable(dbxx);
												ll_d6.setBackgroundDrawable(dbxx);
												ll_xz6 = ll_b6;
											}
										});
										ll_c6.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right6 = txt_c6.getText()
														.toString();
												ll_a6.setBackgroundDrawable(dbxx);
												ll_b6.setBackgroundDrawable(dbxx);
												ll_c6.setBackgroundDrawable(bdxzzq);
												ll_d6.setBackgroundDrawable(dbxx);
												ll_xz6 = ll_c6;
											}
										});
										ll_d6.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right6 = txt_d6.getText()
														.toString();
												ll_a6.setBackgroundDrawable(dbxx);
												ll_b6.setBackgroundDrawable(dbxx);
												ll_c6.setBackgroundDrawable(dbxx);
												ll_d6.setBackgroundDrawable(bdxzzq);
												ll_xz6 = ll_d6;
											}
										});
										break;
									// Question 7: prompt entry 6, options entries 6 to 9.
									case 9:
										ll_7.setVisibility(View.VISIBLE);
										txt_name7.setText(list.get(6)
												.get("Spelling").toString());
										txt_a7.setText(list.get(b[0] + 6)
												.get("Means").toString());
										txt_b7.setText(list.get(b[1] + 6)
												.get("Means").toString());
										txt_c7.setText(list.get(b[2] + 6)
												.get("Means").toString());
										txt_d7.setText(list.get(b[3] + 6)
												.get("Means").toString());
										ll_a7.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right7 = txt_a7.getText()
														.toString();
												ll_a7.setBackgroundDrawable(bdxzzq);
												ll_b7.setBackgroundDrawable(dbxx);
												ll_c7.setBackgroundDrawable(dbxx);
												ll_d7.setBackgroundDrawable(dbxx);
												ll_xz7 = ll_a7;
											}
										});

										ll_b7.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right7 = txt_b7.getText()
														.toString();
												ll_a7.setBackgroundDrawable(dbxx);
												ll_b7.setBackgroundDrawable(bdxzzq);
												ll_c7.setBackgroundDrawable(dbxx);
												ll_d7.setBackgroundDrawable(dbxx);
												ll_xz7 = ll_b7;
											}
										});
										ll_c7.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right7 = txt_c7.getText()
														.toString();
												ll_a7.setBackgroundDrawable(dbxx);
												ll_b7.setBackgroundDrawable(dbxx);
												ll_c7.setBackgroundDrawable(bdxzzq);
												ll_d7.setBackgroundDrawable(dbxx);
												ll_xz7 = ll_c7;
											}
										});
										ll_d7.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right7 = txt_d7.getText()
														.toString();
												ll_a7.setBackgroundDrawable(dbxx);
												ll_b7.setBackgroundDrawable(dbxx);
												ll_c7.setBackgroundDrawable(dbxx);
												ll_d7.setBackgroundDrawable(bdxzzq);
												ll_xz7 = ll_d7;
											}
										});
										break;
									// Question 8: prompt entry 7, options entries 7 to 10.
									case 10:
										ll_8.setVisibility(View.VISIBLE);
										txt_name8.setText(list.get(7)
												.get("Spelling").toString());
										txt_a8.setText(list.get(b[0] + 7)
												.get("Means").toString());
										txt_b8.setText(list.get(b[1] + 7)
												.get("Means").toString());
										txt_c8.setText(list.get(b[2] + 7)
												.get("Means").toString());
										txt_d8.setText(list.get(b[3] + 7)
												.get("Means").toString());
										ll_a8.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right8 = txt_a8.getText()
														.toString();
												ll_a8.setBackgroundDrawable(bdxzzq);
												ll_b8.setBackgroundDrawable(dbxx);
												ll_c8.setBackgroundDrawable(dbxx);
												ll_d8.setBackgroundDrawable(dbxx);
												ll_xz8 = ll_a8;
											}
										});

										ll_b8.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right8 = txt_b8.getText()
														.toString();
												ll_a8.setBackgroundDrawable(dbxx);
												ll_b8.setBackgroundDrawable(bdxzzq);
												ll_c8.setBackgroundDrawable(dbxx);
												ll_d8.setBackgroundDrawable(dbxx);
												ll_xz8 = ll_b8;
											}
										});
										ll_c8.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right8 = txt_c8.getText()
														.toString();
												ll_a8.setBackgroundDrawable(dbxx);
												ll_b8.setBackgroundDrawable(dbxx);
												ll_c8.setBackgroundDrawable(bdxzzq);
												ll_d8.setBackgroundDrawable(dbxx);
												ll_xz8 = ll_c8;
											}
										});
										ll_d8.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right8 = txt_d8.getText()
														.toString();
												ll_a8.setBackgroundDrawable(dbxx);
												ll_b8.setBackgroundDrawable(dbxx);
												ll_c8.setBackgroundDrawable(dbxx);
												ll_d8.setBackgroundDrawable(bdxzzq);
												ll_xz8 = ll_d8;
											}
										});
										break;
									// Question 9: prompt entry 8, options entries 8 to 11.
									case 11:
										ll_9.setVisibility(View.VISIBLE);
										txt_name9.setText(list.get(8)
												.get("Spelling").toString());
										txt_a9.setText(list.get(b[0] + 8)
												.get("Means").toString());
										txt_b9.setText(list.get(b[1] + 8)
												.get("Means").toString());
										txt_c9.setText(list.get(b[2] + 8)
												.get("Means").toString());
										txt_d9.setText(list.get(b[3] + 8)
												.get("Means").toString());

										ll_a9.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right9 = txt_a9.getText()
														.toString();
												ll_a9.setBackgroundDrawable(bdxzzq);
												ll_b9.setBackgroundDrawable(dbxx);
												ll_c9.setBackgroundDrawable(dbxx);
												ll_d9.setBackgroundDrawable(dbxx);
												ll_xz9 = ll_a9;
											}
										});
										ll_b9.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right9 = txt_b9.getText()
														.toString();
												ll_a9.setBackgroundDrawable(dbxx);
												ll_b9.setBackgroundDrawable(bdxzzq);
												ll_c9.setBackgroundDrawable(dbxx);
												ll_d9.setBackgroundDrawable(dbxx);
												ll_xz9 = ll_b9;
											}
										});
										ll_c9.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right9 = txt_c9.getText()
														.toString();
												ll_a9.setBackgroundDrawable(dbxx);
												ll_b9.setBackgroundDrawable(dbxx);
												ll_c9.setBackgroundDrawable(bdxzzq);
												ll_d9.setBackgroundDrawable(dbxx);
												ll_xz9 = ll_c9;
											}
										});
										ll_d9.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right9 = txt_d9.getText()
														.toString();
												ll_a9.setBackgroundDrawable(dbxx);
												ll_b9.setBackgroundDrawable(dbxx);
												ll_c9.setBackgroundDrawable(dbxx);
												ll_d9.setBackgroundDrawable(bdxzzq);
												ll_xz9 = ll_d9;
											}
										});
										break;
									// Question 10: prompt entry 9, options entries 9 to 12. With b
									// = {3, 0, 2, 1}, A shows entry 12, B entry 9 (correct), C
									// entry 11 and D entry 10.
									case 12:
										ll_10
												.setVisibility(View.VISIBLE);
										txt_name10.setText(list.get(9)
												.get("Spelling").toString());
										txt_a10.setText(list.get(b[0] + 9)
												.get("Means").toString());
										txt_b10.setText(list.get(b[1] + 9)
												.get("Means").toString());
										txt_c10.setText(list.get(b[2] + 9)
												.get("Means").toString());
										txt_d10.setText(list.get(b[3] + 9)
												.get("Means").toString());
										ll_a10.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right10 = txt_a10.getText()
														.toString();
												ll_a10.setBackgroundDrawable(bdxzzq);
												ll_b10.setBackgroundDrawable(dbxx);
												ll_c10.setBackgroundDrawable(dbxx);
												ll_d10.setBackgroundDrawable(dbxx);
												ll_xz10 = ll_a10;
											}
										});

										ll_b10.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right10 = txt_b10.getText()
														.toString();
												ll_a10.setBackgroundDrawable(dbxx);
												ll_b10.setBackgroundDrawable(bdxzzq);
												ll_c10.setBackgroundDrawable(dbxx);
												ll_d10.setBackgroundDrawable(dbxx);
												ll_xz10 = ll_b10;
											}
										});
										ll_c10.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right10 = txt_c10.getText()
														.toString();
												ll_a10.setBackgroundDrawable(dbxx);
												ll_b10.setBackgroundDrawable(dbxx);
												ll_c10.setBackgroundDrawable(bdxzzq);
												ll_d10.setBackgroundDrawable(dbxx);
												ll_xz10 = ll_c10;
											}
										});
										ll_d10.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right10 = txt_d10.getText()
														.toString();
												ll_a10.setBackgroundDrawable(dbxx);
												ll_b10.setBackgroundDrawable(dbxx);
												ll_c10.setBackgroundDrawable(dbxx);
												ll_d10.setBackgroundDrawable(bdxzzq);
												ll_xz10 = ll_d10;
											}
										});
										break;
									// Question 11: prompt entry 10, options entries 10 to 13.
									case 13:
										ll_11
												.setVisibility(View.VISIBLE);
										txt_name11.setText(list.get(10)
												.get("Spelling").toString());
										txt_a11.setText(list.get(b[0] + 10)
												.get("Means").toString());
										txt_b11.setText(list.get(b[1] + 10)
												.get("Means").toString());
										txt_c11.setText(list.get(b[2] + 10)
												.get("Means").toString());
										txt_d11.setText(list.get(b[3] + 10)
												.get("Means").toString());
										ll_a11.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right11 = txt_a11.getText()
														.toString();
												ll_a11.setBackgroundDrawable(bdxzzq);
												ll_b11.setBackgroundDrawable(dbxx);
												ll_c11.setBackgroundDrawable(dbxx);
												ll_d11.setBackgroundDrawable(dbxx);
												ll_xz11 = ll_a11;
											}
										});

										ll_b11.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right11 = txt_b11.getText()
														.toString();
												ll_a11.setBackgroundDrawable(dbxx);
												ll_b11.setBackgroundDrawable(bdxzzq);
												ll_c11.setBackgroundDrawable(dbxx);
												ll_d11.setBackgroundDrawable(dbxx);
												ll_xz11 = ll_b11;
											}
										});
										ll_c11.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right11 = txt_c11.getText()
														.toString();
												ll_a11.setBackgroundDrawable(dbxx);
												ll_b11.setBackgroundDrawable(dbxx);
												ll_c11.setBackgroundDrawable(bdxzzq);
												ll_d11.setBackgroundDrawable(dbxx);
												ll_xz11 = ll_c11;
											}
										});
										ll_d11.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right11 = txt_d11.getText()
														.toString();
												ll_a11.setBackgroundDrawable(dbxx);
												ll_b11.setBackgroundDrawable(dbxx);
												ll_c11.setBackgroundDrawable(dbxx);
												ll_d11.setBackgroundDrawable(bdxzzq);
												ll_xz11 = ll_d11;
											}
										});
										break;
									// Question 12: prompt entry 11, options entries 11 to 14.
									case 14:
										ll_12
												.setVisibility(View.VISIBLE);
										txt_name12.setText(list.get(11)
												.get("Spelling").toString());
										txt_a12.setText(list.get(b[0] + 11)
												.get("Means").toString());
										txt_b12.setText(list.get(b[1] + 11)
												.get("Means").toString());
										txt_c12.setText(list.get(b[2] + 11)
												.get("Means").toString());
										txt_d12.setText(list.get(b[3] + 11)
												.get("Means").toString());
										ll_a12.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right12 = txt_a12.getText()
														.toString();
												ll_a12.setBackgroundDrawable(bdxzzq);
												ll_b12.setBackgroundDrawable(dbxx);
												ll_c12.setBackgroundDrawable(dbxx);
												ll_d12.setBackgroundDrawable(dbxx);
												ll_xz12 = ll_a12;
											}
										});
										ll_b12.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right12 = txt_b12.getText()
														.toString();
												ll_a12.setBackgroundDrawable(dbxx);
												ll_b12.setBackgroundDrawable(bdxzzq);
												ll_c12.setBackgroundDrawable(dbxx);
												ll_d12.setBackgroundDrawable(dbxx);
												ll_xz12 = ll_b12;
											}
										});
										ll_c12.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right12 = txt_c12.getText()
														.toString();
												ll_a12.setBackgroundDrawable(dbxx);
												ll_b12.setBackgroundDrawable(dbxx);
												ll_c12.setBackgroundDrawable(bdxzzq);
												ll_d12.setBackgroundDrawable(dbxx);
												ll_xz12 = ll_c12;
											}
										});
										ll_d12.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right12 = txt_d12.getText()
														.toString();
												ll_a12.setBackgroundDrawable(dbxx);
												ll_b12.setBackgroundDrawable(dbxx);
												ll_c12.setBackgroundDrawable(dbxx);
												ll_d12.setBackgroundDrawable(bdxzzq);
												ll_xz12 = ll_d12;
											}
										});
										break;
									// Question 13: prompt entry 12, options entries 12 to 15.
									case 15:
										ll_13.setVisibility(View.VISIBLE);
										txt_name13.setText(list.get(12)
												.get("Spelling").toString());
										txt_a13.setText(list.get(b[0] + 12)
												.get("Means").toString());
										txt_b13.setText(list.get(b[1] + 12)
												.get("Means").toString());
										txt_c13.setText(list.get(b[2] + 12)
												.get("Means").toString());
										txt_d13.setText(list.get(b[3] + 12)
												.get("Means").toString());
										ll_a13.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right13 = txt_a13.getText()
														.toString();
												ll_a13.setBackgroundDrawable(bdxzzq);
												ll_b13.setBackgroundDrawable(dbxx);
												ll_c13.setBackgroundDrawable(dbxx);
												ll_d13.setBackgroundDrawable(dbxx);
												ll_xz13 = ll_a13;
											}
										});

										ll_b13.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right13 = txt_b13.getText()
														.toString();
												ll_a13.setBackgroundDrawable(dbxx);
												ll_b13.setBackgroundDrawable(bdxzzq);
												ll_c13.setBackgroundDrawable(dbxx);
												ll_d13.setBackgroundDrawable(dbxx);
												ll_xz13 = ll_b13;
											}
										});
										ll_c13.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right13 = txt_c13.getText()
														.toString();
												ll_a13.setBackgroundDrawable(dbxx);
												ll_b13.setBackgroundDrawable(dbxx);
												ll_c13.setBackgroundDrawable(bdxzzq);
												ll_d13.setBackgroundDrawable(dbxx);
												ll_xz13 = ll_c13;
											}
										});
										ll_d13.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right13 = txt_d13.getText()
														.toString();
												ll_a13.setBackgroundDrawable(dbxx);
												ll_b13.setBackgroundDrawable(dbxx);
												ll_c13.setBackgroundDrawable(dbxx);
												ll_d13.setBackgroundDrawable(bdxzzq);
												ll_xz13 = ll_d13;
											}
										});
										break;
									// Question 14: prompt entry 13, options entries 13 to 16.
									case 16:
										ll_14.setVisibility(View.VISIBLE);
										txt_name14.setText(list.get(13)
												.get("Spelling").toString());
										txt_a14.setText(list.get(b[0] + 13)
												.get("Means").toString());
										txt_b14.setText(list.get(b[1] + 13)
												.get("Means").toString());
										txt_c14.setText(list.get(b[2] + 13)
												.get("Means").toString());
										txt_d14.setText(list.get(b[3] + 13)
												.get("Means").toString());
										ll_a14.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right14 = txt_a14.getText()
														.toString();
												ll_a14.setBackgroundDrawable(bdxzzq);
												ll_b14.setBackgroundDrawable(dbxx);
												ll_c14.setBackgroundDrawable(dbxx);
												ll_d14.setBackgroundDrawable(dbxx);
												ll_xz14 = ll_a14;
											}
										});

										ll_b14.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right14 = txt_b14.getText()
														.toString();
												ll_a14.setBackgroundDrawable(dbxx);
												ll_b14.setBackgroundDrawable(bdxzzq);
												ll_c14.setBackgroundDrawable(dbxx);
												ll_d14.setBackgroundDrawable(dbxx);
												ll_xz14 = ll_b14;
											}
										});
										ll_c14.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right14 = txt_c14.getText()
														.toString();
												ll_a14.setBackgroundDrawable(dbxx);
												ll_b14.setBackgroundDrawable(dbxx);
												ll_c14.setBackgroundDrawable(bdxzzq);
												ll_d14.setBackgroundDrawable(dbxx);
												ll_xz14 = ll_c14;
											}
										});
										ll_d14.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right14 = txt_d14.getText()
														.toString();
												ll_a14.setBackgroundDrawable(dbxx);
												ll_b14.setBackgroundDrawable(dbxx);
												ll_c14.setBackgroundDrawable(dbxx);
												ll_d14.setBackgroundDrawable(bdxzzq);
												ll_xz14 = ll_d14;
											}
										});
										break;
									// Question 15: prompt entry 14, options entries 14 to 17.
									case 17:
										ll_15.setVisibility(View.VISIBLE);
										txt_name15.setText(list.get(14)
												.get("Spelling").toString());
										txt_a15.setText(list.get(b[0] + 14)
												.get("Means").toString());
										txt_b15.setText(list.get(b[1] + 14)
												.get("Means").toString());
										txt_c15.setText(list.get(b[2] + 14)
												.get("Means").toString());
										txt_d15.setText(list.get(b[3] + 14)
												.get("Means").toString());

										// right15 and ll_xz15 set here are exactly what question
										// 15's grading blocks read.
										ll_a15.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right15 = txt_a15.getText()
														.toString();
												ll_a15.setBackgroundDrawable(bdxzzq);
												ll_b15.setBackgroundDrawable(dbxx);
												ll_c15.setBackgroundDrawable(dbxx);
												ll_d15.setBackgroundDrawable(dbxx);
												ll_xz15 = ll_a15;
											}
										});

										ll_b15.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right15 = txt_b15.getText()
														.toString();
												ll_a15.setBackgroundDrawable(dbxx);
												ll_b15.setBackgroundDrawable(bdxzzq);
												ll_c15.setBackgroundDrawable(dbxx);
												ll_d15.setBackgroundDrawable(dbxx);
												ll_xz15 = ll_b15;
											}
										});
										ll_c15.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right15 = txt_c15.getText()
														.toString();
												ll_a15.setBackgroundDrawable(dbxx);
												ll_b15.setBackgroundDrawable(dbxx);
												ll_c15.setBackgroundDrawable(bdxzzq);
												ll_d15.setBackgroundDrawable(dbxx);
												ll_xz15 = ll_c15;
											}
										});
										ll_d15.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right15 = txt_d15.getText()
														.toString();
												ll_a15.setBackgroundDrawable(dbxx);
												ll_b15.setBackgroundDrawable(dbxx);
												ll_c15.setBackgroundDrawable(dbxx);
												ll_d15.setBackgroundDrawable(bdxzzq);
												ll_xz15 = ll_d15;
											}
										});
										break;
									// Question 16: prompt entry 15, options entries 15 to 18.
									case 18:
										ll_16.setVisibility(View.VISIBLE);
										txt_name16.setText(list.get(15)
												.get("Spelling").toString());
										txt_a16.setText(list.get(b[0] + 15)
												.get("Means").toString());
										txt_b16.setText(list.get(b[1] + 15)
												.get("Means").toString());
										txt_c16.setText(list.get(b[2] + 15)
												.get("Means").toString());
										txt_d16.setText(list.get(b[3] + 15)
												.get("Means").toString());

										ll_a16.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right16 = txt_a16.getText()
														.toString();
												ll_a16.setBackgroundDrawable(bdxzzq);
												ll_b16.setBackgroundDrawable(dbxx);
												ll_c16.setBackgroundDrawable(dbxx);
												ll_d16.setBackgroundDrawable(dbxx);
												ll_xz16 = ll_a16;
											}
										});
										ll_b16.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right16 = txt_b16.getText()
														.toString();
												ll_a16.setBackgroundDrawable(dbxx);
												ll_b16.setBackgroundDrawable(bdxzzq);
												ll_c16.setBackgroundDrawable(dbxx);
												ll_d16.setBackgroundDrawable(dbxx);
												ll_xz16 = ll_b16;
											}
										});
										ll_c16.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right16 = txt_c16.getText()
														.toString();
												ll_a16.setBackgroundDrawable(dbxx);
												ll_b16.setBackgroundDrawable(dbxx);
												ll_c16.setBackgroundDrawable(bdxzzq);
												ll_d16.setBackgroundDrawable(dbxx);
												ll_xz16 = ll_c16;
											}
										});
										ll_d16.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right16 = txt_d16.getText()
														.toString();
												ll_a16.setBackgroundDrawable(dbxx);
												ll_b16.setBackgroundDrawable(dbxx);
												ll_c16.setBackgroundDrawable(dbxx);
												ll_d16.setBackgroundDrawable(bdxzzq);
												ll_xz16 = ll_d16;
											}
										});
										break;
									// Question 17: prompt entry 16, options entries 16 to 19.
									case 19:
										ll_17.setVisibility(View.VISIBLE);
										txt_name17.setText(list.get(16)
												.get("Spelling").toString());
										txt_a17.setText(list.get(b[0] + 16)
												.get("Means").toString());
										txt_b17.setText(list.get(b[1] + 16)
												.get("Means").toString());
										txt_c17.setText(list.get(b[2] + 16)
												.get("Means").toString());
										txt_d17.setText(list.get(b[3] + 16)
												.get("Means").toString());
										ll_a17.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right17 = txt_a17.getText()
														.toString();
												ll_a17.setBackgroundDrawable(bdxzzq);
												ll_b17.setBackgroundDrawable(dbxx);
												ll_c17.setBackgroundDrawable(dbxx);
												ll_d17.setBackgroundDrawable(dbxx);
												ll_xz17 = ll_a17;
											}
										});
										ll_b17.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right17 = txt_b17.getText()
														.toString();
												ll_a17.setBackgroundDrawable(dbxx);
												ll_b17.setBackgroundDrawable(bdxzzq);
												ll_c17.setBackgroundDrawable(dbxx);
												ll_d17.setBackgroundDrawable(dbxx);
												ll_xz17 = ll_b17;
											}
										});
										ll_c17.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right17 = txt_c17.getText()
														.toString();
												ll_a17.setBackgroundDrawable(dbxx);
												ll_b17.setBackgroundDrawable(dbxx);
												ll_c17.setBackgroundDrawable(bdxzzq);
												ll_d17.setBackgroundDrawable(dbxx);
												ll_xz17 = ll_c17;
											}
										});
										ll_d17.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right17 = txt_d17.getText()
														.toString();
												ll_a17.setBackgroundDrawable(dbxx);
												ll_b17.setBackgroundDrawable(dbxx);
												ll_c17.setBackgroundDrawable(dbxx);
												ll_d17.setBackgroundDrawable(bdxzzq);
												ll_xz17 = ll_d17;
											}
										});
										break;
									// Question 18: prompt entry 17, options entries 17 to 20.
									case 20:
										ll_18.setVisibility(View.VISIBLE);
										txt_name18.setText(list.get(17)
												.get("Spelling").toString());
										txt_a18.setText(list.get(b[0] + 17)
												.get("Means").toString());
										txt_b18.setText(list.get(b[1] + 17)
												.get("Means").toString());
										txt_c18.setText(list.get(b[2] + 17)
												.get("Means").toString());
										txt_d18.setText(list.get(b[3] + 17)
												.get("Means").toString());

										ll_a18.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right18 = txt_a18.getText()
														.toString();
												ll_a18.setBackgroundDrawable(bdxzzq);
												ll_b18.setBackgroundDrawable(dbxx);
												ll_c18.setBackgroundDrawable(dbxx);
												ll_d18.setBackgroundDrawable(dbxx);
												ll_xz18 = ll_a18;
											}
										});

										ll_b18.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right18 = txt_b18.getText()
														.toString();
												ll_a18.setBackgroundDrawable(dbxx);
												ll_b18.setBackgroundDrawable(bdxzzq);
												ll_c18.setBackgroundDrawable(dbxx);
												ll_d18.setBackgroundDrawable(dbxx);
												ll_xz18 = ll_b18;
											}
										});
										ll_c18.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right18 = txt_c18.getText()
														.toString();
												ll_a18.setBackgroundDrawable(dbxx);
												ll_b18.setBackgroundDrawable(dbxx);
												ll_c18.setBackgroundDrawable(bdxzzq);
												ll_d18.setBackgroundDrawable(dbxx);
												ll_xz18 = ll_c18;
											}
										});
										ll_d18.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right18 = txt_d18.getText()
														.toString();
												ll_a18.setBackgroundDrawable(dbxx);
												ll_b18.setBackgroundDrawable(dbxx);
												ll_c18.setBackgroundDrawable(dbxx);
												ll_d18.setBackgroundDrawable(bdxzzq);
												ll_xz18 = ll_d18;
											}
										});
										break;
									// Question 19: prompt entry 18, options entries 18 to 21.
									case 21:
										ll_19.setVisibility(View.VISIBLE);
										txt_name19.setText(list.get(18)
												.get("Spelling").toString());
										txt_a19.setText(list.get(b[0] + 18)
												.get("Means").toString());
										txt_b19.setText(list.get(b[1] + 18)
												.get("Means").toString());
										txt_c19.setText(list.get(b[2] + 18)
												.get("Means").toString());
										txt_d19.setText(list.get(b[3] + 18)
												.get("Means").toString());
										ll_a19.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right19 = txt_a19.getText()
														.toString();
												ll_a19.setBackgroundDrawable(bdxzzq);
												ll_b19.setBackgroundDrawable(dbxx);
												ll_c19.setBackgroundDrawable(dbxx);
												ll_d19.setBackgroundDrawable(dbxx);
												ll_xz19 = ll_a19;
											}
										});
										ll_b19.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right19 = txt_b19.getText()
														.toString();
												ll_a19.setBackgroundDrawable(dbxx);
												ll_b19.setBackgroundDrawable(bdxzzq);
												ll_c19.setBackgroundDrawable(dbxx);
												ll_d19.setBackgroundDrawable(dbxx);
												ll_xz19 = ll_b19;
											}
										});
										ll_c19.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right19 = txt_c19.getText()
														.toString();
												ll_a19.setBackgroundDrawable(dbxx);
												ll_b19.setBackgroundDrawable(dbxx);
												ll_c19.setBackgroundDrawable(bdxzzq);
												ll_d19.setBackgroundDrawable(dbxx);
												ll_xz19 = ll_c19;
											}
										});
										ll_d19.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right19 = txt_d19.getText()
														.toString();
												ll_a19.setBackgroundDrawable(dbxx);
												ll_b19.setBackgroundDrawable(dbxx);
												ll_c19.setBackgroundDrawable(dbxx);
												ll_d19.setBackgroundDrawable(bdxzzq);
												ll_xz19 = ll_d19;
											}
										});
										break;
									// Question 20: prompt entry 19, options entries 19 to 22.
									case 22:
										ll_20.setVisibility(View.VISIBLE);
										txt_name20.setText(list.get(19)
												.get("Spelling").toString());
										txt_a20.setText(list.get(b[0] + 19)
												.get("Means").toString());
										txt_b20.setText(list.get(b[1] + 19)
												.get("Means").toString());
										txt_c20.setText(list.get(b[2] + 19)
												.get("Means").toString());
										txt_d20.setText(list.get(b[3] + 19)
												.get("Means").toString());
										ll_a20.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right20 = txt_a20.getText()
														.toString();
												ll_a20.setBackgroundDrawable(bdxzzq);
												ll_b20.setBackgroundDrawable(dbxx);
												ll_c20.setBackgroundDrawable(dbxx);
												ll_d20.setBackgroundDrawable(dbxx);
												ll_xz20 = ll_a20;
											}
										});
										ll_b20.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right20 = txt_b20.getText()
														.toString();
												ll_a20.setBackgroundDrawable(dbxx);
												ll_b20.setBackgroundDrawable(bdxzzq);
												ll_c20.setBackgroundDrawable(dbxx);
												ll_d20.setBackgroundDrawable(dbxx);
												ll_xz20 = ll_b20;
											}
										});
										ll_c20.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right20 = txt_c20.getText()
														.toString();
												ll_a20.setBackgroundDrawable(dbxx);
												ll_b20.setBackgroundDrawable(dbxx);
												ll_c20.setBackgroundDrawable(bdxzzq);
												ll_d20.setBackgroundDrawable(dbxx);
												ll_xz20 = ll_c20;
											}
										});
										ll_d20.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right20 = txt_d20.getText()
														.toString();
												ll_a20.setBackgroundDrawable(dbxx);
												ll_b20.setBackgroundDrawable(dbxx);
												ll_c20.setBackgroundDrawable(dbxx);
												ll_d20.setBackgroundDrawable(bdxzzq);
												ll_xz20 = ll_d20;
											}
										});
										break;
									// Question 21: prompt entry 20, options entries 20 to 23.
									case 23:
										ll_21.setVisibility(View.VISIBLE);
										txt_name21.setText(list.get(20)
												.get("Spelling").toString());
										txt_a21.setText(list.get(b[0] + 20)
												.get("Means").toString());
										txt_b21.setText(list.get(b[1] + 20)
												.get("Means").toString());
										txt_c21.setText(list.get(b[2] + 20)
												.get("Means").toString());
										txt_d21.setText(list.get(b[3] + 20)
												.get("Means").toString());
										ll_a21.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right21 = txt_a21.getText()
														.toString();
												ll_a21.setBackgroundDrawable(bdxzzq);
												ll_b21.setBackgroundDrawable(dbxx);
												ll_c21.setBackgroundDrawable(dbxx);
												ll_d21.setBackgroundDrawable(dbxx);
												ll_xz21 = ll_a21;
											}
										});

										ll_b21.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right21 = txt_b21.getText()
														.toString();
												ll_a21.setBackgroundDrawable(dbxx);
												ll_b21.setBackgroundDrawable(bdxzzq);
												ll_c21.setBackgroundDrawable(dbxx);
												ll_d21.setBackgroundDrawable(dbxx);
												ll_xz21 = ll_b21;
											}
										});
										ll_c21.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right21 = txt_c21.getText()
														.toString();
												ll_a21.setBackgroundDrawable(dbxx);
												ll_b21.setBackgroundDrawable(dbxx);
												ll_c21.setBackgroundDrawable(bdxzzq);
												ll_d21.setBackgroundDrawable(dbxx);
												ll_xz21 = ll_c21;
											}
										});
										ll_d21.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right21 = txt_d21.getText()
														.toString();
												ll_a21.setBackgroundDrawable(dbxx);
												ll_b21.setBackgroundDrawable(dbxx);
												ll_c21.setBackgroundDrawable(dbxx);
												ll_d21.setBackgroundDrawable(bdxzzq);
												ll_xz21 = ll_d21;
											}
										});
										break;
									// Question 22: prompt entry 21, options entries 21 to 24.
									case 24:
										ll_22.setVisibility(View.VISIBLE);
										txt_name22.setText(list.get(21)
												.get("Spelling").toString());
										txt_a22.setText(list.get(b[0] + 21)
												.get("Means").toString());
										txt_b22.setText(list.get(b[1] + 21)
												.get("Means").toString());
										txt_c22.setText(list.get(b[2] + 21)
												.get("Means").toString());
										txt_d22.setText(list.get(b[3] + 21)
												.get("Means").toString());
										ll_a22.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right22 = txt_a22.getText()
														.toString();
												ll_a22.setBackgroundDrawable(bdxzzq);
												ll_b22.setBackgroundDrawable(dbxx);
												ll_c22.setBackgroundDrawable(dbxx);
												ll_d22.setBackgroundDrawable(dbxx);
												ll_xz22 = ll_a22;
											}
										});

										ll_b22.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right22 = txt_b22.getText()
														.toString();
												ll_a22.setBackgroundDrawable(dbxx);
												ll_b22.setBackgroundDrawable(bdxzzq);
												ll_c22.setBackgroundDrawable(dbxx);
												ll_d22.setBackgroundDrawable(dbxx);
												ll_xz22 = ll_b22;
											}
										});
										ll_c22.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right22 = txt_c22.getText()
														.toString();
												ll_a22.setBackgroundDrawable(dbxx);
												ll_b22.setBackgroundDrawable(dbxx);
												ll_c22.setBackgroundDrawable(bdxzzq);
												ll_d22.setBackgroundDrawable(dbxx);
												ll_xz22 = ll_c22;
											}
										});
										ll_d22.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right22 = txt_d22.getText()
														.toString();
												ll_a22.setBackgroundDrawable(dbxx);
												ll_b22.setBackgroundDrawable(dbxx);
												ll_c22.setBackgroundDrawable(dbxx);
												ll_d22.setBackgroundDrawable(bdxzzq);
												ll_xz22 = ll_d22;
											}
										});
										break;
									// Question 23: prompt entry 22, options entries 22 to 25.
									case 25:
										ll_23.setVisibility(View.VISIBLE);
										txt_name23.setText(list.get(22)
												.get("Spelling").toString());
										txt_a23.setText(list.get(b[0] + 22)
												.get("Means").toString());
										txt_b23.setText(list.get(b[1] + 22)
												.get("Means").toString());
										txt_c23.setText(list.get(b[2] + 22)
												.get("Means").toString());
										txt_d23.setText(list.get(b[3] + 22)
												.get("Means").toString());
										ll_a23.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right23 = txt_a23.getText()
														.toString();
												ll_a23.setBackgroundDrawable(bdxzzq);
												ll_b23.setBackgroundDrawable(dbxx);
												ll_c23.setBackgroundDrawable(dbxx);
												ll_d23.setBackgroundDrawable(dbxx);
												ll_xz23 = ll_a23;
											}
										});

										ll_b23.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right23 = txt_b23.getText()
														.toString();
												ll_a23.setBackgroundDrawable(dbxx);
												ll_b23.setBackgroundDrawable(bdxzzq);
												ll_c23.setBackgroundDrawable(dbxx);
												ll_d23.setBackgroundDrawable(dbxx);
												ll_xz23 = ll_b23;
											}
										});
										ll_c23.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right23 = txt_c23.getText()
														.toString();
												ll_a23.setBackgroundDrawable(dbxx);
												ll_b23.setBackgroundDrawable(dbxx);
												ll_c23.setBackgroundDrawable(bdxzzq);
												ll_d23.setBackgroundDrawable(dbxx);
												ll_xz23 = ll_c23;
											}
										});
										ll_d23.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right23 = txt_d23.getText()
														.toString();
												ll_a23.setBackgroundDrawable(dbxx);
												ll_b23.setBackgroundDrawable(dbxx);
												ll_c23.setBackgroundDrawable(dbxx);
												ll_d23.setBackgroundDrawable(bdxzzq);
												ll_xz23 = ll_d23;
											}
										});
										break;
									// Question 24: prompt entry 23, options entries 23 to 26.
									case 26:
										ll_24.setVisibility(View.VISIBLE);
										txt_name24.setText(list.get(23)
												.get("Spelling").toString());
										txt_a24.setText(list.get(b[0] + 23)
												.get("Means").toString());
										txt_b24.setText(list.get(b[1] + 23)
												.get("Means").toString());
										txt_c24.setText(list.get(b[2] + 23)
												.get("Means").toString());
										txt_d24.setText(list.get(b[3] + 23)
												.get("Means").toString());

										ll_a24.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right24 = txt_a24.getText()
														.toString();
												ll_a24.setBackgroundDrawable(bdxzzq);
												ll_b24.setBackgroundDrawable(dbxx);
												ll_c24.setBackgroundDrawable(dbxx);
												ll_d24.setBackgroundDrawable(dbxx);
												ll_xz24 = ll_a24;
											}
										});
										ll_b24.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right24 = txt_b24.getText()
														.toString();
												ll_a24.setBackgroundDrawable(dbxx);
												ll_b24.setBackgroundDrawable(bdxzzq);
												ll_c24.setBackgroundDrawable(dbxx);
												ll_d24.setBackgroundDrawable(dbxx);
												ll_xz24 = ll_b24;
											}
										});
										ll_c24.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right24 = txt_c24.getText()
														.toString();
												ll_a24.setBackgroundDrawable(dbxx);
												ll_b24.setBackgroundDrawable(dbxx);
												ll_c24.setBackgroundDrawable(bdxzzq);
												ll_d24.setBackgroundDrawable(dbxx);
												ll_xz24 = ll_c24;
											}
										});
										ll_d24.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right24 = txt_d24.getText()
														.toString();
												ll_a24.setBackgroundDrawable(dbxx);
												ll_b24.setBackgroundDrawable(dbxx);
												ll_c24.setBackgroundDrawable(dbxx);
												ll_d24.setBackgroundDrawable(bdxzzq);
												ll_xz24 = ll_d24;
											}
										});
										break;
									// Question 25: prompt entry 24, options entries 24 to 27.
									case 27:
										ll_25.setVisibility(View.VISIBLE);
										txt_name25.setText(list.get(24)
												.get("Spelling").toString());
										txt_a25.setText(list.get(b[0] + 24)
												.get("Means").toString());
										txt_b25.setText(list.get(b[1] + 24)
												.get("Means").toString());
										txt_c25.setText(list.get(b[2] + 24)
												.get("Means").toString());
										txt_d25.setText(list.get(b[3] + 24)
												.get("Means").toString());

										ll_a25.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right25 = txt_a25.getText()
														.toString();
												ll_a25.setBackgroundDrawable(bdxzzq);
												ll_b25.setBackgroundDrawable(dbxx);
												ll_c25.setBackgroundDrawable(dbxx);
												ll_d25.setBackgroundDrawable(dbxx);
												ll_xz25 = ll_a25;
											}
										});

										ll_b25.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right25 = txt_b25.getText()
														.toString();
												ll_a25.setBackgroundDrawable(dbxx);
												ll_b25.setBackgroundDrawable(bdxzzq);
												ll_c25.setBackgroundDrawable(dbxx);
												ll_d25.setBackgroundDrawable(dbxx);
												ll_xz25 = ll_b25;
											}
										});
										ll_c25.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right25 = txt_c25.getText()
														.toString();
												ll_a25.setBackgroundDrawable(dbxx);
												ll_b25.setBackgroundDrawable(dbxx);
												ll_c25.setBackgroundDrawable(bdxzzq);
												ll_d25.setBackgroundDrawable(dbxx);
												ll_xz25 = ll_c25;
											}
										});
										ll_d25.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right25 = txt_d25.getText()
														.toString();
												ll_a25.setBackgroundDrawable(dbxx);
												ll_b25.setBackgroundDrawable(dbxx);
												ll_c25.setBackgroundDrawable(dbxx);
												ll_d25.setBackgroundDrawable(bdxzzq);
												ll_xz25 = ll_d25;
											}
										});
										break;
									// Question 26: prompt entry 25, options entries 25 to 28.
									case 28:
										ll_26.setVisibility(View.VISIBLE);
										txt_name26.setText(list.get(25)
												.get("Spelling").toString());
										txt_a26.setText(list.get(b[0] + 25)
												.get("Means").toString());
										txt_b26.setText(list.get(b[1] + 25)
												.get("Means").toString());
										txt_c26.setText(list.get(b[2] + 25)
												.get("Means").toString());
										txt_d26.setText(list.get(b[3] + 25)
												.get("Means").toString());

										ll_a26.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right26 = txt_a26.getText()
														.toString();
												ll_a26.setBackgroundDrawable(bdxzzq);
												ll_b26.setBackgroundDrawable(dbxx);
												ll_c26.setBackgroundDrawable(dbxx);
												ll_d26.setBackgroundDrawable(dbxx);
												ll_xz26 = ll_a26;
											}
										});
										ll_b26.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right26 = txt_b26.getText()
														.toString();
												ll_a26.setBackgroundDrawable(dbxx);
												ll_b26.setBackgroundDrawable(bdxzzq);
												ll_c26.setBackgroundDrawable(dbxx);
												ll_d26.setBackgroundDrawable(dbxx);
												ll_xz26 = ll_b26;
											}
										});
										ll_c26.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right26 = txt_c26.getText()
														.toString();
												ll_a26.setBackgroundDrawable(dbxx);
												ll_b26.setBackgroundDrawable(dbxx);
												ll_c26.setBackgroundDrawable(bdxzzq);
												ll_d26.setBackgroundDrawable(dbxx);
												ll_xz26 = ll_c26;
											}
										});
										ll_d26.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right26 = txt_d26.getText()
														.toString();
												ll_a26.setBackgroundDrawable(dbxx);
												ll_b26.setBackgroundDrawable(dbxx);
												ll_c26.setBackgroundDrawable(dbxx);
												ll_d26.setBackgroundDrawable(bdxzzq);
												ll_xz26 = ll_d26;
											}
										});
										break;
									// Question 27: prompt entry 26, options entries 26 to 29.
									case 29:
										ll_27.setVisibility(View.VISIBLE);
										txt_name27.setText(list.get(26)
												.get("Spelling").toString());
										txt_a27.setText(list.get(b[0] + 26)
												.get("Means").toString());
										txt_b27.setText(list.get(b[1] + 26)
												.get("Means").toString());
										txt_c27.setText(list.get(b[2] + 26)
												.get("Means").toString());
										txt_d27.setText(list.get(b[3] + 26)
												.get("Means").toString());
										ll_a27.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right27 = txt_a27.getText()
														.toString();
												ll_a27.setBackgroundDrawable(bdxzzq);
												ll_b27.setBackgroundDrawable(dbxx);
												ll_c27.setBackgroundDrawable(dbxx);
												ll_d27.setBackgroundDrawable(dbxx);
												ll_xz27 = ll_a27;
											}
										});

										ll_b27.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right27 = txt_b27.getText()
														.toString();
												ll_a27.setBackgroundDrawable(dbxx);
												ll_b27.setBackgroundDrawable(bdxzzq);
												ll_c27.setBackgroundDrawable(dbxx);
												ll_d27.setBackgroundDrawable(dbxx);
												ll_xz27 = ll_b27;
											}
										});
										ll_c27.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right27 = txt_c27.getText()
														.toString();
												ll_a27.setBackgroundDrawable(dbxx);
												ll_b27.setBackgroundDrawable(dbxx);
												ll_c27.setBackgroundDrawable(bdxzzq);
												ll_d27.setBackgroundDrawable(dbxx);
												ll_xz27 = ll_c27;
											}
										});
										ll_d27.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right27 = txt_d27.getText()
														.toString();
												ll_a27.setBackgroundDrawable(dbxx);
												ll_b27.setBackgroundDrawable(dbxx);
												ll_c27.setBackgroundDrawable(dbxx);
												ll_d27.setBackgroundDrawable(bdxzzq);
												ll_xz27 = ll_d27;
											}
										});
										break;
									// Question 28: prompt entry 27, options entries 27 to 30.
									case 30:
										ll_28.setVisibility(View.VISIBLE);
										txt_name28.setText(list.get(27)
												.get("Spelling").toString());
										txt_a28.setText(list.get(b[0] + 27)
												.get("Means").toString());
										txt_b28.setText(list.get(b[1] + 27)
												.get("Means").toString());
										txt_c28.setText(list.get(b[2] + 27)
												.get("Means").toString());
										txt_d28.setText(list.get(b[3] + 27)
												.get("Means").toString());
										ll_a28.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right28 = txt_a28.getText()
														.toString();
												ll_a28.setBackgroundDrawable(bdxzzq);
												ll_b28.setBackgroundDrawable(dbxx);
												ll_c28.setBackgroundDrawable(dbxx);
												ll_d28.setBackgroundDrawable(dbxx);
												ll_xz28 = ll_a28;
											}
										});
										ll_b28.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right28 = txt_b28.getText()
														.toString();
												ll_a28.setBackgroundDrawable(dbxx);
												ll_b28.setBackgroundDrawable(bdxzzq);
												ll_c28.setBackgroundDrawable(dbxx);
												ll_d28.setBackgroundDrawable(dbxx);
												ll_xz28 = ll_b28;
											}
										});
										ll_c28.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right28 = txt_c28.getText()
														.toString();
												ll_a28.setBackgroundDrawable(dbxx);
												ll_b28.setBackgroundDrawable(dbxx);
												ll_c28.setBackgroundDrawable(bdxzzq);
												ll_d28.setBackgroundDrawable(dbxx);
												ll_xz28 = ll_c28;
											}
										});
										ll_d28.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right28 = txt_d28.getText()
														.toString();
												ll_a28.setBackgroundDrawable(dbxx);
												ll_b28.setBackgroundDrawable(dbxx);
												ll_c28.setBackgroundDrawable(dbxx);
												ll_d28.setBackgroundDrawable(bdxzzq);
												ll_xz28 = ll_d28;
											}
										});
										break;
									// Question 29: prompt entry 28, options entries 28 to 31.
									case 31:
										ll_29.setVisibility(View.VISIBLE);
										txt_name29.setText(list.get(28)
												.get("Spelling").toString());
										txt_a29.setText(list.get(b[0] + 28)
												.get("Means").toString());
										txt_b29.setText(list.get(b[1] + 28)
												.get("Means").toString());
										txt_c29.setText(list.get(b[2] + 28)
												.get("Means").toString());
										txt_d29.setText(list.get(b[3] + 28)
												.get("Means").toString());
										ll_a29.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right29 = txt_a29.getText()
														.toString();
												ll_a29.setBackgroundDrawable(bdxzzq);
												ll_b29.setBackgroundDrawable(dbxx);
												ll_c29.setBackgroundDrawable(dbxx);
												ll_d29.setBackgroundDrawable(dbxx);
												ll_xz29 = ll_a29;
											}
										});

										ll_b29.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right29 = txt_b29.getText()
														.toString();
												ll_a29.setBackgroundDrawable(dbxx);
												ll_b29.setBackgroundDrawable(bdxzzq);
												ll_c29.setBackgroundDrawable(dbxx);
												ll_d29.setBackgroundDrawable(dbxx);
												ll_xz29 = ll_b29;
											}
										});
										ll_c29.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right29 = txt_c29.getText()
														.toString();
												ll_a29.setBackgroundDrawable(dbxx);
												ll_b29.setBackgroundDrawable(dbxx);
												ll_c29.setBackgroundDrawable(bdxzzq);
												ll_d29.setBackgroundDrawable(dbxx);
												ll_xz29 = ll_c29;
											}
										});
										ll_d29.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right29 = txt_d29.getText()
														.toString();
												ll_a29.setBackgroundDrawable(dbxx);
												ll_b29.setBackgroundDrawable(dbxx);
												ll_c29.setBackgroundDrawable(dbxx);
												ll_d29.setBackgroundDrawable(bdxzzq);
												ll_xz29 = ll_d29;
											}
										});
										break;
									// Question 30, the last case: prompt entry 29, options entries
									// 29 to 32. It is reached at item index 32, so with fewer
									// items question 30 is never built.
									case 32:
										ll_30.setVisibility(View.VISIBLE);
										txt_name30.setText(list.get(29)
												.get("Spelling").toString());
										txt_a30.setText(list.get(b[0] + 29)
												.get("Means").toString());
										txt_b30.setText(list.get(b[1] + 29)
												.get("Means").toString());
										txt_c30.setText(list.get(b[2] + 29)
												.get("Means").toString());
										txt_d30.setText(list.get(b[3] + 29)
												.get("Means").toString());

										// Option A of the last question. Its listener, like all
										// the others, stays attached and simply stops firing once
										// grading disables the row.
										ll_a30.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right30 = txt_a30.getText()
														.toString();
												ll_a30.setBackgroundDrawable(bdxzzq);
												ll_b30.setBackgroundDrawable(dbxx);
												ll_c30.setBackgroundDrawable(dbxx);
												ll_d30.setBackgroundDrawable(dbxx);
												ll_xz30 = ll_a30;
											}
										});

										ll_b30.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right30 = txt_b30.getText()
														.toString();
												ll_a30.setBackgroundDrawable(dbxx);
												ll_b30.setBackgroundDrawable(bdxzzq);
												ll_c30.setBackgroundDrawable(dbxx);
												ll_d30.setBackgroundDrawable(dbxx);
												ll_xz30 = ll_b30;
											}
										});
										ll_c30.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right30 = txt_c30.getText()
														.toString();
												ll_a30.setBackgroundDrawable(dbxx);
												ll_b30.setBackgroundDrawable(dbxx);
												ll_c30.setBackgroundDrawable(bdxzzq);
												ll_d30.setBackgroundDrawable(dbxx);
												ll_xz30 = ll_c30;
											}
										});
										ll_d30.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												right30 = txt_d30.getText()
														.toString();
												ll_a30.setBackgroundDrawable(dbxx);
												ll_b30.setBackgroundDrawable(dbxx);
												ll_c30.setBackgroundDrawable(dbxx);
												ll_d30.setBackgroundDrawable(bdxzzq);
												ll_xz30 = ll_d30;
											}
										});
										break;
									}
									// n is left at 3 after the switch as well, so the next item
									// brings it back to 4.
									n = 3;
								}
							}
						} else {
							// count below 40 means no paper. With recLen at -1, the tick sent
							// below lands on -2 and stops, which also makes the popup's hand-in
							// refuse.
							txt_ts.setText("本课程掌握的单词数不足40，无法生成试题");
							txt_sysj.setVisibility(View.INVISIBLE);
							recLen = -1;
						}
						// The play icons, the countdown and btn_tj's handler are wired whenever
						// the result is 1, including the under-40 case where btn_tj stays hidden.
						img_mp1.setOnClickListener(YJEnglishFZKCActivity.this);
						img_mp2.setOnClickListener(YJEnglishFZKCActivity.this);
						img_mp3.setOnClickListener(YJEnglishFZKCActivity.this);
						img_mp4.setOnClickListener(YJEnglishFZKCActivity.this);
						img_mp5.setOnClickListener(YJEnglishFZKCActivity.this);
						img_mp6.setOnClickListener(YJEnglishFZKCActivity.this);
						img_mp7.setOnClickListener(YJEnglishFZKCActivity.this);
						img_mp8.setOnClickListener(YJEnglishFZKCActivity.this);
						img_mp9.setOnClickListener(YJEnglishFZKCActivity.this);
						img_mp10.setOnClickListener(YJEnglishFZKCActivity.this);
						img_mp11.setOnClickListener(YJEnglishFZKCActivity.this);
						img_mp12.setOnClickListener(YJEnglishFZKCActivity.this);
						img_mp13.setOnClickListener(YJEnglishFZKCActivity.this);
						img_mp14.setOnClickListener(YJEnglishFZKCActivity.this);
						img_mp15.setOnClickListener(YJEnglishFZKCActivity.this);
						img_mp16.setOnClickListener(YJEnglishFZKCActivity.this);
						img_mp17.setOnClickListener(YJEnglishFZKCActivity.this);
						img_mp18.setOnClickListener(YJEnglishFZKCActivity.this);
						img_mp19.setOnClickListener(YJEnglishFZKCActivity.this);
						img_mp20.setOnClickListener(YJEnglishFZKCActivity.this);
						img_mp21.setOnClickListener(YJEnglishFZKCActivity.this);
						img_mp22.setOnClickListener(YJEnglishFZKCActivity.this);
						img_mp23.setOnClickListener(YJEnglishFZKCActivity.this);
						img_mp24.setOnClickListener(YJEnglishFZKCActivity.this);
						img_mp25.setOnClickListener(YJEnglishFZKCActivity.this);
						img_mp26.setOnClickListener(YJEnglishFZKCActivity.this);
						img_mp27.setOnClickListener(YJEnglishFZKCActivity.this);
						img_mp28.setOnClickListener(YJEnglishFZKCActivity.this);
						img_mp29.setOnClickListener(YJEnglishFZKCActivity.this);
						img_mp30.setOnClickListener(YJEnglishFZKCActivity.this);

						// First tick one second from now; starting from 300, the timer grades
						// about five minutes later unless a hand-in comes first.
						Message message = handler.obtainMessage(1);
						handler.sendMessageDelayed(message, 1000);

						// 交卷
						btn_tj.setOnClickListener(new OnClickListener() {

							// btn_tj handler, the third copy of grading. Setting recLen to -1
							// first makes the next tick decrement to -2 and stop, so the countdown
							// can't grade the same paper again.
							@Override
							public void onClick(View v) {
								recLen = -1;
								ll_a1.setEnabled(false);
								ll_b1.setEnabled(false);
								ll_c1.setEnabled(false);
								ll_d1.setEnabled(false);
								ll_a2.setEnabled(false);
								ll_b2.setEnabled(false);
								ll_c2.setEnabled(false);
								ll_d2.setEnabled(false);
								ll_a3.setEnabled(false);
								ll_b3.setEnabled(false);
								ll_c3.setEnabled(false);
								ll_d3.setEnabled(false);
								ll_a4.setEnabled(false);
								ll_b4.setEnabled(false);
								ll_c4.setEnabled(false);
								ll_d4.setEnabled(false);
								ll_a5.setEnabled(false);
								ll_b5.setEnabled(false);
								ll_c5.setEnabled(false);
								ll_d5.setEnabled(false);
								ll_a6.setEnabled(false);
								ll_b6.setEnabled(false);
								ll_c6.setEnabled(false);
								ll_d6.setEnabled(false);
								ll_a7.setEnabled(false);
								ll_b7.setEnabled(false);
								ll_c7.setEnabled(false);
								ll_d7.setEnabled(false);
								ll_a8.setEnabled(false);
								ll_b8.setEnabled(false);
								ll_c8.setEnabled(false);
								ll_d8.setEnabled(false);
								ll_a9.setEnabled(false);
								ll_b9.setEnabled(false);
								ll_c9.setEnabled(false);
								ll_d9.setEnabled(false);
								ll_a10.setEnabled(false);
								ll_b10.setEnabled(false);
								ll_c10.setEnabled(false);
								ll_d10.setEnabled(false);
								ll_a11.setEnabled(false);
								ll_b11.setEnabled(false);
								ll_c11.setEnabled(false);
								ll_d11.setEnabled(false);
								ll_a12.setEnabled(false);
								ll_b12.setEnabled(false);
								ll_c12.setEnabled(false);
								ll_d12.setEnabled(false);
								ll_a13.setEnabled(false);
								ll_b13.setEnabled(false);
								ll_c13.setEnabled(false);
								ll_d13.setEnabled(false);
								ll_a14.setEnabled(false);
								ll_b14.setEnabled(false);
								ll_c14.setEnabled(false);
								ll_d14.setEnabled(false);
								ll_a15.setEnabled(false);
								ll_b15.setEnabled(false);
								ll_c15.setEnabled(false);
								ll_d15.setEnabled(false);
								ll_a16.setEnabled(false);
								ll_b16.setEnabled(false);
								ll_c16.setEnabled(false);
								ll_d16.setEnabled(false);
								ll_a17.setEnabled(false);
								ll_b17.setEnabled(false);
								ll_c17.setEnabled(false);
								ll_d17.setEnabled(false);
								ll_a18.setEnabled(false);
								ll_b18.setEnabled(false);
								ll_c18.setEnabled(false);
								ll_d18.setEnabled(false);
								ll_a19.setEnabled(false);
								ll_b19.setEnabled(false);
								ll_c19.setEnabled(false);
								ll_d19.setEnabled(false);
								ll_a20.setEnabled(false);
								ll_b20.setEnabled(false);
								ll_c20.setEnabled(false);
								ll_d20.setEnabled(false);
								ll_a21.setEnabled(false);
								ll_b21.setEnabled(false);
								ll_c21.setEnabled(false);
								ll_d21.setEnabled(false);
								ll_a22.setEnabled(false);
								ll_b22.setEnabled(false);
								ll_c22.setEnabled(false);
								ll_d22.setEnabled(false);
								ll_a23.setEnabled(false);
								ll_b23.setEnabled(false);
								ll_c23.setEnabled(false);
								ll_d23.setEnabled(false);
								ll_a24.setEnabled(false);
								ll_b24.setEnabled(false);
								ll_c24.setEnabled(false);
								ll_d24.setEnabled(false);
								ll_a25.setEnabled(false);
								ll_b25.setEnabled(false);
								ll_c25.setEnabled(false);
								ll_d25.setEnabled(false);
								ll_a26.setEnabled(false);
								ll_b26.setEnabled(false);
								ll_c26.setEnabled(false);
								ll_d26.setEnabled(false);
								ll_a27.setEnabled(false);
								ll_b27.setEnabled(false);
								ll_c27.setEnabled(false);
								ll_d27.setEnabled(false);
								ll_a28.setEnabled(false);
								ll_b28.setEnabled(false);
								ll_c28.setEnabled(false);
								ll_d28.setEnabled(false);
								ll_a29.setEnabled(false);
								ll_b29.setEnabled(false);
								ll_c29.setEnabled(false);
								ll_d29.setEnabled(false);
								ll_a30.setEnabled(false);
								ll_b30.setEnabled(false);
								ll_c30.setEnabled(false);
								ll_d30.setEnabled(false);
								// The button disables itself, so a second tap can't mark the paper
								// again.
								btn_tj.setEnabled(false);
								txt_sysj.setVisibility(View.INVISIBLE);

								// Tick for question 1: the first letter whose text matches entry
								// 0's Means is shown.
								if (txt_a1.getText()
										.toString()
										.equals(list.get(0).get("Means")
												.toString())) {
									img_a1.setVisibility(View.VISIBLE);
								} else if (txt_b1.getText().toString()
										.equals(list.get(0).get("Means").toString())) {
									img_b1.setVisibility(View.VISIBLE);
								} else if (txt_c1.getText().toString()
										.equals(list.get(0).get("Means").toString())) {
									img_c1.setVisibility(View.VISIBLE);
								} else if (txt_d1.getText().toString()
										.equals(list.get(0).get("Means").toString())) {
									img_d1.setVisibility(View.VISIBLE);
								}
								if (txt_a2.getText()
										.toString()
										.equals(list.get(1).get("Means").toString())) {
									img_a2.setVisibility(View.VISIBLE);
								} else if (txt_b2.getText().toString()
										.equals(list.get(1).get("Means").toString())) {
									img_b2.setVisibility(View.VISIBLE);
								} else if (txt_c2.getText().toString()
										.equals(list.get(1).get("Means").toString())) {
									img_c2.setVisibility(View.VISIBLE);
								} else if (txt_d2.getText().toString()
										.equals(list.get(1).get("Means").toString())) {
									img_d2.setVisibility(View.VISIBLE);
								}
								if (txt_a3.getText()
										.toString()
										.equals(list.get(2).get("Means").toString())) {
									img_a3.setVisibility(View.VISIBLE);
								} else if (txt_b3.getText().toString()
										.equals(list.get(2).get("Means").toString())) {
									img_b3.setVisibility(View.VISIBLE);
								} else if (txt_c3.getText().toString()
										.equals(list.get(2).get("Means").toString())) {
									img_c3.setVisibility(View.VISIBLE);
								} else if (txt_d3.getText().toString()
										.equals(list.get(2).get("Means").toString())) {
									img_d3.setVisibility(View.VISIBLE);
								}
								if (txt_a4.getText()
										.toString()
										.equals(list.get(3).get("Means").toString())) {
									img_a4.setVisibility(View.VISIBLE);
								} else if (txt_b4.getText().toString()
										.equals(list.get(3).get("Means").toString())) {
									img_b4.setVisibility(View.VISIBLE);
								} else if (txt_c4.getText().toString()
										.equals(list.get(3).get("Means").toString())) {
									img_c4.setVisibility(View.VISIBLE);
								} else if (txt_d4.getText().toString()
										.equals(list.get(3).get("Means").toString())) {
									img_d4.setVisibility(View.VISIBLE);
								}
								if (txt_a5.getText()
										.toString()
										.equals(list.get(4).get("Means").toString())) {
									img_a5.setVisibility(View.VISIBLE);
								} else if (txt_b5.getText().toString()
										.equals(list.get(4).get("Means").toString())) {
									img_b5.setVisibility(View.VISIBLE);
								} else if (txt_c5.getText().toString()
										.equals(list.get(4).get("Means").toString())) {
									img_c5.setVisibility(View.VISIBLE);
								} else if (txt_d5.getText().toString()
										.equals(list.get(4).get("Means").toString())) {
									img_d5.setVisibility(View.VISIBLE);
								}
								if (txt_a6.getText()
										.toString()
										.equals(list.get(5).get("Means").toString())) {
									img_a6.setVisibility(View.VISIBLE);
								} else if (txt_b6.getText().toString()
										.equals(list.get(5).get("Means").toString())) {
									img_b6.setVisibility(View.VISIBLE);
								} else if (txt_c6.getText().toString()
										.equals(list.get(5).get("Means").toString())) {
									img_c6.setVisibility(View.VISIBLE);
								} else if (txt_d6.getText().toString()
										.equals(list.get(5).get("Means").toString())) {
									img_d6.setVisibility(View.VISIBLE);
								}
								if (txt_a7.getText()
										.toString()
										.equals(list.get(6).get("Means").toString())) {
									img_a7.setVisibility(View.VISIBLE);
								} else if (txt_b7.getText().toString()
										.equals(list.get(6).get("Means").toString())) {
									img_b7.setVisibility(View.VISIBLE);
								} else if (txt_c7.getText().toString()
										.equals(list.get(6).get("Means").toString())) {
									img_c7.setVisibility(View.VISIBLE);
								} else if (txt_d7.getText().toString()
										.equals(list.get(6).get("Means").toString())) {
									img_d7.setVisibility(View.VISIBLE);
								}
								if (txt_a8.getText()
										.toString()
										.equals(list.get(7).get("Means").toString())) {
									img_a8.setVisibility(View.VISIBLE);
								} else if (txt_b8.getText().toString()
										.equals(list.get(7).get("Means").toString())) {
									img_b8.setVisibility(View.VISIBLE);
								} else if (txt_c8.getText().toString()
										.equals(list.get(7).get("Means").toString())) {
									img_c8.setVisibility(View.VISIBLE);
								} else if (txt_d8.getText().toString()
										.equals(list.get(7).get("Means").toString())) {
									img_d8.setVisibility(View.VISIBLE);
								}
								if (txt_a9.getText()
										.toString()
										.equals(list.get(8).get("Means").toString())) {
									img_a9.setVisibility(View.VISIBLE);
								} else if (txt_b9.getText().toString()
										.equals(list.get(8).get("Means").toString())) {
									img_b9.setVisibility(View.VISIBLE);
								} else if (txt_c9.getText().toString()
										.equals(list.get(8).get("Means").toString())) {
									img_c9.setVisibility(View.VISIBLE);
								} else if (txt_d9.getText().toString()
										.equals(list.get(8).get("Means").toString())) {
									img_d9.setVisibility(View.VISIBLE);
								}
								if (txt_a10.getText()
										.toString()
										.equals(list.get(9).get("Means").toString())) {
									img_a10.setVisibility(View.VISIBLE);
								} else if (txt_b10.getText().toString()
										.equals(list.get(9).get("Means").toString())) {
									img_b10.setVisibility(View.VISIBLE);
								} else if (txt_c10.getText().toString()
										.equals(list.get(9).get("Means").toString())) {
									img_c10.setVisibility(View.VISIBLE);
								} else if (txt_d10.getText().toString()
										.equals(list.get(9).get("Means").toString())) {
									img_d10.setVisibility(View.VISIBLE);
								}
								// Question 11 tick, list index 10, same first-match order of A, B,
								// C, D.
								if (txt_a11.getText()
										.toString()
										.equals(list.get(10).get("Means").toString())) {
									img_a11.setVisibility(View.VISIBLE);
								} else if (txt_b11.getText().toString()
										.equals(list.get(10).get("Means").toString())) {
									img_b11.setVisibility(View.VISIBLE);
								} else if (txt_c11.getText().toString()
										.equals(list.get(10).get("Means").toString())) {
									img_c11.setVisibility(View.VISIBLE);
								} else if (txt_d11.getText().toString()
										.equals(list.get(10).get("Means").toString())) {
									img_d11.setVisibility(View.VISIBLE);
								}
								if (txt_a12.getText()
										.toString()
										.equals(list.get(11).get("Means").toString())) {
									img_a12.setVisibility(View.VISIBLE);
								} else if (txt_b12.getText().toString()
										.equals(list.get(11).get("Means").toString())) {
									img_b12.setVisibility(View.VISIBLE);
								} else if (txt_c12.getText().toString()
										.equals(list.get(11).get("Means").toString())) {
									img_c12.setVisibility(View.VISIBLE);
								} else if (txt_d12.getText().toString()
										.equals(list.get(11).get("Means").toString())) {
									img_d12.setVisibility(View.VISIBLE);
								}
								if (txt_a13.getText()
										.toString()
										.equals(list.get(12).get("Means").toString())) {
									img_a13.setVisibility(View.VISIBLE);
								} else if (txt_b13.getText().toString()
										.equals(list.get(12).get("Means").toString())) {
									img_b13.setVisibility(View.VISIBLE);
								} else if (txt_c13.getText().toString()
										.equals(list.get(12).get("Means").toString())) {
									img_c13.setVisibility(View.VISIBLE);
								} else if (txt_d13.getText().toString()
										.equals(list.get(12).get("Means").toString())) {
									img_d13.setVisibility(View.VISIBLE);
								}
								if (txt_a14.getText()
										.toString()
										.equals(list.get(13).get("Means").toString())) {
									img_a14.setVisibility(View.VISIBLE);
								} else if (txt_b14.getText().toString()
										.equals(list.get(13).get("Means").toString())) {
									img_b14.setVisibility(View.VISIBLE);
								} else if (txt_c14.getText().toString()
										.equals(list.get(13).get("Means").toString())) {
									img_c14.setVisibility(View.VISIBLE);
								} else if (txt_d14.getText().toString()
										.equals(list.get(13).get("Means").toString())) {
									img_d14.setVisibility(View.VISIBLE);
								}
								if (txt_a15.getText()
										.toString()
										.equals(list.get(14).get("Means").toString())) {
									img_a15.setVisibility(View.VISIBLE);
								} else if (txt_b15.getText().toString()
										.equals(list.get(14).get("Means").toString())) {
									img_b15.setVisibility(View.VISIBLE);
								} else if (txt_c15.getText().toString()
										.equals(list.get(14).get("Means").toString())) {
									img_c15.setVisibility(View.VISIBLE);
								} else if (txt_d15.getText().toString()
										.equals(list.get(14).get("Means").toString())) {
									img_d15.setVisibility(View.VISIBLE);
								}
								if (txt_a16.getText()
										.toString()
										.equals(list.get(15).get("Means").toString())) {
									img_a16.setVisibility(View.VISIBLE);
								} else if (txt_b16.getText().toString()
										.equals(list.get(15).get("Means").toString())) {
									img_b16.setVisibility(View.VISIBLE);
								} else if (txt_c16.getText().toString()
										.equals(list.get(15).get("Means").toString())) {
									img_c16.setVisibility(View.VISIBLE);
								} else if (txt_d16.getText().toString()
										.equals(list.get(15).get("Means").toString())) {
									img_d16.setVisibility(View.VISIBLE);
								}
								if (txt_a17.getText()
										.toString()
										.equals(list.get(16).get("Means").toString())) {
									img_a17.setVisibility(View.VISIBLE);
								} else if (txt_b17.getText().toString()
										.equals(list.get(16).get("Means").toString())) {
									img_b17.setVisibility(View.VISIBLE);
								} else if (txt_c17.getText().toString()
										.equals(list.get(16).get("Means").toString())) {
									img_c17.setVisibility(View.VISIBLE);
								} else if (txt_d17.getText().toString()
										.equals(list.get(16).get("Means").toString())) {
									img_d17.setVisibility(View.VISIBLE);
								}
								if (txt_a18.getText()
										.toString()
										.equals(list.get(17).get("Means").toString())) {
									img_a18.setVisibility(View.VISIBLE);
								} else if (txt_b18.getText().toString()
										.equals(list.get(17).get("Means").toString())) {
									img_b18.setVisibility(View.VISIBLE);
								} else if (txt_c18.getText().toString()
										.equals(list.get(17).get("Means").toString())) {
									img_c18.setVisibility(View.VISIBLE);
								} else if (txt_d18.getText().toString()
										.equals(list.get(17).get("Means").toString())) {
									img_d18.setVisibility(View.VISIBLE);
								}
								if (txt_a19.getText()
										.toString()
										.equals(list.get(18).get("Means").toString())) {
									img_a19.setVisibility(View.VISIBLE);
								} else if (txt_b19.getText().toString()
										.equals(list.get(18).get("Means").toString())) {
									img_b19.setVisibility(View.VISIBLE);
								} else if (txt_c19.getText().toString()
										.equals(list.get(18).get("Means").toString())) {
									img_c19.setVisibility(View.VISIBLE);
								} else if (txt_d19.getText().toString()
										.equals(list.get(18).get("Means").toString())) {
									img_d19.setVisibility(View.VISIBLE);
								}
								if (txt_a20.getText()
										.toString()
										.equals(list.get(19).get("Means").toString())) {
									img_a20.setVisibility(View.VISIBLE);
								} else if (txt_b20.getText().toString()
										.equals(list.get(19).get("Means").toString())) {
									img_b20.setVisibility(View.VISIBLE);
								} else if (txt_c20.getText().toString()
										.equals(list.get(19).get("Means").toString())) {
									img_c20.setVisibility(View.VISIBLE);
								} else if (txt_d20.getText().toString()
										.equals(list.get(19).get("Means").toString())) {
									img_d20.setVisibility(View.VISIBLE);
								}
								// Question 21 tick, list index 20.
								if (txt_a21.getText()
										.toString()
										.equals(list.get(20).get("Means").toString())) {
									img_a21.setVisibility(View.VISIBLE);
								} else if (txt_b21.getText().toString()
										.equals(list.get(20).get("Means").toString())) {
									img_b21.setVisibility(View.VISIBLE);
								} else if (txt_c21.getText().toString()
										.equals(list.get(20).get("Means").toString())) {
									img_c21.setVisibility(View.VISIBLE);
								} else if (txt_d21.getText().toString()
										.equals(list.get(20).get("Means").toString())) {
									img_d21.setVisibility(View.VISIBLE);
								}
								if (txt_a22.getText()
										.toString()
										.equals(list.get(21).get("Means").toString())) {
									img_a22.setVisibility(View.VISIBLE);
								} else if (txt_b22.getText().toString()
										.equals(list.get(21).get("Means").toString())) {
									img_b22.setVisibility(View.VISIBLE);
								} else if (txt_c22.getText().toString()
										.equals(list.get(21).get("Means").toString())) {
									img_c22.setVisibility(View.VISIBLE);
								} else if (txt_d22.getText().toString()
										.equals(list.get(21).get("Means").toString())) {
									img_d22.setVisibility(View.VISIBLE);
								}
								if (txt_a23.getText()
										.toString()
										.equals(list.get(22).get("Means").toString())) {
									img_a23.setVisibility(View.VISIBLE);
								} else if (txt_b23.getText().toString()
										.equals(list.get(22).get("Means").toString())) {
									img_b23.setVisibility(View.VISIBLE);
								} else if (txt_c23.getText().toString()
										.equals(list.get(22).get("Means").toString())) {
									img_c23.setVisibility(View.VISIBLE);
								} else if (txt_d23.getText().toString()
										.equals(list.get(22).get("Means").toString())) {
									img_d23.setVisibility(View.VISIBLE);
								}
								if (txt_a24.getText()
										.toString()
										.equals(list.get(23).get("Means").toString())) {
									img_a24.setVisibility(View.VISIBLE);
								} else if (txt_b24.getText().toString()
										.equals(list.get(23).get("Means").toString())) {
									img_b24.setVisibility(View.VISIBLE);
								} else if (txt_c24.getText().toString()
										.equals(list.get(23).get("Means").toString())) {
									img_c24.setVisibility(View.VISIBLE);
								} else if (txt_d24.getText().toString()
										.equals(list.get(23).get("Means").toString())) {
									img_d24.setVisibility(View.VISIBLE);
								}
								if (txt_a25.getText()
										.toString()
										.equals(list.get(24).get("Means").toString())) {
									img_a25.setVisibility(View.VISIBLE);
								} else if (txt_b25.getText().toString()
										.equals(list.get(24).get("Means").toString())) {
									img_b25.setVisibility(View.VISIBLE);
								} else if (txt_c25.getText().toString()
										.equals(list.get(24).get("Means").toString())) {
									img_c25.setVisibility(View.VISIBLE);
								} else if (txt_d25.getText().toString()
										.equals(list.get(24).get("Means").toString())) {
									img_d25.setVisibility(View.VISIBLE);
								}
								if (txt_a26.getText()
										.toString()
										.equals(list.get(25).get("Means").toString())) {
									img_a26.setVisibility(View.VISIBLE);
								} else if (txt_b26.getText().toString()
										.equals(list.get(25).get("Means").toString())) {
									img_b26.setVisibility(View.VISIBLE);
								} else if (txt_c26.getText().toString()
										.equals(list.get(25).get("Means").toString())) {
									img_c26.setVisibility(View.VISIBLE);
								} else if (txt_d26.getText().toString()
										.equals(list.get(25).get("Means").toString())) {
									img_d26.setVisibility(View.VISIBLE);
								}
								if (txt_a27.getText()
										.toString()
										.equals(list.get(26).get("Means").toString())) {
									img_a27.setVisibility(View.VISIBLE);
								} else if (txt_b27.getText().toString()
										.equals(list.get(26).get("Means").toString())) {
									img_b27.setVisibility(View.VISIBLE);
								} else if (txt_c27.getText().toString()
										.equals(list.get(26).get("Means").toString())) {
									img_c27.setVisibility(View.VISIBLE);
								} else if (txt_d27.getText().toString()
										.equals(list.get(26).get("Means").toString())) {
									img_d27.setVisibility(View.VISIBLE);
								}
								if (txt_a28.getText()
										.toString()
										.equals(list.get(27).get("Means").toString())) {
									img_a28.setVisibility(View.VISIBLE);
								} else if (txt_b28.getText().toString()
										.equals(list.get(27).get("Means").toString())) {
									img_b28.setVisibility(View.VISIBLE);
								} else if (txt_c28.getText().toString()
										.equals(list.get(27).get("Means").toString())) {
									img_c28.setVisibility(View.VISIBLE);
								} else if (txt_d28.getText().toString()
										.equals(list.get(27).get("Means").toString())) {
									img_d28.setVisibility(View.VISIBLE);
								}
								if (txt_a29.getText()
										.toString()
										.equals(list.get(28).get("Means").toString())) {
									img_a29.setVisibility(View.VISIBLE);
								} else if (txt_b29.getText().toString()
										.equals(list.get(28).get("Means").toString())) {
									img_b29.setVisibility(View.VISIBLE);
								} else if (txt_c29.getText().toString()
										.equals(list.get(28).get("Means").toString())) {
									img_c29.setVisibility(View.VISIBLE);
								} else if (txt_d29.getText().toString()
										.equals(list.get(28).get("Means").toString())) {
									img_d29.setVisibility(View.VISIBLE);
								}
								// Question 30 tick, list index 29.
								if (txt_a30.getText()
										.toString()
										.equals(list.get(29).get("Means").toString())) {
									img_a30.setVisibility(View.VISIBLE);
								} else if (txt_b30.getText().toString()
										.equals(list.get(29).get("Means").toString())) {
									img_b30.setVisibility(View.VISIBLE);
								} else if (txt_c30.getText().toString()
										.equals(list.get(29).get("Means").toString())) {
									img_c30.setVisibility(View.VISIBLE);
								} else if (txt_d30.getText().toString()
										.equals(list.get(29).get("Means").toString())) {
									img_d30.setVisibility(View.VISIBLE);
								}

								// Scoring. Unanswered questions are skipped; a correct pick adds
								// one to zqs and 3 to score; a wrong pick paints the picked row
								// with bdxzcw.
								if (right1 != null) {
									if (right1.equals(list.get(0).get("Means")
											.toString())) {
										zqs = zqs + 1;
										// Same arithmetic as the other paths; three correct
										// answers so far give 9.0.
										score = (Math.round((score + 3.3)) / 1.0);
									} else {
										ll_xz1.setBackgroundDrawable(bdxzcw);
									}
								}
								if (right2 != null) {
									if (right2.equals(list.get(1).get("Means")
											.toString())) {
										zqs = zqs + 1;
										score = (Math.round((score + 3.3)) / 1.0);
									} else {
										ll_xz2.setBackgroundDrawable(bdxzcw);
									}
								}
								if (right3 != null) {
									if (right3.equals(list.get(2).get("Means")
											.toString())) {
										zqs = zqs + 1;
										score = (Math.round((score + 3.3)) / 1.0);
									} else {
										ll_xz3.setBackgroundDrawable(bdxzcw);
									}
								}
								if (right4 != null) {
									if (right4.equals(list.get(3).get("Means")
											.toString())) {
										zqs = zqs + 1;
										score = (Math.round((score + 3.3)) / 1.0);
									} else {
										ll_xz4.setBackgroundDrawable(bdxzcw);
									}
								}
								if (right5 != null) {
									if (right5.equals(list.get(4).get("Means")
											.toString())) {
										zqs = zqs + 1;
										score = (Math.round((score + 3.3)) / 1.0);
									} else {
										ll_xz5.setBackgroundDrawable(bdxzcw);
									}
								}
								if (right6 != null) {
									if (right6.equals(list.get(5).get("Means")
											.toString())) {
										zqs = zqs + 1;
										score = (Math.round((score + 3.3)) / 1.0);
									} else {
										ll_xz6.setBackgroundDrawable(bdxzcw);
									}
								}
								if (right7 != null) {
									if (right7.equals(list.get(6).get("Means")
											.toString())) {
										zqs = zqs + 1;
										score = (Math.round((score + 3.3)) / 1.0);
									} else {
										ll_xz7.setBackgroundDrawable(bdxzcw);
									}
								}
								if (right8 != null) {
									if (right8.equals(list.get(7).get("Means")
											.toString())) {
										zqs = zqs + 1;
										score = (Math.round((score + 3.3)) / 1.0);
									} else {
										ll_xz8.setBackgroundDrawable(bdxzcw);
									}
								}
								if (right9 != null) {
									if (right9.equals(list.get(8).get("Means")
											.toString())) {
										zqs = zqs + 1;
										score = (Math.round((score + 3.3)) / 1.0);
									} else {
										ll_xz9.setBackgroundDrawable(bdxzcw);
									}
								}
								if (right10 != null) {
									if (right10.equals(list.get(9)
											.get("Means").toString())) {
										zqs = zqs + 1;
										score = (Math.round((score + 3.3)) / 1.0);
									} else {
										ll_xz10.setBackgroundDrawable(bdxzcw);
									}
								}
								// Question 11 scoring. With right11 set but not equal to entry
								// 10's Means, only the painting happens.
								if (right11 != null) {
									if (right11.equals(list.get(10)
											.get("Means").toString())) {
										zqs = zqs + 1;
										score = (Math.round((score + 3.3)) / 1.0);
									} else {
										ll_xz11.setBackgroundDrawable(bdxzcw);
									}
								}
								if (right12 != null) {
									if (right12.equals(list.get(11)
											.get("Means").toString())) {
										zqs = zqs + 1;
										score = (Math.round((score + 3.3)) / 1.0);
									} else {
										ll_xz12.setBackgroundDrawable(bdxzcw);
									}
								}
								if (right13 != null) {
									if (right13.equals(list.get(12)
											.get("Means").toString())) {
										zqs = zqs + 1;
										score = (Math.round((score + 3.3)) / 1.0);
									} else {
										ll_xz13.setBackgroundDrawable(bdxzcw);
									}
								}
								if (right14 != null) {
									if (right14.equals(list.get(13)
											.get("Means").toString())) {
										zqs = zqs + 1;
										score = (Math.round((score + 3.3)) / 1.0);
									} else {
										ll_xz14.setBackgroundDrawable(bdxzcw);
									}
								}
								if (right15 != null) {
									if (right15.equals(list.get(14)
											.get("Means").toString())) {
										zqs = zqs + 1;
										score = (Math.round((score + 3.3)) / 1.0);
									} else {
										ll_xz15.setBackgroundDrawable(bdxzcw);
									}
								}
								if (right16 != null) {
									if (right16.equals(list.get(15)
											.get("Means").toString())) {
										zqs = zqs + 1;
										score = (Math.round((score + 3.3)) / 1.0);
									} else {
										ll_xz16.setBackgroundDrawable(bdxzcw);
									}
								}
								if (right17 != null) {
									if (right17.equals(list.get(16)
											.get("Means").toString())) {
										zqs = zqs + 1;
										score = (Math.round((score + 3.3)) / 1.0);
									} else {
										ll_xz17.setBackgroundDrawable(bdxzcw);
									}
								}
								if (right18 != null) {
									if (right18.equals(list.get(17)
											.get("Means").toString())) {
										zqs = zqs + 1;
										score = (Math.round((score + 3.3)) / 1.0);
									} else {
										ll_xz18.setBackgroundDrawable(bdxzcw);
									}
								}
								if (right19 != null) {
									if (right19.equals(list.get(18)
											.get("Means").toString())) {
										zqs = zqs + 1;
										score = (Math.round((score + 3.3)) / 1.0);
									} else {
										ll_xz19.setBackgroundDrawable(bdxzcw);
									}
								}
								if (right20 != null) {
									if (right20.equals(list.get(19)
											.get("Means").toString())) {
										zqs = zqs + 1;
										score = (Math.round((score + 3.3)) / 1.0);
									} else {
										ll_xz20.setBackgroundDrawable(bdxzcw);
									}
								}
								// Question 21 scoring, compared against list index 20.
								if (right21 != null) {
									if (right21.equals(list.get(20)
											.get("Means").toString())) {
										zqs = zqs + 1;
										score = (Math.round((score + 3.3)) / 1.0);
									} else {
										ll_xz21.setBackgroundDrawable(bdxzcw);
									}
								}
								if (right22 != null) {
									if (right22.equals(list.get(21)
											.get("Means").toString())) {
										zqs = zqs + 1;
										score = (Math.round((score + 3.3)) / 1.0);
									} else {
										ll_xz22.setBackgroundDrawable(bdxzcw);
									}
								}
								if (right23 != null) {
									if (right23.equals(list.get(22)
											.get("Means").toString())) {
										zqs = zqs + 1;
										score = (Math.round((score + 3.3)) / 1.0);
									} else {
										ll_xz23.setBackgroundDrawable(bdxzcw);
									}
								}
								if (right24 != null) {
									if (right24.equals(list.get(23)
											.get("Means").toString())) {
										zqs = zqs + 1;
										score = (Math.round((score + 3.3)) / 1.0);
									} else {
										ll_xz24.setBackgroundDrawable(bdxzcw);
									}
								}
								if (right25 != null) {
									if (right25.equals(list.get(24)
											.get("Means").toString())) {
										zqs = zqs + 1;
										score = (Math.round((score + 3.3)) / 1.0);
									} else {
										ll_xz25.setBackgroundDrawable(bdxzcw);
									}
								}
								if (right26 != null) {
									if (right26.equals(list.get(25)
											.get("Means").toString())) {
										zqs = zqs + 1;
										score = (Math.round((score + 3.3)) / 1.0);
									} else {
										ll_xz26.setBackgroundDrawable(bdxzcw);
									}
								}
								if (right27 != null) {
									if (right27.equals(list.get(26)
											.get("Means").toString())) {
										zqs = zqs + 1;
										score = (Math.round((score + 3.3)) / 1.0);
									} else {
										ll_xz27.setBackgroundDrawable(bdxzcw);
									}
								}
								if (right28 != null) {
									if (right28.equals(list.get(27)
											.get("Means").toString())) {
										zqs = zqs + 1;
										score = (Math.round((score + 3.3)) / 1.0);
									} else {
										ll_xz28.setBackgroundDrawable(bdxzcw);
									}
								}
								if (right29 != null) {
									if (right29.equals(list.get(28)
											.get("Means").toString())) {
										zqs = zqs + 1;
										score = (Math.round((score + 3.3)) / 1.0);
									} else {
										ll_xz29.setBackgroundDrawable(bdxzcw);
									}
								}
								if (right30 != null) {
									if (right30.equals(list.get(29)
											.get("Means").toString())) {
										zqs = zqs + 1;
										score = (Math.round((score + 3.3)) / 1.0);
									} else {
										ll_xz30.setBackgroundDrawable(bdxzcw);
									}
								}
								// zqs / 30.0 divides in floating point because 30.0 is a double.
								// 20 correct gives 67.0, 30 gives 100.0, none gives 0.0.
								zql = (Math.round(((zqs / 30.0) * 100)) / 1.0);
								ll_score.setVisibility(View.VISIBLE);
								// Concatenating a double prints one decimal place for a whole
								// number, so the text reads 67.0分.
								txt_score.setText(zql + "分");
								txt_zql.setText("正确率：" + zqs + "/30"
										+ "___________" + zql + "%");
								// Math.round(zql) is a long, so the value sent is "67" rather than
								// "67.0". It goes to setScore after uid and ProgramID.
								new setScore().execute(uid, ProgramID, Math.round(zql)+"");
								// Returns the scroll view to its top once the results are shown.
								slvView.post(new Runnable() {
									@Override
									public void run() {
										slvView.scrollTo(0, 0);
									}
								});
							}
						});
					} else {
						// Any result other than 1 gets the same message and recLen as the under-40
						// case, but nothing else is wired: no play icons, no countdown and no
						// btn_tj handler, so recLen stays at -1.
						txt_ts.setText("本课程掌握的单词数不足40，无法生成试题");
						txt_sysj.setVisibility(View.INVISIBLE);
						recLen = -1;
					}

				}
			} catch (Exception e) {
				// Any JSON or lookup failure lands here, and whatever was built before the
				// exception stays on screen.
				e.printStackTrace();

			}
		}

	}

	/*
	 * 获取配音选项
	 */
	private class getOption extends AsyncTask<String, Void, String> {

		/**
		 * No setup beyond the default before the request.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		/**
		 * Expects uid and ProgramID in that order. Any other count returns null, which
		 * onPostExecute answers with 请至首页设置课程.
		 */
		@Override
		protected String doInBackground(String... params) {
			String result = null;
			if (params != null && params.length == 2) {
				String suid = params[0];
				String sprogramid = params[1];
				String path = String.format(UrlConst.GETOPTIONS, suid,
						sprogramid);
				result = UrlAcess.communication(path, null);
			}
			return result;
		}

		/**
		 * Picks the voice, builds the remote URL and local path from the selected word, then
		 * either downloads the clip or plays it straight away.
		 */
		@Override
		protected void onPostExecute(String result) {
			if (result != null) {
				JSONObject jo;
				try {
					jo = new JSONObject(result);
					int statue = jo.getInt("result");
					// 1获取到配音选项
					if (statue == 1) {

						// Looper.myLooper here returns the UI thread's looper, since onPostExecute
						// runs there; a new handler is made for each request.
						Looper looper = Looper.myLooper();
						messageHandler = new MessageHandler(looper);

						String items_str = jo.getString("items");
						JSONArray array = new JSONArray(items_str);
						// Each pass overwrites bs, so only the last element's VoiceOption survives
						// the loop.
						for (int i = 0; i < array.length(); i++) {
							JSONObject obj = array.getJSONObject(i);
							bs = obj.getInt("VoiceOption");
						}
						// Woman voice. The remote URL is englishbeta + Mp3/woman/mp3/ + the word's
						// first character + / + the cleaned word + .mp3. Cleaning replaces space,
						// apostrophe and hyphen with _, drops !, and turns . into _; by the time
						// the later dot patterns run, no spaces or dots remain for them to match.
						// For example, look up gives Mp3/woman/mp3/l/look_up.mp3, and don't gives
						// don_t.mp3.
						if (bs == 1) {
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
							// Local copy: external storage root + /AEDU/aedu_mp3/woman/ + the same
							// cleaned name, for example .../woman/look_up.mp3. The folder is flat,
							// without the first-letter level the URL has.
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
							// Used only for the existence test below.
							file = new File(filepath + File.separator);
							// When the file is missing, a background thread downloads it and then
							// signals playback whether or not the download threw. When it exists,
							// playback is signalled at once.
							if (!file.exists()) {
								new Thread(new Runnable() {

									@Override
									public void run() {
										try {
											// DownLoadMp3.getMp3 receives the remote and local
											// paths; path and filepath are read from the fields at
											// the moment the thread runs.
											DownLoadMp3.getMp3(path, filepath);
										} catch (Exception e) {
											e.printStackTrace();
										}
										// Message.obtain takes a message from the shared pool. obj
										// 1 is the value MessageHandler checks before playing.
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
							// Man voice: the same cleaning and layout, with englishtest as the
							// base and man instead of woman in both paths, for example
							// .../man/look_up.mp3.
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
							// Local man-voice copy, a flat folder keyed by the cleaned word,
							// parallel to the woman folder.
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
						// The server answered with a status other than 1, so no clip is played.
						makeText("请至首页设置课程");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				// No response at all gets the same prompt as a status other than 1.
				makeText("请至首页设置课程");
			}
		}
	}

	/*
	 * 提交句子分数
	 */
	private class setScore extends AsyncTask<String, Void, String> {

		/**
		 * No setup beyond the default before submitting.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		/**
		 * Expects uid, ProgramID and the score in that order. All three grading paths pass
		 * Math.round(zql) as a whole-number string.
		 */
		@Override
		protected String doInBackground(String... params) {
			String result = null;
			if (params != null && params.length == 3) {
				String suid = params[0];
				String sprogramid = params[1];
				String score = params[2];

				// The three values go into UrlConst.SETSCORE by position, so their order must
				// match that format string.
				String path = String.format(UrlConst.SETSCORE, suid, sprogramid,
						score);
				result = UrlAcess.communication(path, null);
			}
			return result;
		}

		/**
		 * The reply is ignored, so the user sees nothing whether the submit succeeded or failed.
		 */
		@Override
		protected void onPostExecute(String result) {
		}
	};
}
