/*
 * Vertical wheel backed by an adapter. onLayout rebuilds the children on every pass from mSelected
 * and mScroll, recycling old rows through mScrap. onTouchEvent changes those two fields and then
 * requests layout, so a drag is shown by relayout. A selection is reported through fireOnSelected
 * whenever it differs from mReported. setAdapter must run before setSelection or any touch, since
 * those read the adapter.
 */
package cn.zenteria.customview.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;

/**
 * A vertical picker: the selected row sits in the middle between two lines, with its neighbours
 * above and below. Dragging moves the rows; on release the row in the middle is selected and
 * reported if it changed. setSelection always reports.
 */
public class WheelView extends TosAdapterView<SpinnerAdapter> {

    private static final int VISIBLE_ROWS = 5;

    private SpinnerAdapter mAdapter;
    private int mSelected;
    /**
     * The last position passed to report. It stays -1 until the first report, so the first release
     * after setAdapter reports even without a move.
     */
    private int mReported = -1;
    /** How far the rows are dragged past the selected one, in pixels (positive: towards later rows). */
    private int mScroll;
    /**
     * Row height; 40 dp until onMeasure measures the first row.
     */
    private int mItemHeight;
    private float mLastY;
    /**
     * Detached row views waiting to be handed to the adapter as convertView.
     */
    private final ArrayList<View> mScrap = new ArrayList<View>();
    private final Paint mLinePaint = new Paint();

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Keeps the selection in range when the data shrinks: 10 rows with selection 9, cut to
            // 4 rows, give 3. An empty adapter gives 0.
            mSelected = Math.max(0, Math.min(mSelected, mAdapter.getCount() - 1));
            requestLayout();
            invalidate();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mItemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        mLinePaint.setColor(0xffcccccc);
        mLinePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        // ViewGroup skips onDraw by default, and the divider lines need it.
        setWillNotDraw(false);
    }

    @Override
    public SpinnerAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(SpinnerAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        // Requires a non-null adapter. The observer keeps the wheel in step with later data
        // changes.
        mAdapter.registerDataSetObserver(mObserver);
        // Views from the old adapter are dropped so they are not offered as convertView to the new
        // one.
        mScrap.clear();
        mSelected = 0;
        mReported = -1;
        mScroll = 0;
        requestLayout();
    }

    public void setSelection(int position) {
        // Clamps like the observer: 12 on 5 rows selects 4. Clearing mScroll lands the row
        // centred.
        mSelected = Math.max(0, Math.min(position, mAdapter.getCount() - 1));
        mScroll = 0;
        requestLayout();
        invalidate();
        // Reports even when the position is unchanged.
        report();
    }

    private void report() {
        // mReported is updated even for an empty adapter, where no event fires.
        mReported = mSelected;
        if (mAdapter.getCount() > 0) {
            fireOnSelected(null, mSelected);
        }
    }

    private View obtainView(int position) {
        // Reuses the most recently scrapped view as convertView; the adapter may return it or a
        // new view.
        View convert = mScrap.isEmpty() ? null : mScrap.remove(mScrap.size() - 1);
        View v = mAdapter.getView(position, convert, this);
        // addViewInLayout needs layout params, so a view that has none gets match-parent width and
        // wrap-content height.
        if (v.getLayoutParams() == null) {
            v.setLayoutParams(generateDefaultLayoutParams());
        }
        return v;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /** The row height is that of the first row; the wheel shows five rows unless sized otherwise. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (mAdapter != null && mAdapter.getCount() > 0) {
            View v = obtainView(0);
            // Measured at the full width with no height limit, to learn the row's natural height.
            v.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (v.getMeasuredHeight() > 0) {
                // A zero height keeps the previous value, so rows never collapse.
                mItemHeight = v.getMeasuredHeight();
            }
            // Returned to the scrap so onLayout can reuse it.
            mScrap.add(v);
        }
        // Asks for five rows: 80 px rows want 400 px, which resolveSize cuts to an AT_MOST limit
        // or replaces with an EXACTLY size.
        setMeasuredDimension(width, resolveSize(mItemHeight * VISIBLE_ROWS, heightMeasureSpec));
    }

    /** Lays out the rows that show, the selected one centred. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // All current rows go to the scrap first, and the loop below takes them back for the
            // rows still showing.
            mScrap.add(getChildAt(i));
        }
        removeAllViewsInLayout();
        if (mAdapter == null) {
            return;
        }
        int width = r - l;
        int height = b - t;
        // Top of the centre slot: a 400 px wheel with 80 px rows gives 160.
        int centerTop = (height - mItemHeight) / 2;
        // Every adapter position is checked, so the cost of layout grows with the count.
        for (int p = 0; p < mAdapter.getCount(); p++) {
            // Each row is offset from the centre by its distance to the selection, minus the drag.
            // With selection 3 and mScroll 20, row 3 sits at 140 and row 1 at -20, partly shown.
            // Row 0 sits at -100 and its bottom at -20, so it is skipped.
            int top = centerTop + (p - mSelected) * mItemHeight - mScroll;
            if (top + mItemHeight <= 0 || top >= height) {
                continue;
            }
            View v = obtainView(p);
            addViewInLayout(v, -1, v.getLayoutParams(), true);
            // Measured again at exactly one row, so every row gets the same height whatever its
            // content.
            v.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(mItemHeight, MeasureSpec.EXACTLY));
            v.layout(0, top, width, top + mItemHeight);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The lines bound the centre slot, where the selected row sits when the wheel is not
        // dragged.
        int centerTop = (getHeight() - mItemHeight) / 2;
        canvas.drawLine(0, centerTop, getWidth(), centerTop, mLinePaint);
        canvas.drawLine(0, centerTop + mItemHeight, getWidth(), centerTop + mItemHeight, mLinePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            // With nothing to pick, touches are declined and go to the views beneath.
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                // Stops parents from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up makes mScroll positive, towards later rows.
                mScroll += (int) (mLastY - ev.getY());
                mLastY = ev.getY();
                // Each half row dragged moves the selection by one row, with a click.
                while (mScroll > mItemHeight / 2 && mSelected < mAdapter.getCount() - 1) {
                    // This keeps the row under the finger: with 80 px rows, a scroll of 50 selects
                    // the next row and leaves -30.
                    mSelected++;
                    mScroll -= mItemHeight;
                    playSoundEffect(SoundEffectConstants.CLICK);
                }
                while (mScroll < -mItemHeight / 2 && mSelected > 0) {
                    mSelected--;
                    mScroll += mItemHeight;
                    playSoundEffect(SoundEffectConstants.CLICK);
                }
                // At the first or last row, a drag further out is dropped, so the wheel stops at
                // its ends.
                if ((mSelected == 0 && mScroll < 0) || (mSelected == mAdapter.getCount() - 1 && mScroll > 0)) {
                    mScroll = 0;
                }
                // Rows are placed in onLayout, so a move needs a relayout and not just a redraw.
                requestLayout();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release snaps the selected row back to the centre.
                mScroll = 0;
                requestLayout();
                if (mSelected != mReported) {
                    report();
                }
                break;
        }
        return true;
    }
}
