/*
 * Goes from CreateOrderActivity to DiscountTicketListActivity and back, with the seed member
 * logged in. An order of 2 × 39 shows its payment total, the coupon row opens the ticket list, and
 * tick() marks coupons by name. sure_tv then either refuses with a toast or a dialog or returns
 * the chosen coupon, which receiveResult delivers to the order screen. The last part chooses the
 * delivery address again and checks that the coupon's discount survives the fee being recomputed.
 */
package cn.zenteria.mobile.product.activity.discountticket;

import static cn.zenteria.mobile.product.TestSupport.text;
import static cn.zenteria.mobile.product.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.TestSupport;
import cn.zenteria.mobile.product.activity.order.CreateOrderActivity;
import cn.zenteria.mobile.product.activity.order.CreateOrderActivityTest;
import cn.zenteria.mobile.product.bussiness.manageadress.DlvAddressBuss;
import cn.zenteria.mobile.product.bussiness.member.MemberBuss;
import cn.zenteria.mobile.product.model.discountticket.DiscountTicketEntity;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import cn.zenteria.mobile.product.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Coupons of the seed member 13800000001 (满50减5, 满200减20, an expired 满100减15); none is spent here. */
@RunWith(AppTestRunner.class)
public class DiscountTicketListActivityTest {

    /** Ticks the coupon of that name, as the user taps its round mark. */
    static void tick(ListView list, String name) {
        // Walks only the rows the list has laid out (its child views), so the list must be
        // rendered first; hence the test waits for three children. Every row with a matching name
        // is clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.discount_ticket_name_tv)).getText().toString().equals(name)) {
                row.findViewById(R.id.selelcted_bg_iv).performClick();
            }
        }
    }

    @Test
    public void onlyAUsableCouponIsTakenAndItLowersThePaymentTotal() {
        TestSupport.login("13800000001", "123456");
        CreateOrderActivity order = CreateOrderActivityTest.open(Arrays.asList(
                CreateOrderActivityTest.item("p01-1", "纯棉圆领T恤", 2, 39)));
        // The goods cost 2 × 39 = 78; the rest of the 84.0 is the 6.0 logistics fee asserted at
        // the end.
        assertEquals("¥ 84.0", text(order, R.id.tv_order_payment_fee));

        TestSupport.click(order.findViewById(R.id.select_coupon_rl));
        Intent pick = shadowOf(order).getNextStartedActivity();
        DiscountTicketListActivity t = Robolectric.buildActivity(DiscountTicketListActivity.class, pick)
                .setup().get();
        ListView list = t.findViewById(R.id.lv_discount_ticket);
        waitFor(() -> list.getChildCount() == 3);
        // The expired coupon can be ticked, but sure_tv refuses it with the expiry toast.
        tick(list, "满100减15");
        TestSupport.click(t.findViewById(R.id.sure_tv));
        assertEquals("该优惠券已超过使用期限", ShadowToast.getTextOfLatestToast());
        tick(list, "满200减20");
        // Ticking a second coupon leaves exactly one selected, so only one coupon can be chosen at
        // a time.
        assertEquals(1, IntStream.range(0, list.getCount())
                .filter(i -> ((DiscountTicketEntity) list.getItemAtPosition(i)).isSelected()).count());
        TestSupport.click(t.findViewById(R.id.sure_tv));
        // This coupon's threshold of 200 is above the 78 of goods, so it is refused.
        assertEquals("未达到消费标准,不能使用此券", ShadowToast.getTextOfLatestToast());
        // Tapping the ticked coupon again clears it. Confirming with nothing selected shows a
        // dialog instead, and the list stays open.
        tick(list, "满200减20");
        TestSupport.click(t.findViewById(R.id.sure_tv));
        assertEquals("请选择券", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.base_progress_message))
                .getText().toString());
        assertFalse(t.isFinishing());
        tick(list, "满50减5");
        TestSupport.click(t.findViewById(R.id.sure_tv));
        // Once the 5-off coupon comes back, the total is 84.0 − 5 = 79.0.
        shadowOf(order).receiveResult(pick, shadowOf(t).getResultCode(), shadowOf(t).getResultIntent());
        assertEquals("满50减5", text(order, R.id.coupon_title_tv));
        assertEquals("¥ 79.0", text(order, R.id.tv_order_payment_fee));

        // choosing the address again recomputes the fee and keeps the coupon's discount
        Object address = ((List<?>) TestSupport.answer(DlvAddressBuss.REQUEST_ADRESS_SUCCESS,
                h -> new DlvAddressBuss(RuntimeEnvironment.getApplication(), h)
                        .getShippingAddressList(MemberBuss.getMemberLoginToken()))).get(0);
        // The address was fetched with the member's token and is handed back as if the address
        // list had picked it.
        TestSupport.click(order.findViewById(R.id.select_address_rl));
        Intent addresses = shadowOf(order).getNextStartedActivity();
        shadowOf(order).receiveResult(addresses, Activity.RESULT_OK,
                new Intent().putExtra("info", (Serializable) address));
        // The fee is recomputed behind a progress dialog; wait until it closes.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("+ ¥ 6.0", text(order, R.id.logistics_fee_tv));
        // The total stays 78 + 6 − 5 = 79.0.
        assertEquals("¥ 79.0", text(order, R.id.tv_order_payment_fee));
    }
}
