/*
 * Covers the home tab in HomeTabActivity. The columns from the server become child views of
 * id_home_ll in order, each recognised by one marker id in SECTIONS. A pull-to-refresh gesture
 * fetches them again, and taps on adverts, articles, brands, products, operations and "more" links
 * must start the expected screens. AppStartTest.startApp() gives a started home screen and
 * sections() waits until the columns are built. next() and screen() then read the shadow's queue
 * of started intents, and each read removes an entry.
 */
package cn.zenteria.mobile.product.activity.home;

import static cn.zenteria.mobile.product.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.TestSupport;
import cn.zenteria.mobile.product.activity.AppStartTest;
import cn.zenteria.mobile.product.activity.member.LoginActivity;
import cn.zenteria.mobile.product.activity.product.ProductDetailActivity;
import cn.zenteria.mobile.product.activity.product.ProductListActivity;
import cn.zenteria.mobile.product.activity.scan.ScanActivity;
import cn.zenteria.mobile.product.activity.search.SearchProductBrandActivity;
import cn.zenteria.mobile.product.activity.web.WebActivity;
import cn.zenteria.mobile.product.constant.Constants;
import cn.zenteria.mobile.product.model.home.HomeEntity;

import java.io.Serializable;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import cn.zenteria.mobile.product.AppTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The home tab: the server's columns, refresh, and where each tap leads. */
@RunWith(AppTestRunner.class)
public class HomeFragmentTest {

    /** One view id that marks each section, in the order the seed lists the columns. */
    private static final int[] SECTIONS = {R.id.home_events_viewpager, R.id.operator_gv, R.id.article_iv,
            R.id.recommedn_product_gv, R.id.hot_sall_area_layout, R.id.member_exclusive_name_tv,
            R.id.selected_product_name_tv, R.id.brand_gv};

    /**
     * Columns are added after the data arrives, so wait until there are at least as many children
     * as marker ids; callers then check the exact count.
     */
    private static LinearLayout sections(Activity home) {
        LinearLayout layout = (LinearLayout) home.findViewById(R.id.id_home_ll);
        waitFor(() -> layout.getChildCount() >= SECTIONS.length);
        return layout;
    }

    private static Intent next(Activity a) {
        // Takes the next started intent off the queue, so each tap is followed by exactly one
        // read. A null means the tap started nothing, and the assertion fails.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertNotNull("a screen was started", intent);
        return intent;
    }

    private static String screen(Activity a) {
        Intent intent = next(a);
        // An explicit intent names its component. Any other intent is resolved through the package
        // manager to the activity that would handle it.
        if (intent.getComponent() != null) {
            return intent.getComponent().getClassName();
        }
        return a.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name;
    }

