package JY.English;

import JY.English.base.BaseActivity;
import JY.English.model.ImgLoad;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * This is the simulated exam screen with 30 questions, each with four options a to d. Each option
 * has a text, a row layout and a marker image, and each question also has a play image and a
 * container layout. One MediaPlayer serves the whole screen and follows the activity lifecycle
 * below.
 */
public class YJEnglishFZKCActivity extends BaseActivity implements
		View.OnClickListener {

	private Button btn_set;// 设置
	private Button btn_tj;

	private BitmapDrawable dbxx;// 默认答案显示的背景
	private BitmapDrawable bd;// 背景
	private BitmapDrawable bdxzzq;// 正确答案显示的背景
	private BitmapDrawable bdxzcw;// 错误答案显示的背景
	/**
	 * This background is given to every a to d marker image when the screen is built.
	 */
	private BitmapDrawable bdright;

	/**
	 * The player is created in _onCreate and released and set to null in onDestroy. The lifecycle
	 * methods below assume it is non-null between those two points.
	 */
	private MediaPlayer mediaPlayer = null;
	/**
	 * This is true only while playback is held by onPause. onResume then restarts just what
	 * onPause interrupted, and never starts audio the user had not started.
	 */
	private boolean isPause = false;

	/**
	 * This comes from the "uid" intent extra and is null when that extra is missing.
	 */
	private String uid;

	// 试听
	private ImageView img_mp1, img_mp2, img_mp3, img_mp4, img_mp5, img_mp6,
			img_mp7, img_mp8, img_mp9, img_mp10, img_mp11, img_mp12, img_mp13,
			img_mp14, img_mp15, img_mp16, img_mp17, img_mp18, img_mp19,
			img_mp20, img_mp21, img_mp22, img_mp23, img_mp24, img_mp25,
			img_mp26, img_mp27, img_mp28, img_mp29, img_mp30;
	// a正确答案显示
	private ImageView img_a1, img_a2, img_a3, img_a4, img_a5, img_a6, img_a7,
			img_a8, img_a9, img_a10;
	private ImageView img_a11, img_a12, img_a13, img_a14, img_a15, img_a16,
			img_a17, img_a18, img_a19, img_a20;
	private ImageView img_a21, img_a22, img_a23, img_a24, img_a25, img_a26,
			img_a27, img_a28, img_a29, img_a30;

	// b正确答案显示
	private ImageView img_b1, img_b2, img_b3, img_b4, img_b5, img_b6, img_b7,
			img_b8, img_b9, img_b10;
	private ImageView img_b11, img_b12, img_b13, img_b14, img_b15, img_b16,
			img_b17, img_b18, img_b19, img_b20;
	private ImageView img_b21, img_b22, img_b23, img_b24, img_b25, img_b26,
			img_b27, img_b28, img_b29, img_b30;

	// c正确答案显示
	private ImageView img_c1, img_c2, img_c3, img_c4, img_c5, img_c6, img_c7,
			img_c8, img_c9, img_c10;
	private ImageView img_c11, img_c12, img_c13, img_c14, img_c15, img_c16,
			img_c17, img_c18, img_c19, img_c20;
	private ImageView img_c21, img_c22, img_c23, img_c24, img_c25, img_c26,
			img_c27, img_c28, img_c29, img_c30;

	// d正确答案显示
	private ImageView img_d1, img_d2, img_d3, img_d4, img_d5, img_d6, img_d7,
			img_d8, img_d9, img_d10;
	private ImageView img_d11, img_d12, img_d13, img_d14, img_d15, img_d16,
			img_d17, img_d18, img_d19, img_d20;
	private ImageView img_d21, img_d22, img_d23, img_d24, img_d25, img_d26,
			img_d27, img_d28, img_d29, img_d30;

	// 小题所在的LinearLayout
	private LinearLayout ll_1, ll_10, ll_11;

	/**
	 * This comes from the "yy" preferences under "yyprogramid" and is an empty string when the key
	 * is not stored.
	 */
	private String ProgramID;

	/**
	 * This builds the screen in a fixed order: layout, decoded backgrounds, player, view lookups,
	 * default backgrounds, then data loading. Each step relies on the ones before it having run.
	 */
	@Override
	protected void _onCreate(Bundle savedInstanceState) {
		// This must run before any findViewById below. Until the layout is set those lookups
		// return null, and the setBackgroundDrawable calls further down would then throw
		// NullPointerException.
		setContentView(R.layout.yjenglishfzkc);
		setCaption("仿真考场");
		ll_score = (LinearLayout) findViewById(R.id.ll_fzkc_score);
		txt_score = (TextView) findViewById(R.id.txt_fzkc_score);
		txt_zql = (TextView) findViewById(R.id.txt_fzkc_zql);
		btn_tj = (Button) findViewById(R.id.btn_fzkc_tj);
		slvView = (ScrollView) findViewById(R.id.slv_fzkc);
		txt_sysj = (TextView) findViewById(R.id.txt_fzkc_sysj);
		btn_set = (Button) findViewById(R.id.btn_fzkc_set);
		txt_ts = (TextView) findViewById(R.id.txt_fzkc_ts);
		// The countdown length is sumtime multiplied by 60, computed once here from the current
		// sumtime. For example, a sumtime of 90 gives a recLen of 5400.
		recLen = sumtime * 60;
		rl_fzkc_bg = (RelativeLayout) findViewById(R.id.rl_fzkc_bg);
		// Five bitmaps are decoded once per creation and wrapped in drawables below. Each drawable
		// is then shared by many views rather than decoded for each view.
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
		// dbxx and bdright are each one instance set as the background of 120 views. A Drawable
		// has one shared state and one callback, so only the last view it was set on gets its
		// redraw callbacks, and changing its alpha, bounds or level shows on every view using it.
		// To mark a single option, give that view another drawable with setBackgroundDrawable
		// instead of altering these.
		dbxx = new BitmapDrawable(bitxx);
		bdxzzq = new BitmapDrawable(bitxzzq);
		bd = new BitmapDrawable(bit);
		bdxzcw = new BitmapDrawable(bitxzcw);
		bdright = new BitmapDrawable(bitright);
		rl_fzkc_bg.setBackgroundDrawable(bd);
		rl_fzkc_bg.invalidate();
		// The player is created once here with no data source set.
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {

			}
		});
		// 设置里面的内容
		btn_set.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// popuWindow is configured right after this call, so initPopupWindow must leave it
				// assigned. The settings below are applied again on every click.
				initPopupWindow();
				// The leading zero makes this an octal literal, and its value is 0, which is a
				// fully transparent colour.
				ColorDrawable cd = new ColorDrawable(0000000000);
				// The popup needs a non-null background. On older Android versions, a PopupWindow
				// without one ignores outside touches and the back key and does not dismiss.
				popuWindow.setBackgroundDrawable(cd);
				// The popup is focusable so it receives key events, including back, while it is
				// shown.
				popuWindow.setFocusable(true);
				popuWindow.setOutsideTouchable(true);
				popuWindow.setAnimationStyle(R.style.popupwindow);
				// The popup is placed at the top of the window that holds v, moved 100 pixels down
				// with no horizontal offset.
				popuWindow.showAtLocation(v, Gravity.TOP, 0, 100);
			}
		});

		// The question texts, and below them the a to d option texts, rows and images, follow one
		// pattern: field suffix n is bound to id suffix n. Keeping that match is what ties each
		// text, row and image to the same question.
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

		// These are the option rows, 30 per letter. Each one gets the dbxx background further
		// down.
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

		// These are the container layouts, one per question, with ids ll_fzkc_xz1 to ll_fzkc_xz30.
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
		// The field img_mpN is bound to the id img_fzkc_pyN, so the field and id names do not
		// share a prefix.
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
		// Every option's marker image starts with the same bdright background, before any data is
		// loaded.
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

		// Every option row starts with the default dbxx background. bdxzzq and bdxzcw are decoded
		// above but not applied anywhere in this method.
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

		// The data-loading inputs are read only after every view is found and styled.
		Intent i = getIntent();
		uid = i.getStringExtra("uid");
		SharedPreferences sp = getSharedPreferences("yy",
				Activity.MODE_PRIVATE);
		ProgramID = sp.getString("yyprogramid", "");

		// This is started last, after every view field and default background above is assigned.
		// uid may be null here if the intent had no "uid" extra.
		new bindData().execute(uid);
	}

	/**
	 * This pauses only a player that is playing and records that in isPause. A player that is
	 * stopped, finished or never started is left alone, so onResume will not start it.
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
	 * This resumes from the paused position only when onPause had paused the player. It then
	 * clears the flag, so a later onResume without a pause starts nothing.
	 */
	@Override
	protected void onResume() {
		if (isPause) {
			mediaPlayer.start();
			isPause = false;
		}
		super.onResume();
	}

	/**
	 * This frees the player's native resources. After this the field is null, so nothing may touch
	 * mediaPlayer once the activity is destroyed.
	 */
	@Override
	protected void onDestroy() {
		// The player is released before super.onDestroy and the field is nulled right after,
		// because isPlaying and start are not valid on a released player.
		mediaPlayer.release();
		mediaPlayer = null;
		super.onDestroy();
	}

}
