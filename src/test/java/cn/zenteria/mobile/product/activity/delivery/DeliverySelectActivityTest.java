/*
 * Checks DeliverySelectActivity, which the order screen opens to choose payment and delivery.
 * open() starts it for one mall with self pick-up offered, the tests tap its buttons and then
 * sure_tv, and result() reads the DeliveryEntity the page returns under "info". A self pick-up
 * choice goes through two more steps: SelfPickUpAddressListActivity, whose result is handed back
 * with receiveResult, and a date wheel in a popup window. In the data the server returns, mall1
 * has two pick-up points (pk1 and pk2) and mall2 has none.
 */
package cn.zenteria.mobile.product.activity.delivery;

import static cn.zenteria.mobile.product.TestSupport.text;
import static cn.zenteria.mobile.product.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import cn.zenteria.customview.wheel.WheelView;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.TestSupport;
import cn.zenteria.mobile.product.model.delivery.DeliveryDateEntity;
import cn.zenteria.mobile.product.model.delivery.DeliveryEntity;
import cn.zenteria.utils.TimeFormatUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import cn.zenteria.mobile.product.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Delivery and payment: home delivery with a time type, self pick-up at a point and date, the refusals. */
@RunWith(AppTestRunner.class)
public class DeliverySelectActivityTest {

    /** Opened as the order screen opens it for items all of one mall. */
    static DeliverySelectActivity open(String mallId) {
        // The page fetches its pick-up points on create, so the server must answer first.
        TestSupport.awaitServer();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeliverySelectActivity.class)
                .putExtra("mallId", mallId).putExtra("isSelfPickUp", true);
        return Robolectric.buildActivity(DeliverySelectActivity.class, intent).setup().get();
    }

    static DeliveryEntity result(Activity a) {
        // Only a page that set RESULT_OK and is finishing counts as a choice; a refused
        // confirmation leaves it open with no result.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        return (DeliveryEntity) shadowOf(a).getResultIntent().getSerializableExtra("info");
    }

    @Test
    public void cashOnDeliveryToTheHomeOnWorkdays() {
        DeliverySelectActivity d = open("mall1");
        // The taps follow the page's order: payment type, then delivery mode, then time type, then
        // confirm.
        TestSupport.click(d.findViewById(R.id.cash_on_delivery_btn));
        TestSupport.click(d.findViewById(R.id.home_delivery_btn));
        TestSupport.click(d.findViewById(R.id.str_home_delivery_mode2_ll));
        TestSupport.click(d.findViewById(R.id.sure_tv));
        DeliveryEntity e = result(d);
        assertEquals("PAY_TYPE_COD", e.getPayType());
        assertFalse(e.isSelfPickUp());
        assertEquals("workday", e.getDeliveryTimeType());
        // The stored time text must equal the label shown on the option that was tapped.
        assertEquals(text(d, R.id.str_home_delivery_mode2_tv), e.getDeliveryTimeStr());
    }

    @Test
    public void selfPickUpAtAChosenPointOnAChosenDay() {
        DeliverySelectActivity d = open("mall1");
        // Wait until the first pick-up point from the server fills the address before switching
        // mode.
        waitFor(() -> text(d, R.id.self_pick_up_address_detals_tv).equals("人民路1号一楼服务台"));
        TestSupport.click(d.findViewById(R.id.del_self_pick_up_btn));

        TestSupport.click(d.findViewById(R.id.self_pick_up_address_detals_rl));
        Intent pick = shadowOf(d).getNextStartedActivity();
        SelfPickUpAddressListActivity points = Robolectric.buildActivity(SelfPickUpAddressListActivity.class,
                pick).setup().get();
        ListView list = points.findViewById(R.id.lv_self_pick_up_address);
        assertEquals(2, list.getAdapter().getCount());
        shadowOf(list).performItemClick(1);
        // Hands the list screen's result code and intent back to the waiting page, as Android does
        // when the list returns.
        shadowOf(d).receiveResult(pick, shadowOf(points).getResultCode(), shadowOf(points).getResultIntent());
        assertEquals("人民路1号北门", text(d, R.id.self_pick_up_address_detals_tv));

        TestSupport.click(d.findViewById(R.id.self_pick_up_time_rl));
        // The date picker is a PopupWindow, so it is found through the application shadow and not
        // through ShadowDialog.
        View dialog = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        WheelView wheel = dialog.findViewById(R.id.date_wv);
        // Seven days are offered. Position 2 is three days ahead, so position 0 is tomorrow: now
        // plus 3 × 86,400,000 ms gives the date prefix checked below.
        assertEquals(7, wheel.getAdapter().getCount());
        wheel.setSelection(2);
        String day = ((DeliveryDateEntity) wheel.getAdapter().getItem(2)).getLogisticTimeStr();
        // startsWith is used because the wheel text holds more after the yyyy-MM-dd date.
        assertTrue(day, day.startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 3 * 86400000L))));
        dialog.findViewById(R.id.submit_tv).performClick();
        assertEquals(day, text(d, R.id.self_pick_up_time_details_tv));

        TestSupport.click(d.findViewById(R.id.sure_tv));
        DeliveryEntity e = result(d);
        assertTrue(e.isSelfPickUp());
        assertEquals("pk2", e.getSelfPickUpAddressId());
        assertEquals(day, e.getSelfPickDate());
    }

    @Test
    public void selfPickUpWithoutTurningTheWheelIsForTomorrow() {
        DeliverySelectActivity d = open("mall1");
        // Any non-empty address means the default point has loaded.
        waitFor(() -> text(d, R.id.self_pick_up_address_detals_tv).length() > 0);
        TestSupport.click(d.findViewById(R.id.del_self_pick_up_btn));
        TestSupport.click(d.findViewById(R.id.sure_tv));
        DeliveryEntity e = result(d);
        // With the wheel untouched, the first entry (now plus 86,400,000 ms, tomorrow) is taken,
        // and the first point, pk1, is the default.
        String tomorrow = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400000L));
        assertEquals("pk1", e.getSelfPickUpAddressId());
        assertTrue(e.getSelfPickDate().startsWith(tomorrow));
        // logisticTime is a number; turned back into yyyy-MM-dd, it must give the same day.
        assertEquals(tomorrow, TimeFormatUtils.getDateTimeYMD(String.valueOf(e.getLogisticTime())));
    }

    @Test
    public void selfPickUpWithoutAPickUpPointIsRefused() {
        DeliverySelectActivity d = open("mall2");
        // Wait until the loading dialog has closed, so the empty point list has arrived.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        TestSupport.click(d.findViewById(R.id.del_self_pick_up_btn));
        TestSupport.click(d.findViewById(R.id.sure_tv));
        // The refusal shows the no-pick-up-address string and leaves the page open with no result.
        assertEquals(d.getString(R.string.str_no_pick_up_address), ShadowToast.getTextOfLatestToast());
        assertFalse(d.isFinishing());
    }
}
