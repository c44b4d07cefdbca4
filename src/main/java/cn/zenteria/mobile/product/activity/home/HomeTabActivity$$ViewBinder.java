/*
 * Connects the home screen's bottom tab bar and title bar to HomeTabActivity. bind runs the parent
 * binder first, then looks up each required view, stores the icons, labels and the layout view in
 * their fields, and attaches debounced click listeners. Each tab reacts to both its icon and its
 * surrounding container, and both route to the same method. As a result, openHome, openCategory,
 * openShopcart and openMemberCenter each have two entry points. unbind clears only the fields; the
 * listeners stay on the views.
 */
package cn.zenteria.mobile.product.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.zenteria.mobile.base.SampleBaseActivity$$ViewBinder;
import cn.zenteria.mobile.product.R;

public class HomeTabActivity$$ViewBinder<T extends HomeTabActivity> extends SampleBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Any id missing from the layout makes findRequiredView fail with the quoted description, so
    // the layout and these ids must change together.
    view = finder.findRequiredView(source, R.id.bottom_category_tv, "field 'tvCategory'");
    target.tvCategory = finder.castView(view, R.id.bottom_category_tv, "field 'tvCategory'");
    view = finder.findRequiredView(source, R.id.bottom_shopcart_tv, "field 'tvShopCart'");
    target.tvShopCart = finder.castView(view, R.id.bottom_shopcart_tv, "field 'tvShopCart'");
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    // layout is a plain View field, so it is stored without a cast.
    target.layout = view;
    view = finder.findRequiredView(source, R.id.bottom_member_tv, "field 'tvMember'");
    target.tvMember = finder.castView(view, R.id.bottom_member_tv, "field 'tvMember'");
    view = finder.findRequiredView(source, R.id.bottom_shopcart_iv, "field 'ivShopCart' and method 'openShopcart'");
    target.ivShopCart = finder.castView(view, R.id.bottom_shopcart_iv, "field 'ivShopCart'");
    // The debounced listener ignores taps that arrive before the previous click has been
    // processed, so a fast double tap switches tabs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openShopcart();
      }
    });
    view = finder.findRequiredView(source, R.id.bottom_home_iv, "field 'ivHome' and method 'openHome'");
    target.ivHome = finder.castView(view, R.id.bottom_home_iv, "field 'ivHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openHome();
      }
    });
    view = finder.findRequiredView(source, R.id.bottom_member_iv, "field 'ivMember' and method 'openMemberCenter'");
    target.ivMember = finder.castView(view, R.id.bottom_member_iv, "field 'ivMember'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openMemberCenter();
      }
    });
    view = finder.findRequiredView(source, R.id.bottom_home_tv, "field 'tvHome'");
    target.tvHome = finder.castView(view, R.id.bottom_home_tv, "field 'tvHome'");
    view = finder.findRequiredView(source, R.id.bottom_category_iv, "field 'ivCategory' and method 'openCategory'");
    target.ivCategory = finder.castView(view, R.id.bottom_category_iv, "field 'ivCategory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openCategory();
      }
    });
    // The container views carry only a click binding, while the icon inside is bound separately
    // above, so changing a tab's handler means updating both places.
    view = finder.findRequiredView(source, R.id.bottom_category_ll, "method 'openCategory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openCategory();
      }
    });
    // The title-bar buttons route to leftView and rightView, whose action depends on which tab is
    // currently shown.
    view = finder.findRequiredView(source, R.id.titlebar_left_tv, "method 'leftView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.leftView();
      }
    });
    view = finder.findRequiredView(source, R.id.bottom_home_ll, "method 'openHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openHome();
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_right_tv, "method 'rightView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rightView();
      }
    });
    view = finder.findRequiredView(source, R.id.bottom_shopcart_ll, "method 'openShopcart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openShopcart();
      }
    });
    view = finder.findRequiredView(source, R.id.bottom_member_ll, "method 'openMemberCenter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openMemberCenter();
      }
    });
  }

  /**
   * Nulls the view fields after the parent binder's cleanup, so the activity must not touch them
   * after unbind.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvCategory = null;
    target.tvShopCart = null;
    target.layout = null;
    target.tvMember = null;
    target.ivShopCart = null;
    target.ivHome = null;
    target.ivMember = null;
    target.tvHome = null;
    target.ivCategory = null;
  }
}
