/*
 * Displays a product's detail HTML, taken from the "product_detail" argument, in a WebView that a
 * shared helper sets up.
 */
package cn.zenteria.mobile.product.activity.product.fragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import butterknife.Bind;

import cn.zenteria.mobile.base.BaseFragment;
import cn.zenteria.mobile.product.R;
import cn.zenteria.utils.WebViewUtils;

/**
 * 商品详情界面
 * 
 * @ClassName: ProductDetailFragment
 */
public class ProductDetailFragment extends BaseFragment {
    private View mView;
    @Bind(R.id.webview)
    WebView mWebView;

    @Override
    @SuppressLint("InflateParams") public View initView(LayoutInflater mInflater) {
        mView = mInflater.inflate(R.layout.fragment_web, null);
        return mView;
    }

    @Override protected void fillView() {
        super.fillView();
        // The settings are applied before the content loads, so they already hold for this page.
        WebViewUtils.initWebSetting(mWebView, this.getActivity());
        // The HTML string is loaded as UTF-8 text/html with no base URL and no history URL.
        mWebView.loadDataWithBaseURL(null, getArguments().getString("product_detail"), "text/html", "utf-8", null);
    }

}
