/*
 * Tests the pull-to-refresh list, the wheel and the swipe list inside a Robolectric activity by
 * feeding them synthetic touch gestures. show makes a view the activity content and runs pending
 * main-looper work so the view is laid out. drag sends one down, ten moves and one up with a
 * shared down time, then runs the looper again, so each assertion sees the state after the gesture
 * has settled.
 */
package cn.zenteria.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.zenteria.customview.pulltorefresh.PullToRefreshListView;
import cn.zenteria.customview.swipemenulistview.BaseSwipeAdapter;
import cn.zenteria.customview.swipemenulistview.SwipeListView;
import cn.zenteria.customview.wheel.TosAdapterView;
import cn.zenteria.customview.wheel.WheelView;
import cn.zenteria.mobile.product.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import cn.zenteria.mobile.product.AppTestRunner;

/** The custom views' own rules, driven by touches as a finger would. */
@RunWith(AppTestRunner.class)
public class CustomViewsTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets a fresh, fully started
     * activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private <V extends View> V show(V v) {
        activity.setContentView(v);
        idle();
        return v;
    }

    /**
     * Runs the work queued on the main looper, such as layout passes and posted callbacks, so
     * measurements and listener calls are in place before the assertions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ArrayAdapter<String> items(int n) {
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < n; i++) {
            list.add("item " + i);
        }
        return new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, list);
    }

    /** A finger down at (x, y), moved by (dx, dy) in ten steps, then lifted. */
    private static void drag(View v, float x, float y, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        touch(v, t, MotionEvent.ACTION_DOWN, x, y);
        // The steps are evenly spaced. A dy of 400 from y 10 moves through 50, 90 and so on up to
        // 410, each as a separate ACTION_MOVE.
        for (int i = 1; i <= 10; i++) {
            touch(v, t, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10);
        }
        touch(v, t, MotionEvent.ACTION_UP, x + dx, y + dy);
        idle();
    }

    private static void touch(View v, long down, int action, float x, float y) {
        // All events share the gesture's down time, so the view treats them as one gesture.
        // recycle hands the event back after dispatch, so the view must not keep a reference to
        // it.
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void refreshFiresOncePerPullFarEnough() {
        PullToRefreshListView ptr = new PullToRefreshListView(activity);
        ptr.setAdapter(items(3));
        int[] refreshes = {0};
        ptr.setOnRefreshListener(v -> refreshes[0]++);
        show(ptr);
        // A 400 px pull starts a refresh and the 40 px pull below does not, so the trigger
        // distance lies between the two.
        drag(ptr, 100, 10, 0, 400);
        assertEquals(1, refreshes[0]);
        assertTrue(ptr.isRefreshing());
        drag(ptr, 100, 10, 0, 400);
        assertEquals("no second refresh while one runs", 1, refreshes[0]);
        // Refreshing stays on until onRefreshComplete, and only after that can the next long pull
        // fire again.
        ptr.onRefreshComplete();
        drag(ptr, 100, 10, 0, 40);
        assertEquals("a short pull does not refresh", 1, refreshes[0]);
        drag(ptr, 100, 10, 0, 400);
        assertEquals(2, refreshes[0]);
    }

    @Test
    public void lastItemListenerFiresWhenTheEndIsReached() {
        PullToRefreshListView ptr = new PullToRefreshListView(activity);
        ArrayAdapter<String> adapter = items(40);
        ptr.setAdapter(adapter);
        int[] ends = {0};
        ptr.setOnLastItemVisibleListener(() -> ends[0]++);
        show(ptr);
        ListView list = (ListView) ptr.findViewById(android.R.id.list);
        assertEquals(0, ends[0]);
        // Showing the last index fires the listener once, and staying near the end does not. Only
        // growing the data to 42 items and reaching index 41 fires it again.
        list.setSelection(39);
        idle();
        assertEquals(1, ends[0]);
        list.setSelection(38);
        idle();
        assertEquals("moving about at the end calls no more", 1, ends[0]);
        adapter.addAll("item 40", "item 41");
        idle();
        list.setSelection(41);
        idle();
        assertEquals("the next page's end calls again", 2, ends[0]);
    }

    @Test
    public void wheelReportsTheItemItStopsOn() {
        WheelView wheel = new WheelView(activity);
        wheel.setAdapter(items(10));
        int[] picked = {-1};
        wheel.setOnItemSelectedListener(new TosAdapterView.OnItemSelectedListener() {
            public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
                picked[0] = position;
            }

            public void onNothingSelected(TosAdapterView<?> parent) {
            }
        });
        show(wheel);
        // Drag distances are counted in row heights taken from the first child, so they hold at
        // any density. Two rows up lands on position 2; twenty rows up runs past the end and stops
        // on the last position, 9.
        int row = wheel.getChildAt(0).getHeight();
        drag(wheel, 50, 300, 0, -2 * row);
        assertEquals(2, picked[0]);
        drag(wheel, 50, 300, 0, -20 * row);
        assertEquals("stops on the last item", 9, picked[0]);
    }

    @Test
    public void swipedRowOpensAndCloses() {
        View section = LayoutInflater.from(activity).inflate(R.layout.shopcart_item_section, null);
        SwipeListView list = (SwipeListView) section.findViewById(R.id.shopcart_swip_list);
        list.setAdapter(new BaseSwipeAdapter(activity, list) {
            public int getCount() {
                return 3;
            }

            public Object getItem(int position) {
                return position;
            }

            public long getItemId(int position) {
                return position;
            }
        });
        show(section);
        View row = list.getChildAt(1);
        int y = row.getTop() + row.getHeight() / 2;
        // 80dp converted to px and truncated by the cast: 80 at density 1, 120 at density 1.5. A
        // 100 px swipe to the left is expected to open the row exactly this far.
        int rightWidth = (int) (80 * activity.getResources().getDisplayMetrics().density);
        drag(list, 300, y, -100, 0);
        assertEquals(rightWidth, row.getScrollX());
        list.hiddenRightView();
        assertEquals(0, row.getScrollX());
        // This runs after hiddenRightView has closed the row, so the short swipe starts from a
        // scroll of 0.
        drag(list, 300, y, -30, 0);
        assertEquals("less than half the right part snaps back", 0, row.getScrollX());
    }
}
