/*
 * Attaches SelfPickUpAddressListActivity's address ListView and its title-bar back handler to
 * views in the layout. It binds the base activity's views first through super.bind, and unbind
 * likewise defers to the base before clearing the list field.
 */
package cn.zenteria.mobile.product.activity.delivery;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.zenteria.mobile.base.SampleBaseActivity$$ViewBinder;
import cn.zenteria.mobile.product.R;

public class SelfPickUpAddressListActivity$$ViewBinder<T extends SelfPickUpAddressListActivity> extends SampleBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.lv_self_pick_up_address, "field 'lvSelfPickUpAddress'");
    target.lvSelfPickUpAddress = finder.castView(view, R.id.lv_self_pick_up_address, "field 'lvSelfPickUpAddress'");
    view = finder.findRequiredView(source, R.id.titlebar_left_tv, "method 'back'");
    // A debounced click on the title bar's left view calls back(), which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.lvSelfPickUpAddress = null;
  }
}
