/*
 * Binds the search screen's two tag flow layouts, its input box and its right-hand button to the
 * activity's fields. The button is also wired to the cancel handler. unbind clears all four fields
 * again.
 */
package cn.zenteria.mobile.product.activity.search;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.zenteria.mobile.product.R;

/**
 * Implements the binder directly rather than extending a parent binder, so only this activity's
 * own views are bound.
 */
public class SearchProductBrandActivity$$ViewBinder<T extends SearchProductBrandActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.last_search_mark_tag_fl, "field 'lastSerchFl'");
		target.lastSerchFl = finder.castView(view, R.id.last_search_mark_tag_fl, "field 'lastSerchFl'");
		view = finder.findRequiredView(source, R.id.hot_search_mark_tag_fl, "field 'hotSerchFl'");
		target.hotSerchFl = finder.castView(view, R.id.hot_search_mark_tag_fl, "field 'hotSerchFl'");
		view = finder.findRequiredView(source, R.id.search_et, "field 'searchEt'");
		target.searchEt = finder.castView(view, R.id.search_et, "field 'searchEt'");
		// One lookup serves both the button field and its click handler, which calls cancel.
		view = finder.findRequiredView(source, R.id.search_right_tv, "field 'mSearchRightTv' and method 'cancel'");
		target.mSearchRightTv = finder.castView(view, R.id.search_right_tv, "field 'mSearchRightTv'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.cancel();
			}
		});
	}

	@Override
	public void unbind(T target) {
		// Clears only the fields. The click listener stays on the view.
		target.lastSerchFl = null;
		target.hotSerchFl = null;
		target.searchEt = null;
		target.mSearchRightTv = null;
	}
}
