/*
 * Wires the delivery-selection screen's widgets to its activity. bind looks up each view by
 * resource id in the source and stores it in the matching field of the target. For clickable ids
 * it attaches a debounced listener that calls the target's handler method. The parent binder runs
 * first, so the base class's views are bound before these. unbind runs the parent's unbind and
 * then clears the sixteen view fields set here, while the click listeners stay on the views. A
 * bind must come before any handler call, since the handlers read the fields filled here.
 */
package cn.zenteria.mobile.product.activity.delivery;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.zenteria.mobile.base.SampleBaseActivity$$ViewBinder;
import cn.zenteria.mobile.product.R;

/**
 * The type bound lets bind assign the activity's package-visible fields and call its handlers
 * directly without casts, and it also accepts any subclass of DeliverySelectActivity.
 */
public class DeliverySelectActivity$$ViewBinder<T extends DeliverySelectActivity> extends SampleBaseActivity$$ViewBinder<T> {
  /**
   * target is final because each anonymous listener below keeps it and calls into it on every
   * click, long after bind has returned.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Calling the parent first binds the title bar and other base views before the screen-specific
    // ones below.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an error that quotes this description when the id is missing
    // from the layout. A removed or renamed id therefore shows up at bind time and not as a null
    // field later.
    view = finder.findRequiredView(source, R.id.cash_on_delivery_btn, "field 'cashOnDeliveryBtn' and method 'cashOnDeliveryBtn'");
    // castView casts the found view to the field's declared type, here Button. A view of another
    // type in the layout fails here and the error carries the same description.
    target.cashOnDeliveryBtn = finder.castView(view, R.id.cash_on_delivery_btn, "field 'cashOnDeliveryBtn'");
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being dispatched, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cashOnDeliveryBtn();
      }
    });
    // Display-only views such as this label get a field and no listener.
    view = finder.findRequiredView(source, R.id.str_home_delivery_mode3_tv, "field 'homeDeliveryode3Tv'");
    target.homeDeliveryode3Tv = finder.castView(view, R.id.str_home_delivery_mode3_tv, "field 'homeDeliveryode3Tv'");
    view = finder.findRequiredView(source, R.id.online_pay_btn, "field 'onliePayBtn' and method 'onliePayBtn'");
    target.onliePayBtn = finder.castView(view, R.id.online_pay_btn, "field 'onliePayBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onliePayBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.home_delivery_time_tv, "field 'tyDelTiem'");
    target.tyDelTiem = finder.castView(view, R.id.home_delivery_time_tv, "field 'tyDelTiem'");
    view = finder.findRequiredView(source, R.id.str_home_delivery_mode1_iv, "field 'homeDeliveryode1Iv'");
    target.homeDeliveryode1Iv = finder.castView(view, R.id.str_home_delivery_mode1_iv, "field 'homeDeliveryode1Iv'");
    view = finder.findRequiredView(source, R.id.str_home_delivery_mode3_iv, "field 'homeDeliveryode3Iv'");
    target.homeDeliveryode3Iv = finder.castView(view, R.id.str_home_delivery_mode3_iv, "field 'homeDeliveryode3Iv'");
    view = finder.findRequiredView(source, R.id.self_pick_up_time_details_tv, "field 'tvSelfPickUpTime'");
    target.tvSelfPickUpTime = finder.castView(view, R.id.self_pick_up_time_details_tv, "field 'tvSelfPickUpTime'");
    view = finder.findRequiredView(source, R.id.str_home_delivery_mode2_tv, "field 'homeDeliveryode2Tv'");
    target.homeDeliveryode2Tv = finder.castView(view, R.id.str_home_delivery_mode2_tv, "field 'homeDeliveryode2Tv'");
    view = finder.findRequiredView(source, R.id.str_home_delivery_mode2_iv, "field 'homeDeliveryode2Iv'");
    target.homeDeliveryode2Iv = finder.castView(view, R.id.str_home_delivery_mode2_iv, "field 'homeDeliveryode2Iv'");
    view = finder.findRequiredView(source, R.id.del_self_pick_up_btn, "field 'pickUpBtn' and method 'selfPickup'");
    target.pickUpBtn = finder.castView(view, R.id.del_self_pick_up_btn, "field 'pickUpBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selfPickup();
      }
    });
    view = finder.findRequiredView(source, R.id.self_pick_up_address_detals_tv, "field 'tvSelfPickUpDddress'");
    target.tvSelfPickUpDddress = finder.castView(view, R.id.self_pick_up_address_detals_tv, "field 'tvSelfPickUpDddress'");
    view = finder.findRequiredView(source, R.id.sel_home_delivery_time_iv, "field 'ivSelHomeDelivery'");
    target.ivSelHomeDelivery = finder.castView(view, R.id.sel_home_delivery_time_iv, "field 'ivSelHomeDelivery'");
    view = finder.findRequiredView(source, R.id.self_pick_up_ll, "field 'llSelfPickUp'");
    target.llSelfPickUp = finder.castView(view, R.id.self_pick_up_ll, "field 'llSelfPickUp'");
    view = finder.findRequiredView(source, R.id.str_home_delivery_mode1_tv, "field 'homeDeliveryode1Tv'");
    target.homeDeliveryode1Tv = finder.castView(view, R.id.str_home_delivery_mode1_tv, "field 'homeDeliveryode1Tv'");
    view = finder.findRequiredView(source, R.id.home_delivery_btn, "field 'homeDeliveryBtn' and method 'homeDelivery'");
    target.homeDeliveryBtn = finder.castView(view, R.id.home_delivery_btn, "field 'homeDeliveryBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.homeDelivery();
      }
    });
    view = finder.findRequiredView(source, R.id.home_delivery_ll, "field 'llhomeDelivery'");
    target.llhomeDelivery = finder.castView(view, R.id.home_delivery_ll, "field 'llhomeDelivery'");
    // Method-only bindings: the rows for the three time modes need no field, only a click that
    // forwards to the activity.
    view = finder.findRequiredView(source, R.id.str_home_delivery_mode2_ll, "method 'homeDeliveryode2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.homeDeliveryode2();
      }
    });
    // This id and the next two all forward to selHomeDeliveryTime, so the home-delivery time row,
    // the pick-up time icon and the pick-up time row all open the same date picker.
    view = finder.findRequiredView(source, R.id.sel_home_delivery_time_ll, "method 'selHomeDeliveryTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selHomeDeliveryTime();
      }
    });
    view = finder.findRequiredView(source, R.id.self_pick_up_time_iv, "method 'selHomeDeliveryTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selHomeDeliveryTime();
      }
    });
    view = finder.findRequiredView(source, R.id.self_pick_up_time_rl, "method 'selHomeDeliveryTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selHomeDeliveryTime();
      }
    });
    view = finder.findRequiredView(source, R.id.str_home_delivery_mode1_ll, "method 'homeDeliveryode1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.homeDeliveryode1();
      }
    });
    // The confirm text is bound only for its click, which validates the choice and returns the
    // result.
    view = finder.findRequiredView(source, R.id.sure_tv, "method 'sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sure();
      }
    });
    view = finder.findRequiredView(source, R.id.self_pick_up_address_detals_rl, "method 'selSelfPickUpAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selSelfPickUpAddress();
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_left_tv, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.str_home_delivery_mode3_ll, "method 'homeDeliveryode3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.homeDeliveryode3();
      }
    });
  }

  /**
   * Only the fields assigned in bind are cleared here. The listeners set in bind stay on their
   * views and are released with the layout.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // After these assignments any handler that still runs sees null view fields. Handlers must not
    // be triggered once unbind has been called.
    target.cashOnDeliveryBtn = null;
    target.homeDeliveryode3Tv = null;
    target.onliePayBtn = null;
    target.tyDelTiem = null;
    target.homeDeliveryode1Iv = null;
    target.homeDeliveryode3Iv = null;
    target.tvSelfPickUpTime = null;
    target.homeDeliveryode2Tv = null;
    target.homeDeliveryode2Iv = null;
    target.pickUpBtn = null;
    target.tvSelfPickUpDddress = null;
    target.ivSelHomeDelivery = null;
    target.llSelfPickUp = null;
    target.homeDeliveryode1Tv = null;
    target.homeDeliveryBtn = null;
    target.llhomeDelivery = null;
  }
}
