/*
 * Builds the ScrollView from the outer view's attributes and leaves all pull handling to
 * PullToRefreshBase.
 */
package cn.zenteria.customview.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import cn.zenteria.mobile.product.R;

/** Pull-to-refresh around a ScrollView; the XML child is placed in the ScrollView. */
public class PullToRefreshNewScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshNewScrollView(Context context) {
        this(context, null);
    }

    public PullToRefreshNewScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        ScrollView sv = new ScrollView(context, attrs);
        // Replaces the android:id taken from attrs, so the outer view's id is not repeated inside
        // it; being a ScrollView, it holds a single XML child.
        sv.setId(R.id.pull_to_refresh_scrollview);
        return sv;
    }
}
