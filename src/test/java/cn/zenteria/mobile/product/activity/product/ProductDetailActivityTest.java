/*
 * Drives ProductDetailActivity under Robolectric through its tabs, SKU popup, cart, buy, favourite
 * and title-bar menu. open starts the page with a productId extra and blocks until the title
 * appears, and every test builds on it. The popup and choose helpers always re-read the newest
 * popup window, so they follow whichever SKU popup is showing. next takes the next started intent
 * off the shadow's queue, so successive calls check successive navigations. afterLogin chains a
 * logged-out tap, the login redirect, TestSupport.newMember and a pause/resume before opening the
 * SKU popup.
 */
package cn.zenteria.mobile.product.activity.product;

import static cn.zenteria.mobile.product.TestSupport.click;
import static cn.zenteria.mobile.product.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import cn.zenteria.customview.pulltorefresh.PullToRefreshListView;
import cn.zenteria.customview.viewpager.FragmentViewPager;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.TestSupport;
import cn.zenteria.mobile.product.activity.home.HomeTabActivity;
import cn.zenteria.mobile.product.activity.member.LoginActivity;
import cn.zenteria.mobile.product.activity.order.CreateOrderActivity;
import cn.zenteria.mobile.product.activity.search.SearchProductBrandActivity;
import cn.zenteria.mobile.product.bussiness.member.MemberBuss;
import cn.zenteria.mobile.product.bussiness.shopcart.ShopCartBuss;
import cn.zenteria.mobile.product.model.order.OrderLocalProductEntity;
import cn.zenteria.mobile.product.model.shopcart.ShopCartBean;
import cn.zenteria.utils.MoneyFormatUtils;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import cn.zenteria.mobile.product.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The product page: product, detail and comment tabs, SKU choice, cart, buy, favourite and the title-bar menu. */
@RunWith(AppTestRunner.class)
public class ProductDetailActivityTest {

