/*
 * Horizontal pager in which every child fills the container and sits one width to the right of the
 * previous child. While the finger drags, the content scrolls with it. On release, snapToScreen
 * starts a Scroller animation toward the chosen page, and computeScroll drives it frame by frame.
 * mCurScreen is shared by the drag, snap and layout code, so a re-layout keeps the current page in
 * view. The listener hears the page number each time a snap starts.
 */
package JY.English.scrolllayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 左右滑动切换的页面容器，每个子View占满一屏
 */
public class MyScrollLayout extends ViewGroup {
	private Scroller mScroller;
	private int mCurScreen;
	private float mDownX;
	private float mLastX;
	private OnViewChangeListener mOnViewChangeListener;

	public MyScrollLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		mScroller = new Scroller(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		for (int i = 0; i < getChildCount(); i++) {
			// Children get the container's own specs, so each one is measured to the full
			// container size.
			getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int left = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// With a width of 480, child 0 spans 0–480 and child 1 spans 480–960. Page n is
			// therefore shown at scrollX = n·480.
			child.layout(left, 0, left + getWidth(), child.getMeasuredHeight());
			left += getWidth();
		}
		// After any re-layout, the view jumps straight to the current page with no animation.
		scrollTo(mCurScreen * getWidth(), 0);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			// The down position is recorded here as well, because onTouchEvent never sees the DOWN
			// event when a child consumed it.
			mDownX = ev.getX();
			mLastX = mDownX;
		}
		// Events are taken from the children only for a horizontal move of more than 10 px from
		// the down point, so taps and small jitters still reach the children.
		return ev.getAction() == MotionEvent.ACTION_MOVE
				&& Math.abs(ev.getX() - mDownX) > 10;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (!mScroller.isFinished()) {
				mScroller.abortAnimation();
			}
			mDownX = x;
			mLastX = x;
			break;
		case MotionEvent.ACTION_MOVE:
			// The scroll uses the change since the previous event. A finger moving left by 20 px,
			// for example from 300 to 280, scrolls the content 20 px toward the next page.
			scrollBy((int) (mLastX - x), 0);
			mLastX = x;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			int page = mCurScreen;
			// The threshold is a quarter of the width, using integer division. At 480 px the
			// threshold is 120: a 150 px drag to the left moves to the next page, while a 60 px
			// drag snaps back.
			if (mDownX - x > getWidth() / 4) {
				page++;
			} else if (x - mDownX > getWidth() / 4) {
				page--;
			}
			snapToScreen(page);
			break;
		}
		return true;
	}

	private void snapToScreen(int whichScreen) {
		// The target is clamped to the existing pages. For example, page −1 becomes 0 and a page
		// past the last child becomes the last child.
		whichScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
		int delta = whichScreen * getWidth() - getScrollX();
		// The duration in ms equals the distance in px, so a full 480 px page takes 480 ms and a
		// snap back of 60 px takes 60 ms.
		mScroller.startScroll(getScrollX(), 0, delta, 0, Math.abs(delta));
		mCurScreen = whichScreen;
		// The invalidate leads to computeScroll, which starts moving the animation.
		invalidate();
		// The listener is called even when the page has not changed, because a snap back reports
		// the same page.
		if (mOnViewChangeListener != null) {
			mOnViewChangeListener.OnViewChange(mCurScreen);
		}
	}

	@Override
	public void computeScroll() {
		if (mScroller.computeScrollOffset()) {
			scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
			// Each frame schedules the next one, until computeScrollOffset reports that the
			// animation has finished.
			postInvalidate();
		}
	}

	public void SetOnViewChangeListener(OnViewChangeListener listener) {
		mOnViewChangeListener = listener;
	}
}
