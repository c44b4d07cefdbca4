/*
 * Looks up the six views of a delivery-address row by id and casts each into the matching
 * ViewHolder field, so a layout missing any of them fails when the row is bound rather than later.
 */
package cn.zenteria.mobile.product.adapter.memberdlvaddress;

import android.view.View;

import butterknife.ButterKnife;

import cn.zenteria.mobile.product.R;

public class MemberDlvAddressAdapter$ViewHolder$$ViewBinder<T extends MemberDlvAddressAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string passed with each lookup names the field, so a failure message says
    // which field's view was not found.
    view = finder.findRequiredView(source, R.id.phone_number_tv, "field 'mPhoneNumberTv'");
    target.mPhoneNumberTv = finder.castView(view, R.id.phone_number_tv, "field 'mPhoneNumberTv'");
    view = finder.findRequiredView(source, R.id.adress_choose_layout, "field 'mAddressChooseLayout'");
    target.mAddressChooseLayout = finder.castView(view, R.id.adress_choose_layout, "field 'mAddressChooseLayout'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'mNameTv'");
    target.mNameTv = finder.castView(view, R.id.name_tv, "field 'mNameTv'");
    view = finder.findRequiredView(source, R.id.edit_adress_iv, "field 'mEditAdressIv'");
    target.mEditAdressIv = finder.castView(view, R.id.edit_adress_iv, "field 'mEditAdressIv'");
    view = finder.findRequiredView(source, R.id.adress_tv, "field 'mAdressTv'");
    target.mAdressTv = finder.castView(view, R.id.adress_tv, "field 'mAdressTv'");
    view = finder.findRequiredView(source, R.id.default_tv, "field 'mDefaultTv'");
    target.mDefaultTv = finder.castView(view, R.id.default_tv, "field 'mDefaultTv'");
  }

  /**
   * unbind nulls every field that bind set, dropping the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.mPhoneNumberTv = null;
    target.mAddressChooseLayout = null;
    target.mNameTv = null;
    target.mEditAdressIv = null;
    target.mAdressTv = null;
    target.mDefaultTv = null;
  }
}
