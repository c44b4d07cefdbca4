/*
 * Template for the app's fragments. onCreateView records the screen width, asks the subclass for
 * its root view and binds annotated fields to it. It then calls the three empty hooks in a fixed
 * order, so fillView already sees bound views and setListener runs after data loading has started.
 * The bindings are released in onDestroyView. Helpers show toasts only while attached, open a URL
 * in WebActivity and pass member pages to BaseActivity.
 */
package cn.zenteria.mobile.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.activity.web.WebActivity;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Base of the fragments. onCreateView builds the view with initView, binds it, then runs fillView,
 * loadData and setListener.
 */
public abstract class BaseFragment extends Fragment {

    protected View view;
    /** Screen width in px. */
    protected int width;
    protected ImageLoader mImageLoader = ImageLoader.getInstance();
    protected DisplayImageOptions mOptions = BaseActivity.buildImageOptions(R.drawable.default_image_h);

    /** Returns the root view of the fragment. */
    public abstract View initView(LayoutInflater inflater);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before initView, so a subclass can size its views from it while building them.
        width = getResources().getDisplayMetrics().widthPixels;
        view = initView(inflater);
        // Must follow initView, because binding looks up the annotated views inside the root that
        // initView returned.
        ButterKnife.bind(this, view);
        fillView();
        loadData();
        setListener();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields so the fragment, which can outlive its view, does not hold the
        // destroyed views.
        ButterKnife.unbind(this);
    }

    protected void fillView() {
    }

    protected void loadData() {
    }

    protected void setListener() {
    }

    /**
     * Returns the host activity, so the result is null while the fragment is detached.
     */
    public Context getContext() {
        return getActivity();
    }

    /** Replies may come after the fragment left its activity; then nothing is shown. */
    protected void showMessageToast(String msg) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    protected void showMessageToast(int resId) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), resId, Toast.LENGTH_SHORT).show();
        }
    }

    protected void toWebActivity(String url) {
        // The address travels as the "url" extra of the intent.
        startActivity(new Intent(getActivity(), WebActivity.class).putExtra("url", url));
    }

    protected void memberLoginJump(Context ctx, String url, String flag, String title) {
        BaseActivity.openMemberPage(ctx, url, flag, title);
    }
}
