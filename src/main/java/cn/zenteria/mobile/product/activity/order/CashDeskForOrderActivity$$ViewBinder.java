/*
 * Binds the cash desk screen for CashDeskForOrderActivity. After the base binder runs, it stores
 * the fee text view and the payment list view into the target. It also attaches debouncing
 * listeners that send the title bar's left item to back and the submit button to toPay. unbind
 * clears the two stored fields after the superclass has cleared its own.
 */
package cn.zenteria.mobile.product.activity.order;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.zenteria.mobile.base.SampleBaseActivity$$ViewBinder;
import cn.zenteria.mobile.product.R;

public class CashDeskForOrderActivity$$ViewBinder<T extends CashDeskForOrderActivity> extends SampleBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.payment_fee_tv, "field 'mPaymentTv'");
    target.mPaymentTv = finder.castView(view, R.id.payment_fee_tv, "field 'mPaymentTv'");
    view = finder.findRequiredView(source, R.id.payment_list, "field 'mPaymentLv'");
    // castView casts to the field's declared type, so payment_list must be a ListView in the
    // layout.
    target.mPaymentLv = finder.castView(view, R.id.payment_list, "field 'mPaymentLv'");
    view = finder.findRequiredView(source, R.id.titlebar_left_tv, "method 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.back();
        }
      });
    view = finder.findRequiredView(source, R.id.submit_button, "method 'toPay'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.toPay();
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mPaymentTv = null;
    target.mPaymentLv = null;
  }
}
