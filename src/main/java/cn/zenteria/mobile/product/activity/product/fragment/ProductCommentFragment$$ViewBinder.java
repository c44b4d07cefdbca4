/*
 * Binds the list view of a ProductCommentFragment to the fragment_list view of its layout, and
 * clears that field again on unbind.
 */
package cn.zenteria.mobile.product.activity.product.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.zenteria.mobile.product.R;

public class ProductCommentFragment$$ViewBinder<T extends ProductCommentFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the field, when the layout has no fragment_list view.
    view = finder.findRequiredView(source, R.id.fragment_list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.fragment_list, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
  }
}
