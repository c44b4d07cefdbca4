/*
 * Checks that CommodityListEntityBuss returns product pages already sorted, once through the
 * filter query and once through the channel query. Each reply reaches a main-looper Handler that
 * stores it as "what:title;title;…", so one string per page can be compared. The second request is
 * sent only after the first reply is stored, which keeps titles in call order.
 */
package cn.zenteria.mobile.product.activity.product;

import static cn.zenteria.mobile.product.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.zenteria.library.http.entity.PageEntity;
import cn.zenteria.mobile.product.TestSupport;
import cn.zenteria.mobile.product.bussiness.commodity.CommodityListEntityBuss;
import cn.zenteria.mobile.product.model.commodity.SpecialProductsEntity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import cn.zenteria.mobile.product.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class CommodityListEntityBussTest {

    @Test
    public void pagesByFiltersAndByColumnComeSorted() {
        TestSupport.awaitServer();
        List<String> titles = new ArrayList<String>();
        // The Handler casts msg.obj to a PageEntity of SpecialProductsEntity, so any message
        // posted to it must carry such a page or the cast fails.
        CommodityListEntityBuss buss = new CommodityListEntityBuss(RuntimeEnvironment.getApplication(),
                new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        StringBuilder sb = new StringBuilder();
                        for (SpecialProductsEntity p : ((PageEntity<SpecialProductsEntity>) msg.obj).getList()) {
                            sb.append(p.getTitle()).append(';');
                        }
                        // The string starts with msg.what, so both the message code and the order
                        // of titles are checked by a single assertEquals.
                        titles.add(msg.what + ":" + sb);
                    }
                });
        // Filters by "c212" and sorts by "price" "asc"; the other filters are empty strings.
        buss.getCommodityList(1, "", "", "c212", "price", "asc", "", "", "", "");
        // The reply arrives asynchronously, so waitFor polls until the Handler has stored it
        // before the next request starts.
        waitFor(() -> titles.size() == 1);
        buss.getCommodityListByChannel(1, "HOT", "", "sales", "asc");
        waitFor(() -> titles.size() == 2);
        // Both results carry what 100. The first is in ascending price order and the second in
        // ascending sales order within channel "HOT".
        assertEquals("100:有线入耳耳机;运动蓝牙耳机;无线降噪耳机;", titles.get(0));
        assertEquals("100:星澜 Lite 手机;有线入耳耳机;每日坚果 30包;", titles.get(1));
    }
}
