package JY.English;

import JY.English.base.BaseActivity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import java.util.List;
import java.util.Map;

/**
 * Answer-sheet screen for a fixed set of 30 questions, each with options a to d. Question N uses
 * the fields ending in N (img_aN to img_dN, ll_aN and so on), and its answer key is list entry N -
 * 1.
 */
public class YJEnglishFZKCActivity extends BaseActivity implements View.OnClickListener {
	private LinearLayout ll_a1;
	private LinearLayout ll_b1;
	private ImageView img_a1;
	private ImageView img_b1;
	private ImageView img_c1;
	private ImageView img_d1;

	private LinearLayout ll_a2;
	private ImageView img_a2;
	private ImageView img_b2;
	private ImageView img_c2;
	private ImageView img_d2;

	private LinearLayout ll_a3;
	private ImageView img_a3;
	private ImageView img_b3;
	private ImageView img_c3;
	private ImageView img_d3;

	private LinearLayout ll_a4;
	private ImageView img_a4;
	private ImageView img_b4;
	private ImageView img_c4;
	private ImageView img_d4;

	private LinearLayout ll_a5;
	private ImageView img_a5;
	private ImageView img_b5;
	private ImageView img_c5;
	private ImageView img_d5;

	private LinearLayout ll_a6;
	private ImageView img_a6;
	private ImageView img_b6;
	private ImageView img_c6;
	private ImageView img_d6;
	private LinearLayout ll_a7;
	private ImageView img_a7;
	private ImageView img_b7;
	private ImageView img_c7;
	private ImageView img_d7;

	private LinearLayout ll_a8;
	private ImageView img_a8;
	private ImageView img_b8;
	private ImageView img_c8;
	private ImageView img_d8;

	private LinearLayout ll_a9;
	private ImageView img_a9;
	private ImageView img_b9;
	private ImageView img_c9;
	private ImageView img_d9;

	private LinearLayout ll_a10;
	private LinearLayout ll_b10;
	private ImageView img_a10;
	private ImageView img_b10;
	private ImageView img_c10;
	private ImageView img_d10;

	private LinearLayout ll_a11;
	private LinearLayout ll_b11;
	private ImageView img_a11;
	private ImageView img_b11;
	private ImageView img_c11;
	private ImageView img_d11;

	private LinearLayout ll_a12;
	private ImageView img_a12;
	private ImageView img_b12;
	private ImageView img_c12;
	private ImageView img_d12;

	private LinearLayout ll_a13;
	private ImageView img_a13;
	private ImageView img_b13;
	private ImageView img_c13;
	private ImageView img_d13;

	private LinearLayout ll_a14;
	private ImageView img_a14;
	private ImageView img_b14;
	private ImageView img_c14;
	private ImageView img_d14;

	private LinearLayout ll_a15;
	private ImageView img_a15;
	private ImageView img_b15;
	private ImageView img_c15;
	private ImageView img_d15;

	private LinearLayout ll_a16;
	private ImageView img_a16;
	private ImageView img_b16;
	private ImageView img_c16;
	private ImageView img_d16;

	private LinearLayout ll_a17;
	private ImageView img_a17;
	private ImageView img_b17;
	private ImageView img_c17;
	private ImageView img_d17;
	private LinearLayout ll_a18;
	private ImageView img_a18;
	private ImageView img_b18;
	private ImageView img_c18;
	private ImageView img_d18;

	private LinearLayout ll_a19;
	private ImageView img_a19;
	private ImageView img_b19;
	private ImageView img_c19;
	private ImageView img_d19;

	private LinearLayout ll_a20;
	private ImageView img_a20;
	private ImageView img_b20;
	private ImageView img_c20;
	private ImageView img_d20;

	private LinearLayout ll_a21;
	private ImageView img_a21;
	private ImageView img_b21;
	private ImageView img_c21;
	private ImageView img_d21;

	private LinearLayout ll_a22;
	private ImageView img_a22;
	private ImageView img_b22;
	private ImageView img_c22;
	private ImageView img_d22;

	private LinearLayout ll_a23;
	private ImageView img_a23;
	private ImageView img_b23;
	private ImageView img_c23;
	private ImageView img_d23;

	private LinearLayout ll_a24;
	private ImageView img_a24;
	private ImageView img_b24;
	private ImageView img_c24;
	private ImageView img_d24;

	private LinearLayout ll_a25;
	private ImageView img_a25;
	private ImageView img_b25;
	private ImageView img_c25;
	private ImageView img_d25;

	private LinearLayout ll_a26;
	private ImageView img_a26;
	private ImageView img_b26;
	private ImageView img_c26;
	private ImageView img_d26;

	private LinearLayout ll_a27;
	private ImageView img_a27;
	private ImageView img_b27;
	private ImageView img_c27;
	private ImageView img_d27;

	private LinearLayout ll_a28;
	private ImageView img_a28;
	private ImageView img_b28;
	private ImageView img_c28;
	private ImageView img_d28;

