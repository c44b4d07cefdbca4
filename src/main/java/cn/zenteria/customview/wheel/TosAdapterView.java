/*
 * Abstract base for view groups backed by an adapter. Subclasses supply the adapter through
 * getAdapter and call fireOnSelected when a row becomes selected; it reports the position and the
 * adapter's item id to the one registered listener.
 */
package cn.zenteria.customview.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

/** A view group whose rows come from an adapter and which reports the row it has selected. */
public abstract class TosAdapterView<T extends Adapter> extends ViewGroup {

    public interface OnItemSelectedListener {
        void onItemSelected(TosAdapterView<?> parent, View view, int position, long id);

        void onNothingSelected(TosAdapterView<?> parent);
    }

    private OnItemSelectedListener mOnItemSelectedListener;

    public TosAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces any earlier listener; passing null stops the reports.
     */
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    public abstract T getAdapter();

    /** Tells the listener that the row at position (view may be null before layout) is selected. */
    protected void fireOnSelected(View view, int position) {
        if (mOnItemSelectedListener != null) {
            // getAdapter must not return null here, because the item id is read from it.
            mOnItemSelectedListener.onItemSelected(this, view, position, getAdapter().getItemId(position));
        }
    }
}
