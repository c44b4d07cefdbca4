/*
 * Wires ModifyEmailActivity's views after the base binder has run. It looks up the email input by
 * id and stores it in mEmailEt. It also attaches debounced click listeners that send the title
 * bar's right item to confirmModify and its left item to back. unbind clears the field reference
 * after the base class unbinds.
 */
package cn.zenteria.mobile.product.activity.accountmanagemenr;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.zenteria.mobile.base.SampleBaseActivity$$ViewBinder;
import cn.zenteria.mobile.product.R;

public class ModifyEmailActivity$$ViewBinder<T extends ModifyEmailActivity> extends SampleBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Lets the base binder handle the views that the base activity declares before this class
    // binds its own.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails binding with this description if the id is absent from the layout, so
    // the field is never silently left null.
    view = finder.findRequiredView(source, R.id.email_et, "field 'mEmailEt'");
    target.mEmailEt = finder.castView(view, R.id.email_et, "field 'mEmailEt'");
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "method 'confirmModify'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.confirmModify();
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_left_tv, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mEmailEt = null;
  }
}
