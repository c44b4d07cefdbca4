/*
 * Calls the WebView's JavaScript bridge the way a page would, and checks what each call does to
 * the app. Each test starts a WebActivity on WebActivityTest.PAGE and takes from the Robolectric
 * shadow the object registered on its WebView under WebViewUtils.JS_INTERFACE_NAME. It then calls
 * that object's methods directly. Results are read back through Robolectric: the next started
 * activity's Intent, the latest toast, the WebView's last loaded URL and whether the activity is
 * finishing. The effects that may come later are polled with TestSupport.waitFor until they hold,
 * not checked once right after the call.
 */
package cn.zenteria.mobile.product.activity.web;

import static cn.zenteria.mobile.product.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import cn.zenteria.mobile.product.activity.baidumap.SelfDrivingActivity;
import cn.zenteria.mobile.product.activity.product.ProductDetailActivity;
import cn.zenteria.mobile.product.bussiness.js.HtmlClassBussiness;
import cn.zenteria.utils.WebViewUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import cn.zenteria.mobile.product.AppTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The JavaScript bridge, called as a page calls it: on the object the WebView was given. */
@RunWith(AppTestRunner.class)
public class HtmlClassBussinessTest {

    /**
     * The object is looked up anew on each call, so it works for any WebActivity. If nothing is
     * registered under the name, the lookup gives null and the test fails at its first bridge
     * call; an object of another class fails the cast.
     */
    static HtmlClassBussiness bridge(WebActivity a) {
        return (HtmlClassBussiness) shadowOf(WebActivityTest.webView(a)).getJavascriptInterface(WebViewUtils.JS_INTERFACE_NAME);
    }

    /**
     * The one-slot array lets the lambda keep the Intent it polled, since a lambda cannot assign a
     * local variable. getNextStartedActivity takes the Intent off Robolectric's queue, so each
     * call returns the next start rather than the same one again.
     */
    static Intent next(WebActivity a) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void keepsTheLoginTokenAndShowsAToast() {
        WebActivity a = WebActivityTest.start(WebActivityTest.PAGE);
        bridge(a).setLoginToken("t-42");
        // The token is read through the bridge of a second, new WebActivity, which shows that it
        // outlives the activity and bridge that set it.
        assertEquals("t-42", bridge(WebActivityTest.start(WebActivityTest.PAGE)).getLoginToken());
        bridge(a).showToastMag("已加入购物车");
        waitFor(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void opensANewWindowAndReloads() {
        WebActivity a = WebActivityTest.start(WebActivityTest.PAGE);
        WebView wv = WebActivityTest.webView(a);
        String page = shadowOf(wv).getLastLoadedUrl();
        bridge(a).openNewWindow("http://mall.example/mserver/page/showFeedbackPage.htm");
        Intent next = next(a);
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://mall.example/mserver/page/showFeedbackPage.htm", next.getStringExtra("url"));
        // Loading about:blank first changes the last loaded URL. The wait below then ends only if
        // reloadNewWindow, even with an empty argument, loads the original page again.
        wv.loadUrl("about:blank");
        bridge(a).reloadNewWindow("");
        waitFor(() -> page.equals(shadowOf(wv).getLastLoadedUrl()));
    }

    @Test
    public void opensTheNativeScreenItsActionNamesWithTheParams() {
        WebActivity a = WebActivityTest.start(WebActivityTest.PAGE);
        // The action is an activity's class name and the params are a query string. Each key=value
        // pair is expected back as a string extra, here productId=p10 and from=h5.
        bridge(a).openAndroidNativeWindow(ProductDetailActivity.class.getName(), "productId=p10&from=h5");
        Intent next = next(a);
        // The target is resolved through the package manager rather than read from getComponent.
        // The check then holds whether the Intent names the class directly or names an action that
        // the manifest maps to it.
        assertEquals(ProductDetailActivity.class.getName(), a.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        assertEquals("p10", next.getStringExtra("productId"));
        assertEquals("h5", next.getStringExtra("from"));
        // The web screen is expected to close once it hands over to the native one.
        assertTrue(a.isFinishing());
    }

    @Test
    public void startBaiduGuideOpensTheRouteToTheStore() {
        WebActivity a = WebActivityTest.start(WebActivityTest.PAGE);
        // The arguments are name, address, longitude and latitude. 121.4375 must come out as the
        // longitude extra, 31.1886 as latitude and the name as title; the address is not checked.
        bridge(a).startBaiduGuide("徐汇店", "上海市徐汇区", "121.4375", "31.1886");
        Intent next = next(a);
        assertEquals(SelfDrivingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("121.4375", next.getStringExtra("longitude"));
        assertEquals("31.1886", next.getStringExtra("latitude"));
        assertEquals("徐汇店", next.getStringExtra("title"));
    }
}
