package JY.English;

import JY.English.base.BaseActivity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import java.util.List;
import java.util.Map;

/**
 * Timed quiz screen of 30 questions with four options each, a to d. When the countdown in handler
 * reaches its end, every option is locked, the matching option of each question is marked, answers
 * are scored, and the result is shown and passed to setScore.
 */
public class YJEnglishFZKCActivity extends BaseActivity implements
		View.OnClickListener {

	/**
	 * Passed to setScore as the second argument when the countdown ends.
	 */
	private String ProgramID;
	// background marking a wrongly answered question
	private BitmapDrawable bdxzcw;
	private Button btn_tj;
	/**
	 * img_xN is the marker for option x of question N. It is made visible on the option whose text
	 * matches that question's "Means", whether or not that option was chosen.
	 */
	private ImageView img_a1, img_b1, img_c1, img_d1, img_a2, img_b2, img_c2,
			img_d2, img_a3, img_b3, img_c3, img_d3, img_a4, img_b4, img_c4,
			img_d4, img_a5, img_b5, img_c5, img_d5, img_a6, img_b6, img_c6,
			img_d6, img_a7, img_b7, img_c7, img_d7, img_a8, img_b8, img_c8,
			img_d8, img_a9, img_b9, img_c9, img_d9, img_a10, img_b10, img_c10,
			img_d10, img_a11, img_b11, img_c11, img_d11, img_a12, img_b12,
			img_c12, img_d12, img_a13, img_b13, img_c13, img_d13, img_a14,
			img_b14, img_c14, img_d14, img_a15, img_b15, img_c15, img_d15,
			img_a16, img_b16, img_c16, img_d16, img_a17, img_b17, img_c17,
			img_d17, img_a18, img_b18, img_c18, img_d18, img_a19, img_b19,
			img_c19, img_d19, img_a20, img_b20, img_c20, img_d20, img_a21,
			img_b21, img_c21, img_d21, img_a22, img_b22, img_c22, img_d22,
			img_a23, img_b23, img_c23, img_d23, img_a24, img_b24, img_c24,
			img_d24, img_a25, img_b25, img_c25, img_d25, img_a26, img_b26,
			img_c26, img_d26, img_a27, img_b27, img_c27, img_d27, img_a28,
			img_b28, img_c28, img_d28, img_a29, img_b29, img_c29, img_d29,
			img_a30, img_b30, img_c30, img_d30;
	/**
	 * Entry i holds question i+1; its "Means" value is the text an option must equal to count as
	 * correct. At least 30 entries are needed when the countdown ends.
	 */
	private List<Map<String, Object>> list;
	/**
	 * Option rows, all of which are disabled when the countdown ends.
	 */
	private LinearLayout ll_a1, ll_a2, ll_a3, ll_a4, ll_a5, ll_a6, ll_a7,
			ll_a8, ll_a9, ll_a10, ll_a11, ll_a12, ll_a13, ll_a14, ll_a15,
			ll_a16, ll_a17, ll_a18, ll_a19, ll_a20, ll_a21, ll_a22, ll_a23,
			ll_a24, ll_a25, ll_a26, ll_a27, ll_a28, ll_a29, ll_a30;
	private LinearLayout ll_b1, ll_b10, ll_b11;

	// 计时器
	final Handler handler = new Handler() {

		// The handler is built without a Looper argument, so it binds to the thread that creates
		// the activity, the main thread, and handleMessage can touch views directly. Only what ==
		// 1 is handled; any other message falls straight through to super.handleMessage.
		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
			case 1:
				// The decrement happens before display, so the first tick already shows one less
				// than the starting value.
				recLen--;
				txt_sysj.setText(String.valueOf(recLen) + "秒");
				if (recLen > 0) {

					// Re-posting the same what value keeps the countdown at one tick per second,
					// and obtainMessage takes a pooled Message instead of allocating one. Each
					// tick schedules only the next, so posting an extra what = 1 message elsewhere
					// would start a second chain, and both would decrement recLen.
					Message mes = handler.obtainMessage(1);
					handler.sendMessageDelayed(mes, 1000);
				} else if (recLen > -1 && recLen <= 0) {

					// This branch is taken only on the tick that brings recLen above -1 and at
					// most 0. It posts no further message, so the chain of ticks stops here and
					// the locking, marking and scoring below run once per countdown. If recLen is
					// already -1 or lower after the decrement, neither branch runs and nothing is
					// scored. Every option row is disabled first, so no answer can be changed once
					// time runs out.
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

					// btn_tj is disabled together with the option rows, so it cannot be pressed
					// once marking has run.
					btn_tj.setEnabled(false);

					// For each question N (1 to 30), the marker goes on the first option, in a, b,
					// c, d order, whose text equals the "Means" of list entry N-1. If two options
					// carry the same text, only the first is marked; if none matches, no marker is
					// shown. The comparison is exact String.equals, so any difference in spacing
					// or case counts as no match. list must hold at least 30 entries, each with a
					// non-null "Means"; otherwise list.get throws IndexOutOfBoundsException or
					// toString throws NullPointerException.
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

					// Each rightN is compared with the same "Means" value used for the markers
					// above. A null rightN is skipped entirely: it adds nothing to zqs or score,
					// and its row gets no wrong-answer background.
					if (right1 != null) {
						if (right1.equals(list.get(0).get("Means").toString())) {

							zqs++;
							// Math.round returns a long, so score is a whole number after every
							// step and the .3 never builds up. From a whole score each correct
							// answer adds exactly 3: 6.0 becomes round(9.3) = 9, then 9.0.
							// Dividing by 1.0 only turns the long back into a double. This value
							// is not the one shown on screen; the displayed mark is zql, computed
							// below from zqs.
							score = Math.round(score + 3.3) / 1.0;

						} else {
							// Only a non-null answer that differs from "Means" gets the bdxzcw
							// background. The same drawable object is set on every wrong row.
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

					if (right30 != null) {
						if (right30.equals(list.get(29).get("Means")
								.toString())) {

							zqs++;
							score = Math.round(score + 3.3) / 1.0;

						} else {
							ll_xz30.setBackgroundDrawable(bdxzcw);
						}

					}
					// The cast makes the division floating point. Without it, integer division
					// would give 0 for every count below 30 and 1 only for 30. Example: zqs = 20
					// gives 20 / 30 * 100 = 66.67, which rounds to 67 and is stored as 67.0. The
					// divisor 30 matches the thirty checks above, so it has to change with the
					// number of questions.
					zql = Math.round(((double)zqs / 30) * 100) / 1.0;

					// The score area is revealed only after zqs and zql have their final values
					// for this countdown.
					ll_score.setVisibility(View.VISIBLE);
					txt_score.setText(String.valueOf(zql) + "分");
				
					// Example with zqs = 20: this line reads 正确率：20/30___________67.0%, and the
					// score field above shows 67.0分. Both use the same zql.
					txt_zql.setText("正确率：" + zqs + "/30___________" + zql + "%");

					// The third argument is the percentage as a whole-number string.
					// Math.round(67.0) is the long 67, and dividing by 1 keeps it a long, so the
					// text is "67" rather than the "67.0" shown on screen. The arguments go in the
					// order uid, ProgramID, percentage.
					new setScore().execute(uid, ProgramID,
							String.valueOf(Math.round(zql) / 1) + "");
					// The scroll is posted rather than called directly, so it runs after this
					// handler returns, behind the layout work that the visibility changes above
					// request.
					slvView.post(new Runnable() {
						@Override
						public void run() {
							slvView.scrollTo(0, 0);
						}
					});
				}

				break;
			}
			super.handleMessage(msg);
		}
	};

}
