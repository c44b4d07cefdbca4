/*
 * Attaches CategoryFragment's two list views and its search and scan click handlers to views found
 * in the inflated layout. The click handlers use ButterKnife's debouncing listener to call back
 * into the fragment. Each lookup is required, so a layout missing one of these ids fails at bind
 * time.
 */
package cn.zenteria.mobile.product.activity.category.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.zenteria.mobile.product.R;

public class CategoryFragment$$ViewBinder<T extends CategoryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.category_list_d, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.category_list_d, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.category_list_pinned, "field 'mRightListView'");
    target.mRightListView = finder.castView(view, R.id.category_list_pinned, "field 'mRightListView'");
    view = finder.findRequiredView(source, R.id.category_ll, "method 'searchProduct'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.searchProduct();
      }
    });
    view = finder.findRequiredView(source, R.id.scan_bar_code1_tv, "method 'scanBarCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.scanBarCode();
      }
    });
  }

  /**
   * Only the two list fields are cleared here; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.mRightListView = null;
  }
}
