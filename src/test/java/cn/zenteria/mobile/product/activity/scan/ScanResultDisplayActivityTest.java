/*
 * A Robolectric test for the scan result screen. It builds the screen from an Intent carrying
 * "url", "title" and "isChange", then checks three things: the url appears in the edit view, the
 * copy button puts it on the system clipboard and shows a toast, and the open button starts
 * WebActivity with the same url.
 */
package cn.zenteria.mobile.product.activity.scan;

import static cn.zenteria.mobile.product.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.activity.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import cn.zenteria.mobile.product.AppTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The result page a scan opens: shows the content, copies it, opens a link. */
@RunWith(AppTestRunner.class)
public class ScanResultDisplayActivityTest {

    @Test
    public void showsCopiesAndOpensTheLink() {
        String url = "https://shop.example/a";
        // The "url" extra is both the displayed text and the link that is opened. The assertions
        // below do not depend on what isChange alters.
        Intent intent = new Intent().putExtra("url", url).putExtra("title", "扫描详情").putExtra("isChange", true);
        ScanResultDisplayActivity a = Robolectric.buildActivity(ScanResultDisplayActivity.class, intent).setup().get();
        assertEquals(url, ((TextView) a.findViewById(R.id.scan_edt_view)).getText().toString());
        a.findViewById(R.id.scan_copy_txt).performClick();
        waitFor(() -> true);
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must be item 0 of the clipboard's primary clip, and it must match the
        // url exactly.
        assertEquals(url, cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.scan_open_url).performClick();
        waitFor(() -> true);
        // The link opens in WebActivity, with the url passed on under the same extra key.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(url, next.getStringExtra("url"));
    }
}
