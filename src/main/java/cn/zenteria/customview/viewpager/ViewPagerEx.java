/*
 * Auto-advancing pager. One self-reposting Runnable moves to the next page, setAutoStart starts or
 * stops it, and attaching and detaching restart and cancel it. The interval and auto start come
 * from XML attributes and default to 3000 ms and off.
 */
package cn.zenteria.customview.viewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import cn.zenteria.mobile.product.R;

/**
 * A pager that, when auto start is on, moves to the next page every flipInterval milliseconds
 * while it is attached, going back to the first page after the last.
 */
public class ViewPagerEx extends ViewPager {

    private int mFlipInterval;
    private boolean mAutoStart;

    /**
     * Advances with wrap-around: with 3 pages at page 2, (2+1)%3 gives 0. With fewer than two
     * pages it only waits.
     */
    private final Runnable mFlip = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount());
            }
            // Reposts itself whatever the page count, so the cycle keeps running until
            // removeCallbacks cancels it.
            postDelayed(this, mFlipInterval);
        }
    };

    public ViewPagerEx(Context context) {
        this(context, null);
    }

    public ViewPagerEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerEx);
        mFlipInterval = a.getInt(R.styleable.ViewPagerEx_flipInterval, 3000);
        mAutoStart = a.getBoolean(R.styleable.ViewPagerEx_autoStart, false);
        a.recycle();
    }

    public void setAutoStart(boolean autoStart) {
        mAutoStart = autoStart;
        // Cancelling first keeps at most one flip pending, so repeated calls never speed up the
        // cycle.
        removeCallbacks(mFlip);
        if (autoStart) {
            postDelayed(mFlip, mFlipInterval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the cycle with a full interval each time the view is attached, because
        // detaching cancelled it.
        setAutoStart(mAutoStart);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the reposting chain so no flips run while detached.
        removeCallbacks(mFlip);
        super.onDetachedFromWindow();
    }
}
