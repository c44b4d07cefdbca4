/*
 * Checks the account security screen for a logged-in member and for a logged-out visitor. With a
 * member, it shows the bound mobile number, and three rows open web pages. Password reset and
 * phone change use https and end in "?", while the safety tips article uses http. With no member,
 * the phone field is empty. page() clicks a row, asserts that WebActivity was started and returns
 * its url extra.
 */
package cn.zenteria.mobile.product.activity.more;

import static cn.zenteria.mobile.product.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.TestSupport;
import cn.zenteria.mobile.product.activity.web.WebActivity;
import cn.zenteria.mobile.product.model.member.MemberEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import cn.zenteria.mobile.product.AppTestRunner;

/** 帐号安全: the bound phone and the pages for password, phone and safety tips. */
@RunWith(AppTestRunner.class)
public class AccountSecurityActivityTest {

    @Test
    public void showsTheBoundPhoneAndItsLinks() {
        // The newly made member is logged in, so the screen shows this member's number.
        MemberEntity m = TestSupport.newMember();
        AccountSecurityActivity a = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        assertEquals(m.getMobileNumber(), ((TextView) a.findViewById(R.id.mobile_phone_tv)).getText().toString());
        assertEquals("https://shop.example/mserver/page/showResetPasswordPage.htm?", page(a, R.id.layout_login_password));
        assertEquals("https://shop.example/mserver/page/showChangeMobileNumberPage.htm?", page(a, R.id.layout_phone_verify));
        assertEquals("http://shop.example/mserver/page/showArticlePageByCode.htm?articleCode=SAFE_TIPS",
                page(a, R.id.tv_security_tip));
    }

    @Test
    public void opensLoggedOutWithNoPhone() {
        // No member is created here, so the screen opens logged out.
        AccountSecurityActivity a = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        assertEquals("", ((TextView) a.findViewById(R.id.mobile_phone_tv)).getText().toString());
    }

    /**
     * Consumes the next started intent. A second click must therefore be followed by a second
     * read.
     */
    private static String page(AccountSecurityActivity a, int id) {
        click(a.findViewById(id));
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        return web.getStringExtra("url");
    }
}
