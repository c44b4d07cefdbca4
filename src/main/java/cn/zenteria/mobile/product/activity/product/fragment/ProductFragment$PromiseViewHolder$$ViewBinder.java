/*
 * Binds the single promise_name_tv text view of an inflated promise row into PromiseViewHolder,
 * and clears it on unbind.
 */
package cn.zenteria.mobile.product.activity.product.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.zenteria.mobile.product.R;

public class ProductFragment$PromiseViewHolder$$ViewBinder<T extends cn.zenteria.mobile.product.activity.product.fragment.ProductFragment.PromiseViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.promise_name_tv, "field 'promiseNameTv'");
    target.promiseNameTv = finder.castView(view, R.id.promise_name_tv, "field 'promiseNameTv'");
  }

  @Override
  public void unbind(T target) {
    target.promiseNameTv = null;
  }
}
