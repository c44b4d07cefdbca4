/*
 * Binds the More screen for MoreActivity. After the base binder runs, it stores the logout text
 * view in the target. It then attaches debouncing listeners that forward taps on the logout,
 * general, back, version, social-account, about-us and developer rows to the matching target
 * methods. unbind clears only mLoginOutTv, the one stored field.
 */
package cn.zenteria.mobile.product.activity.more;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.zenteria.mobile.base.SampleBaseActivity$$ViewBinder;
import cn.zenteria.mobile.product.R;

public class MoreActivity$$ViewBinder<T extends MoreActivity> extends SampleBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The logout view is both a field and a click target, so the same looked-up view is cast into
    // mLoginOutTv and then given its listener; the description names both uses for the error
    // message.
    view = finder.findRequiredView(source, R.id.login_out_tv, "field 'mLoginOutTv' and method 'loginOut'");
    target.mLoginOutTv = finder.castView(view, R.id.login_out_tv, "field 'mLoginOutTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.loginOut();
        }
      });
    // Reassigning the local view variable does not affect earlier listeners, because each listener
    // captures target rather than the view.
    view = finder.findRequiredView(source, R.id.generic_rl, "method 'generic'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.generic();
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
    view = finder.findRequiredView(source, R.id.app_version_rl, "method 'appVersion'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.appVersion();
        }
      });
    view = finder.findRequiredView(source, R.id.share_bind_rl, "method 'shareBind'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.shareBind();
        }
      });
    view = finder.findRequiredView(source, R.id.about_us_rl, "method 'aboutUs'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.aboutUs();
        }
      });
    view = finder.findRequiredView(source, R.id.developer_rl, "method 'developer'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.developer();
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mLoginOutTv = null;
  }
}
