/*
 * Subject knowledge-point screen. Four rows on the page open YJEnglishKCSZActivity for a subject.
 * The settings button opens a full-width popup whose four options open YJEnglishXKZSDDTActivity
 * for the same subjects. open() attaches the click handlers for both sets of views. Each handler
 * starts the target screen with the uid and a type string, and dismisses the popup if one has been
 * created.
 */
package JY.English;

import JY.English.base.BaseActivity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 学科知识点页面
 */
public class YJEnglishXKZSDActivity extends BaseActivity {

	private View view;
	private PopupWindow popuWindow;
	private String uid;

	@Override
	protected void _onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.yjenglishxkzsd);
		setCaption("学科知识点");
		// The handlers read this field when they are clicked, so it must be set before any row can
		// be tapped.
		uid = getIntent().getStringExtra("uid");
		// 各学科课程设置
		open(getWindow().getDecorView(), YJEnglishKCSZActivity.class,
				R.id.rl_kcsz_yw, R.id.rl_kcsz_sx, R.id.rl_kcsz_wl, R.id.rl_kcsz_ls);
		findViewById(R.id.btn_xkzsd_set).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each click builds a new popup and replaces the field, so the dismiss call in
				// open() always acts on the most recently created popup.
				view = getLayoutInflater().inflate(R.layout.yjenglishxkzsd_top, null);
				popuWindow = new PopupWindow(view, getWindowManager()
						.getDefaultDisplay().getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
				// 各学科知识点答题
				open(view, YJEnglishXKZSDDTActivity.class, R.id.rb_xkzsd_top_yw,
						R.id.rb_xkzsd_top_sx, R.id.rb_xkzsd_top_wl, R.id.rb_xkzsd_top_ls);
				// Without a background drawable, older Android versions do not dismiss the popup
				// when the user touches outside it, even though setOutsideTouchable is set.
				popuWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				popuWindow.setFocusable(true);
				popuWindow.setOutsideTouchable(true);
				popuWindow.setAnimationStyle(R.style.popupwindow);
				// The popup is anchored at the top of the window, 100 px down from the anchor
				// point.
				popuWindow.showAtLocation(v, Gravity.TOP, 0, 100);
			}
		});
	}

	/** The views open the screen for 语文 (type 2), 数学 (3), 物理 (4) and 历史 (5), in that order. */
	private void open(View parent, final Class<?> screen, int... ids) {
		for (int i = 0; i < ids.length; i++) {
			// The type comes from the position in ids, not from the view itself. ids[0] gives "2"
			// and ids[3] gives "5", so callers must pass the subject ids in the order 语文, 数学, 物理,
			// 历史.
			final String type = String.valueOf(i + 2);
			parent.findViewById(ids[i]).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.putExtra("uid", uid);
					intent.putExtra("type", type);
					intent.setClass(YJEnglishXKZSDActivity.this, screen);
					startActivity(intent);
					// The field is null until the settings button has been pressed once, so taps
					// on the page rows before that skip the dismiss.
					if (popuWindow != null) {
						popuWindow.dismiss();
					}
				}
			});
		}
	}
}
