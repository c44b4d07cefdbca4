/*
 * Keeps the width that ImageView's own measure found and replaces the height with a third of it.
 */
package cn.zenteria.customview.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An image view (a banner) whose height is a third of its width. */
public class ImageViewOneThird extends ImageView {

    public ImageViewOneThird(Context context) {
        super(context);
    }

    public ImageViewOneThird(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Integer division truncates, for example 1080 gives 360 and 1000 gives 333; the height
        // spec is ignored.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth() / 3);
    }
}
