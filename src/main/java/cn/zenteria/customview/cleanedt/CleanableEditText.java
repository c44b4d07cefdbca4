/*
 * Keeps a clear icon in the right compound-drawable slot only while the field has text. The
 * constructor picks the icon and calls updateClearIcon, and the text watcher calls it again after
 * every change and passes the new length to mCallBack. onTouchEvent empties the field on a release
 * over the icon, which runs the watcher again.
 */
package cn.zenteria.customview.cleanedt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import cn.zenteria.mobile.product.R;

/**
 * An edit text with a clear icon at its right end, shown while there is text; tapping the icon
 * empties the field. Each change reports the new length to the callback.
 */
public class CleanableEditText extends EditText {

    private Drawable mClearDrawable;
    private TextWatcherCallBack mCallBack;

    public CleanableEditText(Context context) {
        this(context, null);
    }

    public CleanableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 2 of the left, top, right, bottom array is the right drawable, so a drawableRight
        // given in XML becomes the icon.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.drawable.ic_action_clear);
        }
        // setCompoundDrawables draws with the bounds already set on the drawable, so the icon
        // needs them before updateClearIcon uses it.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        updateClearIcon();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
                if (mCallBack != null) {
                    mCallBack.handleMoreTextChanged(s.length());
                }
            }
        });
    }

    public void setCallBack(TextWatcherCallBack callBack) {
        mCallBack = callBack;
    }

    private void updateClearIcon() {
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawables(d[0], d[1], length() > 0 ? mClearDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getTotalPaddingRight includes the icon's width, so any release in that right strip
        // counts; for example, a 48 px strip on a 500 px view takes x ≥ 452.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight()) {
            setText("");
        }
        return super.onTouchEvent(event);
    }
}
