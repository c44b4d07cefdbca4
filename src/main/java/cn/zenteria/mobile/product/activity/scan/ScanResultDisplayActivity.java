/*
 * Shows the decoded content of a scan read-only, with actions to copy it or open it as a link.
 * loadData reads the "title", "url" and "isChange" extras of the starting intent, fills the title
 * bar and text box, and shows the open button only when "isChange" is true. The copy and open
 * handlers then both work from the stored content string.
 */
package cn.zenteria.mobile.product.activity.scan;

import android.content.Context;
import android.content.Intent;
import android.text.ClipboardManager;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.zenteria.mobile.base.SampleBaseActivity;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.activity.web.WebActivity;

/**
 * 解码结果展示界面
 */
public class ScanResultDisplayActivity extends SampleBaseActivity {
    @Bind(R.id.scan_copy_txt)
    TextView mCopyTv;
    @Bind(R.id.scan_edt_view)
    EditText mEditText;
    @Bind(R.id.scan_open_url)
    TextView mOpenUrlTv;
    private ClipboardManager mClipboardManager;
    /**
     * Replaced in loadData by the "url" extra, which is null if the caller did not supply it.
     */
    private String mContent = "";

    @Override
    protected void init() {
        setContentView(R.layout.activity_result_display_info);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The clipboard is fetched here, so copyText depends on loadData having run first.
        mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        setTitleBarStates1();
        setTitleText("扫描详情");

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        mContent = intent.getStringExtra("url");
        // Defaults to false, so the open-link button is hidden unless the caller asks for it.
        boolean isChange = intent.getBooleanExtra("isChange", false);
        if (!TextUtils.isEmpty(title)) {
            setTitleText(title);
        }

        // TYPE_NULL keeps the soft keyboard from editing the text, while setTextIsSelectable still
        // lets the user select parts of it.
        mEditText.setInputType(InputType.TYPE_NULL);
        mEditText.setTextIsSelectable(true);
        mEditText.setText(mContent);

        if (isChange) {
            mOpenUrlTv.setVisibility(View.VISIBLE);
        } else {
            mOpenUrlTv.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.titlebar_left_tv)
    void back() {
        finish();
    }

    @OnClick(R.id.scan_open_url)
    void openUrl() {
        Intent intent = new Intent();
        // Sends the same extra keys this screen reads, with "isChange" set to true, to the web
        // screen.
        intent.putExtra("url", mContent);
        intent.putExtra("title", "扫描详情");
        intent.putExtra("isChange", true);
        intent.setClass(this, WebActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.scan_copy_txt)
    void copyText() {
        // Copies the whole content, not the current selection in the text box.
        mClipboardManager.setText(mContent);
        showMessageToast("复制成功");
    }
}
