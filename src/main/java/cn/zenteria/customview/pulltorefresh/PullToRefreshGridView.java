/*
 * Pull-to-refresh around a GridView, with scroll and last-item handling from
 * PullToRefreshAdapterViewBase.
 */
package cn.zenteria.customview.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import cn.zenteria.mobile.product.R;

public class PullToRefreshGridView extends PullToRefreshAdapterViewBase<GridView> {

    public PullToRefreshGridView(Context context) {
        this(context, null);
    }

    public PullToRefreshGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The XML attributes (numColumns, spacing ...) apply to the inner grid. */
    @Override
    protected GridView createRefreshableView(Context context, AttributeSet attrs) {
        // The grid is built from the outer view's attributes, android:id included, so setId
        // replaces that id and the two views do not share it.
        GridView gv = new GridView(context, attrs);
        gv.setId(R.id.pull_to_refresh_gridview);
        return gv;
    }
}
