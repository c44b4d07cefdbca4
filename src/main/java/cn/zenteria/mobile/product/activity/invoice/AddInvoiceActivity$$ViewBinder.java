/*
 * Connects the invoice form's views to its activity. bind looks up four required views by id and
 * casts each into a field of target. It wires the confirm button to sendInvoiceInfo() and the
 * title bar's left text to back() through debouncing click listeners. unbind runs the superclass
 * step, then nulls the four fields that bind set.
 */
package cn.zenteria.mobile.product.activity.invoice;

import android.view.View;

import butterknife.ButterKnife;

import cn.zenteria.mobile.product.R;

public class AddInvoiceActivity$$ViewBinder<T extends cn.zenteria.mobile.product.activity.invoice.AddInvoiceActivity> extends cn.zenteria.mobile.base.SampleBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.invoice_btn, "field 'mInvoiceBtn' and method 'sendInvoiceInfo'");
    target.mInvoiceBtn = finder.castView(view, R.id.invoice_btn, "field 'mInvoiceBtn'");
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a fast double tap does not send the result twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.sendInvoiceInfo();
        }
      });
    view = finder.findRequiredView(source, R.id.invoice_list, "field 'mInvoiceContent'");
    target.mInvoiceContent = finder.castView(view, R.id.invoice_list, "field 'mInvoiceContent'");
    view = finder.findRequiredView(source, R.id.invoice_name_tv, "field 'mInvoiceNameTv'");
    target.mInvoiceNameTv = finder.castView(view, R.id.invoice_name_tv, "field 'mInvoiceNameTv'");
    view = finder.findRequiredView(source, R.id.invoice_edt, "field 'mInvoiceTaitou'");
    target.mInvoiceTaitou = finder.castView(view, R.id.invoice_edt, "field 'mInvoiceTaitou'");
    // The left title text is looked up only to attach its listener. No field holds it, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.titlebar_left_tv, "method 'back'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.back();
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.mInvoiceBtn = null;
    target.mInvoiceContent = null;
    target.mInvoiceNameTv = null;
    target.mInvoiceTaitou = null;
  }
}
