/*
 * Binds the scan history screen. The parent binder binds the base activity first, then the list
 * view is looked up, and the title bar's right and left texts are wired to clearAllData and back.
 */
package cn.zenteria.mobile.product.activity.scan;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.zenteria.mobile.base.SampleBaseActivity$$ViewBinder;
import cn.zenteria.mobile.product.R;

public class ScanQcodeHistoryActivity$$ViewBinder<T extends ScanQcodeHistoryActivity> extends SampleBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.scan_history_list_view, "field 'mScanHisLists'");
    target.mScanHisLists = finder.castView(view, R.id.scan_history_list_view, "field 'mScanHisLists'");
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "method 'clearAllData'");
    // The debouncing listener drops rapid repeat taps, so a quick double tap runs clearAllData
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearAllData();
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_left_tv, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the list field is cleared here. The click listeners stay attached to their views.
    target.mScanHisLists = null;
  }
}
