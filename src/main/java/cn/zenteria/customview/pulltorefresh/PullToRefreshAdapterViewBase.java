/*
 * The inner list's scroll listener is this object, set in the constructor. A listener given to
 * setOnScrollListener is therefore stored and called from onScroll and onScrollStateChanged rather
 * than replacing it. onScroll also remembers whether the last item was in view and the item count
 * from the previous call.
 */
package cn.zenteria.customview.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Pull-to-refresh around a list or grid. It watches the scroll position to call the last-item
 * listener, and passes every scroll callback on to the listener set by the caller.
 */
public abstract class PullToRefreshAdapterViewBase<T extends AbsListView> extends PullToRefreshBase<T>
        implements AbsListView.OnScrollListener {

    private OnLastItemVisibleListener mOnLastItemVisibleListener;
    private AbsListView.OnScrollListener mOnScrollListener;
    private boolean mLastItemVisible;
    private int mLastTotal;

    public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The PullToRefreshBase constructor has already made mRefreshableView when this line runs.
        mRefreshableView.setOnScrollListener(this);
    }

    public void setAdapter(ListAdapter adapter) {
        mRefreshableView.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mRefreshableView.setOnItemClickListener(listener);
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    public void setOnLastItemVisibleListener(OnLastItemVisibleListener listener) {
        mOnLastItemVisibleListener = listener;
    }

    /** Called when the last item comes into view, or the list grew while it was in view. */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        boolean lastVisible = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
        // Fires when the last item goes from hidden to visible, or when the count changes.
        // Example: 20 items, first 12 and 8 visible gives 20 ≥ 20; a next call with the same
        // numbers does not fire again. An empty list never fires.
        if (lastVisible && (!mLastItemVisible || totalItemCount != mLastTotal) && mOnLastItemVisibleListener != null) {
            mOnLastItemVisibleListener.onLastItemVisible();
        }
        // Kept even without a listener, so a listener set later fires only at the next change.
        mLastItemVisible = lastVisible;
        mLastTotal = totalItemCount;
        if (mOnScrollListener != null) {
            mOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mOnScrollListener != null) {
            mOnScrollListener.onScrollStateChanged(view, scrollState);
        }
    }
}
