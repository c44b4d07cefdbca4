/*
 * Tests the in-app browser. Each test starts a WebActivity for a URL through the full Robolectric
 * lifecycle, then acts on it by tapping its views or calling its WebViewClient. The outcome is
 * checked through Robolectric shadows: the last URL the WebView loaded, the next started
 * activity's Intent and a view's visibility. The start, WebView lookup and loaded-URL helpers are
 * package-visible because HtmlClassBussinessTest builds on them. The token tests first log a
 * member in through TestSupport, then compare against the token MemberBuss holds.
 */
package cn.zenteria.mobile.product.activity.web;

import static cn.zenteria.mobile.product.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.TestSupport;
import cn.zenteria.mobile.product.activity.home.HomeTabActivity;
import cn.zenteria.mobile.product.activity.search.SearchProductBrandActivity;
import cn.zenteria.mobile.product.bussiness.member.MemberBuss;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import cn.zenteria.mobile.product.AppTestRunner;

/** The in-app browser: the page with the member's token, back through its pages, the menu, the offline banner. */
@RunWith(AppTestRunner.class)
public class WebActivityTest {
    /**
     * The shop's help-center page over plain http, which loads without a token even after a login.
     */
    static final String PAGE = "http://mall.example/mserver/page/showHelpCenterPage.htm";

    static WebActivity start(String url) {
        // setup() takes the activity through create, start, resume and visible. When it returns,
        // the views exist and the first load has been requested.
        return Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("url", url)).setup().get();
    }

    static WebView webView(WebActivity a) {
        return a.findViewById(R.id.webview);
    }

    /**
     * Gives null when the tap started nothing. getNextStartedActivity removes the Intent it
     * returns, so each tap in the menu test sees only its own start.
     */
    static Intent click(WebActivity a, int id) {
        TestSupport.click(a.findViewById(id));
        return shadowOf(a).getNextStartedActivity();
    }

    static String loaded(WebActivity a) {
        return shadowOf(webView(a)).getLastLoadedUrl();
    }

    @Test
    public void loadsThePageWithTheMembersLoginToken() {
        TestSupport.login("13800000002", "abc123");
        String page = "https://mall.example/mserver/page/showMemberCardPage.htm";
        String loaded = loaded(start(page));
        // For the shop's https page, the loaded URL is the page followed by ?loginToken= and the
        // token MemberBuss holds after the login.
        assertEquals(page + "?loginToken=" + MemberBuss.getMemberLoginToken(), loaded);
        // TestSupport.get fetches that URL. The logged-in phone's card number in the answer shows
        // the page was served for that member.
        assertTrue(TestSupport.get(loaded).contains("卡号 13800000002"));
    }

    @Test
    public void theTokenGoesOverHttpsToTheShopsOwnPagesOnly() {
        TestSupport.login("13800000002", "abc123");
        // Another host gets no token even over https, and the shop's own host gets none over http.
        // Both URLs load exactly as given.
        assertEquals("https://elsewhere.example/page.htm", loaded(start("https://elsewhere.example/page.htm")));
        assertEquals(PAGE, loaded(start(PAGE)));
    }

    @Test
    public void backStepsThroughItsPagesThenCloses() {
        WebActivity a = start(PAGE);
        WebView wv = webView(a);
        String first = shadowOf(wv).getLastLoadedUrl();
        // Acts as following a link inside the page, so the activity has a second page to step back
        // from.
        shadowOf(wv).getWebViewClient().shouldOverrideUrlLoading(wv, "http://mall.example/mserver/page/showFeedbackPage.htm");
        // The first back returns to the first page and keeps the screen open. The second, with no
        // earlier page left, finishes the activity.
        click(a, R.id.titlebar_left_tv);
        assertEquals(first, shadowOf(wv).getLastLoadedUrl());
        assertFalse(a.isFinishing());
        click(a, R.id.titlebar_left_tv);
        assertTrue(a.isFinishing());
    }

    @Test
    public void theMenuGoesHomeSearchesSharesAndReloads() {
        WebActivity a = start(PAGE);
        WebView wv = webView(a);
        String page = shadowOf(wv).getLastLoadedUrl();
        // Opens the more-actions panel whose items are tapped below.
        click(a, R.id.titlebar_right_tv);
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_more_action).getVisibility());
        assertEquals(HomeTabActivity.class.getName(), click(a, R.id.layout_gohome).getComponent().getClassName());
        assertEquals(SearchProductBrandActivity.class.getName(), click(a, R.id.layout_search).getComponent().getClassName());
        // Share starts a chooser. The started Intent wraps the share Intent under EXTRA_INTENT,
        // and that inner Intent carries the page URL as EXTRA_TEXT.
        Intent share = click(a, R.id.layout_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(page, share.getStringExtra(Intent.EXTRA_TEXT));
        // about:blank changes the last loaded URL, so the next check passes only if the refresh
        // item loads the original page again.
        wv.loadUrl("about:blank");
        click(a, R.id.layout_reflush);
        assertEquals(page, shadowOf(wv).getLastLoadedUrl());
    }

    @Test
    public void offlineTheBannerShowsAndOpensTheSettings() {
        WebActivity a = start(PAGE);
        // With no active network info set, Robolectric's ConnectivityManager reports no
        // connection.
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // This broadcast is what is expected to make the activity check the network again and show
        // the banner.
        a.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The condition holds at once, so this returns after its first check. The banner is
        // expected to be visible by then.
        waitFor(() -> true);
        assertEquals(View.VISIBLE, a.findViewById(R.id.network_layout).getVisibility());
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, click(a, R.id.network_layout).getAction());
    }
}
