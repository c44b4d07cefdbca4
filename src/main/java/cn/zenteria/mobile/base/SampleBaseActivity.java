/*
 * Title-bar layer between BaseActivity and the screens. It holds the four bound bar views and,
 * once they are bound, resets the bar to its default state. Screens then pick one of three preset
 * states or adjust single views through the setters. Each preset resets both side views first, so
 * a later preset undoes earlier setters. Subclasses receive clicks through this class's
 * OnClickListener and register the back view themselves.
 */
package cn.zenteria.mobile.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenteria.mobile.product.R;

/**
 * Base of the screens whose layout includes layout/titlebar. The title-bar views are bound by
 * SampleBaseActivity$$ViewBinder. After binding the bar shows back button and title, no right view.
 */
public abstract class SampleBaseActivity extends BaseActivity implements View.OnClickListener {

    protected TextView mTitlebarLeftTv;
    protected TextView mTitlebarNameTv;
    protected TextView mTitlebarRightTv;
    protected ImageView mTitlebarBottomLine;

    @Override
    void afterBind() {
        // A screen without a layout has no title bar to set up.
        if (mTitlebarLeftTv != null) {
            setTitleBarStates2();
        }
    }

    /** Also shows the title in the title bar. */
    @Override
    public void setTitle(CharSequence title) {
        // The window title is set through super in every case, bar or not.
        super.setTitle(title);
        if (mTitlebarNameTv != null) {
            mTitlebarNameTv.setText(title);
        }
    }

    /**
     * Needs the bound title bar; setTitle is the variant that tolerates a missing bar.
     */
    protected void setTitleText(String title) {
        mTitlebarNameTv.setText(title);
    }

    /**
     * Also shows the right view, which setTitleBarStates2 leaves gone.
     */
    protected void setRightText(String text) {
        mTitlebarRightTv.setText(text);
        mTitlebarRightTv.setVisibility(View.VISIBLE);
    }

    /**
     * The image replaces the back arrow, because the presets put the arrow into the same
     * background slot.
     */
    protected void setLeftDrawable(int resId) {
        mTitlebarLeftTv.setBackgroundResource(resId);
        mTitlebarLeftTv.setVisibility(View.VISIBLE);
    }

    protected void setRightDrawable(int resId) {
        mTitlebarRightTv.setBackgroundResource(resId);
        mTitlebarRightTv.setVisibility(View.VISIBLE);
    }

    protected void setBottomLineVisibility(int visibility) {
        mTitlebarBottomLine.setVisibility(visibility);
    }

    /** Back button, title and an empty right view. */
    protected void setTitleBarStates1() {
        setTitleBarStates(View.VISIBLE, View.VISIBLE);
    }

    /** Back button and title; no right view. */
    protected void setTitleBarStates2() {
        setTitleBarStates(View.VISIBLE, View.GONE);
    }

    /** Title and an empty right view; no left view. */
    protected void setTitleBarStates4() {
        setTitleBarStates(View.GONE, View.VISIBLE);
    }

    /** Clears what an earlier state or setter left on the side views, then sets their visibility. */
    private void setTitleBarStates(int left, int right) {
        // The left view gets the back arrow back even when it is about to be hidden. On the right,
        // background resource 0 removes any drawable.
        mTitlebarLeftTv.setText("");
        mTitlebarLeftTv.setBackgroundResource(R.drawable.title_back_bg);
        mTitlebarLeftTv.setVisibility(left);
        mTitlebarRightTv.setText("");
        mTitlebarRightTv.setBackgroundResource(0);
        mTitlebarRightTv.setVisibility(right);
        // The name view is visible in every preset state.
        mTitlebarNameTv.setVisibility(View.VISIBLE);
    }
}
