/*
 * Exercises SelfDrivingActivity under Robolectric. page() builds the activity with a store title,
 * an address and the store's longitude and latitude as string extras, and the tests read back the
 * two route markers on its MapView. The member's own position comes from the
 * LocationClient.LOCATION_PROPERTY system property, which a test sets before starting the page.
 * locationThreads() finds live threads by their stack frames, so a test can check that a thread
 * appears while the page runs and goes away after destroy.
 */
package cn.zenteria.mobile.product.activity.baidumap;

import static cn.zenteria.mobile.product.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.bussiness.baidumap.BMapLocationBuss;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MapView;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import cn.zenteria.mobile.product.AppTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The driving route from where the member is to a store, as the page's startBaiduGuide opens it. */
@RunWith(AppTestRunner.class)
public class SelfDrivingActivityTest {

    /**
     * Returns the activity after setup(), that is, after create, start and resume have all run.
     */
    static SelfDrivingActivity start(String longitude, String latitude) {
        return page(longitude, latitude).get();
    }

    static ActivityController<SelfDrivingActivity> page(String longitude, String latitude) {
        // Longitude and latitude go in as strings; an empty one makes the page refuse the address,
        // as emptyCoordinatesAreAnInvalidAddress shows.
        Intent intent = new Intent().putExtra("title", "徐汇店").putExtra("address", "上海市徐汇区")
                .putExtra("longitude", longitude).putExtra("latitude", latitude);
        return Robolectric.buildActivity(SelfDrivingActivity.class, intent).setup();
    }

    /** The threads that run a page's location helper (its Looper thread). */
    static Set<Thread> locationThreads() {
        // A thread counts when any frame of its current stack belongs to a class named
        // SelfDrivingActivity plus "$", meaning one of its nested or anonymous classes. The result
        // is a snapshot, so callers compare a set taken before with one taken after.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> Arrays.stream(t.getStackTrace())
                .anyMatch(f -> f.getClassName().startsWith(SelfDrivingActivity.class.getName() + "$")))
                .collect(Collectors.toSet());
    }

    @After
    public void forgetTheLocation() {
        // System properties are JVM-wide, so without this the same position would reach every
        // later test.
        System.clearProperty(LocationClient.LOCATION_PROPERTY);
    }

    @Test
    public void showsTheRouteFromTheMemberToTheStore() {
        // The value is "latitude,longitude", so the first marker is expected at latitude 31.2304
        // and longitude 121.4737.
        System.setProperty(LocationClient.LOCATION_PROPERTY, "31.2304,121.4737");
        SelfDrivingActivity a = start("121.4375", "31.1886");
        assertEquals("徐汇店", ((TextView) a.findViewById(R.id.titlebar_name_tv)).getText().toString());
        BaiduMap map = ((MapView) a.findViewById(R.id.self_driving_mapview)).getMap();
        // Markers are added only after the location arrives, so poll until both the start and the
        // end are on the map.
        waitFor(() -> map.getMarkers().size() == 2);
        List<Marker> route = map.getMarkers();
        // Marker 0 is the start, at the member's position with icon_st. Marker 1 is the end, at
        // the store from the extras with icon_en; its latitude 31.1886 is the second argument of
        // start.
        assertEquals(31.2304, route.get(0).getPosition().latitude, 1e-9);
        assertEquals(121.4737, route.get(0).getPosition().longitude, 1e-9);
        assertEquals(R.drawable.icon_st, route.get(0).getIcon().getResourceId());
        assertEquals(31.1886, route.get(1).getPosition().latitude, 1e-9);
        assertEquals(121.4375, route.get(1).getPosition().longitude, 1e-9);
        assertEquals(R.drawable.icon_en, route.get(1).getIcon().getResourceId());
        assertTrue(map.isMyLocationEnabled());
    }

    @Test
    public void withoutAFixTheRouteStartsAtTheDefaultPointAndClosingEndsTheLocationThread() {
        // "none" makes the location come back without a position, so the start marker falls back
        // to the point asserted below.
        System.setProperty(LocationClient.LOCATION_PROPERTY, "none");
        // Taken before the page exists, so any thread the page starts is the difference between
        // the two sets.
        Set<Thread> earlier = locationThreads();
        ActivityController<SelfDrivingActivity> page = page("121.4375", "31.1886");
        BaiduMap map = ((MapView) page.get().findViewById(R.id.self_driving_mapview)).getMap();
        waitFor(() -> map.getMarkers().size() == 2);
        assertEquals(34.222192, map.getMarkers().get(0).getPosition().latitude, 1e-9);
        assertEquals(108.89751, map.getMarkers().get(0).getPosition().longitude, 1e-9);
        // The running page must own at least one thread that was not in the earlier snapshot.
        assertFalse(earlier.containsAll(locationThreads()));
        // Drives the lifecycle to destroy. The page's thread must then end; the test polls for up
        // to 5000 ms because a thread exits asynchronously.
        page.pause().stop().destroy();
        waitFor(() -> earlier.containsAll(locationThreads()), 5000);
    }

    @Test
    public void aHelperWithoutAResultListenerTakesAFix() {
        // No result handler is passed. Idling the main looper runs the queued work, after which
        // the helper must report that it is no longer running.
        BMapLocationBuss helper = new BMapLocationBuss(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(helper.isRuning());
    }

    @Test
    public void emptyCoordinatesAreAnInvalidAddress() {
        // The latitude is empty, so the page shows the invalid-address toast and finishes itself
        // during setup.
        SelfDrivingActivity a = start("121.4375", "");
        assertEquals("无效地址", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
