/*
 * Connects ModifyGenderActivity's three checkmark images to their fields. Clicks on the male,
 * female and secret layouts and on the title bar's left item go to the matching methods, each
 * through a debounced listener that ignores rapid repeat taps. Binding runs the base class first
 * and then this class, and unbind follows the same order before it clears the three image fields.
 */
package cn.zenteria.mobile.product.activity.accountmanagemenr;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.zenteria.mobile.base.SampleBaseActivity$$ViewBinder;
import cn.zenteria.mobile.product.R;

public class ModifyGenderActivity$$ViewBinder<T extends ModifyGenderActivity> extends SampleBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each lookup is required: if the layout lacks any of these ids, binding fails with the field
    // or method description given here.
    view = finder.findRequiredView(source, R.id.man_choose_iv, "field 'mMamChooseIv'");
    target.mMamChooseIv = finder.castView(view, R.id.man_choose_iv, "field 'mMamChooseIv'");
    view = finder.findRequiredView(source, R.id.secret_choose_iv, "field 'mSecretChooseIv'");
    target.mSecretChooseIv = finder.castView(view, R.id.secret_choose_iv, "field 'mSecretChooseIv'");
    view = finder.findRequiredView(source, R.id.woaman_choose_iv, "field 'mWoamanChooseIv'");
    target.mWoamanChooseIv = finder.castView(view, R.id.woaman_choose_iv, "field 'mWoamanChooseIv'");
    // Clicks are taken on the containing layout, not on the checkmark image itself.
    view = finder.findRequiredView(source, R.id.woman_choose_layout, "method 'WoamnChoose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.WoamnChoose();
      }
    });
    view = finder.findRequiredView(source, R.id.man_choose_layout, "method 'manChoose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.manChoose();
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_left_tv, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.secret_choose_layout, "method 'secretChoose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.secretChoose();
      }
    });
  }

  @Override public void unbind(T target) {
    // Base fields are unbound first, mirroring the order used in bind.
    super.unbind(target);

    target.mMamChooseIv = null;
    target.mSecretChooseIv = null;
    target.mWoamanChooseIv = null;
  }
}
