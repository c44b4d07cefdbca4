/*
 * Connects MemberCenterFragment to the views of its inflated layout. bind looks up each id in the
 * given source through the finder, stores views in the fragment's fields, and attaches debounced
 * click listeners that call the fragment's handler methods. unbind later nulls those same fields.
 * bind has to run after the layout exists, because every lookup is required and fails on a missing
 * id. unbind clears only field references and leaves the listeners attached to the views.
 */
package cn.zenteria.mobile.product.activity.membercenter.fragment;

import android.view.View;

import cn.zenteria.mobile.product.R;

/**
 * The type parameter lets one binder serve MemberCenterFragment or any subclass of it. The binder
 * writes the package-private fields and calls the package-private handlers directly, which works
 * because it sits in the same package.
 */
public class MemberCenterFragment$$ViewBinder<T extends cn.zenteria.mobile.product.activity.membercenter.fragment.MemberCenterFragment> implements butterknife.ButterKnife.ViewBinder<T> {

  /**
   * Runs the lookups in a fixed order and reuses one local view variable for all of them. source
   * is passed through unchanged to the finder, which decides how to search it.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, putting this description string in its message.
    // A layout without this id therefore stops binding at this step, and every later field stays
    // unset.
    view = finder.findRequiredView(source, R.id.not_login_icon, "field 'mNotLogin' and method 'notLoginIcon'");
    // No cast is needed because mNotLogin is declared as a plain View. The same view also receives
    // the click listener below.
    target.mNotLogin = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the current
    // click has been handled and the main thread has moved on. A quick double tap therefore runs
    // notLoginIcon once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.notLoginIcon();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_vip_addr, "field 'mDlvAddrress' and method 'dlvAddrress'");
    // castView checks the found view against the field's declared RelativeLayout type. It fails
    // with the field description if the layout uses a different view class for this id.
    target.mDlvAddrress = finder.castView(view, R.id.layout_vip_addr, "field 'mDlvAddrress'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.dlvAddrress();
      }
    });
    // From here through mUnloginicon the bindings set fields only. These views get no listener;
    // the fragment fills them with text or hides them itself.
    view = finder.findRequiredView(source, R.id.member_name_tv, "field 'memberNameTv'");
    target.memberNameTv = finder.castView(view, R.id.member_name_tv, "field 'memberNameTv'");
    view = finder.findRequiredView(source, R.id.collection_goods_tv, "field 'mCollectionGoodsTv'");
    target.mCollectionGoodsTv = finder.castView(view, R.id.collection_goods_tv, "field 'mCollectionGoodsTv'");
    view = finder.findRequiredView(source, R.id.member_icon_iv, "field 'iconIv'");
    target.iconIv = finder.castView(view, R.id.member_icon_iv, "field 'iconIv'");
    view = finder.findRequiredView(source, R.id.circle_ot_the_goods_tv, "field 'mCountGoodsTv'");
    target.mCountGoodsTv = finder.castView(view, R.id.circle_ot_the_goods_tv, "field 'mCountGoodsTv'");
    view = finder.findRequiredView(source, R.id.circle_a_return_tv, "field 'mCountReturnTv'");
    target.mCountReturnTv = finder.castView(view, R.id.circle_a_return_tv, "field 'mCountReturnTv'");
    view = finder.findRequiredView(source, R.id.collection_shops_tv, "field 'mCollectionShopsTv'");
    target.mCollectionShopsTv = finder.castView(view, R.id.collection_shops_tv, "field 'mCollectionShopsTv'");
    view = finder.findRequiredView(source, R.id.circle_to_send_goods_tv, "field 'mCountSendGoodTv'");
    target.mCountSendGoodTv = finder.castView(view, R.id.circle_to_send_goods_tv, "field 'mCountSendGoodTv'");
    view = finder.findRequiredView(source, R.id.favorite_store_tv, "field 'memberFavoriteSotoreNumTv'");
    target.memberFavoriteSotoreNumTv = finder.castView(view, R.id.favorite_store_tv, "field 'memberFavoriteSotoreNumTv'");
    view = finder.findRequiredView(source, R.id.favorite_product_tv, "field 'memberFavoriteProductNumTv'");
    target.memberFavoriteProductNumTv = finder.castView(view, R.id.favorite_product_tv, "field 'memberFavoriteProductNumTv'");
    // Like mNotLogin, mLogin is kept as an untyped View, because the fragment only switches its
    // visibility opposite to mNotLogin.
    view = finder.findRequiredView(source, R.id.login_icon, "field 'mLogin'");
    target.mLogin = view;
    view = finder.findRequiredView(source, R.id.circle_count_payment_tv, "field 'mCountPaymentTv'");
    target.mCountPaymentTv = finder.castView(view, R.id.circle_count_payment_tv, "field 'mCountPaymentTv'");
    view = finder.findRequiredView(source, R.id.member_level_tv, "field 'memberLevelTv'");
    target.memberLevelTv = finder.castView(view, R.id.member_level_tv, "field 'memberLevelTv'");
    view = finder.findRequiredView(source, R.id.circle_coupons_tv, "field 'mCountCouponsTv'");
    target.mCountCouponsTv = finder.castView(view, R.id.circle_coupons_tv, "field 'mCountCouponsTv'");
    view = finder.findRequiredView(source, R.id.member_unlogin_iv, "field 'mUnloginicon'");
    target.mUnloginicon = finder.castView(view, R.id.member_unlogin_iv, "field 'mUnloginicon'");
    // From here to the end, each binding only attaches a listener. The view must still exist in
    // the layout, but no fragment field keeps a reference to it.
    view = finder.findRequiredView(source, R.id.check_all_order_tv, "method 'checkAllOrder'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.checkAllOrder();
      }
    });
    view = finder.findRequiredView(source, R.id.fot_the_goods, "method 'forTheGoods'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.forTheGoods();
      }
    });
    // Two handlers are declared for this id, so one listener calls both on each tap: manageAdress
    // first, then accountAddressManage.
    view = finder.findRequiredView(source, R.id.account_manage_address_tv, "method 'manageAdress' and method 'accountAddressManage'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.manageAdress();
        target.accountAddressManage();
      }
    });
    view = finder.findRequiredView(source, R.id.to_send_goods, "method 'toSendGoods'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.toSendGoods();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_collection_goods, "method 'collectionGoods'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.collectionGoods();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_advice_feed_back, "method 'adviceFeedBack'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.adviceFeedBack();
      }
    });
    view = finder.findRequiredView(source, R.id.for_the_payment, "method 'forThePayment'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.forThePayment();
      }
    });
    // layout_manage and account_manage_address_tv are separate views, but both of their handlers
    // open the same account management screen.
    view = finder.findRequiredView(source, R.id.layout_manage, "method 'manageAdressLayout'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.manageAdressLayout();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_vip_card, "method 'vipCard'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.vipCard();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_interal, "method 'interal'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.interal();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_collection_shops, "method 'collectionShops'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.collectionShops();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_records_of_consumption, "method 'recordsConsumption'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.recordsConsumption();
      }
    });
    view = finder.findRequiredView(source, R.id.a_return, "method 'aReturn'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.aReturn();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_coupons, "method 'coupons'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.coupons();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_help_center, "method 'helpCenter'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.helpCenter();
      }
    });
    // If this last required lookup fails, every earlier field and listener stays in place, because
    // bind undoes nothing.
    view = finder.findRequiredView(source, R.id.layout_member_handbook, "method 'memberHandBook'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.memberHandBook();
      }
    });
  }

  /**
   * Nulls exactly the sixteen fields that bind assigned, so the fragment drops its view
   * references. Listener-only views need no clearing here, and the listeners themselves stay
   * attached.
   */
  @Override public void unbind(T target) {
    target.mNotLogin = null;
    target.mDlvAddrress = null;
    target.memberNameTv = null;
    target.mCollectionGoodsTv = null;
    target.iconIv = null;
    target.mCountGoodsTv = null;
    target.mCountReturnTv = null;
    target.mCollectionShopsTv = null;
    target.mCountSendGoodTv = null;
    target.memberFavoriteSotoreNumTv = null;
    target.memberFavoriteProductNumTv = null;
    target.mLogin = null;
    target.mCountPaymentTv = null;
    target.memberLevelTv = null;
    target.mCountCouponsTv = null;
    target.mUnloginicon = null;
  }
}
