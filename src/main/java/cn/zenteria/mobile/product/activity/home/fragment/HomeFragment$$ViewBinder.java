/*
 * Connects HomeFragment to its inflated layout for ButterKnife. bind looks up each view by id in
 * source, puts three of them into the fragment's fields, and gives five others debounced click
 * listeners that call the fragment's handlers. Two ids each lead to scanBarCode and to openMsg, so
 * the text and the row around it run the same action. unbind clears only the three view fields and
 * leaves the listeners on the views.
 */
package cn.zenteria.mobile.product.activity.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.zenteria.customview.pulltorefresh.PullToRefreshNewScrollView;
import cn.zenteria.mobile.product.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView takes a description of the field or method being bound. ButterKnife uses it
   * in the error it raises when the id is missing from source, so any id renamed in the layout
   * fails here at bind time.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_rl, "field 'topLayout'");
    target.topLayout = finder.castView(view, R.id.top_rl, "field 'topLayout'");
    view = finder.findRequiredView(source, R.id.id_home_ll, "field 'layout'");
    target.layout = finder.castView(view, R.id.id_home_ll, "field 'layout'");
    view = finder.findRequiredView(source, R.id.home_scrollview, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.home_scrollview, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.scan_bar_code_tv, "method 'scanBarCode'");
    // ButterKnife's DebouncingOnClickListener ignores repeat clicks that arrive in quick
    // succession, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.scanBarCode();
      }
    });
    view = finder.findRequiredView(source, R.id.scan_bar_code_ll, "method 'scanBarCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.scanBarCode();
      }
    });
    view = finder.findRequiredView(source, R.id.search_text_tv, "method 'searchProduct'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.searchProduct();
      }
    });
    view = finder.findRequiredView(source, R.id.msg_tv, "method 'openMsg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openMsg();
      }
    });
    view = finder.findRequiredView(source, R.id.msg_ll, "method 'openMsg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openMsg();
      }
    });
  }

  /**
   * Only the fields are cleared. HomeFragment's handler and hideRefrensh check for null after
   * this, so a late reply does not touch a dropped view.
   */
  @Override public void unbind(T target) {
    target.topLayout = null;
    target.layout = null;
    target.scrollView = null;
  }
}
