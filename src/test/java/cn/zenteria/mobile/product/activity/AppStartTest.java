/*
 * Drives the app as a user launch. SplashActivity is built and brought up, and the test waits
 * until it starts HomeTabActivity with a non-empty list extra. That home activity is then built
 * from the same intent. startApp is public and static so other tests can reuse it. The tests here
 * check that the home screen opens and that its bottom tabs react, with the cart tab asking for a
 * login.
 */
package cn.zenteria.mobile.product.activity;

import static cn.zenteria.mobile.product.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.TestSupport;
import cn.zenteria.mobile.product.activity.home.HomeTabActivity;
import cn.zenteria.mobile.product.activity.member.LoginActivity;
import cn.zenteria.mobile.product.activity.splash.SplashActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import cn.zenteria.mobile.product.AppTestRunner;

/** The start: the launcher activity, as a user starts the app, up to the home tabs. */
@RunWith(AppTestRunner.class)
public class AppStartTest {

    /** Starts the app from its launcher activity and returns the home tabs it opens. */
    public static HomeTabActivity startApp() {
        TestSupport.awaitServer();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the started intent. getNextStartedActivity
        // removes the intent from the queue, so it must be kept the first time it is non-null. The
        // timeout is 30 seconds instead of the default 15.
        waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null, 30000);
        assertEquals(HomeTabActivity.class.getName(), next[0].getComponent().getClassName());
        // The splash must have called finish after starting the home tabs.
        assertTrue(splash.isFinishing());
        List<?> list = (List<?>) next[0].getSerializableExtra("list");
        assertNotNull("home data from the server", list);
        assertFalse(list.isEmpty());
        // Built from the exact intent the splash sent, so the home activity receives the same list
        // extra.
        return Robolectric.buildActivity(HomeTabActivity.class, next[0]).setup().get();
    }

    @Test
    public void startsFromTheLauncherToTheHomeTabs() {
        HomeTabActivity home = startApp();
        // A condition that is already true just idles the main looper once, draining anything
        // posted during setup before the screen text is read.
        TestSupport.waitFor(() -> true);
        System.out.println("---- screen: HomeTabActivity ----\n" + TestSupport.screenText(home.getWindow().getDecorView()));
    }

    @Test
    public void tabsSwitchAndTheCartNeedsALogin() {
        HomeTabActivity home = startApp();
        home.findViewById(R.id.bottom_category_ll).performClick();
        // After the category tab is pressed, waits until the home_fl container exists and is
        // visible.
        waitFor(() -> shown(home, R.id.home_fl));
        home.findViewById(R.id.bottom_member_ll).performClick();
        TestSupport.waitFor(() -> true);
        home.findViewById(R.id.bottom_shopcart_ll).performClick();
        // The cart tab must start LoginActivity instead of showing a cart.
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        home.findViewById(R.id.bottom_home_ll).performClick();
        TestSupport.waitFor(() -> true);
    }

    private static boolean shown(HomeTabActivity a, int id) {
        View v = a.findViewById(id);
        return v != null && v.getVisibility() == View.VISIBLE;
    }
}
