/*
 * Each scroll callback runs updatePinnedView. It finds the header row at or above the first
 * visible row, keeps a detached, measured copy of that row in mPinnedView, and works out
 * mPinnedOffset from the next visible header. dispatchDraw then paints the copy over the rows, and
 * mPinnedPosition lets the adapter be asked again only when the section changes.
 */
package cn.zenteria.customview.pinnedsectionview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list that draws a copy of the current section's header row at its top while scrolling. The
 * next header pushes the copy up as it arrives. Section headers are the rows whose view type the
 * adapter reports as pinned.
 */
public class PinnedSectionListView extends ListView {

    public static interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    private View mPinnedView;
    /**
     * -1 together with a null mPinnedView means nothing is pinned.
     */
    private int mPinnedPosition = -1;
    private int mPinnedOffset;

    public PinnedSectionListView(Context context) {
        this(context, null);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                updatePinnedView(firstVisibleItem, visibleItemCount);
            }
        });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        mPinnedView = null;
        mPinnedPosition = -1;
        super.setAdapter(adapter);
    }

    private boolean isPinned(PinnedSectionListAdapter adapter, int position) {
        return adapter.isItemViewTypePinned(adapter.getItemViewType(position));
    }

    private void updatePinnedView(int first, int visible) {
        if (!(getAdapter() instanceof PinnedSectionListAdapter) || visible == 0) {
            mPinnedView = null;
            mPinnedPosition = -1;
            return;
        }
        PinnedSectionListAdapter adapter = (PinnedSectionListAdapter) getAdapter();
        int section = first;
        // Walks back from the first visible row; for example, headers at 0 and 5 with first = 3
        // give section 0, and rows above the first header leave no copy.
        while (section >= 0 && !isPinned(adapter, section)) {
            section--;
        }
        if (section < 0) {
            mPinnedView = null;
            mPinnedPosition = -1;
            return;
        }
        if (section != mPinnedPosition || mPinnedView == null) {
            // The old copy is passed as convertView so the adapter can reuse it.
            mPinnedView = adapter.getView(section, mPinnedView, this);
            if (mPinnedView.getLayoutParams() == null) {
                mPinnedView.setLayoutParams(generateDefaultLayoutParams());
            }
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            // The copy is not a child of the list, so it is measured at the list's inner width and
            // laid out at 0, 0 by hand; dispatchDraw then translates it into place.
            mPinnedView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            mPinnedView.layout(0, 0, width, mPinnedView.getMeasuredHeight());
            mPinnedPosition = section;
        }
        mPinnedOffset = 0;
        for (int p = first + 1; p < first + visible; p++) {
            if (isPinned(adapter, p)) {
                // Child indexes count from the first visible row. Example: a pinned height of 40
                // and a next-header top of 25 give an offset of -15, so the copy ends where that
                // header begins.
                int top = getChildAt(p - first).getTop() - getPaddingTop();
                if (top < mPinnedView.getHeight()) {
                    mPinnedOffset = top - mPinnedView.getHeight();
                }
                break;
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mPinnedView != null) {
            canvas.save();
            canvas.translate(getPaddingLeft(), getPaddingTop() + mPinnedOffset);
            mPinnedView.draw(canvas);
            canvas.restore();
        }
    }
}
