/*
 * Binds RegisterActivity's ButterKnife-annotated views and click methods. After the base binder
 * runs, each view is looked up in source, cast and stored in the matching package-visible field of
 * target. Views with annotated methods also get a debounced click listener that calls that method
 * on target. unbind clears the nine stored fields to null and leaves the listeners in place.
 */
package cn.zenteria.mobile.product.activity.member;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.zenteria.mobile.base.SampleBaseActivity$$ViewBinder;
import cn.zenteria.mobile.product.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> extends SampleBaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with this description if the id is absent from the layout, and
    // castView fails if the view is not the field's type.
    view = finder.findRequiredView(source, R.id.choose_tv, "field 'mChooseTv' and method 'changeChosseState'");
    target.mChooseTv = finder.castView(view, R.id.choose_tv, "field 'mChooseTv'");
    // ButterKnife's debouncing listener drops a click that arrives before an earlier one has been
    // handled, so a double tap calls the method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.changeChosseState();
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_left_tv, "field 'mGoBack' and method 'back'");
    target.mGoBack = finder.castView(view, R.id.titlebar_left_tv, "field 'mGoBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.back();
      }
    });
    // Views that have no annotated method only get their field assigned, with no listener.
    view = finder.findRequiredView(source, R.id.setting_account_et, "field 'etUsername'");
    target.etUsername = finder.castView(view, R.id.setting_account_et, "field 'etUsername'");
    view = finder.findRequiredView(source, R.id.verificatoion_code_btn, "field 'btnVerfication' and method 'getVerification'");
    target.btnVerfication = finder.castView(view, R.id.verificatoion_code_btn, "field 'btnVerfication'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.getVerification();
      }
    });
    view = finder.findRequiredView(source, R.id.register_btn, "field 'btnRregister' and method 'regist'");
    target.btnRregister = finder.castView(view, R.id.register_btn, "field 'btnRregister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.regist();
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_bottom_line, "field 'mTitleBarBottomLine'");
    target.mTitleBarBottomLine = finder.castView(view, R.id.titlebar_bottom_line, "field 'mTitleBarBottomLine'");
    view = finder.findRequiredView(source, R.id.setting_password_et, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.setting_password_et, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.titlebar_name_tv, "field 'mTitlebarNameTv'");
    target.mTitlebarNameTv = finder.castView(view, R.id.titlebar_name_tv, "field 'mTitlebarNameTv'");
    view = finder.findRequiredView(source, R.id.input_verification_code, "field 'etVerificationCode'");
    target.etVerificationCode = finder.castView(view, R.id.input_verification_code, "field 'etVerificationCode'");
    // The terms link is never stored in a field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.terms_of_agreement_tv, "method 'toAgreementWeb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.toAgreementWeb();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Once unbind runs, all of these fields are null, so nothing that runs afterwards may use
    // them.
    target.mChooseTv = null;
    target.mGoBack = null;
    target.etUsername = null;
    target.btnVerfication = null;
    target.btnRregister = null;
    target.mTitleBarBottomLine = null;
    target.etPassword = null;
    target.mTitlebarNameTv = null;
    target.etVerificationCode = null;
  }
}
