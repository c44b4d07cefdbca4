/*
 * Connects AddAddressActivity's widget fields and click handlers to the views of its layout, after
 * the parent binder has bound its own. bind looks up each view by id in source, casts it into the
 * matching field, and attaches click listeners that forward to back, chooseAddress, saveAndUse,
 * chooseStreet and addContact. unbind runs the parent's unbind and then clears the nine view
 * fields that bind set.
 */
package cn.zenteria.mobile.product.activity.address;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.zenteria.mobile.base.SampleBaseActivity$$ViewBinder;
import cn.zenteria.mobile.product.R;

/**
 * The type parameter lets one binder serve AddAddressActivity or any subclass, since it only
 * touches fields and methods declared on AddAddressActivity.
 */
public class AddAddressActivity$$ViewBinder<T extends AddAddressActivity> extends SampleBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binds first, so views it owns, such as the rest of the title bar, are in place
    // before this class's fields are filled.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an exception when the id is absent from source, and the quoted
    // text names the field in that message. castView then converts the view to the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.titlebar_bottom_line, "field 'mTitleBarBottomLine'");
    target.mTitleBarBottomLine = finder.castView(view, R.id.titlebar_bottom_line, "field 'mTitleBarBottomLine'");
    view = finder.findRequiredView(source, R.id.in_the_street, "field 'mTheStreetEt'");
    target.mTheStreetEt = finder.castView(view, R.id.in_the_street, "field 'mTheStreetEt'");
    view = finder.findRequiredView(source, R.id.zip_code_et, "field 'mZipCodeEt'");
    target.mZipCodeEt = finder.castView(view, R.id.zip_code_et, "field 'mZipCodeEt'");
    view = finder.findRequiredView(source, R.id.contact_number_et, "field 'mContactNumberEt'");
    target.mContactNumberEt = finder.castView(view, R.id.contact_number_et, "field 'mContactNumberEt'");
    view = finder.findRequiredView(source, R.id.default_address_switch, "field 'mDefaultAddressSwitch'");
    target.mDefaultAddressSwitch = finder.castView(view, R.id.default_address_switch, "field 'mDefaultAddressSwitch'");
    view = finder.findRequiredView(source, R.id.titlebar_name_tv, "field 'mTitlebarNameTv'");
    target.mTitlebarNameTv = finder.castView(view, R.id.titlebar_name_tv, "field 'mTitlebarNameTv'");
    view = finder.findRequiredView(source, R.id.shipping_people_et, "field 'mShippingPeopleEt'");
    target.mShippingPeopleEt = finder.castView(view, R.id.shipping_people_et, "field 'mShippingPeopleEt'");
    view = finder.findRequiredView(source, R.id.in_the_area, "field 'mInTheAreaEt'");
    target.mInTheAreaEt = finder.castView(view, R.id.in_the_area, "field 'mInTheAreaEt'");
    view = finder.findRequiredView(source, R.id.detail_address_et, "field 'mDetailAddressEt'");
    target.mDetailAddressEt = finder.castView(view, R.id.detail_address_et, "field 'mDetailAddressEt'");
    view = finder.findRequiredView(source, R.id.titlebar_left_tv, "method 'back'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been reset,
    // which keeps a quick double tap from calling the target method twice, for example a second
    // save request from saveAndUse.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
      target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_choose_address, "method 'chooseAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
      target.chooseAddress();
      }
    });
    view = finder.findRequiredView(source, R.id.save_and_use, "method 'saveAndUse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
      target.saveAndUse();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_choose_street, "method 'chooseStreet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
      target.chooseStreet();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_contact_icon, "method 'addContact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
      target.addContact();
      }
    });
  }

  /**
   * Only the field references are cleared here; the click listeners set in bind stay attached to
   * their views. The parent is unbound first, in the same order as bind.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.mTitleBarBottomLine = null;
    target.mTheStreetEt = null;
    target.mZipCodeEt = null;
    target.mContactNumberEt = null;
    target.mDefaultAddressSwitch = null;
    target.mTitlebarNameTv = null;
    target.mShippingPeopleEt = null;
    target.mInTheAreaEt = null;
    target.mDetailAddressEt = null;
  }
}
