/*
 * Binds the order product list screen for OrderLocalProductListActivity. After the base binder
 * runs, it stores the lv_product_details ListView in lvProduct and routes debounced taps on the
 * title bar's left item to back. unbind nulls lvProduct once the superclass has unbound.
 */
package cn.zenteria.mobile.product.activity.order;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.zenteria.mobile.base.SampleBaseActivity$$ViewBinder;
import cn.zenteria.mobile.product.R;

public class OrderLocalProductListActivity$$ViewBinder<T extends OrderLocalProductListActivity> extends SampleBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.lv_product_details, "field 'lvProduct'");
    target.lvProduct = finder.castView(view, R.id.lv_product_details, "field 'lvProduct'");
    view = finder.findRequiredView(source, R.id.titlebar_left_tv, "method 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.back();
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.lvProduct = null;
  }
}