	private LinearLayout ll_a29;
	private ImageView img_a29;
	private ImageView img_b29;
	private ImageView img_c29;
	private ImageView img_d29;

	private LinearLayout ll_a30;
	private ImageView img_a30;
	private ImageView img_b30;
	private ImageView img_c30;
	private ImageView img_d30;

	private Button btn_tj;// 提交按钮

	private BitmapDrawable bdxzcw;// 选择错误时的背景

	/**
	 * Sent together with uid and the score when the result is submitted.
	 */
	private String ProgramID;// 课程序号
	/**
	 * Index 0 holds question 1 and index 29 holds question 30. Each entry's "Means" value is
	 * compared, as text, against the options and against the user's choice.
	 */
	private List<Map<String, Object>> list;// 题目（包括正确答案）

	// 初始化popupWindow控件
	private void initPopupWindow() {
		// Builds the top popup with two rows. One opens the analysis screen; the other grades the
		// sheet and submits the score. This must run after the question views, list and bdxzcw are
		// set, because the grading handler reads all of them.
		view = this.getLayoutInflater().inflate(R.layout.yjenglishfzkc_top,
				null);
		// The popup spans the full display width, and its height follows its content.
		popuWindow = new PopupWindow(view, getWindowManager()
				.getDefaultDisplay().getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
		// The popup window is informed of touch events that happen outside its bounds.
		popuWindow.setOutsideTouchable(true);
		ll_cklcjl = (LinearLayout) view.findViewById(R.id.ll_fzkc_top_cklcjl);
		ll_jj = (LinearLayout) view.findViewById(R.id.ll_fzkc_top_jj);

		ll_cklcjl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Only uid is passed on. The analysis screen receives nothing about the current
				// answers or score.
				Intent intent = new Intent();
				intent.putExtra("uid", uid);
				intent.setClass(YJEnglishFZKCActivity.this,
						YJEnglishFZKC_AnalyseActivity.class);
				startActivity(intent);
				// The popup is dismissed after startActivity so it is not left open when the user
				// returns to this screen.
				popuWindow.dismiss();
			}
		});
		ll_jj.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// When recLen is -2, this row is disabled and nothing is graded or submitted. Any
				// other value is replaced by -1 before grading starts, so the rest of the handler
				// runs with recLen at -1.
				if (recLen == -2) {
					ll_jj.setEnabled(false);
					return;
				} else {
					recLen = -1;
				}
				// All option rows are disabled before any marking. This stops the answers, and the
				// rightN values they feed, from being changed once the key has been revealed on
				// screen.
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

				// Submitting is blocked from here on. txt_sysj is hidden with INVISIBLE rather
				// than GONE, so it keeps its space and the layout does not shift.
				btn_tj.setEnabled(false);
				txt_sysj.setVisibility(View.INVISIBLE);

				// 以下依次对应30道题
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

				// Question 30 reads index 29, the last entry this handler uses. Entries beyond
				// index 29 are never looked at.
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
					// A null rightN is an unanswered question. It is skipped entirely: it is not
					// counted as correct and does not get the wrong-answer background. So blanks
					// lower zqs without being marked on screen.
					if (right1.equals(list.get(0).get("Means").toString())) {
						// zqs is only added to here, never reset. The totals therefore include
						// whatever zqs and score held before this handler ran.
						zqs++;
						// Because score is rounded at every step, the .3 is lost each time. For
						// example, 0 + 3.3 rounds to 3 and 3 + 3.3 rounds to 6. Once score is a
						// whole number, each correct answer adds exactly 3, so 30 correct answers
						// give 90, not 99. The displayed mark is not taken from score; it is zql,
						// worked out below.
						score = Math.round(score + 3.3);
						// Dividing by 1.0 leaves the value unchanged. The Math.round on the line
						// above is what makes score a whole number.
						score = score / 1.0;
					} else {
						// Only answered questions whose choice differs from the key get the bdxzcw
						// background on their ll_xzN row. Correct answers keep their existing
						// background.
						ll_xz1.setBackgroundDrawable(bdxzcw);
					}
				}
				if (right2 != null) {
					if (right2.equals(list.get(1).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
						score = score / 1.0;
					} else {
						ll_xz2.setBackgroundDrawable(bdxzcw);
					}
				}
				if (right3 != null) {
					if (right3.equals(list.get(2).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
						score = score / 1.0;
					} else {
						ll_xz3.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right4 != null) {
					if (right4.equals(list.get(3).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
						score = score / 1.0;
					} else {
						ll_xz4.setBackgroundDrawable(bdxzcw);
					}
				}
				if (right5 != null) {

					if (right5.equals(list.get(4).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
						score = score / 1.0;
					} else {
						ll_xz5.setBackgroundDrawable(bdxzcw);
					}
				}
				if (right6 != null) {
					if (right6.equals(list.get(5).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
						score = score / 1.0;
					} else {
						ll_xz6.setBackgroundDrawable(bdxzcw);
					}
				}
				if (right7 != null) {
					if (right7.equals(list.get(6).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
						score = score / 1.0;
					} else {
						ll_xz7.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right8 != null) {
					if (right8.equals(list.get(7).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
						score = score / 1.0;
					} else {
						ll_xz8.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right9 != null) {
					if (right9.equals(list.get(8).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
						score = score / 1.0;
					} else {
						ll_xz9.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right10 != null) {
					if (right10.equals(list.get(9).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
						score = score / 1.0;
					} else {
						ll_xz10.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right11 != null) {
					if (right11.equals(list.get(10).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
						score = score / 1.0;
					} else {
						ll_xz11.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right12 != null) {
					if (right12.equals(list.get(11).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
						score = score / 1.0;
					} else {
						ll_xz12.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right13 != null) {
					if (right13.equals(list.get(12).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
						score = score / 1.0;
					} else {
						ll_xz13.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right14 != null) {
					if (right14.equals(list.get(13).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
						score = score / 1.0;
					} else {
						ll_xz14.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right15 != null) {
					if (right15.equals(list.get(14).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
						score = score / 1.0;
					} else {
						ll_xz15.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right16 != null) {
					if (right16.equals(list.get(15).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
						score = score / 1.0;
					} else {
						ll_xz16.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right17 != null) {
					if (right17.equals(list.get(16).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
						score = score / 1.0;
					} else {
						ll_xz17.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right18 != null) {
					if (right18.equals(list.get(17).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
						score = score / 1.0;
					} else {
						ll_xz18.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right19 != null) {
					if (right19.equals(list.get(18).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
						score = score / 1.0;
					} else {
						ll_xz19.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right20 != null) {
					if (right20.equals(list.get(19).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
						score = score / 1.0;
					} else {
						ll_xz20.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right21 != null) {
					if (right21.equals(list.get(20).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
						score = score / 1.0;
					} else {
						ll_xz21.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right22 != null) {
					if (right22.equals(list.get(21).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
						score = score / 1.0;
					} else {
						ll_xz22.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right23 != null) {
					if (right23.equals(list.get(22).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
						score = score / 1.0;
					} else {
						ll_xz23.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right24 != null) {
					if (right24.equals(list.get(23).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
						score = score / 1.0;
					} else {
						ll_xz24.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right25 != null) {
					if (right25.equals(list.get(24).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
						score = score / 1.0;
					} else {
						ll_xz25.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right26 != null) {
					if (right26.equals(list.get(25).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
						score = score / 1.0;
					} else {
						ll_xz26.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right27 != null) {
					if (right27.equals(list.get(26).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
						score = score / 1.0;
					} else {
						ll_xz27.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right28 != null) {
					if (right28.equals(list.get(27).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
						score = score / 1.0;
					} else {
						ll_xz28.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right29 != null) {
					if (right29.equals(list.get(28).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
						score = score / 1.0;
					} else {
						ll_xz29.setBackgroundDrawable(bdxzcw);
					}
				}

				if (right30 != null) {
					if (right30.equals(list.get(29).get("Means").toString())) {
						zqs++;
						score = Math.round(score + 3.3);
						score = score / 1.0;
					} else {
						ll_xz30.setBackgroundDrawable(bdxzcw);
					}
				}

				// The cast to double is needed. Without it, zqs / 30 would be integer division and
				// give 0 for anything under 30 correct. Worked numbers: 20 correct gives 66.67,
				// rounded to 67; 1 correct gives 3.33, rounded to 3; 30 correct gives 100; 0
				// correct gives 0.
				zql = (Math.round((((double) zqs / 30) * 100)));
				// Math.round returns a long. Dividing by 1.0 keeps zql as the same whole number,
				// held as a double.
				zql = zql / 1.0;
				// The score panel is made visible only after zqs and zql are final, so it never
				// shows a partial count.
				ll_score.setVisibility(View.VISIBLE);
				// zql is a double, so String.valueOf adds a decimal part. With 20 correct this
				// shows "67.0分", not "67分".
				txt_score.setText(String.valueOf(zql) + "分");
				// With 20 correct this reads "正确率：20/30___________67.0%". The denominator is
				// always 30, whatever the size of list.
				txt_zql.setText("正确率：" + zqs + "/30___________" + zql + "%");

				// A new setScore instance is created on every submit, and it is given the score as
				// a string.
				setScore scoreTask = new setScore();
				// The arguments go in the order uid, ProgramID, score. Math.round turns zql back
				// into a long, and "/ 1" is integer division that changes nothing. So the score is
				// sent without a decimal part, for example "67", while the screen shows "67.0".
				scoreTask.execute(uid, ProgramID,
						String.valueOf(Math.round(zql) / 1));
				// The scroll is posted rather than done directly. This way it runs after this
				// handler has finished changing visibility and backgrounds, and the user lands at
				// the top of the marked sheet.
				slvView.post(new Runnable() {
					@Override
					public void run() {
						slvView.scrollTo(0, 0);
					}
				});
				// The popup is closed last, after grading and the submit call have been started.
				popuWindow.dismiss();
			}
		});
	}

}
