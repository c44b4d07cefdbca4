/*
 * Screen for choosing the member's gender among MALE, FEMALE and SECRET. The choices are shown as
 * three checkmarks, one of them visible. loadData reads the MemberEntity passed under "info",
 * shows the checkmark that matches its sex, and creates MemberBuss with the handler. Tapping a
 * layout switches the checkmarks at once and sends an update through MemberBuss that keeps
 * birthday, real name and email from the passed entity. The handler then either toasts an error
 * text or, on success, toasts and closes the screen.
 */
package cn.zenteria.mobile.product.activity.accountmanagemenr;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.zenteria.mobile.base.SampleBaseActivity;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.bussiness.member.MemberBuss;
import cn.zenteria.mobile.product.model.member.MemberEntity;

public class ModifyGenderActivity extends SampleBaseActivity {

    @Bind(R.id.man_choose_iv)
    ImageView mMamChooseIv;


    @Bind(R.id.woaman_choose_iv)
    ImageView mWoamanChooseIv;


    @Bind(R.id.secret_choose_iv)
    ImageView mSecretChooseIv;

    MemberEntity mInfo;

    private MemberBuss memberBuss;

    private MemberEntity memberInfo = null;


    @Override
    protected void init() {
        setContentView(R.layout.activity_modify_gender);


    }

    @Override
    protected void loadData() {
        super.loadData();
        setTitleText(getString(R.string.str_modify_gender));
        Intent intent = getIntent();
        this.mInfo = (MemberEntity) intent.getSerializableExtra("info");
        // Any sex value other than MALE or FEMALE, SECRET included, falls through to showing the
        // secret checkmark.
        if (mInfo.getSex().equals("MALE")) {
            mMamChooseIv.setVisibility(View.VISIBLE);
        } else if (mInfo.getSex().equals("FEMALE")) {
            mWoamanChooseIv.setVisibility(View.VISIBLE);
        } else {
            mSecretChooseIv.setVisibility(View.VISIBLE);
        }
        this.memberBuss = new MemberBuss(this, handler);

    }

    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Error path: the text under "msg" is toasted only when it is present and
                // non-empty, and the screen stays open.
                case -1:
                    String sMsg = msg.getData().getString("msg");
                    if (!TextUtils.isEmpty(sMsg)) {
                        showMessageToast(sMsg);
                    }
                    break;
                    // On success a fixed message is toasted and the activity finishes.
                    case MemberBuss.UPDATE_MEMBER_INFO_SUCCESS:
                        showMessageToast("修改成功");
                        finish();
            }
        }
    };

    @OnClick(R.id.man_choose_layout)
    void manChoose() {
        // The checkmarks change before the request is sent, so the new choice stays shown whatever
        // the handler later reports.
        mMamChooseIv.setVisibility(View.VISIBLE);
        mWoamanChooseIv.setVisibility(View.GONE);
        mSecretChooseIv.setVisibility(View.GONE);
        updateGenderMemberInfo("MALE");


    }

    @OnClick(R.id.woman_choose_layout)
    void WoamnChoose() {
        mMamChooseIv.setVisibility(View.GONE);
        mWoamanChooseIv.setVisibility(View.VISIBLE);
        mSecretChooseIv.setVisibility(View.GONE);
        updateGenderMemberInfo("FEMALE");
    }


    @OnClick(R.id.secret_choose_layout)
    void secretChoose() {
        mMamChooseIv.setVisibility(View.GONE);
        mWoamanChooseIv.setVisibility(View.GONE);
        mSecretChooseIv.setVisibility(View.VISIBLE);
        updateGenderMemberInfo("SECRET");
    }


    @OnClick(R.id.titlebar_left_tv)
    void back() {
        finish();
    }

    private void updateGenderMemberInfo(String Sex) {
        // The token comes from the member info held by MemberBuss and the other fields come from
        // the passed entity, so the request differs from that entity only in sex. The result
        // arrives later on the handler, not here.
        memberInfo = MemberBuss.getMemberInfo();
        memberBuss.updateMemberInfo(memberInfo.getLoginToken(),mInfo.getBirthday(), Sex, mInfo.getRealName(), mInfo.getEmail());
    }


}
