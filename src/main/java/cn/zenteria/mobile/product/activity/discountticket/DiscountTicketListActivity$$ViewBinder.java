/*
 * Wires the discount-ticket screen to its layout. bind runs the parent binder first, then fills
 * lvDiscountTicket and hooks the title-bar back button and the confirm button to back() and sure()
 * through debounced listeners. unbind clears the list field after the parent's own cleanup.
 */
package cn.zenteria.mobile.product.activity.discountticket;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.zenteria.mobile.base.SampleBaseActivity$$ViewBinder;
import cn.zenteria.mobile.product.R;

public class DiscountTicketListActivity$$ViewBinder<T extends DiscountTicketListActivity> extends SampleBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field description if the layout lacks this id, so
    // renaming the id in the layout must be mirrored here.
    view = finder.findRequiredView(source, R.id.lv_discount_ticket, "field 'lvDiscountTicket'");
    target.lvDiscountTicket = finder.castView(view, R.id.lv_discount_ticket, "field 'lvDiscountTicket'");
    view = finder.findRequiredView(source, R.id.titlebar_left_tv, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.sure_tv, "method 'sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sure();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.lvDiscountTicket = null;
  }
}
