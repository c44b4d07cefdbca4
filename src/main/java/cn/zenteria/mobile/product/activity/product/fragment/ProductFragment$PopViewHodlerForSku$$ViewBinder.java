/*
 * Binds PopViewHodlerForSku to the SKU selection popup: the two flow layouts and their name
 * labels, the price, quantity and image views and the divider. It also attaches five debounced
 * click listeners, for closing, lowering and raising the quantity, adding to the cart and buying.
 * unbind nulls the eight stored fields; the five button views are never stored.
 */
package cn.zenteria.mobile.product.activity.product.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.zenteria.mobile.product.R;

public class ProductFragment$PopViewHodlerForSku$$ViewBinder<T extends cn.zenteria.mobile.product.activity.product.fragment.ProductFragment.PopViewHodlerForSku> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_product_skuname1, "field 'sku1FlowLayout'");
    target.sku1FlowLayout = finder.castView(view, R.id.layout_product_skuname1, "field 'sku1FlowLayout'");
    view = finder.findRequiredView(source, R.id.product_price_tv, "field 'priceTv'");
    target.priceTv = finder.castView(view, R.id.product_price_tv, "field 'priceTv'");
    view = finder.findRequiredView(source, R.id.product_skuname2, "field 'skuName2Tv'");
    target.skuName2Tv = finder.castView(view, R.id.product_skuname2, "field 'skuName2Tv'");
    view = finder.findRequiredView(source, R.id.split_view_for_sku2, "field 'slpitView'");
    // slpitView is declared as a plain View, so the found view is assigned directly without
    // castView.
    target.slpitView = view;
    view = finder.findRequiredView(source, R.id.product_skuname1, "field 'skuName1Tv'");
    target.skuName1Tv = finder.castView(view, R.id.product_skuname1, "field 'skuName1Tv'");
    view = finder.findRequiredView(source, R.id.number_tv, "field 'numberTv'");
    target.numberTv = finder.castView(view, R.id.number_tv, "field 'numberTv'");
    view = finder.findRequiredView(source, R.id.product_iv, "field 'image'");
    target.image = finder.castView(view, R.id.product_iv, "field 'image'");
    view = finder.findRequiredView(source, R.id.layout_product_skuname2, "field 'sku2FlowLayout'");
    target.sku2FlowLayout = finder.castView(view, R.id.layout_product_skuname2, "field 'sku2FlowLayout'");
    // The close, quantity and purchase buttons are click-only bindings; they are looked up here
    // but kept nowhere on the holder.
    view = finder.findRequiredView(source, R.id.colse_iv, "method 'closePop'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.closePop();
        }
      });
    // subNumber and addNumber both act on the fragment's shared quantity, not on state of their
    // own.
    view = finder.findRequiredView(source, R.id.sub_number_tv, "method 'subNumber'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.subNumber();
        }
      });
    view = finder.findRequiredView(source, R.id.add_number_tv, "method 'addNumber'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.addNumber();
        }
      });
    // addShopcar and goBuy each check the currently selected item and the login token before
    // acting.
    view = finder.findRequiredView(source, R.id.product_addshopcar_tv, "method 'addShopcar'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.addShopcar();
        }
      });
    view = finder.findRequiredView(source, R.id.product_gotobuy_tv, "method 'goBuy'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.goBuy();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.sku1FlowLayout = null;
    target.priceTv = null;
    target.skuName2Tv = null;
    target.slpitView = null;
    target.skuName1Tv = null;
    target.numberTv = null;
    target.image = null;
    target.sku2FlowLayout = null;
  }
}
