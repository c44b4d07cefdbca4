/*
 * Login screen: it reads a phone number and password, rejects empty input, shows a progress dialog
 * and passes both to MemberBuss, which reports the outcome as a Message to the handler field. The
 * base activity's init, loadData, fillView and setListener hooks build the screen. setListener
 * uses the views that fillView looked up, so fillView must run first. The register link is wired
 * separately by the ButterKnife binder rather than through onClick. The screen closes on login
 * success, on the register link, on the left title button, or when any returned activity result
 * carries extras.
 */
package cn.zenteria.mobile.product.activity.member;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import cn.zenteria.mobile.base.SampleBaseActivity;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.bussiness.member.MemberBuss;

/**
 *       登陆界面
 */
public class LoginActivity extends SampleBaseActivity {

    private TextView tvforgetPasswd = null;

    private EditText etUsername = null;

    private EditText etPassword = null;

    private Button btnLogin = null;

    private ImageView mTitleBarBottomLine;

    private TextView mTitleLeftTv = null;

    private MemberBuss memberBuss;

    @Override
    protected void init() {
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void loadData() {
        super.loadData();
        setTitleBarStates1();
        setTitleText(getString(R.string.str_login));
        setRightText(getString(R.string.str_regist));
        // The handler field is set by a field initializer, so it already exists when MemberBuss is
        // created; MemberBuss reports results to it by message code.
        memberBuss = new MemberBuss(this, handler);
    }

    @Override
    protected void fillView() {
        super.fillView();
        tvforgetPasswd = (TextView) findViewById(R.id.forget_password_tv);
        etUsername = (EditText) findViewById(R.id.account_et);
        etPassword = (EditText) findViewById(R.id.password_et);
        btnLogin = (Button) findViewById(R.id.login_btn);
        mTitleBarBottomLine = (ImageView) findViewById(R.id.titlebar_bottom_line);
        mTitleLeftTv = (TextView) findViewById(R.id.titlebar_left_tv);
    }

    @Override
    protected void setListener() {
        super.setListener();
        // These three views all route to onClick below, which tells them apart by view id.
        btnLogin.setOnClickListener(this);
        tvforgetPasswd.setOnClickListener(this);
        mTitleLeftTv.setOnClickListener(this);
    }

    @OnClick(R.id.titlebar_right_tv)
    void toRegisterActivity() {
        startActivity(new Intent(this, RegisterActivity.class));
        // Finishing here means the login screen is not waiting underneath the register screen.
        finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.forget_password_tv: // 忘记密码
                // Opens the reset-password page in a web screen.
                toWebActivity("https://portal.example/mserver/page/showResetPasswordPage.htm?");
                break;
            case R.id.login_btn: // 登录
                login();
                break;
            case R.id.titlebar_left_tv:
                finish();
                break;
        }
    }

    /**
     * 登陆
     */
    protected void login() {
        // Input is trimmed before the empty check, so a field of only spaces such as "  " becomes
        // "" and is rejected.
        String userName = etUsername.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            showMessageToast("请输入手机号码!");
            return;
        }

        String passWord = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(passWord)) {
            showMessageToast("请输入密码!");
            return;
        }

        // The dialog stays up until the handler receives LOGIN_SUCCESS or -1; no other code
        // dismisses it.
        showProgressDialog(false, "登录中，请稍后");
        memberBuss.loginRequest(userName, passWord);
    }

    /**
     * 处理消息
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only the success code and -1 are handled; any other message code is ignored.
            switch (msg.what) {
                case MemberBuss.LOGIN_SUCCESS: // 登录成功
                    stopProgressDialog();
                    showMessageToast("登录成功!");
                    finish();
                    break;

                case -1: // 失败提示
                    stopProgressDialog();
                    // The failure text comes from the "msg" key of the message's Bundle; if it is
                    // missing or empty, the dialog is still dismissed but no toast is shown.
                    String sMsg = msg.getData().getString("msg");
                    if (!TextUtils.isEmpty(sMsg)) {
                        showMessageToast(sMsg);
                    }
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned result that carries extras closes the screen, whatever the request or
        // result code.
        if (null != data && null != data.getExtras()) {
            finish();
        }
    }
}
