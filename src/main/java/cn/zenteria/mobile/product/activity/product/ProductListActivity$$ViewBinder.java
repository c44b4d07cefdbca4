/*
 * Wires ProductListActivity's views and click handlers after the base activity binder has bound
 * its own. bind looks up each view by resource id in source through the finder, casts it to the
 * field's declared type and stores it on target. Six of those views also get a debouncing click
 * listener that calls a method on target. unbind first lets the base binder release its fields,
 * then nulls every field that bind assigned.
 */
package cn.zenteria.mobile.product.activity.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.zenteria.customview.pulltorefresh.PullToRefreshGridView;
import cn.zenteria.mobile.base.SampleBaseActivity$$ViewBinder;
import cn.zenteria.mobile.product.R;

public class ProductListActivity$$ViewBinder<T extends ProductListActivity> extends SampleBaseActivity$$ViewBinder<T> {
  /**
   * super.bind runs first so the base activity's bindings exist before these. Every lookup here is
   * required. findRequiredView fails with the quoted description when the id is missing from the
   * layout, and castView fails the same way when the view's class does not match the field type. A
   * layout change that drops or retypes any of these ids therefore breaks binding for the whole
   * screen.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    // One local is reused for every lookup; each time it holds the view that the following
    // castView and any click listener apply to.
    View view;
    view = finder.findRequiredView(source, R.id.commodity_list_price_line_iv, "field 'priceLineIv'");
    target.priceLineIv = finder.castView(view, R.id.commodity_list_price_line_iv, "field 'priceLineIv'");
    view = finder.findRequiredView(source, R.id.commodity_list_composite_line_iv, "field 'compositeLineIv'");
    target.compositeLineIv = finder.castView(view, R.id.commodity_list_composite_line_iv, "field 'compositeLineIv'");
    view = finder.findRequiredView(source, R.id.commodity_list_new_tv, "field 'newTv'");
    target.newTv = finder.castView(view, R.id.commodity_list_new_tv, "field 'newTv'");
    view = finder.findRequiredView(source, R.id.commodity_list_sales_tv, "field 'salesTv'");
    target.salesTv = finder.castView(view, R.id.commodity_list_sales_tv, "field 'salesTv'");
    view = finder.findRequiredView(source, R.id.commodity_list_sales_line_iv, "field 'salesLineIv'");
    target.salesLineIv = finder.castView(view, R.id.commodity_list_sales_line_iv, "field 'salesLineIv'");
    view = finder.findRequiredView(source, R.id.commodity_list_gv, "field 'gvCommodity'");
    target.gvCommodity = finder.castView(view, R.id.commodity_list_gv, "field 'gvCommodity'");
    view = finder.findRequiredView(source, R.id.commodity_list_price_asc_iv, "field 'priceAscIv'");
    target.priceAscIv = finder.castView(view, R.id.commodity_list_price_asc_iv, "field 'priceAscIv'");
    // The description names both the field and the click method because this single view serves
    // both; the listener below goes on the same view just stored in compositeLl.
    view = finder.findRequiredView(source, R.id.commodity_list_composite_ll, "field 'compositeLl' and method 'compositeTabClick'");
    target.compositeLl = finder.castView(view, R.id.commodity_list_composite_ll, "field 'compositeLl'");
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // the main thread has run its posted re-enable. A quick double tap therefore reaches
    // compositeTabClick once, and the activity methods still add their own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.compositeTabClick();
      }
    });
    view = finder.findRequiredView(source, R.id.commodity_list_new_ll, "field 'newLl' and method 'newTabClick'");
    target.newLl = finder.castView(view, R.id.commodity_list_new_ll, "field 'newLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.newTabClick();
      }
    });
    view = finder.findRequiredView(source, R.id.commodity_list_sales_ll, "field 'salesLl' and method 'salesTabClick'");
    target.salesLl = finder.castView(view, R.id.commodity_list_sales_ll, "field 'salesLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.salesTabClick();
      }
    });
    view = finder.findRequiredView(source, R.id.commodity_list_new_line_iv, "field 'newLineIv'");
    target.newLineIv = finder.castView(view, R.id.commodity_list_new_line_iv, "field 'newLineIv'");
    view = finder.findRequiredView(source, R.id.commodity_list_composite_tv, "field 'compositeTv'");
    target.compositeTv = finder.castView(view, R.id.commodity_list_composite_tv, "field 'compositeTv'");
    view = finder.findRequiredView(source, R.id.commodity_list_price_desc_iv, "field 'priceDescIv'");
    target.priceDescIv = finder.castView(view, R.id.commodity_list_price_desc_iv, "field 'priceDescIv'");
    // The left title view doubles as the back control: a click on it calls backActivityCallBack.
    view = finder.findRequiredView(source, R.id.titlebar_left_tv, "field 'mTitleTv' and method 'backActivityCallBack'");
    target.mTitleTv = finder.castView(view, R.id.titlebar_left_tv, "field 'mTitleTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.backActivityCallBack();
      }
    });
    view = finder.findRequiredView(source, R.id.commodity_list_price_tv, "field 'priceTv'");
    target.priceTv = finder.castView(view, R.id.commodity_list_price_tv, "field 'priceTv'");
    // The price tab's container is a RelativeLayout, unlike the other three tabs, so its field and
    // cast use that type.
    view = finder.findRequiredView(source, R.id.commodity_list_price_rl, "field 'priceRl' and method 'priceTabClick'");
    target.priceRl = finder.castView(view, R.id.commodity_list_price_rl, "field 'priceRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.priceTabClick();
      }
    });
    view = finder.findRequiredView(source, R.id.product_statue_list_lay, "field 'mStatueContainerOut'");
    target.mStatueContainerOut = finder.castView(view, R.id.product_statue_list_lay, "field 'mStatueContainerOut'");
    // The right title view gets a click listener even though titleRightClick has an empty body.
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "field 'mTitleRightTv' and method 'titleRightClick'");
    target.mTitleRightTv = finder.castView(view, R.id.titlebar_right_tv, "field 'mTitleRightTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.titleRightClick();
      }
    });
  }

  /**
   * super.unbind runs first, then each view reference stored by bind is dropped so the activity no
   * longer holds these views after unbinding.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.priceLineIv = null;
    target.compositeLineIv = null;
    target.newTv = null;
    target.salesTv = null;
    target.salesLineIv = null;
    target.gvCommodity = null;
    target.priceAscIv = null;
    target.compositeLl = null;
    target.newLl = null;
    target.salesLl = null;
    target.newLineIv = null;
    target.compositeTv = null;
    target.priceDescIv = null;
    target.mTitleTv = null;
    target.priceTv = null;
    target.priceRl = null;
    target.mStatueContainerOut = null;
    target.mTitleRightTv = null;
  }
}
