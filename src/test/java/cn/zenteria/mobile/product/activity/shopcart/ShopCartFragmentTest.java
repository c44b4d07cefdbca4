/*
 * Robolectric tests for the cart tab inside HomeTabActivity. start() runs the real SplashActivity
 * and rebuilds HomeTabActivity from the Intent that splash emits. openCart() then registers a new
 * member, fills its cart on the server through ShopCartBuss and switches to the cart tab. The
 * fields controller, home and token are set by those two methods and read by every helper, so one
 * of them must run first. Row and section lookups walk only laid-out children of nested list
 * views. serverCart() re-reads the cart from the server, so assertions can compare the screen
 * against stored quantities.
 */
package cn.zenteria.mobile.product.activity.shopcart;

import static cn.zenteria.mobile.product.TestSupport.answer;
import static cn.zenteria.mobile.product.TestSupport.screenText;
import static cn.zenteria.mobile.product.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.zenteria.customview.swipemenulistview.SwipeListView;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.TestSupport;
import cn.zenteria.mobile.product.activity.home.HomeTabActivity;
import cn.zenteria.mobile.product.activity.order.CreateOrderActivity;
import cn.zenteria.mobile.product.activity.product.ProductDetailActivity;
import cn.zenteria.mobile.product.activity.splash.SplashActivity;
import cn.zenteria.mobile.product.constant.Constants;
import cn.zenteria.mobile.product.bussiness.shopcart.ShopCartBuss;
import cn.zenteria.mobile.product.model.order.OrderLocalProductEntity;
import cn.zenteria.mobile.product.model.shopcart.ShopCartBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import cn.zenteria.mobile.product.AppTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The cart tab: each test registers a new member, so its cart is its own; the screen is tall enough for all rows. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ShopCartFragmentTest {

    /**
     * Kept so a test can send a new Intent or drive the lifecycle, such as the destroy test below.
     */
    private ActivityController<HomeTabActivity> controller;
    private HomeTabActivity home;
    /**
     * Set only by openCart; serverCart needs it to read this member's cart.
     */
    private String token;

    @Test
    public void listsTheItemsByStoreWithPricesAndQuantities() {
        openCart();
        String text = screenText(list());
        // Worked total: 39.0×2 + 59.0×1 + 79.0×1 = 78 + 59 + 79 = 216.0. Every item starts
        // selected. The settle count adds quantities, 2+1+1 = 4, so it counts units, not rows.
        assertTrue(text, text.contains("自营旗舰店\n纯棉圆领T恤\n颜色:白;尺码:M\n￥39.0\n2\n删除\n原味腰果\n规格:500g\n￥59.0\n1\n"));
        assertTrue(text, text.contains("数码专营店\n无线静音鼠标\n颜色:黑\n￥79.0\n1\n"));
        assertEquals("合计：¥216.0", text(R.id.shopcart_price_tv));
        assertEquals("结算(4)", text(R.id.shopcart_result_tv));
    }

    @Test
    public void loggedOutTheCartSaysSo() {
        start();
        // Switches to the cart tab through a new Intent with tag "shop", without registering a
        // member, so the cart loads logged out.
        controller.newIntent(new Intent(home, HomeTabActivity.class).putExtra("tag", "shop"));
        waitFor(() -> "未登录,请登录".equals(ShadowToast.getTextOfLatestToast()));
        // Logged out, the bottom pay bar is hidden.
        assertEquals(View.GONE, home.findViewById(R.id.shopcart_bottom_container).getVisibility());
    }

    @Test
    public void selectingItemsAStoreOrAllUpdatesTheTotals() {
        openCart();
        // Deselects the T-shirt line: 216 − 78 = 138, and 4 − 2 = 2 units.
        row("纯棉圆领T恤").findViewById(R.id.shopcart_item_img).performClick();
        assertEquals("合计：¥138.0", text(R.id.shopcart_price_tv));
        assertEquals("结算(2)", text(R.id.shopcart_result_tv));
        // Deselects the whole digital store: 138 − 79 = 59, leaving only the single cashew unit.
        // The wait allows the totals to update after the click.
        section("数码专营店").findViewById(R.id.shopcart_select_img).performClick();
        waitFor(() -> "合计：¥59.0".equals(text(R.id.shopcart_price_tv)));
        assertEquals("结算(1)", text(R.id.shopcart_result_tv));
        // Select-all is a toggle. The first tap selects everything again (216.0), and the second
        // clears the selection to 0 units and 0.0.
        click(R.id.shopcart_edt_selall);
        waitFor(() -> "合计：¥216.0".equals(text(R.id.shopcart_price_tv)));
        click(R.id.shopcart_edt_selall);
        waitFor(() -> "结算(0)".equals(text(R.id.shopcart_result_tv)));
        assertEquals("合计：¥0.0", text(R.id.shopcart_price_tv));
    }

    @Test
    public void plusAndMinusSetTheQuantityOnTheServer() {
        openCart();
        // Plus on the T-shirt: the quantity goes from 2 to 3, the total goes from 216 + 39 to
        // 255.0 and the count becomes 5. The server copy must also read 3.
        row("纯棉圆领T恤").findViewById(R.id.shopcar_item_add_iv).performClick();
        waitFor(() -> "结算(5)".equals(text(R.id.shopcart_result_tv)));
        assertEquals("合计：¥255.0", text(R.id.shopcart_price_tv));
        assertEquals("3", qty(serverCart(), "p01-1"));
        // Minus on a quantity of 1 leaves it at 1; the quantity does not go below one.
        row("原味腰果").findViewById(R.id.shopcar_item_jian_iv).performClick();
        waitFor(() -> true);
        assertEquals("1", ((TextView) row("原味腰果").findViewById(R.id.shopcar_item_sl_tv)).getText().toString());
        // Minus brings the T-shirt back to 2 and the count back to 4, and the server confirms both
        // lines.
        row("纯棉圆领T恤").findViewById(R.id.shopcar_item_jian_iv).performClick();
        waitFor(() -> "结算(4)".equals(text(R.id.shopcart_result_tv)));
        ShopCartBean cart = serverCart();
        assertEquals("2", qty(cart, "p01-1"));
        assertEquals("1", qty(cart, "p20-1"));
    }

    @Test
    public void aFailedQuantityChangeKeepsTheQuantityAndUnblocksTheNext() {
        openCart();
        // The current network info is kept so it can be restored. Setting it to null makes the app
        // see no connection.
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo net = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        row("纯棉圆领T恤").findViewById(R.id.shopcar_item_add_iv).performClick();
        // The change is rejected with the no-network toast. The displayed quantity and the count
        // stay unchanged, so the screen updates only after the server answers.
        waitFor(() -> Constants.MESSAGE_NO_NETWORK.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", ((TextView) row("纯棉圆领T恤").findViewById(R.id.shopcar_item_sl_tv)).getText().toString());
        assertEquals("结算(4)", text(R.id.shopcart_result_tv));
        // With the network back, the same plus tap succeeds. This shows the failed request did not
        // leave the cart blocked.
        shadowOf(cm).setActiveNetworkInfo(net);
        row("纯棉圆领T恤").findViewById(R.id.shopcar_item_add_iv).performClick();
        waitFor(() -> "结算(5)".equals(text(R.id.shopcart_result_tv)));
    }

    @Test
    public void aTapOnAnotherItemWhileAQuantityIsPendingLeavesThatItem() {
        openCart();
        // Two plus taps with the first still pending: only the T-shirt changes. The count becomes
        // 5, not 6, and the cashews stay at 1.
        row("纯棉圆领T恤").findViewById(R.id.shopcar_item_add_iv).performClick();
        row("原味腰果").findViewById(R.id.shopcar_item_add_iv).performClick();
        // Waits for the first change and then checks that exactly one took effect.
        waitFor(() -> !"结算(4)".equals(text(R.id.shopcart_result_tv)));
        assertEquals("结算(5)", text(R.id.shopcart_result_tv));
        assertEquals("3", ((TextView) row("纯棉圆领T恤").findViewById(R.id.shopcar_item_sl_tv)).getText().toString());
        assertEquals("1", ((TextView) row("原味腰果").findViewById(R.id.shopcar_item_sl_tv)).getText().toString());
    }

    @Test
    public void aQuantityReplyAfterTheCartScreenIsDestroyedIsDropped() {
        openCart();
        // The request is sent, then the activity is paused, stopped and destroyed without
        // finishing. The wait confirms the server applied it, and the sleep plus the final wait
        // let the late reply arrive. The test passes only if handling that reply after destruction
        // throws nothing.
        row("纯棉圆领T恤").findViewById(R.id.shopcar_item_add_iv).performClick();
        // destroyed as on a rotation, not finished, so the reply still comes to the fragment
        controller.pause().stop().destroy();
        waitFor(() -> "3".equals(qty(serverCart(), "p01-1")));
        TestSupport.sleep(500);
        waitFor(() -> true);
    }

    @Test
    public void swipingARowAndTappingDeleteRemovesIt() {
        openCart();
        View row = row("原味腰果");
        // After the synthetic swipe the row is scrolled left (scrollX > 0), which exposes the
        // delete button inside it.
        swipeLeft(row);
        assertTrue(row.getScrollX() > 0);
        // Delete removes only that line: the server has no p20-1 afterward, and p01-1 keeps its
        // quantity of 2.
        row.findViewById(R.id.shopcart_del_out).performClick();
        waitFor(() -> !screenText(list()).contains("原味腰果"));
        assertNull(qty(serverCart(), "p20-1"));
        assertEquals("2", qty(serverCart(), "p01-1"));
    }

    @Test
    public void editModeDeletesTheSelectedRows() {
        openCart();
        // Edit mode starts with nothing selected, unlike pay mode. Deleting right away therefore
        // gives the nothing-selected toast.
        click(R.id.titlebar_right_tv);
        click(R.id.shopcart_sel_del_btn);
        assertEquals(home.getString(R.string.str_del_shopcart), ShadowToast.getTextOfLatestToast());
        // Selecting the self-run store marks both of its lines. The delete removes the store,
        // leaving one store on the server with p17-1 at quantity 1.
        section("自营旗舰店").findViewById(R.id.shopcart_select_img).performClick();
        click(R.id.shopcart_sel_del_btn);
        waitFor(() -> !screenText(list()).contains("自营旗舰店"));
        ShopCartBean cart = serverCart();
        assertEquals(1, cart.getStoreShoppingCartList().size());
        assertEquals("1", qty(cart, "p17-1"));
    }

    @Test
    public void settleOpensTheOrderWithTheSelectedItems() {
        openCart();
        // Everything starts selected, so one select-all tap leaves nothing selected. Settling then
        // shows the toast and starts nothing.
        click(R.id.shopcart_edt_selall);
        click(R.id.shopcart_result_tv);
        assertEquals(home.getString(R.string.str_sel_shopcart), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
        // With only the T-shirt selected, the order receives a single entity holding its id,
        // quantity 2 and its sku properties.
        row("纯棉圆领T恤").findViewById(R.id.shopcart_item_img).performClick();
        click(R.id.shopcart_result_tv);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CreateOrderActivity.class.getName(), next.getComponent().getClassName());
        // The items travel as one Serializable list, so the cast back to a typed list is
        // unchecked.
        @SuppressWarnings("unchecked")
        List<OrderLocalProductEntity> items = (List<OrderLocalProductEntity>) next.getSerializableExtra("OrderLocalProductEntity");
        assertEquals(1, items.size());
        assertEquals("p01-1", items.get(0).getId());
        assertEquals(2, items.get(0).getQty());
        assertEquals("颜色:白;尺码:M", items.get(0).getSkuProps());
    }

    @Test
    public void tappingAnItemOpensItsProduct() {
        openCart();
        View row = row("无线静音鼠标");
        // The row's parent is the store's inner list. The click goes to that list at the row's own
        // position.
        ListView items = (ListView) row.getParent();
        items.performItemClick(row, items.getPositionForView(row), 0);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        // The product id passed on is p17, while the cart line's item id is p17-1.
        assertEquals("p17", next.getStringExtra("productId"));
    }

    @Test
    public void theEditToggleSwitchesThePayAndDeleteBars() {
        openCart();
        // Edit mode relabels the toggle and removes the settle view from the hierarchy, so
        // findViewById returns null. The delete bar is shown instead. Toggling back reverses this
        // and keeps the pay-mode total at 216.0.
        click(R.id.titlebar_right_tv);
        assertEquals("完成", text(R.id.titlebar_right_tv));
        assertNull(home.findViewById(R.id.shopcart_result_tv));
        assertEquals(View.VISIBLE, home.findViewById(R.id.shopcart_sel_del_btn).getVisibility());
        click(R.id.titlebar_right_tv);
        assertEquals("编辑", text(R.id.titlebar_right_tv));
        assertNull(home.findViewById(R.id.shopcart_sel_del_btn));
        assertEquals("合计：¥216.0", text(R.id.shopcart_price_tv));
    }

    /**
     * The splash screen must start the home screen within 30 s. HomeTabActivity is then built from
     * that exact Intent so it gets the extras splash passes. The one-element array lets the lambda
     * hand the Intent out.
     */
    private void start() {
        TestSupport.awaitServer();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null, 30000);
        controller = Robolectric.buildActivity(HomeTabActivity.class, next[0]).setup();
        home = controller.get();
    }

    /** A new member with p01-1 x2, p20-1 x1 (self-run store) and p17-1 x1 (digital store) in the cart. */
    private void openCart() {
        start();
        // A new member for every test, so no test sees another test's cart.
        token = TestSupport.newMember().getLoginToken();
        for (String[] line : new String[][] {{"p01-1", "2"}, {"p20-1", "1"}, {"p17-1", "1"}}) {
            // Each add runs through ShopCartBuss with the handler supplied by answer, keyed to the
            // add-success message. All three lines are added before the cart tab is opened, so its
            // first load shows them.
            answer(ShopCartBuss.ADD_SHOPCART_SUCCESS,
                    h -> new ShopCartBuss(home, h).addShoppingCartInfoItem(token, line[0], line[1]));
        }
        // The wait ends once the last added item, the mouse line, appears on screen.
        click(R.id.bottom_shopcart_ll);
        waitFor(() -> screenText(list()).contains("无线静音鼠标"));
    }

    private ShopCartBean serverCart() {
        // Fetches the cart from the server on every call, independent of what the screen shows.
        return (ShopCartBean) answer(ShopCartBuss.FIND_SHOPCART_SUCCESS,
                h -> new ShopCartBuss(home, h).findShoppingCartsInfo(token));
    }

    /**
     * Searches every store's lines for the item id and returns its quantity as the server's
     * string. It returns null when the line is absent, which the delete tests assert.
     */
    private static String qty(ShopCartBean cart, String itemId) {
        for (ShopCartBean.StoreShoppingCartList store : cart.getStoreShoppingCartList()) {
            for (ShopCartBean.StoreShoppingCartList.CartItems item : store.getCartItems()) {
                if (item.getItemId().equals(itemId)) {
                    return item.getQty();
                }
            }
        }
        return null;
    }

    private void click(int id) {
        // Goes through TestSupport.click instead of calling performClick directly.
        TestSupport.click(home.findViewById(id));
    }

    private ListView list() {
        return (ListView) home.findViewById(R.id.shopcart_swip_list_container);
    }

    /** The bottom bar's view first: the item rows reuse shopcart_price_tv. */
    private String text(int id) {
        // Looks in the bottom bar first, because item rows reuse shopcart_price_tv. It falls back
        // to the whole window for views such as the title-bar toggle.
        View v = home.findViewById(R.id.shopcart_bottom_container).findViewById(id);
        return ((TextView) (v != null ? v : home.findViewById(id))).getText().toString();
    }

    private View section(String storeName) {
        // Only children the outer list has laid out are searched. A missing store fails with the
        // current screen text to help diagnose it.
        for (int i = 0; i < list().getChildCount(); i++) {
            View s = list().getChildAt(i);
            TextView name = (TextView) s.findViewById(R.id.shopcart_title_tv);
            if (name != null && storeName.equals(name.getText().toString())) {
                return s;
            }
        }
        throw new AssertionError("no store " + storeName + " in\n" + screenText(list()));
    }

    private View row(String title) {
        for (int i = 0; i < list().getChildCount(); i++) {
            // Each store section holds its own SwipeListView of item rows. Sections without one
            // are skipped by the null check in the loop.
            SwipeListView items = (SwipeListView) list().getChildAt(i).findViewById(R.id.shopcart_swip_list);
            for (int j = 0; items != null && j < items.getChildCount(); j++) {
                TextView t = (TextView) items.getChildAt(j).findViewById(R.id.shopcart_content_tv);
                if (title.equals(t.getText().toString())) {
                    return items.getChildAt(j);
                }
            }
        }
        throw new AssertionError("no item " + title + " in\n" + screenText(list()));
    }

    /** Drags the row left by its hidden part's width, as a finger does. */
    private void swipeLeft(View row) {
        // Events go to the row's parent list, which handles the swipe. They start 20 px inside the
        // right edge at the row's vertical middle and move 80 dp in two equal steps, with
        // timestamps 10 ms apart. At density 1.0 the x positions are x, x−40, x−80 and x−80. Each
        // event is recycled after dispatch.
        ViewGroup items = (ViewGroup) row.getParent();
        float y = row.getTop() + row.getHeight() / 2f;
        float x = row.getWidth() - 20;
        float dx = row.getResources().getDisplayMetrics().density * 80;
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] xs = {x, x - dx / 2, x - dx, x - dx};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent ev = MotionEvent.obtain(t, t + i * 10, actions[i], xs[i], y, 0);
            items.dispatchTouchEvent(ev);
            ev.recycle();
        }
        waitFor(() -> true);
    }
}