    /** Drags the page down by 1000 px and lets go, as a finger does. */
    private static void pull(View v) {
        // All events share one down time, as the events of a single gesture do.
        long t = SystemClock.uptimeMillis();
        // Each pair is an action and a y position, with x fixed at 100. The finger goes from y 10
        // to y 1010 after two small moves, a 1000 px drag, and lifts at the same point.
        for (float[] e : new float[][] {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 60},
                {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_MOVE, 1010}, {MotionEvent.ACTION_UP, 1010}}) {
            // The float action is cast back to the MotionEvent constant; the meta state is 0.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, (int) e[0], 100, e[1], 0));
        }
    }

    @Test
    public void showsTheServerColumnsInTheirOrder() {
        HomeTabActivity home = AppStartTest.startApp();
        LinearLayout layout = sections(home);
        // There must be exactly one child per column and no extra views.
        assertEquals(SECTIONS.length, layout.getChildCount());
        for (int i = 0; i < SECTIONS.length; i++) {
            assertNotNull("section " + i, layout.getChildAt(i).findViewById(SECTIONS[i]));
        }
        // The counts follow the seed columns: 3 adverts, 8 operations, 4 recommended products, 3
        // hot-sale rows and 4 brands.
        assertEquals(3, ((ViewPager) home.findViewById(R.id.home_events_viewpager)).getAdapter().getCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_events_viewpager_indicator).getVisibility());
        assertEquals(8, ((GridView) home.findViewById(R.id.operator_gv)).getAdapter().getCount());
        assertEquals(4, ((GridView) home.findViewById(R.id.recommedn_product_gv)).getAdapter().getCount());
        assertEquals(3, ((LinearLayout) home.findViewById(R.id.hot_sall_area_layout)).getChildCount());
        assertEquals(4, ((GridView) home.findViewById(R.id.brand_gv)).getAdapter().getCount());
        String text = TestSupport.screenText(layout);
        // The first three operation labels must appear next to each other, in this order, in the
        // collected screen text.
        assertTrue(text, text.contains("手机\n扫一扫\n帮助中心") && text.contains("会员专享") && text.contains("品牌街"));
    }

    @Test
    public void pullingDownFetchesTheColumnsAgain() {
        HomeTabActivity home = AppStartTest.startApp();
        LinearLayout layout = sections(home);
        View scroll = home.findViewById(R.id.home_scrollview);
        pull(scroll);
        // The top bar is hidden while the refresh runs. It comes back once the columns have been
        // fetched again, and the count must be unchanged.
        assertEquals(View.GONE, home.findViewById(R.id.top_rl).getVisibility());
        waitFor(() -> home.findViewById(R.id.top_rl).getVisibility() == View.VISIBLE);
        assertEquals(SECTIONS.length, layout.getChildCount());
    }

    @Test
    public void offlineAPullKeepsTheSectionsAndAnEmptyPageShowsTheCachedAdverts() {
        HomeTabActivity home = AppStartTest.startApp();
        LinearLayout layout = sections(home);
        // With no active network, the pull ends with the no-network toast and leaves the page as
        // it was.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        pull(home.findViewById(R.id.home_scrollview));
        assertEquals(Constants.MESSAGE_NO_NETWORK, ShadowToast.getTextOfLatestToast());
        assertEquals(SECTIONS.length, layout.getChildCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.top_rl).getVisibility());

        // A fresh home screen, built without the "list" extra while still offline, shows a single
        // section: the adverts, with the same three entries.
        HomeTabActivity offline = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        LinearLayout cached = (LinearLayout) offline.findViewById(R.id.id_home_ll);
        pull(offline.findViewById(R.id.home_scrollview));
        assertEquals(1, cached.getChildCount());
        assertEquals(3, ((ViewPager) cached.findViewById(R.id.home_events_viewpager)).getAdapter().getCount());
    }

    @Test
    public void advertArticleBrandAndProductsOpenTheirPages() {
        HomeTabActivity home = AppStartTest.startApp();
        LinearLayout layout = sections(home);
        ViewPager adverts = (ViewPager) home.findViewById(R.id.home_events_viewpager);
        // The first advert's image opens WebActivity with a page URL and puts its query in the
        // "flag" extra.
        adverts.getChildAt(0).findViewById(R.id.guide_content_iv).performClick();
        Intent web = next(home);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://api.mall.example/mserver/page/showAdvertisementPage.htm", web.getStringExtra("url"));
        assertEquals("?advertisementId=adv1", web.getStringExtra("flag"));
        // Child 2 of the layout is the article column, SECTIONS[2], and the whole column takes the
        // click.
        layout.getChildAt(2).performClick();
        assertEquals("?articleId=art1", next(home).getStringExtra("flag"));
        GridView brands = (GridView) home.findViewById(R.id.brand_gv);
        // Grid taps pass equal position and id; the brand at position 1 is b2.
        brands.performItemClick(brands.getChildAt(1), 1, 1);
        web = next(home);
        assertEquals("http://api.mall.example/mserver/page/showBrandDetailPage.htm", web.getStringExtra("url"));
        assertEquals("?brandId=b2", web.getStringExtra("flag"));
        GridView recommended = (GridView) home.findViewById(R.id.recommedn_product_gv);
        recommended.performItemClick(recommended.getChildAt(1), 1, 1);
        Intent detail = next(home);
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("p10", detail.getStringExtra("productId"));
        ((LinearLayout) home.findViewById(R.id.hot_sall_area_layout)).getChildAt(2).performClick();
        assertEquals("p11", next(home).getStringExtra("productId"));
        // These product images are fixed views, each bound to one product id of its column.
        home.findViewById(R.id.member_exclusive_product1_iv).performClick();
        assertEquals("p22", next(home).getStringExtra("productId"));
        home.findViewById(R.id.selected_product_product6_iv).performClick();
        assertEquals("p24", next(home).getStringExtra("productId"));
    }

    @Test
    public void aProductWithoutIdShowsTheToast() {
        // The intent that startApp used carries the columns as a serializable "list". Editing it
        // and starting a new home screen with it lets the page render an altered column.
        Intent intent = AppStartTest.startApp().getIntent();
        List<HomeEntity> list = (List<HomeEntity>) intent.getSerializableExtra("list");
        for (HomeEntity column : list) {
            if (column.getName().equals("推荐商品")) {
                // The first recommended product loses its id.
                column.getItemDataList().get(0).setId("");
            }
        }
        intent.putExtra("list", (Serializable) list);
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class, intent).setup().get();
        sections(home);
        GridView recommended = (GridView) home.findViewById(R.id.recommedn_product_gv);
        // Tapping that product must show the no-detail toast and start nothing.
        recommended.performItemClick(recommended.getChildAt(0), 0, 0);
        assertEquals("此商品无详情", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void operationsOpenTheirPageTheirScreenOrTheLogin() {
        HomeTabActivity home = AppStartTest.startApp();
        sections(home);
        GridView ops = (GridView) home.findViewById(R.id.operator_gv);
        ops.performItemClick(ops.getChildAt(0), 0, 0);
        // peek leaves the intent queued, so screen() can still take it after the extras are read.
        Intent phones = shadowOf(home).peekNextStartedActivity();
        // screen() handles both intents that name a class and intents that are only resolved, so
        // operations can use either.
        assertEquals(ProductListActivity.class.getName(), screen(home));
        assertEquals("c211", phones.getStringExtra("categoryId"));
        assertEquals("手机", phones.getStringExtra("title"));
        // Taps on the operations grid are spaced at least 1000 ms apart throughout this test.
        TestSupport.sleep(1000);
        ops.performItemClick(ops.getChildAt(2), 2, 2);
        Intent help = next(home);
        assertEquals(WebActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("http://api.mall.example/mserver/page/showHelpCenterPage.htm", help.getStringExtra("url"));
        TestSupport.sleep(1000);
        ops.performItemClick(ops.getChildAt(3), 3, 3);
        // With nobody logged in, operation 3 leads to LoginActivity.
        assertEquals(LoginActivity.class.getName(), screen(home));
        TestSupport.sleep(1000);
        // The last of the 8 operations leads to MoreExtActivity.
        ops.performItemClick(ops.getChildAt(7), 7, 7);
        assertEquals(MoreExtActivity.class.getName(), screen(home));

        // An action no installed screen handles (its screen taken away here) does nothing instead of throwing.
        shadowOf(home.getApplication()).checkActivities(true);
        // With activity checks on, an unresolvable start would throw. Removing ProductListActivity
        // makes operation 0 unresolvable, and the page must start nothing.
        shadowOf(home.getPackageManager()).removeActivity(new ComponentName(home, ProductListActivity.class));
        TestSupport.sleep(1000);
        ops.performItemClick(ops.getChildAt(0), 0, 0);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aReplyThatArrivesAfterTheScreenWentAwayIsDropped() {
        TestSupport.awaitServer();
        // Set up and then destroyed at once, before the server's reply can arrive.
        ActivityController<HomeTabActivity> c = Robolectric.buildActivity(HomeTabActivity.class).setup();
        // Destroyed while loading without finishing, as when the screen is turned: the reply still comes.
        c.pause().stop().destroy();
        // Three seconds of wall time let the late reply be handled; the test passes if nothing
        // throws.
        long end = System.currentTimeMillis() + 3000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void moreSearchAndScanOpenTheirScreens() {
        HomeTabActivity home = AppStartTest.startApp();
        sections(home);
        // The four "more" links pair by index with the titles expected in each list intent.
        int[] more = {R.id.hot_sall_area_more_tv, R.id.member_exclusive_more_tv, R.id.selected_product_more_tv,
                R.id.brand_more_tv};
        String[] titles = {"爆款专区", "会员专享", "精选商品", "品牌特卖"};
        for (int i = 0; i < more.length; i++) {
            home.findViewById(more[i]).performClick();
            Intent list = next(home);
            assertEquals(ProductListActivity.class.getName(), list.getComponent().getClassName());
            assertEquals(titles[i], list.getStringExtra("title"));
        }
        home.findViewById(R.id.search_text_tv).performClick();
        assertEquals(SearchProductBrandActivity.class.getName(), screen(home));
        // The condition already holds; the call separates the search tap from the scan tap.
        waitFor(() -> true);
        home.findViewById(R.id.scan_bar_code_tv).performClick();
        assertEquals(ScanActivity.class.getName(), screen(home));
    }
}
