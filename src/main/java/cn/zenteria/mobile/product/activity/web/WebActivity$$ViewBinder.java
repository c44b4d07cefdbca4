/*
 * Connects WebActivity's views and click handlers to its inflated layout. bind lets the base
 * binder run first, then looks up each required view by id. Four of these views are stored in the
 * target's fields, and several get click listeners that call the target's handler methods. unbind
 * clears those fields after the base class clears its own.
 */
package cn.zenteria.mobile.product.activity.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.zenteria.mobile.base.SampleBaseActivity$$ViewBinder;
import cn.zenteria.mobile.product.R;

public class WebActivity$$ViewBinder<T extends WebActivity> extends SampleBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails if the id is absent from the layout; the quoted text names the field
    // or method in that error.
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    // network_layout is both stored and clickable, so one lookup serves the field and the
    // networkSetting listener.
    view = finder.findRequiredView(source, R.id.network_layout, "field 'networkLayout' and method 'networkSetting'");
    target.networkLayout = finder.castView(view, R.id.network_layout, "field 'networkLayout'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a handler runs once per burst of
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.networkSetting();
      }
    });
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebview'");
    target.mWebview = finder.castView(view, R.id.webview, "field 'mWebview'");
    view = finder.findRequiredView(source, R.id.layout_more_action, "field 'mMoreActionLayout'");
    target.mMoreActionLayout = finder.castView(view, R.id.layout_more_action, "field 'mMoreActionLayout'");
    // These views are not kept in fields; only their click listeners are attached.
    view = finder.findRequiredView(source, R.id.layout_search, "method 'goSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.goSearch();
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
    view = finder.findRequiredView(source, R.id.titlebar_left_tv, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.back();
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
    view = finder.findRequiredView(source, R.id.layout_reflush, "method 'reflush'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.reflush();
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "method 'showMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.showMore();
      }
    });
  }

  /**
   * Only the fields are nulled; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.progressBar = null;
    target.networkLayout = null;
    target.mWebview = null;
    target.mMoreActionLayout = null;
  }
}
