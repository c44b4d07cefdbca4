/*
 * Binds the edit-address screen's views to the fields of its target and routes taps to the
 * target's handler methods, on top of what the base screen's binder already binds. bind looks up
 * each required view by id in the source, casts it into the matching field, then attaches click
 * listeners that call back into the target. unbind reverses only the field part. bind must have
 * run before the screen touches any of these fields, and the fields are null again after unbind.
 */
package cn.zenteria.mobile.product.activity.address;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.zenteria.mobile.base.SampleBaseActivity$$ViewBinder;
import cn.zenteria.mobile.product.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class EditAddressActivity$$ViewBinder<T extends EditAddressActivity> extends SampleBaseActivity$$ViewBinder<T> {
  /**
   * findRequiredView fails if an id is absent from the source's layout, and the quoted text names
   * the field or method in that error. A layout change that drops one of these ids therefore
   * breaks binding at once, not on first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder goes first, so the base screen's shared views are in place before this
    // screen's own.
    super.bind(finder, target, source);

    // One local is reused for every lookup, and each find is paired with a cast into the field of
    // the same id.
    View view;
    view = finder.findRequiredView(source, R.id.titlebar_name_tv, "field 'mTitlebarNameTv'");
    target.mTitlebarNameTv = finder.castView(view, R.id.titlebar_name_tv, "field 'mTitlebarNameTv'");
    view = finder.findRequiredView(source, R.id.in_the_area, "field 'mInTheAreaEt'");
    target.mInTheAreaEt = finder.castView(view, R.id.in_the_area, "field 'mInTheAreaEt'");
    view = finder.findRequiredView(source, R.id.titlebar_bottom_line, "field 'mTitleBarBottomLine'");
    target.mTitleBarBottomLine = finder.castView(view, R.id.titlebar_bottom_line, "field 'mTitleBarBottomLine'");
    view = finder.findRequiredView(source, R.id.contact_number_et, "field 'mContactNumberEt'");
    target.mContactNumberEt = finder.castView(view, R.id.contact_number_et, "field 'mContactNumberEt'");
    view = finder.findRequiredView(source, R.id.zip_code_et, "field 'mZipCodeEt'");
    target.mZipCodeEt = finder.castView(view, R.id.zip_code_et, "field 'mZipCodeEt'");
    view = finder.findRequiredView(source, R.id.in_the_street, "field 'mTheStreetEt'");
    target.mTheStreetEt = finder.castView(view, R.id.in_the_street, "field 'mTheStreetEt'");
    view = finder.findRequiredView(source, R.id.default_address_switch, "field 'mDefaultAddressSwitch'");
    target.mDefaultAddressSwitch = finder.castView(view, R.id.default_address_switch, "field 'mDefaultAddressSwitch'");
    view = finder.findRequiredView(source, R.id.detail_address_et, "field 'mDetailAddressEt'");
    target.mDetailAddressEt = finder.castView(view, R.id.detail_address_et, "field 'mDetailAddressEt'");
    view = finder.findRequiredView(source, R.id.shipping_people_et, "field 'mShippingPeopleEt'");
    target.mShippingPeopleEt = finder.castView(view, R.id.shipping_people_et, "field 'mShippingPeopleEt'");
    // Each handler is wrapped in DebouncingOnClickListener, which drops rapid repeat clicks, so a
    // quick double tap on save sends one request, not two.
    view = finder.findRequiredView(source, R.id.save_and_use, "method 'saveAndUse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.saveAndUse();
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
    // The title bar's right text view is wired to deletion whether or not the screen has given it
    // any text.
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "method 'toDeleteAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.toDeleteAddress();
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_left_tv, "method 'back'");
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
    view = finder.findRequiredView(source, R.id.layout_choose_street, "method 'chooseStreet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.chooseStreet();
      }
    });
  }

  /**
   * Only the nine view fields are cleared here. The click listeners set in bind stay on their
   * views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.mTitlebarNameTv = null;
    target.mInTheAreaEt = null;
    target.mTitleBarBottomLine = null;
    target.mContactNumberEt = null;
    target.mZipCodeEt = null;
    target.mTheStreetEt = null;
    target.mDefaultAddressSwitch = null;
    target.mDetailAddressEt = null;
    target.mShippingPeopleEt = null;
  }
}
