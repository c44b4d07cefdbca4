/*
 * Hooks up the title bar's right-hand text view for a bound LoginActivity so that a debounced tap
 * calls its toRegisterActivity method. This happens after the base binder does its own binding. No
 * fields are assigned here, so unbind only defers to the base binder.
 */
package cn.zenteria.mobile.product.activity.member;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.zenteria.mobile.base.SampleBaseActivity$$ViewBinder;
import cn.zenteria.mobile.product.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> extends SampleBaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "method 'toRegisterActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.toRegisterActivity();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

  }
}
