/*
 * Drives the category tab of HomeTabActivity against the test server. A click on the bottom tab
 * makes the page fill a left list of top categories. Selecting one fills a right list of sections,
 * whose rows hold GridViews of child categories, and tapping a child must start
 * ProductListActivity with that child's id and name. row() builds an item view straight from an
 * adapter, so the assertions do not depend on what the list has laid out.
 */
package cn.zenteria.mobile.product.activity.category;

import static cn.zenteria.mobile.product.TestSupport.text;
import static cn.zenteria.mobile.product.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.TestSupport;
import cn.zenteria.mobile.product.activity.home.HomeTabActivity;
import cn.zenteria.mobile.product.activity.product.ProductListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import cn.zenteria.mobile.product.AppTestRunner;

@RunWith(AppTestRunner.class)
public class CategoryFragmentTest {

    @Test
    public void topCategoriesLeftChildrenRightAndAChildOpensItsProducts() {
        // The home screen loads its data from the server, so wait until the server answers before
        // building the activity.
        TestSupport.awaitServer();
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        home.findViewById(R.id.bottom_category_ll).performClick();
        // The category fragment is added only after the click, so its list may not exist yet; poll
        // until it exists and has rows.
        waitFor(() -> home.findViewById(R.id.category_list_d) != null
                && ((ListView) home.findViewById(R.id.category_list_d)).getCount() > 0);
        ListView left = (ListView) home.findViewById(R.id.category_list_d);
        ListView right = (ListView) home.findViewById(R.id.category_list_pinned);
        assertEquals(3, left.getCount());
        assertEquals("数码", text(row(left, 1), R.id.catagory_tv_left));

        left.performItemClick(row(left, 1), 1, 1);
        // The condition already holds; the right list is read only after this call, so the
        // selection must have been handled by then.
        waitFor(() -> true);
        assertEquals(4, right.getAdapter().getCount());
        assertEquals("手机通讯", text(row(right, 0), R.id.catagory_tv_section));
        GridView grid = (GridView) row(right, 1).findViewById(R.id.grd_item_action_content);
        assertEquals("耳机", text(row(grid, 1), R.id.category_right_tv));

        // Waits 1100 ms before the tap, the same spacing HomeFragmentTest keeps between taps on
        // one screen.
        TestSupport.sleep(1100);
        grid.performItemClick(row(grid, 1), 1, 1);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), next.getComponent().getClassName());
        // The second child of the second section carries the id c212, which is passed on as the
        // "categoryId" extra.
        assertEquals("c212", next.getStringExtra("categoryId"));
        assertEquals("耳机", next.getStringExtra("title"));
    }

    /**
     * A null convertView makes the adapter inflate and bind a fresh row for that position. The row
     * is not the one on screen, so a click uses performItemClick with this view.
     */
    private static View row(android.widget.AdapterView<?> list, int position) {
        return list.getAdapter().getView(position, null, (ViewGroup) list);
    }
}
