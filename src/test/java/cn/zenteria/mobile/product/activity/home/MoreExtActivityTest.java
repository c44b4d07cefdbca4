/*
 * Drives the 更多 grid screen against the test server and checks that it lists eight operations in
 * order, without the 更多 entry itself. It then clicks three entries and reads each intent the
 * screen started from the Robolectric shadow queue. Each getNextStartedActivity call takes one
 * intent off that queue, so clicks and reads must stay paired. The search intent is checked by
 * resolving it through the package manager, while the help and last entries are checked by
 * component class. The last part removes the search screen with activity checking on, and the same
 * click then starts nothing.
 */
package cn.zenteria.mobile.product.activity.home;

import static cn.zenteria.mobile.product.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.GridView;

import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.TestSupport;
import cn.zenteria.mobile.product.activity.member.LoginActivity;
import cn.zenteria.mobile.product.activity.search.SearchProductBrandActivity;
import cn.zenteria.mobile.product.activity.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import cn.zenteria.mobile.product.AppTestRunner;

/** "更多": every operation the server has, each opened like on the home tab. */
@RunWith(AppTestRunner.class)
public class MoreExtActivityTest {

    @Test
    public void listsEveryOperationAndOpensThem() {
        TestSupport.awaitServer();
        // The class name is used as the intent's action, and buildActivity launches the screen
        // with that intent.
        Intent intent = new Intent(MoreExtActivity.class.getName());
        MoreExtActivity more = Robolectric.buildActivity(MoreExtActivity.class, intent).setup().get();
        GridView grid = (GridView) more.findViewById(R.id.more_gridview_item);
        // Grid children appear only after the asynchronous load and layout, so the count and text
        // checks would race without this wait.
        waitFor(() -> grid.getChildCount() > 0);
        assertEquals(8, grid.getAdapter().getCount());
        String text = TestSupport.screenText(grid);
        assertTrue(text, text.startsWith("手机\n扫一扫\n帮助中心") && text.contains("优惠券"));
        assertFalse(text, text.contains("更多"));

        // The view, the position and the id are all five, so the click behaves like a real tap on
        // the sixth cell.
        grid.performItemClick(grid.getChildAt(5), 5, 5);
        Intent search = shadowOf(more).getNextStartedActivity();
        assertEquals(SearchProductBrandActivity.class.getName(),
                more.getPackageManager().resolveActivity(search, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        Intent help = shadowOf(more).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("http://api.example/mserver/page/showHelpCenterPage.htm", help.getStringExtra("url"));
        // The last cell, at position 7, starts the login screen when no member is logged in.
        grid.performItemClick(grid.getChildAt(7), 7, 7);
        assertEquals(LoginActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());

        // An action no installed screen handles (its screen taken away here) does nothing instead of throwing.
        shadowOf(more.getApplication()).checkActivities(true);
        shadowOf(more.getPackageManager()).removeActivity(new ComponentName(more, SearchProductBrandActivity.class));
        grid.performItemClick(grid.getChildAt(5), 5, 5);
        assertNull(shadowOf(more).getNextStartedActivity());
    }
}
