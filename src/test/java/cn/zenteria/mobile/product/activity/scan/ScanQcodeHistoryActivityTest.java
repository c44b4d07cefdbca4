/*
 * Robolectric tests for the scan-history screen. Each test stores its rows first, either through
 * ScanHistoryBuss or directly through DBHelper, and only then builds the activity, because the
 * list is read when the activity is set up. A row is tapped through the ListView shadow, and the
 * shadow's next started Intent shows which screen would open and with what content. The clear test
 * drives the title-bar right button twice: the first tap empties the list and the store, and the
 * second reaches the empty-history case.
 */
package cn.zenteria.mobile.product.activity.scan;

import static cn.zenteria.mobile.product.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.widget.ListView;

import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.TestSupport;
import cn.zenteria.mobile.product.activity.product.ProductDetailActivity;
import cn.zenteria.mobile.product.bussiness.scan.ScanHistoryBuss;
import cn.zenteria.mobile.product.model.scan.ScanQcodeHistoryBean;

import com.adffice.library.dbhelper.DBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import cn.zenteria.mobile.product.AppTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The scan history: lists what was scanned, reopens an entry, clears all. */
@RunWith(AppTestRunner.class)
public class ScanQcodeHistoryActivityTest {

    /**
     * Stores one history row through the business layer with the given title, content and
     * operation type plus a fixed date. The type is passed through unchanged, null included, which
     * the clear test relies on.
     */
    static void save(String title, String content, String type) {
        ScanQcodeHistoryBean bean = new ScanQcodeHistoryBean();
        bean.setTitle(title);
        bean.setContent(content);
        bean.setOperationType(type);
        bean.setDate("2026-12-01");
        ScanHistoryBuss.saveScanHistoryInfo(bean);
    }

    /**
     * Builds the activity and runs it through create, start and resume with setup(). It then calls
     * waitFor with a condition that is already true, so any settling comes only from what
     * TestSupport's wait does before its first check.
     */
    static ScanQcodeHistoryActivity start() {
        ScanQcodeHistoryActivity a = Robolectric.buildActivity(ScanQcodeHistoryActivity.class).setup().get();
        waitFor(() -> true);
        return a;
    }

    @Test
    public void listsTheScansAndReopensOne() {
        // Saved in this order, H5 and then TEXT. Clicking position 1 below is expected to open the
        // text entry, so the list keeps insertion order.
        save("链接", "https://shop.example/a", "H5");
        save("文本", "ITEM A-1024", "TEXT");
        ScanQcodeHistoryActivity a = start();
        ListView list = a.findViewById(R.id.scan_history_list_view);
        String shown = TestSupport.screenText(list);
        assertTrue(shown, shown.contains("https://shop.example/a") && shown.contains("ITEM A-1024"));
        shadowOf(list).performItemClick(1);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ScanResultDisplayActivity.class.getName(), next.getComponent().getClassName());
        // Even a plain-text entry hands its content to the result screen in the "url" extra.
        assertEquals("ITEM A-1024", next.getStringExtra("url"));
        // Opening an entry also finishes the history screen, so back does not return to it.
        assertTrue(a.isFinishing());
    }

    @Test
    public void anEntryOfAnotherTypeOpensItsScannedText() {
        // Stored as the scanner stores a type it does not know: no title, no content.
        ScanQcodeHistoryBean bean = new ScanQcodeHistoryBean();
        // Inserted through DBHelper rather than saveScanHistoryInfo, and only scanned content is
        // set. Tapping the row must therefore fall back to that field, since title and content are
        // empty.
        bean.setOperationType("COUPON");
        bean.setScanedContent("CPN-8");
        bean.setDate("2026-12-01");
        DBHelper.getInstance().insert(bean);
        ScanQcodeHistoryActivity a = start();
        shadowOf((ListView) a.findViewById(R.id.scan_history_list_view)).performItemClick(0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ScanResultDisplayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("CPN-8", next.getStringExtra("url"));
    }

    @Test
    public void aNativeEntryNoInstalledScreenHandlesOpensNothing() {
        ScanQcodeHistoryBean bean = new ScanQcodeHistoryBean();
        bean.setOperationType("NATIVE");
        bean.setOperationAndroidURL(ProductDetailActivity.class.getName());
        bean.setContent(ProductDetailActivity.class.getName());
        bean.setDate("2026-12-01");
        ScanHistoryBuss.saveScanHistoryInfo(bean);
        ScanQcodeHistoryActivity a = start();
        // With checkActivities(true), Robolectric makes starting an activity that the package
        // manager cannot resolve fail, as it would on a device. Removing ProductDetailActivity on
        // the next line makes the stored Android URL unresolvable.
        shadowOf(a.getApplication()).checkActivities(true);
        shadowOf(a.getPackageManager()).removeActivity(new ComponentName(a, ProductDetailActivity.class));
        shadowOf((ListView) a.findViewById(R.id.scan_history_list_view)).performItemClick(0);
        // The tap must start nothing and must leave the history screen open. The activity has to
        // absorb the failed start instead of finishing.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    @Test
    public void clearEmptiesTheListThenHasNothingToClear() {
        // A null operation type is enough for the row to be listed and cleared.
        save("文本信息", "ITEM A-1024", null);
        ScanQcodeHistoryActivity a = start();
        ListView list = a.findViewById(R.id.scan_history_list_view);
        // The first tap clears the history. Both the adapter and ScanHistoryBuss must report zero
        // rows afterward.
        a.findViewById(R.id.titlebar_right_tv).performClick();
        waitFor(() -> true);
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(0, ScanHistoryBuss.getScanHistoryDatas().size());
        // A second tap on the now-empty history shows the empty-history toast instead of clearing
        // again.
        a.findViewById(R.id.titlebar_right_tv).performClick();
        waitFor(() -> true);
        assertEquals("无更多扫描历史", ShadowToast.getTextOfLatestToast());
    }
}
