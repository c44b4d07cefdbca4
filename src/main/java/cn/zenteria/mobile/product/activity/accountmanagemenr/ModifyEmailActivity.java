/*
 * Screen for editing the member's email. The MemberEntity passed in the intent pre-fills the
 * input. Pressing the title bar's right item sends an update through MemberBuss with the trimmed
 * email, while the other profile fields are copied from that passed entity. MemberBuss reports
 * back on the handler created here: code -1 toasts an optional error text, and the success code
 * toasts and closes the screen.
 */
package cn.zenteria.mobile.product.activity.accountmanagemenr;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import cn.zenteria.mobile.base.SampleBaseActivity;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.bussiness.member.MemberBuss;
import cn.zenteria.mobile.product.model.member.MemberEntity;

public class ModifyEmailActivity extends SampleBaseActivity {

    @Bind(R.id.email_et)
    EditText mEmailEt;

    MemberEntity mInfo;

    private MemberBuss memberBuss;

    private MemberEntity memberInfo = null;

    @Override
    protected void init() {
        setContentView(R.layout.activity_modify_email);


    }

    @Override
    protected void loadData() {
        super.loadData();
        setTitleText(getString(R.string.str_modify_email));
        Intent intent = getIntent();
        setRightText(getString(R.string.str_ok));
        // The caller passes the member under the key "info"; when its email is null the input is
        // left empty.
        this.mInfo = (MemberEntity) intent.getSerializableExtra("info");
        if (mInfo.getEmail() != null ) {
            this.mEmailEt.setText(mInfo.getEmail());
        }
        this.memberBuss = new MemberBuss(this, handler);
    }

    private void updateEmailMemberInfo(String email){
        // The login token comes from the member info held statically by MemberBuss, while
        // birthday, sex and real name come from the passed entity, so only the email differs.
        memberInfo = MemberBuss.getMemberInfo();
        memberBuss.updateMemberInfo(memberInfo.getLoginToken(),mInfo.getBirthday(), mInfo.getSex(), mInfo.getRealName(), email);
    }

    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Code -1 carries an optional error text under "msg" in the message data; a
                // missing or empty text shows nothing and the screen stays open.
                case -1:
                    String sMsg = msg.getData().getString("msg");
                    if (!TextUtils.isEmpty(sMsg)) {
                        showMessageToast(sMsg);
                    }
                    break;
                    case MemberBuss.UPDATE_MEMBER_INFO_SUCCESS:
                        showMessageToast("修改成功");
                        finish();
            }
        }
    };

    @OnClick(R.id.titlebar_right_tv)
    void confirmModify() {
        // Trimming makes input of only spaces count as empty, which shows a prompt instead of
        // sending an update.
        String email = this.mEmailEt.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            showMessageToast("请填写邮箱");
        } else {
            updateEmailMemberInfo(email);
        }

    }

    @OnClick(R.id.titlebar_left_tv)
    void back() {
        finish();
    }
}
