/*
 * Base activity for every screen. onCreate reads the screen size and default preferences, then
 * runs the hooks, with view binding between init and fillView. The class also keeps one reusable
 * loading dialog, which onDestroy stops, and offers helpers for toasts, sharing, opening
 * WebActivity or the login screen, and image-loader options.
 */
package cn.zenteria.mobile.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.activity.member.LoginActivity;
import cn.zenteria.mobile.product.activity.web.WebActivity;
import cn.zenteria.mobile.product.bussiness.member.MemberBuss;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Base of every screen. onCreate runs the hooks in this order: init (sets the content view), view
 * binding, fillView, loadData, setListener. The hooks are empty here, so overrides may skip super.
 */
public abstract class BaseActivity extends FragmentActivity {

    /**
     * Default preferences, set in onCreate before any hook; setDataKey writes to them.
     */
    protected SharedPreferences pre;
    /** Screen width in px; windowWeith is the same value. */
    protected int width;
    protected int windowWeith;
    protected int windowHeight;
    /**
     * Shared loader singleton. mOptions starts with the horizontal placeholder, and
     * setImageOptions11 swaps it for the square one.
     */
    protected ImageLoader mImageLoader = ImageLoader.getInstance();
    /**
     * Built during field initialisation, before onCreate; buildImageOptions needs only a resource
     * id, so it needs no context.
     */
    protected DisplayImageOptions mOptions = buildImageOptions(R.drawable.default_image_h);

    /** One loading dialog per screen, reused by every show call. */
    private Dialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences and screen size are read before init, so every hook can use them.
        pre = PreferenceManager.getDefaultSharedPreferences(this);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Read once here; nothing in this class updates them later.
        width = dm.widthPixels;
        windowWeith = dm.widthPixels;
        windowHeight = dm.heightPixels;
        init();
        // Binding needs the content view that init sets, so it can't move before init.
        ButterKnife.bind(this);
        afterBind();
        fillView();
        loadData();
        setListener();
    }

    /** Sets the content view. */
    protected abstract void init();

    /** Runs right after binding, before fillView. */
    void afterBind() {
    }

    protected void fillView() {
    }

    protected void loadData() {
    }

    protected void setListener() {
    }

    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        stopProgressDialog();
        // Releases the bindings made in onCreate.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    public void startProgressDialog(boolean cancelable) {
        // Both the start and show variants use the default loading text.
        showProgressDialog(cancelable, null);
    }

    public void showProgressDialog(boolean cancelable) {
        showProgressDialog(cancelable, null);
    }

    /** A dialog that only shows a message; nothing closes it but the user. */
    public void showProgressDialog(String msg) {
        showProgressDialog(true, msg);
    }

    public void showProgressDialog(boolean cancelable, String msg) {
        if (mProgressDialog == null) {
            // Created once and kept. Later calls reuse it, so the cancel flags and the text are
            // set anew on each call.
            mProgressDialog = new Dialog(this);
            mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mProgressDialog.setContentView(R.layout.base_progress_dialog);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mProgressDialog.setCancelable(cancelable);
        mProgressDialog.setCanceledOnTouchOutside(cancelable);
        TextView message = (TextView) mProgressDialog.findViewById(R.id.base_progress_message);
        // A null or empty msg falls back to the loading string.
        message.setText(TextUtils.isEmpty(msg) ? getString(R.string.str_progress_dialog_loading) : msg);
        // Calling again while the dialog shows only updates its text and flags.
        mProgressDialog.show();
    }

    public void stopProgressDialog() {
        // Does nothing if no dialog was made or it is hidden, so it may be called more than once.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    protected void showMessageToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    protected void showMessageToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    /** Hands title, text and link to the system share sheet. Every argument may be null. */
    public void showShare(String title, String content, String imgUrl, String shareUrl, String siteName) {
        String text = content == null ? "" : content;
        // The link is appended only when it differs from the content. Content "Hello" with
        // shareUrl "u" gives "Hello\nu"; null content gives "u" alone.
        if (!TextUtils.isEmpty(shareUrl) && !shareUrl.equals(content)) {
            text = TextUtils.isEmpty(text) ? shareUrl : text + "\n" + shareUrl;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Goes through a chooser titled with str_share, so the user picks the target app.
        startActivity(Intent.createChooser(intent, getString(R.string.str_share)));
    }

    protected void toWebActivity(String url) {
        startActivity(new Intent(this, WebActivity.class).putExtra("url", url));
    }

    protected void memberLoginJump(Context ctx, String url, String flag, String title) {
        openMemberPage(ctx, url, flag, title);
    }

    /**
     * Opens a member page in WebActivity, or the login screen when no one is logged in. WebActivity
     * appends flag to url, so a flag starting with "?" loses it when url already ends with "?".
     */
    static void openMemberPage(Context ctx, String url, String flag, String title) {
        // An empty login token means no member is logged in, so the page is not opened.
        if (TextUtils.isEmpty(MemberBuss.getMemberLoginToken())) {
            ctx.startActivity(new Intent(ctx, LoginActivity.class));
            return;
        }
        // Url "a?" with flag "?id=1" sends flag "id=1". url must be non-null whenever flag starts
        // with "?".
        if (flag != null && flag.startsWith("?") && url.endsWith("?")) {
            flag = flag.substring(1);
        }
        Intent intent = new Intent(ctx, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("flag", flag);
        intent.putExtra("title", title);
        ctx.startActivity(intent);
    }

    protected boolean isPad() {
        // True for the large and xlarge screen size classes.
        return (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    protected void setDataKey(String key, boolean value) {
        // commit writes synchronously on the calling thread.
        pre.edit().putBoolean(key, value).commit();
    }

    /** Image options with a square placeholder. */
    protected void setImageOptions11() {
        mOptions = buildImageOptions(R.drawable.default_image_m);
    }

    /** The placeholder shows while loading, for an empty URL and on failure. */
    static DisplayImageOptions buildImageOptions(int placeholder) {
        // RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha. Images are cached in memory
        // and on disk.
        return new DisplayImageOptions.Builder().bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(placeholder).showImageForEmptyUri(placeholder).showImageOnFail(placeholder)
                .cacheInMemory(true).cacheOnDisk(true).build();
    }
}
