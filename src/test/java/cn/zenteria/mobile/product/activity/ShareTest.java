/*
 * Checks that the product detail screen and the web screen both share through a chooser intent.
 * sharedAfterClick clicks the share view and takes the next started intent. It requires that
 * intent to be ACTION_CHOOSER wrapping an ACTION_SEND, and returns the inner intent. The product
 * test logs in against the replacement server first. The web test checks that the shared text
 * begins with the page's URL.
 */
package cn.zenteria.mobile.product.activity;

import static cn.zenteria.mobile.product.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.TestSupport;
import cn.zenteria.mobile.product.activity.product.ProductDetailActivity;
import cn.zenteria.mobile.product.activity.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import cn.zenteria.mobile.product.AppTestRunner;

/** Share hands the page to the system share sheet (ACTION_SEND in a chooser). */
@RunWith(AppTestRunner.class)
public class ShareTest {

    private static Intent sharedAfterClick(Activity a, int id) {
        // click sleeps a second and drains the looper, so the chooser is already recorded when it
        // is read below.
        TestSupport.click(a.findViewById(id));
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The actual ACTION_SEND intent travels inside the chooser as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    @Test
    public void productPageOpensTheShareSheet() {
        TestSupport.awaitServer();
        TestSupport.login("13800000002", "abc123");
        Intent intent = new Intent().putExtra("productId", "p01");
        ProductDetailActivity product = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        // The share icon must exist before it is clicked; the wait drains the main looper until
        // findViewById finds it.
        waitFor(() -> product.findViewById(R.id.product_share_iv) != null);
        sharedAfterClick(product, R.id.product_share_iv);
    }

    @Test
    public void webPageSharesItsLink() {
        String url = "http://shop.example/mserver/page/showArticlePageByCode.htm?articleCode=ABOUT_US";
        WebActivity web = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("url", url)).setup().get();
        String text = sharedAfterClick(web, R.id.layout_share).getStringExtra(Intent.EXTRA_TEXT);
        // startsWith rather than equals, so text after the link is allowed. The text itself is the
        // failure message.
        assertTrue(text, text.startsWith(url));
    }
}
