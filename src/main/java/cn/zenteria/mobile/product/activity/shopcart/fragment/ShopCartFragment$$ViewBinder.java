/*
 * Connects ShopCartFragment's bottom bar container and cart list fields to the views with those
 * ids in the source, and clears both fields again in unbind.
 */
package cn.zenteria.mobile.product.activity.shopcart.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.zenteria.mobile.product.R;

public class ShopCartFragment$$ViewBinder<T extends ShopCartFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing, and the quoted name is the field named in
    // that error.
    view = finder.findRequiredView(source, R.id.shopcart_bottom_container, "field 'mBottomLinearOut'");
    target.mBottomLinearOut = finder.castView(view, R.id.shopcart_bottom_container, "field 'mBottomLinearOut'");
    view = finder.findRequiredView(source, R.id.shopcart_swip_list_container, "field 'mShopCartListView'");
    target.mShopCartListView = finder.castView(view, R.id.shopcart_swip_list_container, "field 'mShopCartListView'");
  }

  @Override public void unbind(T target) {
    target.mBottomLinearOut = null;
    target.mShopCartListView = null;
  }
}
