/*
 * Connects AddressListActivity's views to its fields and click handlers. bind runs the parent's
 * binding first, then finds each required view by id, casts it into the matching field, and
 * attaches debounced click listeners that call the activity's methods. unbind clears those fields
 * so the activity no longer holds the views.
 */
package cn.zenteria.mobile.product.activity.address;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.zenteria.mobile.base.SampleBaseActivity$$ViewBinder;
import cn.zenteria.mobile.product.R;

public class AddressListActivity$$ViewBinder<T extends cn.zenteria.mobile.product.activity.address.AddressListActivity> extends SampleBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so every id
    // bound here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.address_listview, "field 'mListview'");
    target.mListview = finder.castView(view, R.id.address_listview, "field 'mListview'");
    view = finder.findRequiredView(source, R.id.titlebar_bottom_line, "field 'mTitleBarBottomLine'");
    target.mTitleBarBottomLine = finder.castView(view, R.id.titlebar_bottom_line, "field 'mTitleBarBottomLine'");
    view = finder.findRequiredView(source, R.id.the_new_address, "field 'mAddNewAddressBt' and method 'goAddNewAddressActivity'");
    target.mAddNewAddressBt = finder.castView(view, R.id.the_new_address, "field 'mAddNewAddressBt'");
    // DebouncingOnClickListener ignores a click that follows another too closely, so a fast double
    // tap does not run goAddNewAddressActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.goAddNewAddressActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_name_tv , "field 'mTitlebarNameTv'");
    target.mTitlebarNameTv = finder.castView(view, R.id.titlebar_name_tv , "field 'mTitlebarNameTv'");
    view = finder.findRequiredView(source, R.id.titlebar_left_tv, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.back();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    // Only fields are reset here; titlebar_left_tv was bound to a method and has no field to
    // clear.
    target.mListview = null;
    target.mTitleBarBottomLine = null;
    target.mAddNewAddressBt = null;
    target.mTitlebarNameTv = null;
  }
}
