/*
 * Sets up a WebView for app pages and keeps a caller-owned list as its page history. The short
 * initWebSetting turns on JavaScript, UTF-8 text and wide-viewport fitting. The long one adds the
 * JS bridge, the progress and title clients, and a link handler that appends each followed URL to
 * urlList. canGoBack and goBack treat that same list as a stack. Only navigations started by the
 * page reach shouldOverrideUrlLoading, so the caller must add the first page it loads to urlList
 * itself.
 */
package cn.zenteria.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.zenteria.mobile.product.bussiness.js.HtmlClassBussiness;

import java.util.List;

/**
 * WebView set-up and the page history kept by WebActivity (urlList: the last entry is the page
 * shown).
 */
public class WebViewUtils {

    /** Name under which pages reach HtmlClassBussiness: window.android.openNewWindow(url). */
    public static final String JS_INTERFACE_NAME = "android";

    @SuppressLint("SetJavaScriptEnabled")
    public static void initWebSetting(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Wide viewport together with overview mode lets a page's viewport tag set the width and
        // shows a wide page zoomed out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    /**
     * Adds the JS bridge (its messages go to handler), shows load progress on progressBar, puts
     * the page title into title when isChangeTitle, and opens links in place, adding each to
     * urlList.
     */
    @SuppressLint("AddJavascriptInterface")
    public static void initWebSetting(WebView webView, Context context, Handler handler,
            final ProgressBar progressBar, final List<String> urlList, final TextView title,
            final boolean isChangeTitle) {
        initWebSetting(webView, context);
        webView.addJavascriptInterface(new HtmlClassBussiness(context, handler), JS_INTERFACE_NAME);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides once progress reaches 100 and shows again when a new load reports
                // a lower value.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (isChangeTitle) {
                    title.setText(pageTitle);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL in this view keeps the navigation in this
                // WebView. goBack's own loadUrl does not come through here, so going back does not
                // add to the list.
                urlList.add(url);
                view.loadUrl(url);
                return true;
            }
        });
    }

    /** True for an http, https or ftp address; false for other text and null. */
    public static boolean isURL(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("ftp://"));
    }

    public static boolean canGoBack(List<String> urlList) {
        return urlList.size() > 1;
    }

    /** Drops the current page and loads the one before it. */
    public static void goBack(List<String> urlList, WebView webView) {
        // Call this only when canGoBack is true. With [A, B, C] it drops C and loads B. With a
        // single entry, the list becomes empty and get(-1) throws.
        urlList.remove(urlList.size() - 1);
        webView.loadUrl(urlList.get(urlList.size() - 1));
    }
}
