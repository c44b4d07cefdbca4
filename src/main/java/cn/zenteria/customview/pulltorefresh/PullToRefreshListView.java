/*
 * Pull-to-refresh around a ListView, with scroll and last-item handling from
 * PullToRefreshAdapterViewBase.
 */
package cn.zenteria.customview.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

    public PullToRefreshListView(Context context) {
        this(context, null);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The XML attributes (divider, selector ...) apply to the inner list. */
    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView lv = new ListView(context, attrs);
        // attrs carry the outer view's android:id, and the platform list id replaces it, so the
        // inner list does not keep the outer view's id.
        lv.setId(android.R.id.list);
        return lv;
    }
}
