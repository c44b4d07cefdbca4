/*
 * Opens the invoice screen with or without earlier choices and reads what it hands back through
 * the activity result. The default title is kept or replaced, one content row is picked from the
 * list, and the confirm button sets RESULT_OK with the title and content as extras. Extras passed
 * in on reopening are returned unchanged. A blank title produces a toast and the screen stays
 * open.
 */
package cn.zenteria.mobile.product.activity.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import cn.zenteria.mobile.product.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The invoice screen: a title and one of the contents go back to the order screen. */
@RunWith(AppTestRunner.class)
public class AddInvoiceActivityTest {

    /**
     * setClass points any extras-only intent at the screen, so callers only need to add extras.
     */
    static AddInvoiceActivity open(Intent intent) {
        return Robolectric.buildActivity(AddInvoiceActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), AddInvoiceActivity.class)).setup().get();
    }

    @Test
    public void aTitleAndOneOfTheContentsAreReturned() {
        AddInvoiceActivity a = open(new Intent());
        EditText title = a.findViewById(R.id.invoice_edt);
        assertEquals("个人", title.getText().toString());
        title.setText("上海某某有限公司");
        ((ListView) a.findViewById(R.id.invoice_list)).getChildAt(1).performClick();
        TestSupport.click(a.findViewById(R.id.invoice_btn));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("上海某某有限公司", shadowOf(a).getResultIntent().getStringExtra("invoicerise"));
        assertEquals("办公用品", shadowOf(a).getResultIntent().getStringExtra("invoicecontent"));
    }

    @Test
    public void reopenedItKeepsTheContentChosenBefore() {
        // Previous choices come in under the same extra keys that the screen returns them under.
        AddInvoiceActivity a = open(new Intent().putExtra("invoicerise", "上海某某有限公司").putExtra("invoicecontent", "实开"));
        TestSupport.click(a.findViewById(R.id.invoice_btn));
        assertEquals("上海某某有限公司", shadowOf(a).getResultIntent().getStringExtra("invoicerise"));
        assertEquals("实开", shadowOf(a).getResultIntent().getStringExtra("invoicecontent"));
    }

    @Test
    public void anEmptyTitleIsRefused() {
        AddInvoiceActivity a = open(new Intent());
        ((EditText) a.findViewById(R.id.invoice_edt)).setText("  ");
        TestSupport.click(a.findViewById(R.id.invoice_btn));
        assertEquals("发票抬头不能为空", ShadowToast.getTextOfLatestToast());
        // Refusal keeps the screen open and sets no result.
        assertFalse(a.isFinishing());
    }
}
