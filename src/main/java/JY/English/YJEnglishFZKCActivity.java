package JY.English;

import JY.English.base.BaseActivity;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Activity that handles clicks on its own views through View.OnClickListener. Most of its view
 * fields come in families numbered 1 to 30.
 */
public class YJEnglishFZKCActivity extends BaseActivity implements View.OnClickListener{
//判断答案对错的图片
	private BitmapDrawable dbxx;
	private BitmapDrawable bdxzzq;
	private BitmapDrawable bdxzcw; 
	private List<Map<String , Object>> list;
	private ScrollView slvView;
	 /**
	  * Starts false, so the first state is treated as not paused.
	  */
	 private boolean           isPause          = false;          
	/**
	 * Starts null and stays null until assigned, so any code that touches it has to cope with
	 * null.
	 */
	private MediaPlayer mediaPlayer     = null;
	//音频文件变量
	private String            filepath         = null;
	/**
	 * Both path strings start null, like mediaPlayer.
	 */
	private String            path             = null;
	private File file;
	private PopupWindow     popuWindow;
	private View              view;
	private Handler     messageHandler;
	private Button btn_tj;
	private Button btn_set;
	private AnimationDrawable animationDrawable;
	//答案对错时图片的状态
	private BitmapDrawable bd;
	private BitmapDrawable bdright;
	private int bs;
	//选择后的语音类型的显示
	private ImageView img_select;
	/**
	 * The a, b, c and d families of images, texts and layouts each hold 30 fields numbered the
	 * same way. An item beyond 30 needs a new field in every family.
	 */
	private ImageView img_a1,img_a2,img_a3,img_a4,img_a5,img_a6,img_a7,img_a8,img_a9,img_a10;
	private ImageView img_a11,img_a12,img_a13,img_a14,img_a15,img_a16,img_a17,img_a18,img_a19,img_a20;
	private ImageView img_a21,img_a22,img_a23,img_a24,img_a25,img_a26,img_a27,img_a28,img_a29,img_a30;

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
	
	private TextView txt_name1,txt_name2,txt_name3,txt_name4,txt_name5,txt_name6,txt_name7,txt_name8,txt_name9,txt_name10;
	private TextView txt_name11,txt_name12,txt_name13,txt_name14,txt_name15,txt_name16,txt_name17,txt_name18,txt_name19,txt_name20;
	private TextView txt_name21,txt_name22,txt_name23,txt_name24,txt_name25,txt_name26,txt_name27,txt_name28,txt_name29,txt_name30;
	//计分模块
	private LinearLayout ll_score;
	private TextView txt_score;
	/**
	 * score and zql are doubles, so fractional values are kept. zqs below is a whole count that
	 * starts at 0.
	 */
	private double score;
	private TextView txt_ts;
	private TextView txt_zql;
	private double zql;
	private int zqs=0;
	//定时计时的设置
	private TextView txt_sysj;
	/**
	 * recLen starts at 0 and sumtime at 5. Neither is final, so both can change while the activity
	 * runs.
	 */
	private int recLen = 0;
	private int sumtime = 5;
	    
		/**
		 * Starts at 0.
		 */
		private int n = 0;
		//选填的问题
		private LinearLayout ll_1;
		private LinearLayout ll_10;
	    private LinearLayout ll_11;
	    private LinearLayout ll_12;

private String uid;
 private int count;
  private String ProgramID;
  /**页面的布局**/
	private RelativeLayout rl_fzkc_bg;
	/**显示填空答案的Linearlayout**/
	private LinearLayout ll_xz1,ll_xz2,ll_xz3,ll_xz4,ll_xz5,ll_xz6,ll_xz7,ll_xz8,ll_xz9,ll_xz10;
	private LinearLayout ll_xz11,ll_xz12,ll_xz13,ll_xz14,ll_xz15,ll_xz16,ll_xz17,ll_xz18,ll_xz19,ll_xz20;
	private LinearLayout ll_xz21,ll_xz22,ll_xz23,ll_xz24,ll_xz25,ll_xz26,ll_xz27,ll_xz28,ll_xz29,ll_xz30;
	/**填空题**/
	private LinearLayout ll_a1,ll_a2,ll_a3,ll_a4,ll_a5,ll_a6,ll_a7,ll_a8,ll_a9,ll_a10;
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
	
	private LinearLayout ll_jj;
	
	//参考答案
	private String right1,right2,right3,right4,right5,right6,right7,right8,right9,right10;
	/**
	 * right1 to right30 follow the same 1 to 30 numbering as the view families.
	 */
	private String right11,right12,right13,right14,right15,right16,right17,right18,right19,right20;
	private String right21,right22,right23,right24,right25,right26,right27,right28,right29,right30;
	
	/**
	 * Together with ll_1 and ll_10 to ll_12 above, these give exactly one layout for each number
	 * from 1 to 30.
	 */
	private LinearLayout ll_2,ll_3,ll_4,ll_5,ll_6,ll_7,ll_8,ll_9;
	private LinearLayout ll_13,ll_14,ll_15,ll_16,ll_17,ll_18,ll_19,ll_20;
	private LinearLayout ll_21,ll_22,ll_23,ll_24,ll_25,ll_26,ll_27,ll_28,ll_29,ll_30;
	//参考答案的显示控件
	private LinearLayout ll_cklcjl;

}
