/*
 * Binds SelfDrivingActivity's map view to its mMapView field and sends debounced clicks on the
 * title bar's left view to back; unbind clears mMapView. The activity's lifecycle overrides call
 * mMapView directly, so binding has to have run before them.
 */
package cn.zenteria.mobile.product.activity.baidumap;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.zenteria.mobile.base.SampleBaseActivity$$ViewBinder;
import cn.zenteria.mobile.product.R;

public class SelfDrivingActivity$$ViewBinder<T extends cn.zenteria.mobile.product.activity.baidumap.SelfDrivingActivity> extends SampleBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.self_driving_mapview, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.self_driving_mapview, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.titlebar_left_tv, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.back();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.mMapView = null;
  }
}
