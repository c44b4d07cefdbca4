/*
 * Binds ContactActivity's contact list view to its contactListView field and sends debounced
 * clicks on the title bar's left view to the activity's back method; unbind clears the field
 * again. A layout without contact_list or titlebar_left_tv makes binding fail.
 */
package cn.zenteria.mobile.product.activity.address;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.zenteria.mobile.base.SampleBaseActivity$$ViewBinder;
import cn.zenteria.mobile.product.R;

public class ContactActivity$$ViewBinder<T extends cn.zenteria.mobile.product.activity.address.ContactActivity> extends SampleBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.contact_list, "field 'contactListView'");
    target.contactListView = finder.castView(view, R.id.contact_list, "field 'contactListView'");
    view = finder.findRequiredView(source, R.id.titlebar_left_tv, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.back();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.contactListView = null;
  }
}