    /** Opens the page the way the lists do (extra productId) and waits for the product tab. */
    private static ActivityController<ProductDetailActivity> open(String productId) {
        // awaitServer runs before the activity is built, because setup() takes it through create
        // to resume and so starts its loading at once.
        TestSupport.awaitServer();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class);
        intent.putExtra("productId", productId);
        ActivityController<ProductDetailActivity> c = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup();
        // A non-empty title is the signal that product data has arrived. text yields "" while the
        // view is missing, so the poll never throws.
        waitFor(() -> text(c.get(), R.id.product_title_tv).length() > 0);
        return c;
    }

    private static String text(Activity a, int id) {
        View v = a.findViewById(id);
        // A missing view gives "" instead of null, so callers can compare and measure the result
        // without a null check.
        return v == null ? "" : ((TextView) v).getText().toString();
    }

    private static View popup() {
        // Reads the application's most recent popup window on every call, so after a new popup
        // opens, later lookups see the new one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Clicks the chip with this text in a SKU row of the popup. */
    private static void choose(int row, String value) {
        // Looks up the row by id inside the current popup's content view, not in the activity.
        ViewGroup g = popup().findViewById(row);
        for (int i = 0; i < g.getChildCount(); i++) {
            // Every child of the row is cast to TextView, so the row must hold only text chips.
            // The loop does not stop at the first match and clicks every chip with that text.
            if (((TextView) g.getChildAt(i)).getText().toString().equals(value)) {
                click(g.getChildAt(i));
            }
        }
    }

    private static Intent next(Activity a, Class<?> expected) {
        // getNextStartedActivity removes the intent it returns, so two calls in a row check two
        // different navigations.
        Intent i = shadowOf(a).getNextStartedActivity();
        // Compares class names, so the intent must carry an explicit component.
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void opensLoggedOutWithImagesPricesStoreAndPromisesAndSwitchesTabs() {
        ProductDetailActivity a = open("p01").get();
        assertEquals("纯棉圆领T恤", text(a, R.id.product_title_tv));
        // The expected price goes through the same MoneyFormatUtils formatting, so the check does
        // not depend on the format itself.
        assertEquals(MoneyFormatUtils.getMoneyFormat("39.0"), text(a, R.id.product_salesprice_tv));
        assertEquals(MoneyFormatUtils.getMoneyFormat("59.0"), text(a, R.id.product_standprice_tv));
        assertEquals("自营旗舰店", text(a, R.id.store_name_tv));
        // The image pager's adapter holds two pages, one per product image.
        assertEquals(2, ((ViewPager) a.findViewById(R.id.home_events_viewpager)).getAdapter().getCount());
        // screenText ends each text with a newline, so the three promise lines form one string
        // here.
        assertEquals("正品保证\n七天退换\n满99包邮\n", TestSupport.screenText(a.findViewById(R.id.layout_product_promise)));
        assertFalse(((CheckedTextView) a.findViewById(R.id.product_bottom_favorite_ct)).isChecked());

        FragmentViewPager pager = a.findViewById(R.id.product_fl);
        click(a.findViewById(R.id.layout_product_detail_tab));
        assertEquals(1, pager.getCurrentItem());
        // The detail tab fills the WebView through loadDataWithBaseURL, and the loaded HTML must
        // contain the product's description text.
        assertTrue(shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("纯棉圆领T恤，精选好货"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_product_detail_tab_view).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.layout_product_tab_view).getVisibility());
        click(a.findViewById(R.id.layout_product_comment_tab));
        assertEquals(2, pager.getCurrentItem());
        click(a.findViewById(R.id.layout_product_tab));
        assertEquals(0, pager.getCurrentItem());
        // After returning to the first tab, its label shows the highlight colour color_fe2725.
        assertEquals(a.getResources().getColor(R.color.color_fe2725), ((TextView) a.findViewById(R.id.layout_product_tab_tv)).getCurrentTextColor());
    }

    @Test
    public void skuChoicePicksTheItemAndPriceAndAnUnknownOneCannotBeBought() {
        ProductDetailActivity a = open("p12").get();
        // Opens the SKU popup that the following lookups read through popup().
        click(a.findViewById(R.id.layout_product_select_sku_more));
        choose(R.id.layout_product_skuname1, "12GB+512GB");
        // Choosing the memory option changes the popup price to that SKU's 3699.0.
        assertEquals(MoneyFormatUtils.getMoneyFormat("3699.0"), ((TextView) popup().findViewById(R.id.product_price_tv)).getText().toString());
        // Quantity goes 1 to 2 here; the two taps below give 2 to 1 and then stay at 1, so the
        // count never drops below one.
        click(popup().findViewById(R.id.add_number_tv));
        assertEquals("2", ((TextView) popup().findViewById(R.id.number_tv)).getText().toString());
        click(popup().findViewById(R.id.sub_number_tv));
        click(popup().findViewById(R.id.sub_number_tv));
        assertEquals("1", ((TextView) popup().findViewById(R.id.number_tv)).getText().toString());

        // With 12GB+512GB the colour 银 matches no item. Both the popup buy button and the bottom
        // add-to-cart button then toast str_good_canot_buy.
        choose(R.id.layout_product_skuname2, "银");
        click(popup().findViewById(R.id.product_gotobuy_tv));
        assertEquals(a.getString(R.string.str_good_canot_buy), ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.product_bottom_addshopcar_tv));
        assertEquals(a.getString(R.string.str_good_canot_buy), ShadowToast.getTextOfLatestToast());
        // The unknown SKU must not start any screen, including the order or login page.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    /** Opens p10 logged out, taps the button (it asks for a login), registers and opens the SKU popup. */
    private static ProductDetailActivity afterLogin(int button) {
        // p10 is opened logged out; the tapped button must first send the user to LoginActivity.
        ActivityController<ProductDetailActivity> c = open("p10");
        ProductDetailActivity a = c.get();
        click(a.findViewById(button));
        next(a, LoginActivity.class);
        // newMember logs a member in. pause().resume() lets the activity pick up the new login
        // before the popup is opened.
        TestSupport.newMember();
        c.pause().resume();
        click(a.findViewById(R.id.layout_product_select_sku_more));
        return a;
    }

    @Test
    public void addToCartNeedsALoginThenPutsTheItemInTheMembersCart() {
        ProductDetailActivity a = afterLogin(R.id.product_bottom_addshopcar_tv);
        // Selecting 冰川白 and tapping + once gives quantity 2. The line checked below is therefore
        // item p10-2 with qty 2.
        choose(R.id.layout_product_skuname2, "冰川白");
        click(popup().findViewById(R.id.add_number_tv));
        click(a.findViewById(R.id.product_bottom_addshopcar_tv));
        // The add is asynchronous; the success toast marks when the cart can be read back.
        waitFor(() -> a.getString(R.string.str_add_shopcar_ok).equals(ShadowToast.getTextOfLatestToast()));

        // The cart is read back from the server through ShopCartBuss with the member's login
        // token, expecting the FIND_SHOPCART_SUCCESS message.
        ShopCartBean cart = (ShopCartBean) TestSupport.answer(ShopCartBuss.FIND_SHOPCART_SUCCESS,
                h -> new ShopCartBuss(a, h).findShoppingCartsInfo(MemberBuss.getMemberLoginToken()));
        ShopCartBean.StoreShoppingCartList.CartItems line = cart.getStoreShoppingCartList().get(0).getCartItems().get(0);
        assertEquals("p10-2", line.getItemId());
        // Qty comes back as a string and is converted with ShopCartBuss's own helper.
        assertEquals(2, ShopCartBuss.getStringToInterger(line.getQty()));
    }

    @Test
    public void buyNowNeedsALoginThenOpensTheOrderWithTheItem() {
        ProductDetailActivity a = afterLogin(R.id.product_bottom_gotobuy_tv);
        // 8GB+256GB plus two taps on + gives quantity 3. The item must be p10-3 at 2399.0 from
        // mall2.
        choose(R.id.layout_product_skuname1, "8GB+256GB");
        click(popup().findViewById(R.id.add_number_tv));
        click(popup().findViewById(R.id.add_number_tv));
        // Both the bottom-bar button and the popup button must each start CreateOrderActivity with
        // the same single order line. next consumes one intent per round.
        for (View buy : new View[] {a.findViewById(R.id.product_bottom_gotobuy_tv), popup().findViewById(R.id.product_gotobuy_tv)}) {
            click(buy);
            @SuppressWarnings("unchecked")
            List<OrderLocalProductEntity> order = (List<OrderLocalProductEntity>) next(a, CreateOrderActivity.class)
                    .getSerializableExtra("OrderLocalProductEntity");
            assertEquals(1, order.size());
            assertEquals("p10-3", order.get(0).getId());
            assertEquals(3, order.get(0).getQty());
            assertEquals(2399.0, order.get(0).getSalesPrice(), 0.001);
            assertEquals("mall2", order.get(0).getMallId());
        }
    }

    @Test
    public void favouriteTogglesOnTheServer() {
        // The member exists before the page opens, so the favourite state is loaded for a
        // logged-in user.
        TestSupport.newMember();
        ProductDetailActivity a = open("p02").get();
        CheckedTextView mark = a.findViewById(R.id.product_bottom_favorite_ct);
        assertFalse(mark.isChecked());
        click(a.findViewById(R.id.layout_product_bottom_favorite));
        waitFor(() -> a.getString(R.string.str_good_col_ok).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(mark.isChecked());

        // A fresh page for the same product shows the mark checked, so the favourite was stored on
        // the server and not only on the first page.
        ProductDetailActivity again = open("p02").get();
        assertTrue(((CheckedTextView) again.findViewById(R.id.product_bottom_favorite_ct)).isChecked());
        click(again.findViewById(R.id.layout_product_bottom_favorite));
        waitFor(() -> a.getString(R.string.str_good_col_cancel_ok).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(((CheckedTextView) again.findViewById(R.id.product_bottom_favorite_ct)).isChecked());
        // A third page opened after the cancel shows it unchecked, so the removal also reached the
        // server.
        assertFalse(((CheckedTextView) open("p02").get().findViewById(R.id.product_bottom_favorite_ct)).isChecked());
    }

    @Test
    public void commentsShowTheFirstPageLoadTheNextAtTheEndAndStayAcrossTabs() {
        ProductDetailActivity a = open("p01").get();
        click(a.findViewById(R.id.layout_product_comment_tab));
        // The comment list exists only after the comment fragment inflates, so the poll checks the
        // view, its adapter and at least 20 entries.
        waitFor(() -> list(a) != null && list(a).getAdapter() != null && list(a).getAdapter().getCount() >= 20);
        ListView list = list(a);
        assertTrue(TestSupport.screenText(list).contains("面料舒服，尺码标准。\n颜色:白\n尺码:L\n"));
        int first = list.getAdapter().getCount();
        // The end comes into view, and again after scrolling up and down before page 2 has come.
        PullToRefreshListView pull = a.findViewById(R.id.fragment_list);
        for (int top : new int[] {first - 5, 0, first - 5}) {
            pull.onScroll(list, top, 5, first);
        }
        // Page 2 is appended to the same adapter, so the count grows past the first page.
        waitFor(() -> list.getAdapter().getCount() > first);
        // Row first is the first row of page 2.
        assertTrue(TestSupport.screenText(list.getAdapter().getView(first, null, list)).endsWith("很满意。\n颜色:灰\n尺码:XL\n"));

        click(a.findViewById(R.id.layout_product_tab));
        click(a.findViewById(R.id.layout_product_comment_tab));
        // Switching tabs and back keeps the first page plus the single comment of page 2, so
        // nothing is reloaded or duplicated.
        assertEquals(first + 1, list(a).getAdapter().getCount());
    }

    private static ListView list(Activity a) {
        View v = a.findViewById(R.id.fragment_list);
        // The ListView is taken as child 1 of the fragment_list container. The method returns null
        // until the comment fragment has inflated it.
        return v == null ? null : (ListView) ((ViewGroup) v).getChildAt(1);
    }

    @Test
    public void titleBarMenuGoesHomeToSearchToTheCartAndToTheCategories() {
        ProductDetailActivity a = open("p01").get();
        View menu = a.findViewById(R.id.layout_more_action);
        click(a.findViewById(R.id.titlebar_more_iv));
        // The more icon opens the menu, and choosing an entry hides it again.
        assertEquals(View.VISIBLE, menu.getVisibility());
        click(a.findViewById(R.id.layout_gohome));
        assertEquals(View.GONE, menu.getVisibility());
        // Going home starts HomeTabActivity with no tag; the cart icon below sends tag "shop".
        assertEquals(null, next(a, HomeTabActivity.class).getStringExtra("tag"));
        click(a.findViewById(R.id.titlebar_more_iv));
        click(a.findViewById(R.id.layout_search));
        next(a, SearchProductBrandActivity.class);
        click(a.findViewById(R.id.titlebar_shopcar_iv));
        assertEquals("shop", next(a, HomeTabActivity.class).getStringExtra("tag"));
        click(a.findViewById(R.id.titlebar_more_iv));
        // The last menu entry is labelled str_category, and its action opens HomeTabActivity with
        // tag "category".
        assertEquals(a.getString(R.string.str_category), text(a, R.id.last_tv));
        click(a.findViewById(R.id.layout_reflush));
        Intent category = next(a, HomeTabActivity.class);
        assertEquals("category", category.getStringExtra("tag"));
        // The category intent is given to a fresh HomeTabActivity through newIntent. Its category
        // tab must then show color_ff2626.
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().newIntent(category).get();
        assertEquals(home.getResources().getColor(R.color.color_ff2626), ((TextView) home.findViewById(R.id.bottom_category_tv)).getCurrentTextColor());
    }
}
