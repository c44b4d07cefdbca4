/*
 * setClickable makes taps reach performClick. onMeasure asks for a fixed dp size, and onDraw
 * scales the track and knob to whatever size is granted.
 */
package cn.zenteria.customview.switchview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch drawn as a rounded track with a round knob. A tap does not flip it: it asks
 * the listener (toggleToOn when off, toggleToOff when on), and the listener sets the state with
 * toggleSwitch.
 */
public class SwitchView extends View {

    public interface OnStateChangedListener {
        void toggleToOn(View view);

        void toggleToOff(View view);
    }

    private boolean mOn;
    private OnStateChangedListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mListener = listener;
    }

    /** Sets the state without calling the listener. */
    public void toggleSwitch(boolean on) {
        mOn = on;
        invalidate();
    }

    @Override
    public boolean performClick() {
        // super.performClick still calls any OnClickListener; with no mListener set, a tap leaves
        // the state unchanged.
        super.performClick();
        if (mListener != null) {
            if (mOn) {
                mListener.toggleToOff(this);
            } else {
                mListener.toggleToOn(this);
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // 52 × 32 dp unless the spec limits it, for example 104 × 64 px at density 2.
        setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec),
                resolveSize((int) (32 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        float r = h / 2;
        mRect.set(0, 0, w, h);
        mPaint.setColor(mOn ? 0xff4cd964 : 0xffe5e5e5);
        canvas.drawRoundRect(mRect, r, r, mPaint);
        mPaint.setColor(0xffffffff);
        // The knob's radius is 2 px less than the track's end radius, so a rim of track shows
        // around it. Its centre sits r from the left when off or r from the right when on, for
        // example at x 32 or 72 on a 104 × 64 px view.
        canvas.drawCircle(mOn ? w - r : r, r, r - 2, mPaint);
    }
}
