/*
 * Exercises the order screen against the test server. Every test gets a new logged-in member, and
 * addresses and cart lines are created through the business classes with answer(). open() passes
 * items under the "OrderLocalProductEntity" extra and waits until the bottom bar shows. That is
 * the sign that the member's defaults and the fee have loaded. Address and delivery choices come
 * back through receiveResult, the way the real child screens return them. Submitting creates an
 * order, and orderPage() reads the order page to check what was stored. The cart test follows the
 * order into the cash desk and back to the order detail page.
 */
package cn.zenteria.mobile.product.activity.order;

import static cn.zenteria.mobile.product.TestSupport.answer;
import static cn.zenteria.mobile.product.TestSupport.text;
import static cn.zenteria.mobile.product.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.TestSupport;
import cn.zenteria.mobile.product.activity.address.AddressListActivity;
import cn.zenteria.mobile.product.activity.delivery.DeliverySelectActivity;
import cn.zenteria.mobile.product.activity.web.WebActivity;
import cn.zenteria.mobile.product.bussiness.manageadress.DlvAddressBuss;
import cn.zenteria.mobile.product.bussiness.member.MemberBuss;
import cn.zenteria.mobile.product.bussiness.shopcart.ShopCartBuss;
import cn.zenteria.mobile.product.model.address.DlvAddressEntity;
import cn.zenteria.mobile.product.model.order.OrderLocalProductEntity;
import cn.zenteria.mobile.product.model.shopcart.ShopCartBean;
import cn.zenteria.mobile.product.model.shopcart.ShopCartBean.StoreShoppingCartList.CartItems;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import cn.zenteria.mobile.product.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The order screen: review, another address, the items list, submit and the cash desk. Each test has a new member. */
@RunWith(AppTestRunner.class)
public class CreateOrderActivityTest {

    @Before
    public void registerMember() {
        // Each test registers and logs in a fresh member, so addresses and carts never carry over
        // between tests.
        TestSupport.newMember();
    }

    /** A line as the product screen builds it for "buy now". */
    public static OrderLocalProductEntity item(String skuId, String title, int qty, double price) {
        OrderLocalProductEntity e = new OrderLocalProductEntity();
        e.setId(skuId);
        e.setTitle(title);
        // The image name uses the first three characters of the sku, so "p01-1" gives p01. Ids
        // must be at least three characters long, or substring throws.
        e.setSmallImageUrl("http://mall.example/mserver/img/" + skuId.substring(0, 3) + ".png");
        e.setQty(qty);
        e.setMallId("mall1");
        e.setSalesPrice(price);
        e.setSkuProps("颜色:白;尺码:M");
        return e;
    }

