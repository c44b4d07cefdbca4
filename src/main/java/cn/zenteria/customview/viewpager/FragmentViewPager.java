/*
 * A ViewPager that, when inflated from XML, keeps two pages on each side of the current one alive
 * instead of the default one.
 */
package cn.zenteria.customview.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of the product screen's fragment tabs; it swipes like a plain pager and keeps all three tabs, so a
 * tab's view and what it loaded stay while another tab is shown.
 */
public class FragmentViewPager extends ViewPager {

    public FragmentViewPager(Context context) {
        super(context);
    }

    public FragmentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pages up to two away from the current one keep their views, so with three pages none is
        // rebuilt when another is shown.
        setOffscreenPageLimit(2);
    }
}
