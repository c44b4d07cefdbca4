/*
 * Binds the WebView of a ProductDetailFragment to the layout's webview view, and clears that field
 * on unbind.
 */
package cn.zenteria.mobile.product.activity.product.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.zenteria.mobile.product.R;

public class ProductDetailFragment$$ViewBinder<T extends ProductDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The layout must contain a webview view, or binding fails with this field description.
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webview, "field 'mWebView'");
  }

  @Override public void unbind(T target) {
    target.mWebView = null;
  }
}
