/*
 * Shows the account security screen: a title, the logged-in member's mobile number, and rows that
 * lead to web pages for changing the login password, verifying the phone and reading security
 * tips. fillView writes into the bound text views, so it depends on the layout set in init already
 * being in place.
 */
package cn.zenteria.mobile.product.activity.more;

import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.zenteria.mobile.base.SampleBaseActivity;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.bussiness.member.MemberBuss;

/**
 * 帐号安全
 */
public class AccountSecurityActivity extends SampleBaseActivity {

    String mLoginToken;
    @Bind(R.id.mobile_phone_tv) TextView mMobilePhoneTv;
    @Bind(R.id.titlebar_name_tv) TextView mTitlebarNameTv;

    @Override protected void init() {
        setContentView(R.layout.activity_account_security);
    }

    @Override protected void fillView() {
        super.fillView();
        mTitlebarNameTv.setText(R.string.str_senctury_account);
        // Only a non-null token fills in the phone number and mLoginToken; with no token, both
        // keep their previous values and the text view shows whatever the layout holds.
        String loginToken = MemberBuss.getMemberLoginToken();
        if (loginToken != null) {
            String mobilePhone =  MemberBuss.getMemberInfo().getMobileNumber();
            mLoginToken = loginToken;
            mMobilePhoneTv.setText(mobilePhone);
        }
    }

    @OnClick(R.id.titlebar_left_tv) void back() {
        finish();
    }

    /**
     * 进入登录密码修改
     */
    @OnClick(R.id.layout_login_password) void goLoginPassword() {
        final String url = "https://shop.example/mserver/page/showResetPasswordPage.htm?";
        toWebActivity(url);
    }

    /**
     * 进入手机号认证
     */
    @OnClick(R.id.layout_phone_verify) void goPhoneVerify() {
        // Unlike the other two pages, this one goes through memberLoginJump with null and an empty
        // string instead of calling toWebActivity directly.
        final String url = "https://shop.example/mserver/page/showChangeMobileNumberPage.htm?";
        memberLoginJump(this, url, null, "");
    }

    /**
     * 安全小贴士
     */
    @OnClick(R.id.tv_security_tip) void goSecurityTip() {
        final String url = "http://shop.example/mserver/page/showArticlePageByCode.htm?articleCode=SAFE_TIPS";
        toWebActivity(url);
    }

}
