/*
 * onInterceptTouchEvent sees every ACTION_DOWN, records the touched row and closes any other open
 * row. A later move becomes a swipe in startSwipe, after which onTouchEvent scrolls that row by
 * the finger's leftward travel. On release it snaps the row open or shut and records it in
 * mOpenRow. mSwipeEnabled, switched by the action-mode methods, blocks new swipes.
 */
package cn.zenteria.customview.swipemenulistview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

import cn.zenteria.mobile.product.R;

/**
 * A list whose rows (made by BaseSwipeAdapter) slide left to show a hidden right part. One row is
 * open at a time; a touch on another row closes it. It shows all its rows, as it sits in a row of
 * an outer list.
 */
public class SwipeListView extends ListView {

    /** Read by BaseSwipeAdapter to build the rows. */
    int mLeftLayout;
    int mRightLayout;
    /**
     * The largest scroll of a row, 80 dp by default (240 px at density 3); BaseSwipeAdapter also
     * uses it as the right part's width.
     */
    int mRightWidth;

    private int mTouchSlop;
    private boolean mSwipeEnabled = true;
    private boolean mSwiping;
    private float mDownX;
    private float mDownY;
    private int mDownScrollX;
    private View mTouchRow;
    private View mOpenRow;

    public SwipeListView(Context context) {
        this(context, null);
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwipeListView);
        mLeftLayout = a.getResourceId(R.styleable.SwipeListView_swipeLeftLayout, 0);
        mRightLayout = a.getResourceId(R.styleable.SwipeListView_swipeRightLayout, 0);
        mRightWidth = a.getDimensionPixelSize(R.styleable.SwipeListView_swipeRightViewWidth,
                (int) (80 * getResources().getDisplayMetrics().density));
        a.recycle();
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with the largest size a measure spec holds makes the list measure the height of
        // every row.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    /** Closes the open row, if any. */
    public void hiddenRightView() {
        if (mOpenRow != null) {
            mOpenRow.scrollTo(0, 0);
            mOpenRow = null;
        }
    }

    /** Multi-select mode: open rows close and rows cannot be swiped until it ends. */
    public boolean onCreateActionMode() {
        hiddenRightView();
        mSwipeEnabled = false;
        return true;
    }

    public void onDestroyActionMode() {
        mSwipeEnabled = true;
    }

    private void onDown(MotionEvent ev) {
        mDownX = ev.getX();
        mDownY = ev.getY();
        mSwiping = false;
        int position = pointToPosition((int) mDownX, (int) mDownY);
        // Child indexes count from the first visible position.
        mTouchRow = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
        if (mOpenRow != null && mOpenRow != mTouchRow) {
            hiddenRightView();
        }
        // Starting from the row's current scroll lets a drag on an open row continue from its open
        // position.
        mDownScrollX = mTouchRow == null ? 0 : mTouchRow.getScrollX();
    }

    /** A mostly horizontal move past the slop starts a swipe; the list's own handling is cancelled. */
    private boolean startSwipe(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - mDownX);
        if (!mSwipeEnabled || mTouchRow == null || dx <= mTouchSlop || dx <= Math.abs(ev.getY() - mDownY)) {
            return false;
        }
        mSwiping = true;
        // Stops the outer list from taking the gesture away.
        getParent().requestDisallowInterceptTouchEvent(true);
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        // The cancel ends the list's own press, click and scroll handling for this gesture.
        super.onTouchEvent(cancel);
        cancel.recycle();
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A ViewGroup always gets ACTION_DOWN here, even when a row consumes it, so onDown
            // runs for every gesture.
            onDown(ev);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && (mSwiping || startSwipe(ev))) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && (mSwiping || (action == MotionEvent.ACTION_MOVE && startSwipe(ev)))) {
            // The start offset plus the leftward travel, kept within 0 to mRightWidth; for
            // example, from 0 a 100 px move left gives 100.
            int x = Math.max(0, Math.min(mRightWidth, mDownScrollX + (int) (mDownX - ev.getX())));
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // The row snaps open when dragged past half the right part's width, else closed.
                mSwiping = false;
                // Example with mRightWidth 240: 100 gives 0 (closed) and 150 gives 240 (open); an
                // open row dragged 50 px right is at 190 and stays open.
                x = x > mRightWidth / 2 ? mRightWidth : 0;
                mOpenRow = x > 0 ? mTouchRow : null;
            }
            mTouchRow.scrollTo(x, 0);
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