    /** Opens the order screen with the extra its callers put and waits for the member's defaults. */
    public static CreateOrderActivity open(List<OrderLocalProductEntity> items) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateOrderActivity.class);
        // Copying into an ArrayList selects the Serializable putExtra overload, and the screen
        // reads the extra back as a list.
        intent.putExtra("OrderLocalProductEntity", new ArrayList<OrderLocalProductEntity>(items));
        CreateOrderActivity a = Robolectric.buildActivity(CreateOrderActivity.class, intent).setup().get();
        waitFor(() -> a.findViewById(R.id.create_order_bottom_layout).getVisibility() == View.VISIBLE);
        return a;
    }

    private static ShopCartBean cart(String token) {
        // answer waits for the given success code and returns its payload. It is null once the
        // cart is empty, which is what the wait at 708 relies on.
        return (ShopCartBean) answer(ShopCartBuss.FIND_SHOPCART_SUCCESS,
                h -> new ShopCartBuss(RuntimeEnvironment.getApplication(), h).findShoppingCartsInfo(token));
    }

    static DlvAddressEntity addAddress(String proviceCode, String proviceName, String address) {
        // The province code is reused for the city and district codes, and the recipient is always
        // 王五 with the same phone.
        return (DlvAddressEntity) answer(DlvAddressBuss.ADD_ADRESS_SUCCESS, h -> new DlvAddressBuss(
                RuntimeEnvironment.getApplication(), h).addDlvAddressList(
                MemberBuss.getMemberLoginToken(), proviceCode, proviceName, proviceCode, "市区", proviceCode,
                proviceName, "王五", address, "000000", "13900000000", "13900000000", "false", "", ""));
    }

    @Test
    public void showsTheDefaultAddressTheItemsAndTheTotals() {
        addAddress("310000", "上海市", "漕溪北路1号");
        // 39 + 49 = 88 for two single items, plus 6.0 delivery to Shanghai, gives 94.0. With more
        // than one item, the single-product row is hidden.
        CreateOrderActivity a = open(Arrays.asList(item("p01-1", "纯棉圆领T恤", 1, 39), item("p02-1", "速干运动T恤", 1, 49)));
        assertEquals("王五", text(a, R.id.tv_dlv_name));
        assertTrue(text(a, R.id.tv_dlv_address).endsWith("漕溪北路1号"));
        assertEquals(View.GONE, a.findViewById(R.id.create_order_product_layout).getVisibility());
        assertEquals("共2件", text(a, R.id.products_item_num_iv));
        assertEquals(" ¥ 88.0", text(a, R.id.product_totall_fee_tv));
        assertEquals("+ ¥ 6.0", text(a, R.id.logistics_fee_tv));
        assertEquals("¥ 94.0", text(a, R.id.tv_order_payment_fee));
    }

    @Test
    public void anotherAddressRecomputesTheFee() {
        String shanghai = addAddress("310000", "上海市", "漕溪北路1号").getId();
        // Only the first address becomes the default, so the screen starts on Shanghai. Its id is
        // passed to the address list.
        DlvAddressEntity xinjiang = addAddress("650000", "新疆维吾尔自治区", "友好北路2号");
        CreateOrderActivity a = open(Arrays.asList(item("p01-1", "纯棉圆领T恤", 1, 39)));
        assertEquals("纯棉圆领T恤", text(a, R.id.product_item_name_tv));
        assertEquals("+ ¥ 6.0", text(a, R.id.logistics_fee_tv));

        TestSupport.click(a.findViewById(R.id.select_address_rl));
        Intent list = shadowOf(a).getNextStartedActivity();
        assertEquals(AddressListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(shanghai, list.getStringExtra("addressId"));
        // Stands in for the address list returning the Xinjiang address. Delivery there costs
        // 20.0, so the total becomes 39 + 20 = 59.0.
        shadowOf(a).receiveResult(list, Activity.RESULT_OK, new Intent().putExtra("info", xinjiang));
        waitFor(() -> text(a, R.id.logistics_fee_tv).equals("+ ¥ 20.0"));
        assertEquals("¥ 59.0", text(a, R.id.tv_order_payment_fee));
        assertTrue(text(a, R.id.tv_dlv_address).endsWith("友好北路2号"));
    }

    @Test
    public void theItemsListShowsEveryItemAndTheCount() {
        // Two lines with quantities 2 and 1 make two list rows but 共3件. The quantity shows as x2.
        CreateOrderActivity a = open(Arrays.asList(item("p01-1", "纯棉圆领T恤", 2, 39), item("p02-1", "速干运动T恤", 1, 49)));
        TestSupport.click(a.findViewById(R.id.products_list_rl));
        Intent intent = shadowOf(a).getNextStartedActivity();
        OrderLocalProductListActivity list = Robolectric.buildActivity(OrderLocalProductListActivity.class, intent)
                .setup().get();
        assertEquals(2, ((ListView) list.findViewById(R.id.lv_product_details)).getAdapter().getCount());
        assertEquals("共3件", text(list, R.id.titlebar_right_tv));
        String screen = TestSupport.screenText(list.getWindow().getDecorView());
        assertTrue(screen, screen.contains("纯棉圆领T恤") && screen.contains("速干运动T恤") && screen.contains("x2"));
    }

    @Test
    public void submitWithoutAddressOrDeliveryChoiceIsRefused() {
        CreateOrderActivity a = open(Arrays.asList(item("p01-1", "纯棉圆领T恤", 1, 39)));
        TestSupport.click(a.findViewById(R.id.tv_order_submit));
        // The address is checked first. After an address is chosen, the missing delivery choice is
        // refused next, and no cash desk starts.
        assertEquals(a.getString(R.string.str_please_select_dlv_address), ShadowToast.getTextOfLatestToast());

        TestSupport.click(a.findViewById(R.id.select_address_rl));
        Intent list = shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(list, Activity.RESULT_OK,
                new Intent().putExtra("info", addAddress("310000", "上海市", "漕溪北路1号")));
        waitFor(() -> text(a, R.id.logistics_fee_tv).equals("+ ¥ 6.0"));
        TestSupport.click(a.findViewById(R.id.tv_order_submit));
        assertEquals(a.getString(R.string.str_please_sel_pay_dlv_mode), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** Chooses online pay and the given delivery mode on the delivery screen, as the user does. */
    private static void chooseDelivery(CreateOrderActivity a, int mode) {
        // The delivery screen is built from the intent the order screen started. Its result is
        // then handed back, as the system would do.
        TestSupport.click(a.findViewById(R.id.select_dlv_pay_mode_rl));
        Intent dlv = shadowOf(a).getNextStartedActivity();
        DeliverySelectActivity d = Robolectric.buildActivity(DeliverySelectActivity.class, dlv).setup().get();
        // The delivery screen shows a loading dialog while it fetches its options, and the buttons
        // are clicked only after it closes.
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        TestSupport.click(d.findViewById(R.id.online_pay_btn));
        TestSupport.click(d.findViewById(mode));
        TestSupport.click(d.findViewById(R.id.sure_tv));
        shadowOf(a).receiveResult(dlv, shadowOf(d).getResultCode(), shadowOf(d).getResultIntent());
    }

    /** Submits the order and returns the cash desk it opens. */
    private static Intent submit(CreateOrderActivity a) {
        TestSupport.click(a.findViewById(R.id.tv_order_submit));
        // A one-element array lets the lambda store the intent it polls for. Creating the order is
        // asynchronous.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(CashDeskForOrderActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private static String orderPage(String orderId) {
        // Reads the stored order's page with the member's token, so the tests check what the
        // server saved.
        return TestSupport.get("https://shop.example/mserver/page/showMemberOrderDetailPage.htm?orderId="
                + orderId + "&loginToken=" + MemberBuss.getMemberLoginToken());
    }

    @Test
    public void homeDeliveryChosenAfterAPickUpSendsNoPickUpPoint() {
        addAddress("310000", "上海市", "漕溪北路1号");
        CreateOrderActivity a = open(Arrays.asList(item("p01-1", "纯棉圆领T恤", 1, 39)));
        // Picks self pick-up first and then home delivery. The stored order must carry the address
        // and no pick-up point.
        chooseDelivery(a, R.id.del_self_pick_up_btn);
        chooseDelivery(a, R.id.home_delivery_btn);
        String page = orderPage(submit(a).getStringExtra("orderId"));
        assertTrue(page, page.contains("漕溪北路1号") && !page.contains("自提"));
    }

    @Test
    public void submitFromTheCartStoresTheOrderEmptiesTheCartAndOpensTheCashDesk() {
        addAddress("310000", "上海市", "漕溪北路1号");
        String token = MemberBuss.getMemberLoginToken();
        for (String sku : new String[] {"p01-1", "p02-1"}) {
            // Adds one of each sku to the cart on the server. The items are then built from the
            // cart lines so that they carry shopCartId and mallId as the cart screen would.
            answer(ShopCartBuss.ADD_SHOPCART_SUCCESS, h -> new ShopCartBuss(RuntimeEnvironment.getApplication(), h)
                    .addShoppingCartInfoItem(token, sku, "1"));
        }
        List<OrderLocalProductEntity> items = new ArrayList<OrderLocalProductEntity>();
        // Both items come from one store, so only the first store group is read.
        for (CartItems c : cart(token).getStoreShoppingCartList().get(0).getCartItems()) {
            OrderLocalProductEntity e = item(c.getItemId(), c.getItemTitle(), 1, Double.parseDouble(c.getItemSalesPrice()));
            e.setShopCartId(c.getShopCartId());
            e.setMallId(c.getMallId());
            items.add(e);
        }
        CreateOrderActivity a = open(items);

        chooseDelivery(a, R.id.home_delivery_btn);
        assertEquals(a.getString(R.string.str_online_pay), text(a, R.id.pay_mode_tv));

        Intent cashDesk = submit(a);
        // The same two products at one each give 94.0 again, passed as a string.
        assertEquals("94.0", cashDesk.getStringExtra("paymentFee"));
        assertTrue(a.isFinishing());
        String orderId = cashDesk.getStringExtra("orderId");
        String page = orderPage(orderId);
        assertTrue(page, page.contains("速干运动T恤") && page.contains("应付 ¥94.0"));
        // The cart is emptied asynchronously after submit, so this polls until the lookup returns
        // null.
        waitFor(() -> cart(token) == null);

        CashDeskForOrderActivity desk = Robolectric.buildActivity(CashDeskForOrderActivity.class, cashDesk).setup().get();
        ListView payTypes = desk.findViewById(R.id.payment_list);
        // Payment types load asynchronously, and there are three. The fee shows with two decimals.
        waitFor(() -> payTypes.getAdapter().getCount() == 3);
        assertTrue(text(desk, R.id.payment_fee_tv).endsWith("94.00"));
        // 去支付 hands the order to WeChat pay, whose stand-in leaves it unpaid
        TestSupport.click(desk.findViewById(R.id.submit_button));
        // The click logs the order id under the WXPayService tag. The desk stays open and the
        // order stays 待付款.
        assertTrue(ShadowLog.getLogsForTag("WXPayService").stream().anyMatch(l -> l.msg.endsWith(": " + orderId)));
        assertFalse(desk.isFinishing());
        assertTrue(orderPage(orderId).contains("待付款"));
        // Going back from the desk opens the order detail web page with flag "?orderId=" plus the
        // id, and finishes the desk.
        TestSupport.click(desk.findViewById(R.id.titlebar_left_tv));
        Intent detail = shadowOf(desk).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("?orderId=" + orderId, detail.getStringExtra("flag"));
        assertTrue(desk.isFinishing());
    }
}
