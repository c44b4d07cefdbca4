/*
 * ButterKnife binder for SampleBaseActivity's four title-bar fields. bind looks each one up by id
 * as an optional view and casts it to the field's type, and unbind sets them back to null.
 */
package cn.zenteria.mobile.base;

import android.view.View;

import butterknife.ButterKnife;

import cn.zenteria.mobile.product.R;

/**
 * Binds the title-bar views of SampleBaseActivity. The views are optional: a screen without a
 * layout (StoreDetailActivity) falls back to this binder.
 */
public class SampleBaseActivity$$ViewBinder<T extends SampleBaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findOptionalView gives null instead of failing when the layout lacks the id. The fields then
    // stay null, which afterBind in SampleBaseActivity checks before touching the bar.
    view = finder.findOptionalView(source, R.id.titlebar_left_tv, null);
    target.mTitlebarLeftTv = finder.castView(view, R.id.titlebar_left_tv, "field 'mTitlebarLeftTv'");
    view = finder.findOptionalView(source, R.id.titlebar_name_tv, null);
    target.mTitlebarNameTv = finder.castView(view, R.id.titlebar_name_tv, "field 'mTitlebarNameTv'");
    view = finder.findOptionalView(source, R.id.titlebar_right_tv, null);
    target.mTitlebarRightTv = finder.castView(view, R.id.titlebar_right_tv, "field 'mTitlebarRightTv'");
    view = finder.findOptionalView(source, R.id.titlebar_bottom_line, null);
    target.mTitlebarBottomLine = finder.castView(view, R.id.titlebar_bottom_line, "field 'mTitlebarBottomLine'");
  }

  /**
   * Drops the activity's references to the bar views so they are not kept after unbinding.
   */
  @Override public void unbind(T target) {
    target.mTitlebarLeftTv = null;
    target.mTitlebarNameTv = null;
    target.mTitlebarRightTv = null;
    target.mTitlebarBottomLine = null;
  }
}
