/*
 * Runs the More screen. loadData styles the title bar and reads the member login token. onResume
 * rechecks the stored member and hides the logout entry when there is none. Each row opens another
 * activity or a web page, and logging out deletes every stored MemberEntity through DBHelper
 * before starting HomeTabActivity.
 */
package cn.zenteria.mobile.product.activity.more;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.zenteria.mobile.base.SampleBaseActivity;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.activity.home.HomeTabActivity;
import cn.zenteria.mobile.product.activity.version.VersionUpdateActivity;
import cn.zenteria.mobile.product.bussiness.member.MemberBuss;
import cn.zenteria.mobile.product.model.member.MemberEntity;

import com.adffice.library.dbhelper.DBHelper;

/**
 * 更多 Activity
 */
public class MoreActivity extends SampleBaseActivity {

    @Bind(R.id.login_out_tv) TextView mLoginOutTv;
    MemberEntity mMemberInfo ;
    String mLoginToken;

    /**
     * 返回
     */
    @OnClick(R.id.titlebar_left_tv) void back() {
        finish();
    }

    /**
     * 关于我们
     */
    @OnClick(R.id.about_us_rl) void aboutUs() {
        final String url = "http://shop.example/mserver/page/showArticlePageByCode.htm?articleCode=ABOUT_US";
        toWebActivity(url);
    }

    /**
     * 开发者主页
     */
    @OnClick(R.id.developer_rl) void developer() {
        final String url = "http://shop.example/mserver/page/showDeveloperPage.htm?";
        toWebActivity(url);
    }


    /**
     * 通用
     */
    @OnClick(R.id.generic_rl) void generic() {
        startActivity(new Intent(this, GeneralActivity.class));
    }

    /**
     * 进入社交账号
     */
    @OnClick(R.id.share_bind_rl) void shareBind() {
        startActivity(new Intent(this, ShareBindActivity.class));
    }

    /**
     * 检测版本更新
     */
    @OnClick(R.id.app_version_rl) void appVersion() {
        startActivity(new Intent(this, VersionUpdateActivity.class));
    }

    /**
     * 退出当前帐号
     */
    @OnClick(R.id.login_out_tv) void loginOut() {
        // The delete runs before the navigation, so HomeTabActivity starts after the member rows
        // are already gone.
        DBHelper.getInstance().delete(MemberEntity.class);
        startActivityForResult(new Intent(this, HomeTabActivity.class), 0);
    }

    @Override public void loadData() {
        setTitleBarStates2();
        setLeftDrawable(R.drawable.title_back_bg);
        setTitleText(getString(R.string.str_more1));
        mLoginToken = MemberBuss.getMemberLoginToken();
    }

    @Override public void fillView() {
        super.fillView();

    }

    @Override public void init() {
        setContentView(R.layout.activity_more);
    }

    @Override protected void onResume() {
        super.onResume();
        mMemberInfo = MemberBuss.getMemberInfo();
        // The check runs on every resume, so returning here after a logout elsewhere hides the
        // entry. Visibility is only ever set to GONE, and nothing in this class shows the entry
        // again.
        if (mMemberInfo == null) {
            mLoginOutTv.setVisibility(View.GONE);
        }
    }
}
