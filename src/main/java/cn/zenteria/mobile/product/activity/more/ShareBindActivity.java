/*
 * Lists two share platforms, each with a bind/unbind button. loadData takes the platform objects
 * from ShareSDK. onResume rewrites both labels from whether each platform holds a valid
 * authorisation, so they are current after returning from another screen. A click removes the
 * account after confirmation, starts authorisation when the platform's client is usable, or
 * reports that binding is unavailable.
 */
package cn.zenteria.mobile.product.activity.more;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.zenteria.mobile.base.SampleBaseActivity;
import cn.zenteria.mobile.product.R;

/**
 * 社交账号绑定: one button per platform. It reads "bind" while no account is bound and "unbind"
 * once one is; unbinding asks first. Binding needs the platform's client.
 */
public class ShareBindActivity extends SampleBaseActivity {

    private TextView mSinaWeiboBt;
    private TextView mWechatBt;
    private Platform mSinaWeibo;
    private Platform mWechat;

    @Override
    protected void init() {
        setContentView(R.layout.activity_share_bind);
    }

    @Override
    protected void fillView() {
        super.fillView();
        mSinaWeiboBt = (TextView) findViewById(R.id.sina_weibo_bt);
        mWechatBt = (TextView) findViewById(R.id.wechat_bt);
    }

    @Override
    protected void loadData() {
        super.loadData();
        setTitleBarStates2();
        setTitleText(getString(R.string.str_share_bind));
        mSinaWeibo = ShareSDK.getPlatform("SinaWeibo");
        mWechat = ShareSDK.getPlatform("Wechat");
    }

    @Override
    protected void setListener() {
        super.setListener();
        findViewById(R.id.titlebar_left_tv).setOnClickListener(this);
        mSinaWeiboBt.setOnClickListener(this);
        mWechatBt.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showBindState();
    }

    private void showBindState() {
        // Both buttons use the same pair of label strings; only the platform being tested differs.
        mSinaWeiboBt.setText(mSinaWeibo.isAuthValid() ? R.string.str_weibo_unbind : R.string.str_weibo_bind);
        mWechatBt.setText(mWechat.isAuthValid() ? R.string.str_weibo_unbind : R.string.str_weibo_bind);
    }

    private void bindOrUnbind(final Platform platform, String platformName) {
        if (platform.isAuthValid()) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.str_you_sure_unbind_share)
                    .setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // The labels are redrawn at once, because closing a dialog does not
                            // trigger onResume.
                            platform.removeAccount(true);
                            showBindState();
                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        } else if (platform.isClientValid()) {
            // No listener is set here, so the new label appears only at the next onResume.
            platform.authorize();
        } else {
            showMessageToast(platformName + "绑定暂不可用");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.titlebar_left_tv:
                finish();
                break;
            case R.id.sina_weibo_bt:
                bindOrUnbind(mSinaWeibo, getString(R.string.str_sina_weibo));
                break;
            case R.id.wechat_bt:
                bindOrUnbind(mWechat, getString(R.string.ssdk_wechat));
                break;
        }
    }
}
