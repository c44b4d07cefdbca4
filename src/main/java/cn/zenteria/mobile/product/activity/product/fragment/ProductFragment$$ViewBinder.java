/*
 * Connects ProductFragment's view fields and click handlers to the views of its layout through
 * ButterKnife. bind finds each required view by resource id in the source, casts it to the field's
 * type and stores it on the target. It then attaches debounced click listeners that forward to the
 * fragment's handler methods. unbind nulls only the twelve view fields, so the fragment drops its
 * view references; the listeners stay on the views. findRequiredView throws when an id is absent
 * from the source, so every id used here must exist in the inflated layout.
 */
package cn.zenteria.mobile.product.activity.product.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.zenteria.mobile.product.R;

public class ProductFragment$$ViewBinder<T extends cn.zenteria.mobile.product.activity.product.fragment.ProductFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // One local is reused for every lookup, because each view is stored or given its listener
    // before the next lookup replaces it.
    View view;
    // The description string only appears in the error raised when the view is missing, naming the
    // field that could not be bound.
    view = finder.findRequiredView(source, R.id.home_events_viewpager_indicator, "field 'mIndicator'");
    // castView returns the view typed as the target field, so no explicit cast is needed for the
    // indicator, text views, layouts or pager.
    target.mIndicator = finder.castView(view, R.id.home_events_viewpager_indicator, "field 'mIndicator'");
    view = finder.findRequiredView(source, R.id.product_salesprice_tv, "field 'mSalespriceTv'");
    target.mSalespriceTv = finder.castView(view, R.id.product_salesprice_tv, "field 'mSalespriceTv'");
    view = finder.findRequiredView(source, R.id.layout_product_promise, "field 'mPromiseLayout'");
    target.mPromiseLayout = finder.castView(view, R.id.layout_product_promise, "field 'mPromiseLayout'");
    view = finder.findRequiredView(source, R.id.send_score_tv, "field 'mSendScoreTv'");
    target.mSendScoreTv = finder.castView(view, R.id.send_score_tv, "field 'mSendScoreTv'");
    view = finder.findRequiredView(source, R.id.product_number, "field 'mProductNumberTv'");
    target.mProductNumberTv = finder.castView(view, R.id.product_number, "field 'mProductNumberTv'");
    view = finder.findRequiredView(source, R.id.store_logo_iv, "field 'mStoreImageUrlIv'");
    target.mStoreImageUrlIv = finder.castView(view, R.id.store_logo_iv, "field 'mStoreImageUrlIv'");
    view = finder.findRequiredView(source, R.id.store_name_tv, "field 'mStoreNameTv'");
    target.mStoreNameTv = finder.castView(view, R.id.store_name_tv, "field 'mStoreNameTv'");
    view = finder.findRequiredView(source, R.id.product_standprice_tv, "field 'mStandpriceTv'");
    target.mStandpriceTv = finder.castView(view, R.id.product_standprice_tv, "field 'mStandpriceTv'");
    view = finder.findRequiredView(source, R.id.favorite_number, "field 'mFavoriteNumberTv'");
    target.mFavoriteNumberTv = finder.castView(view, R.id.favorite_number, "field 'mFavoriteNumberTv'");
    view = finder.findRequiredView(source, R.id.home_events_viewpager, "field 'mAdvViewPager'");
    target.mAdvViewPager = finder.castView(view, R.id.home_events_viewpager, "field 'mAdvViewPager'");
    view = finder.findRequiredView(source, R.id.layout_more_product, "field 'mMoreProductLayout'");
    target.mMoreProductLayout = finder.castView(view, R.id.layout_more_product, "field 'mMoreProductLayout'");
    view = finder.findRequiredView(source, R.id.product_title_tv, "field 'mProductTitleTv'");
    target.mProductTitleTv = finder.castView(view, R.id.product_title_tv, "field 'mProductTitleTv'");
    // From here on, the views are looked up only to receive click listeners and are never stored
    // on the fragment, so it cannot reach them as fields.
    view = finder.findRequiredView(source, R.id.find_category_tv, "method 'goCategory'");
    // DebouncingOnClickListener ignores further clicks until its reset has been posted to the main
    // thread, so a quick double tap calls the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.goCategory();
        }
      });
    view = finder.findRequiredView(source, R.id.layout_product_params_more, "method 'showProductParamsMore'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.showProductParamsMore();
        }
      });
    view = finder.findRequiredView(source, R.id.layout_product_select_sku_more, "method 'showSelectSku'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.showSelectSku();
        }
      });
    view = finder.findRequiredView(source, R.id.product_promise_more_iv, "method 'showPromiseMore'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.showPromiseMore();
        }
      });
    view = finder.findRequiredView(source, R.id.product_share_iv, "method 'shareProduct'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.shareProduct();
        }
      });
    view = finder.findRequiredView(source, R.id.gostore_look_tv, "method 'goStore'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.goStore();
        }
      });
  }

  /**
   * Only fields stored in bind are cleared here; the six click-only views have nothing to clear.
   */
  @Override
  public void unbind(T target) {
    target.mIndicator = null;
    target.mSalespriceTv = null;
    target.mPromiseLayout = null;
    target.mSendScoreTv = null;
    target.mProductNumberTv = null;
    target.mStoreImageUrlIv = null;
    target.mStoreNameTv = null;
    target.mStandpriceTv = null;
    target.mFavoriteNumberTv = null;
    target.mAdvViewPager = null;
    target.mMoreProductLayout = null;
    target.mProductTitleTv = null;
  }
}
