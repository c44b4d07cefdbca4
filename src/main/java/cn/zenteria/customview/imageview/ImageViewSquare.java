/*
 * Lets ImageView measure the width from its spec and drawable, then forces the height to match it.
 */
package cn.zenteria.customview.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An image view as tall as it is wide. */
public class ImageViewSquare extends ImageView {

    public ImageViewSquare(Context context) {
        super(context);
    }

    public ImageViewSquare(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height spec is ignored, so a 480 px width gives 480 × 480.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
