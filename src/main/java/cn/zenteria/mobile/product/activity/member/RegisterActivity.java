/*
 * Registration screen: the user requests an SMS verification code for a phone number, then submits
 * phone, password and code once the agreement checkbox is ticked. Views and click methods are
 * attached by ButterKnife annotations through the matching binder. fillView then creates the
 * MemberBuss with the handler field and a three-minute TimeCount for the code button. MemberBuss
 * answers with Message codes: the handler closes the screen on registration success, resets the
 * countdown and shows the error on failure, and confirms when a code has been sent.
 */
package cn.zenteria.mobile.product.activity.member;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.zenteria.mobile.base.SampleBaseActivity;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.bussiness.member.MemberBuss;

/**
 *           注册界面
 */
public class RegisterActivity extends SampleBaseActivity {

    @Bind(R.id.choose_tv)
    CheckedTextView mChooseTv;

    @Bind(R.id.titlebar_left_tv)
    TextView mGoBack;

    @Bind(R.id.setting_account_et)
    EditText etUsername;

    @Bind(R.id.verificatoion_code_btn)
    Button btnVerfication;

    @Bind(R.id.register_btn)
    Button btnRregister;

    @Bind(R.id.titlebar_bottom_line)
    ImageView mTitleBarBottomLine;

    @Bind(R.id.setting_password_et)
    EditText etPassword;

    @Bind(R.id.titlebar_name_tv)
    TextView mTitlebarNameTv;

    @Bind(R.id.input_verification_code)
    EditText etVerificationCode;

    /**
     * Drives the locked countdown text on the code button; it is created in fillView and cancelled
     * in onDestroy.
     */
    TimeCount timeCount;

    private MemberBuss memberInfoBuss;

    @Override
    protected void init() {
        setContentView(R.layout.activity_register);
    }

    @Override
    protected void fillView() {
        super.fillView();
        mTitlebarNameTv.setText(R.string.str_regist);
        // fillView reads btnVerfication and mTitlebarNameTv, so view binding must already have
        // run.
        memberInfoBuss = new MemberBuss(this, handler);
        // 3 * 60 * 1000 gives 180000 ms in total, with one tick every 1000 ms.
        timeCount = new TimeCount(3 * 60 * 1000, 1000, btnVerfication);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks so the timer no longer changes the button once the screen
        // is destroyed.
        timeCount.cancel();
        super.onDestroy();
    }

    @OnClick(R.id.verificatoion_code_btn)
    void getVerification() {
        getVerficatioonCode();
    }

    @OnClick(R.id.terms_of_agreement_tv)
    void toAgreementWeb() {
        toWebActivity("http://portal.example/mserver/page/showArticlePageByCode.htm?articleCode=REGISTER_RULE");
    }

    @OnClick(R.id.titlebar_left_tv)
    void back() {
        finish();
    }

    @OnClick(R.id.choose_tv)
    void changeChosseState() {
        // Flips the agreement checkbox; regist refuses to submit until it is checked.
        mChooseTv.toggle();
    }

    /**
     * 获取验证码
     */
    private void getVerficatioonCode() {
        String phoneNumber = etUsername.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            showMessageToast("输入手机号码!");
            return;
        }
        // The countdown starts before the request is sent, so the button is locked even if the
        // request then fails; the -1 branch of the handler unlocks it again.
        timeCount.start();
        memberInfoBuss.verficationCodeRequest(phoneNumber);
    }

    @OnClick(R.id.register_btn)
    void regist() {
        String phoneNumber = etUsername.getText().toString().trim();
        // The verification code is passed on as entered; no empty check is made on it here.
        String captcha = etVerificationCode.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            showMessageToast("请输入手机号码!");
            return;
        }

        String passWord = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(passWord)) {
            showMessageToast("请输入密码!");
            return;
        }

        // Checked after trimming: "12345" (5 characters) and 21 characters are rejected, while
        // "123456" and 20 characters pass.
        if (!(passWord.length() >= 6 && passWord.length() <= 20)) {
            showMessageToast("密码的长度应在6到20位之间!");
            return;
        }
        // The agreement check comes only after all input checks pass.
        if (!mChooseTv.isChecked()) {
            showMessageToast("你还未同意协议条款哦");
            return;
        }
        // The dialog stays up until the handler receives REGISTER_SUCCESS or -1.
        showProgressDialog(false, " 注册中，请稍后");
        memberInfoBuss.registerRequest(phoneNumber, passWord, captcha);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MemberBuss.REGISTER_SUCCESS: // 注册成功
                    stopProgressDialog();
                    Toast.makeText(RegisterActivity.this, "注册成功!", Toast.LENGTH_SHORT).show();
                    finish();
                    break;

                case -1: // 失败提示
                    stopProgressDialog();
                    // Calling onFinish directly restores the "重新获取" text and clickability at once,
                    // and cancel stops later ticks from locking the button again.
                    timeCount.onFinish();
                    timeCount.cancel();
                    String sMsg = msg.getData().getString("msg");
                    if (!TextUtils.isEmpty(sMsg)) {
                        showMessageToast(sMsg);
                    }
                    break;
                // getVerficatioonCode shows no progress dialog, so there is none to stop here.
                case MemberBuss.GET_VERFICATIOPN_CODE_SUCCESS: // 验证码已发送
                    Toast.makeText(RegisterActivity.this, "验证码已经发送至你的手机请注意查收!", Toast.LENGTH_SHORT).show();

                    break;
            }
        }

    };

    /**
     * An inner countdown that locks one button and shows the seconds left, then unlocks it when
     * finished or reset.
     */
    public class TimeCount extends CountDownTimer {
        private Button button;

        public TimeCount(long millisInFuture, long countDownInterval, Button button) {
            super(millisInFuture, countDownInterval);
            this.button = button;
        }

        @Override
        public void onFinish() {
            // Makes the button usable again so the user can request a new code.
            button.setText("重新获取");
            button.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            button.setClickable(false);
            // Integer division drops the fraction, so for example millisUntilFinished of 59500
            // shows "59秒"; each tick also keeps the button unclickable.
            button.setText((millisUntilFinished / 1000) + "秒");
        }

    }
}
