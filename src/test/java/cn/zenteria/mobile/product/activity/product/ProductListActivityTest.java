/*
 * Drives ProductListActivity under Robolectric for a category, an unfiltered list and keyword
 * searches. open builds the activity and waits until the grid's adapter holds items. ids turns the
 * grid contents into a comma list of product ids, so a sort or load shows as one string compare.
 * tapAndWait taps a sort control and polls until the list equals the expected order. scrollToEnd
 * selects the last cell and idles the main looper so the grid's scroll handling runs.
 */
package cn.zenteria.mobile.product.activity.product;

import static cn.zenteria.mobile.product.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.TestSupport;
import cn.zenteria.mobile.product.model.product.ProductSimple;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import cn.zenteria.mobile.product.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class ProductListActivityTest {

    private static ProductListActivity open(Intent intent) {
        TestSupport.awaitServer();
        ProductListActivity a = Robolectric.buildActivity(ProductListActivity.class, intent).setup().get();
        // The grid adapter is set only once the first page arrives, so the poll checks that it is
        // non-null and non-empty.
        waitFor(() -> grid(a).getAdapter() != null && grid(a).getAdapter().getCount() > 0);
        return a;
    }

    private static GridView grid(ProductListActivity a) {
        return (GridView) a.findViewById(R.id.pull_to_refresh_gridview);
    }

    private static String ids(ProductListActivity a) {
        ListAdapter ad = grid(a).getAdapter();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ad.getCount(); i++) {
            // Every adapter item is cast to ProductSimple; ids are joined with "," and no trailing
            // comma.
            sb.append(i > 0 ? "," : "").append(((ProductSimple) ad.getItem(i)).getId());
        }
        return sb.toString();
    }

    private static void tapAndWait(ProductListActivity a, int id, String expected) {
        TestSupport.click(a.findViewById(id));
        // Polls instead of asserting at once because the re-sorted page is fetched asynchronously.
        waitFor(() -> ids(a).equals(expected));
    }

    private static Intent categoryIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), ProductListActivity.class)
                .putExtra("title", "手机").putExtra("categoryId", "c211");
    }

    @Test
    public void categoryFirstPageThenSalesThenPriceAscAndDesc() {
        ProductListActivity a = open(categoryIntent());
        assertEquals("手机", ((TextView) a.findViewById(R.id.titlebar_name_tv)).getText().toString());
        // Sorting by sales reverses the order. The first price tap gives ascending price and the
        // second gives descending, shown by the desc arrow.
        assertEquals("p10,p11,p12", ids(a));
        tapAndWait(a, R.id.commodity_list_sales_ll, "p12,p11,p10");
        tapAndWait(a, R.id.commodity_list_price_rl, "p11,p10,p12");
        tapAndWait(a, R.id.commodity_list_price_rl, "p12,p10,p11");
        assertEquals(View.VISIBLE, a.findViewById(R.id.commodity_list_price_desc_iv).getVisibility());
    }

    @Test
    public void scrollingToTheEndLoadsNextPagesThenSaysNoMore() {
        ProductListActivity a = open(new Intent(RuntimeEnvironment.getApplication(), ProductListActivity.class)
                .putExtra("title", "热卖"));
        // The first page holds 10 products.
        assertEquals(10, grid(a).getCount());
        // Page 2 fails without a network; back online, the end asks for it again.
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, reaching the end leaves the count at 10.
        shadowOf(cm).setActiveNetworkInfo(null);
        scrollToEnd(a);
        assertEquals(10, grid(a).getCount());
        shadowOf(cm).setActiveNetworkInfo(online);
        // Going back to the top and idling lets the next scrollToEnd count as a new arrival at the
        // end, so the page is requested again.
        grid(a).setSelection(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        scrollToEnd(a);
        // Pages of 10 and then 5 give totals 20 and 25. One more scroll to the end only toasts
        // str_no_more_databse, and the count stays 25.
        waitFor(() -> grid(a).getCount() == 20);
        scrollToEnd(a);
        waitFor(() -> grid(a).getCount() == 25);
        scrollToEnd(a);
        waitFor(() -> a.getString(R.string.str_no_more_databse).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(25, grid(a).getCount());
    }

    @Test
    public void aSearchedWordListsItsProductsAndOneOpensItsDetail() {
        ProductListActivity a = open(searchIntent("耳机"));
        assertEquals("p13,p14,p15", ids(a));
        // Waits just over a second before the click, and only then taps position 1.
        TestSupport.sleep(1100);
        // Position 1 is p14 in the order p13,p14,p15, and its id travels as the productId extra.
        grid(a).performItemClick(null, 1, 1);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("p14", next.getStringExtra("productId"));
    }

    @Test
    public void aWordWithoutProductsSaysThereAreNone() {
        TestSupport.awaitServer();
        ProductListActivity a = Robolectric.buildActivity(ProductListActivity.class, searchIntent("无此商品")).setup().get();
        // A keyword with no results shows the toast and never sets an adapter on the grid.
        waitFor(() -> "暂无更多数据".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(grid(a).getAdapter());
    }

    private static Intent searchIntent(String word) {
        return new Intent(RuntimeEnvironment.getApplication(), ProductListActivity.class)
                .putExtra("keyword", word).putExtra("title", word);
    }

    private static void scrollToEnd(ProductListActivity a) {
        // Selecting the last cell and then idling 100 ms lets the posted scroll callbacks run
        // before the caller checks the grid.
        grid(a).setSelection(grid(a).getCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
