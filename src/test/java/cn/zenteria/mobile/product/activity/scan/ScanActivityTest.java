/*
 * Feeds ScanActivity real QR codes through its camera preview callback and checks where each
 * decoded text leads, online and offline. scan builds a YUV frame with the code placed under the
 * on-screen crop window. start waits for the server and builds the activity. next polls until an
 * activity was started. Each test then checks the target screen, its extras, whether the scanner
 * finishes, and what ScanHistoryBuss has saved.
 */
package cn.zenteria.mobile.product.activity.scan;

import static cn.zenteria.mobile.product.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import cn.zenteria.library.zxing.CaptureActivity;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.TestSupport;
import cn.zenteria.mobile.product.activity.member.LoginActivity;
import cn.zenteria.mobile.product.activity.product.ProductDetailActivity;
import cn.zenteria.mobile.product.bussiness.scan.ScanHistoryBuss;
import cn.zenteria.mobile.product.model.scan.ScanQcodeHistoryBean;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import cn.zenteria.mobile.product.AppTestRunner;

/** Scanning: a camera frame with a real QR code is decoded and the server's answer decides the next screen. */
@RunWith(AppTestRunner.class)
public class ScanActivityTest {

    /**
     * Feeds the scanner one camera frame (the shadow camera's 640x480, shown turned upright as
     * 480x640 over the preview view) with a QR code of text in the middle of the scan window.
     */
    static void scan(CaptureActivity a, String text) throws Exception {
        // The crop window's centre is found relative to the preview view. It is then scaled to the
        // 480-wide, 640-high upright frame, for example a crop centred at x 540 in a 1080-wide
        // preview gives cx 240.
        View preview = a.findViewById(R.id.capture_preview_view);
        View crop = a.findViewById(R.id.capture_crop_view);
        int[] p = new int[2];
        int[] c = new int[2];
        preview.getLocationInWindow(p);
        crop.getLocationInWindow(c);
        int cx = (c[0] - p[0] + crop.getWidth() / 2) * 480 / preview.getWidth();
        int cy = (c[1] - p[1] + crop.getHeight() / 2) * 640 / preview.getHeight();
        // The 200x200 code matrix is drawn with its centre on (cx, cy) in upright coordinates.
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        // 640*480*3/2 bytes is one 4:2:0 YUV frame, a full luminance plane plus half as much
        // chroma. Only the luminance part is written.
        byte[] frame = new byte[640 * 480 * 3 / 2];
        // All 255 makes a white background, and code modules are set to 0 (black).
        Arrays.fill(frame, (byte) 255);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                if (qr.get(x, y)) {
                    // Rotates back into the sensor's 640-wide rows. Upright x becomes row 479
                    // minus x, since 379 is 479 - 100, and upright y becomes the column. With cx
                    // 240 the code fills rows 139 to 338, centred on 239.
                    frame[(379 - cx + y) * 640 + cy - 100 + x] = 0;
                }
            }
        }
        // Calls the preview callback directly with no camera, so the decode and what follows start
        // from here.
        a.onPreviewFrame(frame, null);
    }

    static ScanActivity start() {
        TestSupport.awaitServer();
        // awaitServer runs first so the lookup made after a decode can reach the server.
        return Robolectric.buildActivity(ScanActivity.class).setup().get();
    }

    static Intent next(ScanActivity a) {
        // A one-element array lets the lambda keep the intent it polled, since locals captured by
        // a lambda must be effectively final.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void onlineALinkOpensItsPageAndIsSaved() throws Exception {
        ScanActivity a = start();
        String url = "http://mall.example/mserver/page/showHelpCenterPage.htm";
        scan(a, url);
        Intent next = next(a);
        assertEquals(ScanResultDisplayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(url, next.getStringExtra("url"));
        // A link opens the result page with isChange true and finishes the scanner. It is saved as
        // one history entry titled 链接 with operation type H5.
        assertTrue(next.getBooleanExtra("isChange", false));
        assertTrue(a.isFinishing());
        List<ScanQcodeHistoryBean> history = ScanHistoryBuss.getScanHistoryDatas();
        assertEquals(1, history.size());
        assertEquals("链接", history.get(0).getTitle());
        assertEquals("H5", history.get(0).getOperationType());
    }

    @Test
    public void onlineAPageThatNeedsALoginOpensTheLogin() throws Exception {
        ScanActivity a = start();
        scan(a, "SHOP-TICKET");
        assertEquals(LoginActivity.class.getName(), next(a).getComponent().getClassName());
        // The login redirect leaves the scanner running, yet the scan is still saved in history.
        assertFalse(a.isFinishing());
        assertEquals(1, ScanHistoryBuss.getScanHistoryDatas().size());
    }

    @Test
    public void onlineANativeAnswerOpensThatScreenWithTheQuery() throws Exception {
        ScanActivity a = start();
        scan(a, "SHOP-P10");
        Intent next = next(a);
        assertEquals("p10", next.getStringExtra("productId"));
        assertEquals(ProductDetailActivity.class.getName(),
                a.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        assertEquals("商品", ScanHistoryBuss.getScanHistoryDatas().get(0).getTitle());
    }

    @Test
    public void onlineANativeAnswerNoInstalledScreenHandlesOpensNothing() throws Exception {
        ScanActivity a = start();
        // checkActivities(true) makes starts with no matching activity fail. With
        // ProductDetailActivity removed, the native answer can open nothing.
        shadowOf(a.getApplication()).checkActivities(true);
        shadowOf(a.getPackageManager()).removeActivity(new ComponentName(a, ProductDetailActivity.class));
        scan(a, "SHOP-P10");
        // Waiting for the history entry shows the scan was fully handled before checking that
        // nothing started and the scanner stays open.
        waitFor(() -> ScanHistoryBuss.getScanHistoryDatas().size() == 1);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    @Test
    public void onlinePlainTextOpensTheTextPage() throws Exception {
        ScanActivity a = start();
        scan(a, "ITEM A-1024");
        Intent next = next(a);
        assertEquals(ScanResultDisplayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ITEM A-1024", next.getStringExtra("url"));
        // Plain text goes to the same result page with isChange false and the text itself in the
        // url extra.
        assertFalse(next.getBooleanExtra("isChange", true));
    }

    @Test
    public void offlineTheResultPageOpensAndTheScanIsSaved() throws Exception {
        ScanActivity a = start();
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no network, no polling is needed: the result page is already started when scan
        // returns, with isChange true and the entry saved.
        shadowOf(cm).setActiveNetworkInfo(null);
        scan(a, "https://shop.example/x");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ScanResultDisplayActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isChange", false));
        assertEquals("链接", ScanHistoryBuss.getScanHistoryDatas().get(0).getTitle());
    }
}
