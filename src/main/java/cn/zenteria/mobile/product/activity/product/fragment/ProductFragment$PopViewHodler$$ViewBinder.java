/*
 * Binds the list popup's holder: the params list, the title text and the close text, which is
 * stored as a field and also gets a debounced click listener calling closePop. unbind clears the
 * three fields.
 */
package cn.zenteria.mobile.product.activity.product.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.zenteria.mobile.product.R;

public class ProductFragment$PopViewHodler$$ViewBinder<T extends cn.zenteria.mobile.product.activity.product.fragment.ProductFragment.PopViewHodler> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.params_list, "field 'listview'");
    target.listview = finder.castView(view, R.id.params_list, "field 'listview'");
    // A single lookup serves both the field and the click binding, so the description names both.
    view = finder.findRequiredView(source, R.id.close_tv, "field 'closeTv' and method 'closePop'");
    target.closeTv = finder.castView(view, R.id.close_tv, "field 'closeTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.closePop();
        }
      });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
  }

  @Override
  public void unbind(T target) {
    target.listview = null;
    target.closeTv = null;
    target.titleTv = null;
  }
}
