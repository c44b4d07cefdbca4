/*
 * Covers the settings screen and the pages it starts, each reached by clicking and then launching
 * the returned intent with start(). The paths include settings reached from the member tab, the
 * about and developer web pages, clearing the image disk cache, the version check, the unbound
 * social platforms and logging out. Results arrive as toasts, which toastAfterClick resets and
 * then waits for. The server is awaited before every test.
 */
package cn.zenteria.mobile.product.activity.more;

import static cn.zenteria.mobile.product.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.TestSupport;
import cn.zenteria.mobile.product.activity.home.HomeTabActivity;
import cn.zenteria.mobile.product.activity.version.VersionUpdateActivity;
import cn.zenteria.mobile.product.activity.web.WebActivity;
import cn.zenteria.mobile.product.bussiness.member.MemberBuss;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.ByteArrayInputStream;
import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import cn.zenteria.mobile.product.AppTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Settings and the pages it opens: general, version, social binding, log out. */
@RunWith(AppTestRunner.class)
public class MoreActivityTest {

    @Before
    public void setUp() {
        TestSupport.awaitServer();
    }

    /** Clicks a view and returns the activity it starts (clicks are debounced until the looper runs). */
    private static Intent click(Activity a, int id) {
        TestSupport.click(a.findViewById(id));
        // Returns null when the click started nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    private static <T extends Activity> T start(Class<T> c, Intent intent) {
        // Fails on the wrong target before launching, so a wrong intent cannot build an unexpected
        // screen.
        assertEquals(c.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    private static String toastAfterClick(Activity a, int id) {
        ShadowToast.reset();
        // Uses a plain performClick here. The toast may come from a server reply, so the wait
        // below polls until any toast appears, and the reset makes sure it is a new one.
        a.findViewById(id).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void settingsOpenFromTheMemberTabAndLeadToTheirPages() throws Exception {
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        // Switches to the member tab, whose left title bar button opens settings.
        click(home, R.id.bottom_member_ll);
        MoreActivity more = start(MoreActivity.class, click(home, R.id.titlebar_left_tv));
        assertTrue(click(more, R.id.about_us_rl).getStringExtra("url").endsWith("articleCode=ABOUT_US"));
        Intent developer = click(more, R.id.developer_rl);
        assertEquals(WebActivity.class.getName(), developer.getComponent().getClassName());
        assertTrue(developer.getStringExtra("url").contains("showDeveloperPage"));

        GeneralActivity general = start(GeneralActivity.class, click(more, R.id.generic_rl));
        // Saves three bytes under an image url so the disk cache has a real file for the clear
        // button to delete.
        ImageLoader.getInstance().getDiskCache().save("http://mall.example/mserver/img/x.png",
                new ByteArrayInputStream(new byte[] {1, 2, 3}), null);
        File cached = ImageLoader.getInstance().getDiskCache().get("http://mall.example/mserver/img/x.png");
        assertTrue(cached.exists());
        assertEquals("清除成功", toastAfterClick(general, R.id.delete_picture_cache));
        // The cleared cache removes the same file object checked before.
        assertFalse(cached.exists());
    }

    @Test
    public void versionPageShowsTheVersionAndAsksTheServer() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        VersionUpdateActivity version = start(VersionUpdateActivity.class, click(more, R.id.app_version_rl));
        assertEquals("1.0", ((TextView) version.findViewById(R.id.version_name_tv)).getText().toString());
        // The version check asks the server, and it answers that 1.0 is current.
        assertEquals("已是最新版本", toastAfterClick(version, R.id.bt_update_version));
    }

    @Test
    public void bindingPageShowsEachPlatformUnboundAndBindingUnavailable() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        ShareBindActivity bind = start(ShareBindActivity.class, click(more, R.id.share_bind_rl));
        String screen = TestSupport.screenText(bind.getWindow().getDecorView());
        // Both platform names are each followed by a 绑定 button, meaning neither is bound.
        assertTrue(screen, screen.contains("新浪微博\n绑定\n微信\n绑定"));
        assertEquals("新浪微博绑定暂不可用", toastAfterClick(bind, R.id.sina_weibo_bt));
    }

    @Test
    public void logOutForgetsTheMemberAndGoesHome() {
        // Logs in with a fixed phone and password that the test server accepts.
        TestSupport.login("13800000002", "abc123");
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        assertEquals(View.VISIBLE, more.findViewById(R.id.login_out_tv).getVisibility());
        Intent home = click(more, R.id.login_out_tv);
        assertEquals(HomeTabActivity.class.getName(), home.getComponent().getClassName());
        // Logging out clears the stored member before going home.
        assertNull(MemberBuss.getUserInfo());

        // A fresh screen opened after logout hides the logout row.
        MoreActivity again = Robolectric.buildActivity(MoreActivity.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.login_out_tv).getVisibility());
    }
}
