/*
 * Connects a ProductDetailActivity to its inflated layout. bind looks up each required view by id
 * in the given source and stores it in the matching field of the target. It also puts a click
 * listener on each clickable view that calls one handler method on the target. unbind clears the
 * same view fields but leaves the click listeners in place. bind must run once the layout holding
 * these ids exists, because findRequiredView fails on any id it cannot find, and the quoted
 * description names the field or method in that failure.
 */
package cn.zenteria.mobile.product.activity.product;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.zenteria.mobile.product.R;

/**
 * Typed on T so it can write the package-private fields and call the handlers of
 * ProductDetailActivity or a subclass of it directly.
 */
public class ProductDetailActivity$$ViewBinder<T extends ProductDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fields are filled first and listeners attached after. A missing id throws at that entry, so
   * nothing after it is bound and the later fields stay null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The three tab indicator fields are plain View, so the found view is stored without castView.
    // Typed fields below go through castView, which fails if the view is not of the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.layout_product_tab_view, "field 'mProductTabView'");
    target.mProductTabView = view;
    view = finder.findRequiredView(source, R.id.layout_product_detail_tab_view, "field 'mProductDetailTabView'");
    target.mProductDetailTabView = view;
    view = finder.findRequiredView(source, R.id.layout_product_detail_tab_tv, "field 'mProductDetailTabTv'");
    target.mProductDetailTabTv = finder.castView(view, R.id.layout_product_detail_tab_tv, "field 'mProductDetailTabTv'");
    view = finder.findRequiredView(source, R.id.last_iv, "field 'mLastIv'");
    target.mLastIv = finder.castView(view, R.id.last_iv, "field 'mLastIv'");
    view = finder.findRequiredView(source, R.id.layout_more_action, "field 'mMoreActionLayout'");
    target.mMoreActionLayout = finder.castView(view, R.id.layout_more_action, "field 'mMoreActionLayout'");
    view = finder.findRequiredView(source, R.id.layout_product_tab_tv, "field 'mProductTabTv'");
    target.mProductTabTv = finder.castView(view, R.id.layout_product_tab_tv, "field 'mProductTabTv'");
    view = finder.findRequiredView(source, R.id.product_bottom_favorite_ct, "field 'mFavoriteCt'");
    target.mFavoriteCt = finder.castView(view, R.id.product_bottom_favorite_ct, "field 'mFavoriteCt'");
    view = finder.findRequiredView(source, R.id.layout_product_comment_tab_tv, "field 'mProductCommentTabTv'");
    target.mProductCommentTabTv = finder.castView(view, R.id.layout_product_comment_tab_tv, "field 'mProductCommentTabTv'");
    view = finder.findRequiredView(source, R.id.layout_product_comment_tab_view, "field 'mProductCommentTabView'");
    target.mProductCommentTabView = view;
    view = finder.findRequiredView(source, R.id.last_tv, "field 'mLastTv'");
    target.mLastTv = finder.castView(view, R.id.last_tv, "field 'mLastTv'");
    view = finder.findRequiredView(source, R.id.product_fl, "field 'mFragmentViewPager'");
    // The product_fl entry must be a FragmentViewPager for this cast to succeed; the activity
    // later sets its adapter and page listener.
    target.mFragmentViewPager = finder.castView(view, R.id.product_fl, "field 'mFragmentViewPager'");
    // From here each description says method rather than field, because the view is only used to
    // attach a click listener and is not kept on the target.
    view = finder.findRequiredView(source, R.id.product_bottom_addshopcar_tv, "method 'addShopCar'");
    // DebouncingOnClickListener forwards to doClick but drops further clicks until the main thread
    // has finished handling the first one, so a fast double tap calls addShopCar only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.addShopCar();
      }
    });
    // The search, refresh, share and home handlers each hide mMoreActionLayout first, then act.
    view = finder.findRequiredView(source, R.id.layout_search, "method 'goSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.goSearch();
      }
    });
    view = finder.findRequiredView(source, R.id.product_bottom_gotobuy_tv, "method 'buy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.buy();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_reflush, "method 'reflush'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.reflush();
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_more_iv, "method 'showMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.showMore();
      }
    });
    // The product, detail and comment tab entries map to pager indexes 0, 1 and 2 in the activity.
    view = finder.findRequiredView(source, R.id.layout_product_comment_tab, "method 'showProductCommentTab'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.showProductCommentTab();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_product_bottom_favorite, "method 'favoriteProduct'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.favoriteProduct();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_product_bottom_store, "method 'goStore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.goStore();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_product_detail_tab, "method 'showProductDetailTab'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.showProductDetailTab();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_share, "method 'share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.share();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_gohome, "method 'goHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.goHome();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_product_tab, "method 'showProductTab'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.showProductTab();
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_shopcar_iv, "method 'goShopCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.goShopCar();
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_back_iv, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.back();
      }
    });
  }

  /**
   * Nulls only the eleven view fields set in bind; the listeners attached there stay on their
   * views and still reference the target.
   */
  @Override public void unbind(T target) {
    target.mProductTabView = null;
    target.mProductDetailTabView = null;
    target.mProductDetailTabTv = null;
    target.mLastIv = null;
    target.mMoreActionLayout = null;
    target.mProductTabTv = null;
    target.mFavoriteCt = null;
    target.mProductCommentTabTv = null;
    target.mProductCommentTabView = null;
    target.mLastTv = null;
    target.mFragmentViewPager = null;
  }
}
