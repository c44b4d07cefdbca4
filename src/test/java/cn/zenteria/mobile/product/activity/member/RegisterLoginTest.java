/*
 * Walks the registration screen through each validation toast, the SMS-code countdown, the
 * agreement link and a wrong code, and then registers with the code the test server issued. It
 * then logs off and drives the login screen through missing input and a wrong password before a
 * successful login that stores the new member. The second test checks the links from the login
 * screen. Many steps compare the latest toast, so clickExpecting resets it first; network replies
 * are awaited with waitFor.
 */
package cn.zenteria.mobile.product.activity.member;

import static cn.zenteria.mobile.product.TestSupport.click;
import static cn.zenteria.mobile.product.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.TestSupport;
import cn.zenteria.mobile.product.activity.web.WebActivity;
import cn.zenteria.mobile.product.bussiness.member.MemberBuss;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import cn.zenteria.mobile.product.AppTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Registering with the SMS code, then logging in, on the screens. */
@RunWith(AppTestRunner.class)
public class RegisterLoginTest {

    @Test
    public void registersWithTheSmsCodeThenLogsIn() {
        TestSupport.awaitServer();
        String phone = TestSupport.newPhone();
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        Button code = reg.findViewById(R.id.verificatoion_code_btn);
        // With no phone entered, the code button and the register button give different toast
        // texts.
        click(code);
        assertEquals("输入手机号码!", ShadowToast.getTextOfLatestToast());
        clickExpecting(reg, R.id.register_btn, "请输入手机号码!");

        type(reg, R.id.setting_account_et, phone);
        click(code);
        waitFor(() -> "验证码已经发送至你的手机请注意查收!".equals(ShadowToast.getTextOfLatestToast()));
        // The countdown starts at 180 seconds, and idling the main looper three seconds moves it
        // to 177. The button stays unclickable while it counts.
        assertEquals("180秒", code.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("177秒", code.getText().toString());
        assertFalse(code.isClickable());

        clickExpecting(reg, R.id.register_btn, "请输入密码!");
        type(reg, R.id.setting_password_et, "12345");
        // Five characters fall below the 6 to 20 length range, while "secret1" (7 characters)
        // passes.
        clickExpecting(reg, R.id.register_btn, "密码的长度应在6到20位之间!");
        type(reg, R.id.setting_password_et, "secret1");
        // This click clears the agreement box, which is checked by default, so the refusal can be
        // seen. The click at 182 checks it again.
        click(reg.findViewById(R.id.choose_tv));
        clickExpecting(reg, R.id.register_btn, "你还未同意协议条款哦");
        click(reg.findViewById(R.id.terms_of_agreement_tv));
        assertTrue(shadowOf(reg).getNextStartedActivity().getStringExtra("url").endsWith("articleCode=REGISTER_RULE"));
        click(reg.findViewById(R.id.choose_tv));
        // A wrong code ends the countdown at once, and the button offers 重新获取 and is clickable
        // again.
        type(reg, R.id.input_verification_code, "0");
        click(reg.findViewById(R.id.register_btn));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("重新获取", code.getText().toString());
        assertTrue(code.isClickable());
        // The correct code is looked up from the test server for this phone.
        type(reg, R.id.input_verification_code, TestSupport.captcha(phone));
        click(reg.findViewById(R.id.register_btn));
        waitFor(reg::isFinishing);
        assertEquals("注册成功!", ShadowToast.getTextOfLatestToast());

        // Registration leaves the member logged in. Logging off first makes the login screen start
        // empty, and the null check at 201 depends on it.
        MemberBuss.logoff(null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        clickExpecting(login, R.id.login_btn, "请输入手机号码!");
        type(login, R.id.account_et, phone);
        clickExpecting(login, R.id.login_btn, "请输入密码!");
        type(login, R.id.password_et, "wrong1");
        click(login.findViewById(R.id.login_btn));
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(MemberBuss.getMemberInfo());
        type(login, R.id.password_et, "secret1");
        click(login.findViewById(R.id.login_btn));
        waitFor(login::isFinishing);
        assertEquals("登录成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(phone, MemberBuss.getMemberInfo().getMobileNumber());
    }

    @Test
    public void loginLeadsToRegisterAndForgottenPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.forget_password_tv));
        Intent web = shadowOf(login).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").contains("showResetPasswordPage.htm"));
        click(login.findViewById(R.id.titlebar_right_tv));
        // The register link also finishes the login screen.
        assertEquals(RegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    /**
     * Sets the text directly, without key events.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void clickExpecting(Activity a, int id, String toast) {
        // Without the reset, a toast with the same text from an earlier step could satisfy the
        // check.
        ShadowToast.reset();
        click(a.findViewById(id));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}
