/*
 * Runs one flow for a freshly registered member. The account screen must first show that member's
 * phone and the default gender. Gender and then email are changed through their own screens, and
 * the account screen is paused and resumed each time so it shows the stored values. Each child
 * screen is built from the intent the account screen started, through opened, so it gets the same
 * extras as a real navigation.
 */
package cn.zenteria.mobile.product.activity.accountmanagemenr;

import static cn.zenteria.mobile.product.TestSupport.click;
import static cn.zenteria.mobile.product.TestSupport.text;
import static cn.zenteria.mobile.product.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.TestSupport;
import cn.zenteria.mobile.product.activity.more.AccountSecurityActivity;
import cn.zenteria.mobile.product.model.member.MemberEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import cn.zenteria.mobile.product.AppTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** 个人信息: the member's data, and changing gender and email on the server. */
@RunWith(AppTestRunner.class)
public class AccountManagementTest {

    @Test
    public void showsTheMemberAndSavesGenderAndEmail() {
        MemberEntity m = TestSupport.newMember();
        // The controller is kept so the account screen can be paused and resumed later; the test
        // relies on resume to show the updated values.
        ActivityController<AccountManagementActivity> c = Robolectric.buildActivity(AccountManagementActivity.class).setup();
        AccountManagementActivity a = c.get();
        // Waits until the screen, still open, shows the new member's phone number, which means its
        // member data has loaded.
        waitFor(() -> !a.isFinishing() && m.getMobileNumber().equals(text(a, R.id.phone_number_tv)));
        assertEquals("保密", text(a, R.id.gender_tv));

        ModifyGenderActivity gender = Robolectric.buildActivity(ModifyGenderActivity.class, opened(a, R.id.gender_layout))
                .setup().get();
        // Before any change, the secret choice is marked, which matches the default gender shown
        // above.
        assertEquals(View.VISIBLE, gender.findViewById(R.id.secret_choose_iv).getVisibility());
        click(gender.findViewById(R.id.woman_choose_layout));
        waitFor(gender::isFinishing);
        // The gender screen finishes itself and shows the success toast once the change is saved.
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        c.pause().resume();
        waitFor(() -> "女".equals(text(a, R.id.gender_tv)));

        ModifyEmailActivity email = Robolectric.buildActivity(ModifyEmailActivity.class, opened(a, R.id.bind_email_layout))
                .setup().get();
        click(email.findViewById(R.id.titlebar_right_tv));
        // Saving with the email field empty is met with the please-fill toast.
        assertEquals("请填写邮箱", ShadowToast.getTextOfLatestToast());
        ((EditText) email.findViewById(R.id.email_et)).setText("wang@shop.example");
        click(email.findViewById(R.id.titlebar_right_tv));
        waitFor(email::isFinishing);

        c.pause().resume();
        waitFor(() -> "wang@shop.example".equals(text(a, R.id.email_tv)));
        assertEquals(AccountSecurityActivity.class.getName(),
                opened(a, R.id.account_security_rl).getComponent().getClassName());
    }

    private static Intent opened(Activity a, int id) {
        // click sleeps a second and drains the looper, so the started intent is already queued
        // when it is read.
        click(a.findViewById(id));
        return shadowOf(a).getNextStartedActivity();
    }
}
