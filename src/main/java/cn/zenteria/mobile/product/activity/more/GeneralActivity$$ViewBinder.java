/*
 * Attaches debouncing click listeners for the general settings screen after the base binder has
 * bound its own views. The cache-clear row goes to deletePictureCache and the title bar's left
 * item goes to back. No fields are stored, so unbind has nothing to clear beyond what the
 * superclass does.
 */
package cn.zenteria.mobile.product.activity.more;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.zenteria.mobile.base.SampleBaseActivity$$ViewBinder;
import cn.zenteria.mobile.product.R;

public class GeneralActivity$$ViewBinder<T extends GeneralActivity> extends SampleBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Debouncing ignores taps that arrive in quick succession, so a double tap triggers one cache
    // clear.
    view = finder.findRequiredView(source, R.id.delete_picture_cache, "method 'deletePictureCache'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.deletePictureCache();
        }
      });
    view = finder.findRequiredView(source, R.id.titlebar_left_tv, "method 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.back();
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

  }
}
