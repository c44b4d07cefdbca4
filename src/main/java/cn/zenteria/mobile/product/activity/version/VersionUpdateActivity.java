/*
 * Shows the installed version name. The update button sends the installed version code to
 * VersionEntityBuss, whose reply comes back through the handler. A reply with an upgrade and a
 * download address opens the upgrade dialog; otherwise a toast says the app is current. Confirming
 * downloads the APK on a background thread, then launches the installer on the main thread through
 * the same handler. A failed download comes back as a -1 message.
 */
package cn.zenteria.mobile.product.activity.version;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.zenteria.mobile.base.SampleBaseActivity;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.bussiness.version.VersionEntityBuss;
import cn.zenteria.mobile.product.model.version.VersionEntity;
import cn.zenteria.utils.AppUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * 版本更新: shows the installed version and asks the server whether a newer one exists. A newer
 * version is offered in the same dialog as at start-up; its APK is downloaded and installed.
 */
@SuppressLint("HandlerLeak")
public class VersionUpdateActivity extends SampleBaseActivity {

    private VersionEntityBuss mVersionEntityBuss;

    @Override
    protected void init() {
        setContentView(R.layout.activity_version_update);
    }

    @Override
    protected void loadData() {
        super.loadData();
        setTitleBarStates2();
        setTitleText(getString(R.string.str_soft_update));
        ((TextView) findViewById(R.id.version_name_tv)).setText(AppUtil.getAppInfo(this).versionName);
        mVersionEntityBuss = new VersionEntityBuss(this, handler);
    }

    @Override
    protected void setListener() {
        super.setListener();
        findViewById(R.id.titlebar_left_tv).setOnClickListener(this);
        findViewById(R.id.bt_update_version).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.titlebar_left_tv:
                finish();
                break;
            case R.id.bt_update_version:
                startProgressDialog(false);
                // The server is sent the numeric versionCode, not the versionName shown on screen.
                mVersionEntityBuss.getVersion(String.valueOf(AppUtil.getAppInfo(this).versionCode));
                break;
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The dialog from either the check or the download ends here for every message.
            stopProgressDialog();
            switch (msg.what) {
                case -1:
                // Both failure codes share the toast path, and a missing text shows nothing.
                case VersionEntityBuss.GET_VERSION_FAILED:
                    String sMsg = msg.getData().getString("msg");
                    if (!TextUtils.isEmpty(sMsg)) {
                        showMessageToast(sMsg);
                    }
                    break;
                case VersionEntityBuss.GET_VERSION_SUCCESS:
                    VersionEntity version = (VersionEntity) msg.obj;
                    // An upgrade flag without a download address counts as up to date, since there
                    // would be nothing to fetch.
                    if (version != null && version.getHaveUpgrade() && !TextUtils.isEmpty(version.getDownloadUrl())) {
                        showUpgrade(version);
                    } else {
                        showMessageToast("已是最新版本");
                    }
                    break;
            }
        }
    };

    /**
     * A forced upgrade has no "later" button and cannot be dismissed.
     */
    private void showUpgrade(final VersionEntity version) {
        // setCancelable(false) keeps back presses and outside taps from closing the dialog, so for
        // an optional upgrade the only way to decline is the negative button.
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(R.string.str_app_update_title)
                .setMessage(getString(R.string.str_app_last_version) + version.getVersionNum() + "\n" + version.getDescription())
                .setCancelable(false)
                .setPositiveButton(version.getMustUpgrade() ? R.string.str_app_must_update : R.string.str_app_now_update,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                download(version.getDownloadUrl());
                            }
                        });
        if (!version.getMustUpgrade()) {
            builder.setNegativeButton(R.string.str_app_no_update, null);
        }
        builder.show();
    }

    /** Saves the APK as <package>.apk in the app's own folder, then hands it to the installer. */
    private void download(final String url) {
        startProgressDialog(false);
        // The name is fixed per package, so each download overwrites the previous APK.
        final File file = new File(getExternalFilesDir(null), getPackageName() + ".apk");
        // The network and file work runs off the main thread. Results return through the handler,
        // which was created on the main thread and runs its callbacks there.
        new Thread() {
            public void run() {
                try {
                    InputStream in = new URL(url).openStream();
                    OutputStream out = new FileOutputStream(file);
                    byte[] buf = new byte[1024];
                    // Copies in 1 KB chunks until read returns -1 at the end of the stream.
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                    }
                    out.close();
                    in.close();
                } catch (IOException e) {
                    // The error text goes into the bundle under "msg", the key handleMessage
                    // reads, and handleMessage also stops the dialog.
                    Message msg = handler.obtainMessage(-1);
                    msg.getData().putString("msg", e.getMessage());
                    msg.sendToTarget();
                    return;
                }
                // The install is posted to the main thread. The dialog is stopped here because
                // this path sends no message.
                handler.post(new Runnable() {
                    public void run() {
                        stopProgressDialog();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                        startActivity(intent);
                    }
                });
            }
        }.start();
    }
}
