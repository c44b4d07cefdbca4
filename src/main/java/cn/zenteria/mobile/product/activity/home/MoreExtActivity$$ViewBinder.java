/*
 * Fills the screen's view fields from the layout and wires its back action. bind asks the finder
 * for each required view by id, casts it into the matching field of target, and gives the title
 * bar's left text a debouncing listener that calls back(). unbind runs the superclass step first,
 * then nulls the same three fields.
 */
package cn.zenteria.mobile.product.activity.home;

import android.view.View;

import butterknife.ButterKnife;

import cn.zenteria.mobile.product.R;

public class MoreExtActivity$$ViewBinder<T extends cn.zenteria.mobile.product.activity.home.MoreExtActivity> extends cn.zenteria.mobile.base.SampleBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // findRequiredView throws rather than returning null when the id is missing, and this text
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.titlebar_left_tv, "field 'textView' and method 'back'");
    target.textView = finder.castView(view, R.id.titlebar_left_tv, "field 'textView'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.back();
        }
      });
    view = finder.findRequiredView(source, R.id.more_gridview_item, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.more_gridview_item, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.more_ad_img, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.more_ad_img, "field 'imageView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.textView = null;
    target.gridView = null;
    target.imageView = null;
  }
}
