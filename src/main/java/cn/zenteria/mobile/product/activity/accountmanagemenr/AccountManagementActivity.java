/*
 * Personal-info screen. The hooks set the layout, find the text rows, set the title bar, create
 * MemberBuss wired to the handler and register the clicks. Each onResume checks the login, shows
 * the locally stored member the first time, and asks the server for the current one. The handler
 * shows that reply, toasts errors, and fetches again after a successful update. The birthday is
 * edited here with a date picker, while gender and email open their own screens with the member
 * passed along.
 */
package cn.zenteria.mobile.product.activity.accountmanagemenr;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import cn.zenteria.mobile.base.SampleBaseActivity;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.activity.member.LoginActivity;
import cn.zenteria.mobile.product.activity.more.AccountSecurityActivity;
import cn.zenteria.mobile.product.bussiness.member.MemberBuss;
import cn.zenteria.mobile.product.model.member.MemberEntity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 个人信息: shows the member as the server has it, and leads to the screens that change it. The
 * member is read again on every resume, so changes made there show on return.
 */
@SuppressLint("HandlerLeak")
public class AccountManagementActivity extends SampleBaseActivity {

    private TextView mUserNameTv;
    private TextView mBirthdayTv;
    private TextView mGenderTv;
    private TextView mEmailTv;
    private TextView mPhoneNumberTv;
    private MemberBuss mMemberBuss;
    /**
     * The member shown, passed on as the "info" extra: the local one until the server's arrives.
     */
    private MemberEntity mMemberInfo;

    @Override
    protected void init() {
        setContentView(R.layout.activity_account_manager);
    }

    @Override
    protected void fillView() {
        super.fillView();
        mUserNameTv = (TextView) findViewById(R.id.user_name_tv);
        mBirthdayTv = (TextView) findViewById(R.id.birthday_tv);
        mGenderTv = (TextView) findViewById(R.id.gender_tv);
        mEmailTv = (TextView) findViewById(R.id.email_tv);
        mPhoneNumberTv = (TextView) findViewById(R.id.phone_number_tv);
    }

    @Override
    protected void loadData() {
        super.loadData();
        setTitleBarStates2();
        setTitleText(getString(R.string.str_person_message));
        // MemberBuss replies on this handler, so every request it sends ends in handleMessage.
        mMemberBuss = new MemberBuss(this, handler);
    }

    @Override
    protected void setListener() {
        super.setListener();
        findViewById(R.id.titlebar_left_tv).setOnClickListener(this);
        findViewById(R.id.birthday_layout).setOnClickListener(this);
        findViewById(R.id.gender_layout).setOnClickListener(this);
        findViewById(R.id.bind_email_layout).setOnClickListener(this);
        findViewById(R.id.account_security_rl).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a login there is no account to show, so the login screen takes this one's place.
        if (!MemberBuss.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            // Returning skips the request below, which needs the login token.
            return;
        }
        // The local copy is shown only on the first resume. Later resumes keep what is on screen
        // until the server answers.
        if (mMemberInfo == null) {
            mMemberInfo = MemberBuss.getMemberInfo();
            showMemberInfo();
        }
        // handleMessage stops this dialog, and every reply goes through it.
        startProgressDialog(false);
        mMemberBuss.getMemberInfo(MemberBuss.getMemberLoginToken());
    }

    /**
     * Gender is shown from its code: "MALE" and "FEMALE" map to their labels, and any other value,
     * null included, maps to the "secret" label.
     */
    private void showMemberInfo() {
        mUserNameTv.setText(mMemberInfo.getRealName());
        mBirthdayTv.setText(mMemberInfo.getBirthday());
        mEmailTv.setText(mMemberInfo.getEmail());
        mPhoneNumberTv.setText(mMemberInfo.getMobileNumber());
        if (TextUtils.equals(mMemberInfo.getSex(), "MALE")) {
            mGenderTv.setText(R.string.str_man);
        } else if (TextUtils.equals(mMemberInfo.getSex(), "FEMALE")) {
            mGenderTv.setText(R.string.str_woman);
        } else {
            mGenderTv.setText(R.string.str_secret);
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every reply ends the progress dialog first, whatever its kind.
            stopProgressDialog();
            switch (msg.what) {
                // A -1 message carries its error text under "msg" in the bundle; an empty or
                // missing text shows nothing.
                case -1:
                    String sMsg = msg.getData().getString("msg");
                    if (!TextUtils.isEmpty(sMsg)) {
                        showMessageToast(sMsg);
                    }
                    break;
                case MemberBuss.GET_MEMBER_INFO_SUCCESS:
                    // A reply without a body keeps the member already on screen.
                    if (msg.obj != null) {
                        mMemberInfo = (MemberEntity) msg.obj;
                        showMemberInfo();
                    }
                    break;
                case MemberBuss.UPDATE_MEMBER_INFO_SUCCESS:
                    showMessageToast("修改成功");
                    // After an update the member is fetched again under a new dialog, so the
                    // screen shows what the server stored.
                    startProgressDialog(false);
                    mMemberBuss.getMemberInfo(MemberBuss.getMemberLoginToken());
                    break;
            }
        }
    };

    /**
     * Opens a date picker on the current birthday (today if it has none) and sends the picked day
     * as "yyyy-MM-dd", with the other fields unchanged.
     */
    private void modifyBirthday() {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        try {
            // Catching Exception covers both a missing birthday, where parse throws on null, and a
            // text that does not match the pattern.
            calendar.setTime(format.parse(mMemberInfo.getBirthday()));
        } catch (Exception e) {
        }
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                Calendar picked = Calendar.getInstance();
                // The picker's month is 0-based like Calendar's, so it passes straight through.
                // For example, 2000, 0, 5 is formatted as 2000-01-05.
                picked.set(year, month, day);
                startProgressDialog(false);
                // The reply arrives as UPDATE_MEMBER_INFO_SUCCESS, which triggers the refetch.
                mMemberBuss.updateMemberInfo(MemberBuss.getMemberLoginToken(), format.format(picked.getTime()),
                        mMemberInfo.getSex(), mMemberInfo.getRealName(), mMemberInfo.getEmail());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.titlebar_left_tv:
                finish();
                break;
            case R.id.birthday_layout:
                modifyBirthday();
                break;
            case R.id.gender_layout:
                // The edit screen starts from the member as last shown. Its change appears here
                // after the fetch on return.
                startActivity(new Intent(this, ModifyGenderActivity.class).putExtra("info", mMemberInfo));
                break;
            case R.id.bind_email_layout:
                startActivity(new Intent(this, ModifyEmailActivity.class).putExtra("info", mMemberInfo));
                break;
            case R.id.account_security_rl:
                startActivity(new Intent(this, AccountSecurityActivity.class));
                break;
        }
    }
}
