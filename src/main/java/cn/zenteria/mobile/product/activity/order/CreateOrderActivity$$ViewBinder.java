/*
 * Wires the order confirmation screen's views into a CreateOrderActivity. bind looks up each
 * required view by resource ID in the source and casts it to the field's type where the field is
 * more specific than View. It stores each view in the target's package-visible field, then
 * attaches click listeners that call the target's handler methods. unbind clears the same fields.
 * In both methods the superclass runs first, so base-class views are handled before this class's.
 */
package cn.zenteria.mobile.product.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.zenteria.mobile.base.SampleBaseActivity$$ViewBinder;
import cn.zenteria.mobile.product.R;

/**
 * T is bounded by CreateOrderActivity so the binder can assign that activity's fields and call its
 * handler methods directly, while the superclass binder handles what SampleBaseActivity declares.
 */
public class CreateOrderActivity$$ViewBinder<T extends CreateOrderActivity> extends SampleBaseActivity$$ViewBinder<T> {
  /**
   * findRequiredView fails with an exception when an ID is absent from the source, and the quoted
   * string names the field or method in that error, so a layout missing any of these IDs stops
   * binding at that point.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Superclass bindings happen before any field of this class is assigned.
    super.bind(finder, target, source);

    // One local is reused for every lookup; each pair of lines overwrites it before using it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_dlv_phone, "field 'tvDlvPhone'");
    target.tvDlvPhone = finder.castView(view, R.id.tv_dlv_phone, "field 'tvDlvPhone'");
    view = finder.findRequiredView(source, R.id.invoice_title_tv, "field 'tvInvoiceTitle'");
    target.tvInvoiceTitle = finder.castView(view, R.id.invoice_title_tv, "field 'tvInvoiceTitle'");
    view = finder.findRequiredView(source, R.id.dlv_mode_tv, "field 'tvDlvMode'");
    target.tvDlvMode = finder.castView(view, R.id.dlv_mode_tv, "field 'tvDlvMode'");
    // productLayout, vBottomLayout and productsLayout are typed View, so the found view is stored
    // without castView.
    view = finder.findRequiredView(source, R.id.create_order_product_layout, "field 'productLayout'");
    target.productLayout = view;
    view = finder.findRequiredView(source, R.id.product_pic_iv2, "field 'ivProductItemPic2'");
    target.ivProductItemPic2 = finder.castView(view, R.id.product_pic_iv2, "field 'ivProductItemPic2'");
    view = finder.findRequiredView(source, R.id.product_item_name_tv, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.product_item_name_tv, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.tv_dlv_name, "field 'tvDlvName'");
    target.tvDlvName = finder.castView(view, R.id.tv_dlv_name, "field 'tvDlvName'");
    view = finder.findRequiredView(source, R.id.product_pic_iv4, "field 'ivProductItemPic4'");
    target.ivProductItemPic4 = finder.castView(view, R.id.product_pic_iv4, "field 'ivProductItemPic4'");
    view = finder.findRequiredView(source, R.id.invoice_content_tv, "field 'tvInvoiceContent'");
    target.tvInvoiceContent = finder.castView(view, R.id.invoice_content_tv, "field 'tvInvoiceContent'");
    view = finder.findRequiredView(source, R.id.logistics_fee_tv, "field 'tvLogisticsFee'");
    target.tvLogisticsFee = finder.castView(view, R.id.logistics_fee_tv, "field 'tvLogisticsFee'");
    view = finder.findRequiredView(source, R.id.tv_please_dlv_address, "field 'tvSelectDlvAddress'");
    target.tvSelectDlvAddress = finder.castView(view, R.id.tv_please_dlv_address, "field 'tvSelectDlvAddress'");
    view = finder.findRequiredView(source, R.id.products_item_num_iv, "field 'tvProductNum'");
    target.tvProductNum = finder.castView(view, R.id.products_item_num_iv, "field 'tvProductNum'");
    view = finder.findRequiredView(source, R.id.tv_sel_pay_dlv_mode, "field 'tvPayDlv'");
    target.tvPayDlv = finder.castView(view, R.id.tv_sel_pay_dlv_mode, "field 'tvPayDlv'");
    view = finder.findRequiredView(source, R.id.tv_order_payment_fee, "field 'tvPaymentFee'");
    target.tvPaymentFee = finder.castView(view, R.id.tv_order_payment_fee, "field 'tvPaymentFee'");
    view = finder.findRequiredView(source, R.id.coupon_title_tv, "field 'coupon_title_tv'");
    target.coupon_title_tv = finder.castView(view, R.id.coupon_title_tv, "field 'coupon_title_tv'");
    view = finder.findRequiredView(source, R.id.pay_mode_tv, "field 'tvPayMode'");
    target.tvPayMode = finder.castView(view, R.id.pay_mode_tv, "field 'tvPayMode'");
    view = finder.findRequiredView(source, R.id.product_totall_fee_tv, "field 'tvProductTotalFee'");
    target.tvProductTotalFee = finder.castView(view, R.id.product_totall_fee_tv, "field 'tvProductTotalFee'");
    view = finder.findRequiredView(source, R.id.product_pic_iv3, "field 'ivProductItemPic3'");
    target.ivProductItemPic3 = finder.castView(view, R.id.product_pic_iv3, "field 'ivProductItemPic3'");
    view = finder.findRequiredView(source, R.id.product_pic_iv, "field 'ivProductImageUrl'");
    target.ivProductImageUrl = finder.castView(view, R.id.product_pic_iv, "field 'ivProductImageUrl'");
    view = finder.findRequiredView(source, R.id.dlv_date_tv, "field 'tvDlvDate'");
    target.tvDlvDate = finder.castView(view, R.id.dlv_date_tv, "field 'tvDlvDate'");
    // castView fails when the found view is not of the field's type, here ScrollView, rather than
    // assigning a wrong type.
    view = finder.findRequiredView(source, R.id.ordering_scrollView_layout, "field 'svLayout'");
    target.svLayout = finder.castView(view, R.id.ordering_scrollView_layout, "field 'svLayout'");
    view = finder.findRequiredView(source, R.id.create_order_bottom_layout, "field 'vBottomLayout'");
    target.vBottomLayout = view;
    view = finder.findRequiredView(source, R.id.tv_dlv_address, "field 'tvDlvAddress'");
    target.tvDlvAddress = finder.castView(view, R.id.tv_dlv_address, "field 'tvDlvAddress'");
    view = finder.findRequiredView(source, R.id.product_pic_iv1, "field 'ivProductItemPic1'");
    target.ivProductItemPic1 = finder.castView(view, R.id.product_pic_iv1, "field 'ivProductItemPic1'");
    view = finder.findRequiredView(source, R.id.product_item_sku_tv, "field 'tvProductSku'");
    target.tvProductSku = finder.castView(view, R.id.product_item_sku_tv, "field 'tvProductSku'");
    view = finder.findRequiredView(source, R.id.product_item_price_tv, "field 'tvProductPrice'");
    target.tvProductPrice = finder.castView(view, R.id.product_item_price_tv, "field 'tvProductPrice'");
    view = finder.findRequiredView(source, R.id.create_order_products_layout, "field 'productsLayout'");
    target.productsLayout = view;
    // Each row below gets a DebouncingOnClickListener, which drops a click that arrives before the
    // previous click has been let through, so one tap calls a handler once.
    view = finder.findRequiredView(source, R.id.select_invoice_rl, "method 'selInvoice'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // The clicked view passed to doClick is ignored because the handler methods take no
          // arguments.
          target.selInvoice();
        }
      });
    view = finder.findRequiredView(source, R.id.select_address_rl, "method 'selAddress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.selAddress();
        }
      });
    view = finder.findRequiredView(source, R.id.select_dlv_pay_mode_rl, "method 'seldlvMode'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.seldlvMode();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_order_submit, "method 'submitOrder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.submitOrder();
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
    // Two different row IDs both call productList, so tapping either of them opens the same
    // product list.
    view = finder.findRequiredView(source, R.id.product_list_rl, "method 'productList'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.productList();
        }
      });
    view = finder.findRequiredView(source, R.id.products_list_rl, "method 'productList'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.productList();
        }
      });
    view = finder.findRequiredView(source, R.id.select_coupon_rl, "method 'selCoupon'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.selCoupon();
        }
      });
  }

  /**
   * Only field references are cleared here; the click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    // The superclass clears its own fields first, mirroring the order in bind.
    super.unbind(target);

    target.tvDlvPhone = null;
    target.tvInvoiceTitle = null;
    target.tvDlvMode = null;
    target.productLayout = null;
    target.ivProductItemPic2 = null;
    target.tvProductName = null;
    target.tvDlvName = null;
    target.ivProductItemPic4 = null;
    target.tvInvoiceContent = null;
    target.tvLogisticsFee = null;
    target.tvSelectDlvAddress = null;
    target.tvProductNum = null;
    target.tvPayDlv = null;
    target.tvPaymentFee = null;
    target.coupon_title_tv = null;
    target.tvPayMode = null;
    target.tvProductTotalFee = null;
    target.ivProductItemPic3 = null;
    target.ivProductImageUrl = null;
    target.tvDlvDate = null;
    target.svLayout = null;
    target.vBottomLayout = null;
    target.tvDlvAddress = null;
    target.ivProductItemPic1 = null;
    target.tvProductSku = null;
    target.tvProductPrice = null;
    target.productsLayout = null;
  }
}
