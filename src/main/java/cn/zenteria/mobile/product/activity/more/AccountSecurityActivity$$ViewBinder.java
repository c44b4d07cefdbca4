/*
 * Wires the account security screen's views to AccountSecurityActivity. bind first lets the
 * superclass binder set up the base activity's views. It then looks up each required view in the
 * source, casts the title and phone text views into the target's fields, and attaches debouncing
 * click listeners that forward to the target's navigation methods. unbind delegates to the
 * superclass and then nulls only the two stored text views; the click listeners stay on their
 * views.
 */
package cn.zenteria.mobile.product.activity.more;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.zenteria.mobile.base.SampleBaseActivity$$ViewBinder;
import cn.zenteria.mobile.product.R;

public class AccountSecurityActivity$$ViewBinder<T extends AccountSecurityActivity> extends SampleBaseActivity$$ViewBinder<T> {
  /**
   * Each findRequiredView call throws with the quoted description when the id is absent from the
   * layout, so a renamed or removed view fails here at binding time rather than as a later null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.titlebar_name_tv, "field 'mTitlebarNameTv'");
    target.mTitlebarNameTv = finder.castView(view, R.id.titlebar_name_tv, "field 'mTitlebarNameTv'");
    view = finder.findRequiredView(source, R.id.mobile_phone_tv, "field 'mMobilePhoneTv'");
    target.mMobilePhoneTv = finder.castView(view, R.id.mobile_phone_tv, "field 'mMobilePhoneTv'");
    // Click-only views are not stored in fields; the anonymous listener's captured target is the
    // only link back to the activity.
    view = finder.findRequiredView(source, R.id.layout_login_password, "method 'goLoginPassword'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.goLoginPassword();
        }
      });
    view = finder.findRequiredView(source, R.id.titlebar_left_tv, "method 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.back();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_security_tip, "method 'goSecurityTip'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.goSecurityTip();
        }
      });
    view = finder.findRequiredView(source, R.id.layout_phone_verify, "method 'goPhoneVerify'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.goPhoneVerify();
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mTitlebarNameTv = null;
    target.mMobilePhoneTv = null;
  }
}
