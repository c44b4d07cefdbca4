/*
 * Binds the views and click handlers of the scan result screen, after the base class has bound its
 * own views. bind looks up each required view, assigns it to the activity's field and wires copy,
 * open-link and back clicks to the activity's methods. unbind drops the field references again.
 */
package cn.zenteria.mobile.product.activity.scan;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.zenteria.mobile.base.SampleBaseActivity$$ViewBinder;
import cn.zenteria.mobile.product.R;

public class ScanResultDisplayActivity$$ViewBinder<T extends ScanResultDisplayActivity> extends SampleBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The superclass binds its views first, so the base screen's fields are set before this
        // screen's views are looked up.
        super.bind(finder, target, source);
        View view;
        // findRequiredView fails with an error that includes this description if the layout has no
        // such id, so the layout must contain every id used here.
        view = finder.findRequiredView(source, R.id.scan_copy_txt, "field 'mCopyTv' and method 'copyText'");
        target.mCopyTv = finder.castView(view, R.id.scan_copy_txt, "field 'mCopyTv'");
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap copies only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.copyText();
            }
        });
        view = finder.findRequiredView(source, R.id.scan_edt_view, "field 'mEditText'");
        target.mEditText = finder.castView(view, R.id.scan_edt_view, "field 'mEditText'");
        view = finder.findRequiredView(source, R.id.scan_open_url, "field 'mOpenUrlTv' and method 'openUrl'");
        target.mOpenUrlTv = finder.castView(view, R.id.scan_open_url, "field 'mOpenUrlTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openUrl();
            }
        });
        // The back view gets only a click handler and no field, which is why unbind has nothing to
        // clear for it.
        view = finder.findRequiredView(source, R.id.titlebar_left_tv, "method 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.mCopyTv = null;
        target.mEditText = null;
        target.mOpenUrlTv = null;
    }
}
