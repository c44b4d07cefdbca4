/*
 * Draws a row of page dots for a ViewPager. setViewPager makes the indicator the pager's
 * page-change listener. Scroll and selection events then update mCurrentPage and mPageOffset,
 * repaint, and are passed on to the listener given through setOnPageChangeListener. onMeasure
 * sizes the row from the adapter's count. onDraw paints every dot, then a filled dot at the
 * fractional current position, so that dot slides between the others during a swipe.
 */
package cn.zenteria.customview.viewpager.indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import cn.zenteria.mobile.product.R;

/**
 * One circle per page of the pager, in a row; the current page's circle is filled and follows the
 * pager while it scrolls.
 */
public class CirclePageIndicator extends View implements PageIndicator {

    /**
     * Paints per circle: mPaintPage fills every dot, mPaintStroke outlines it, and mPaintFill
     * draws the single current dot on top.
     */
    private final Paint mPaintPage = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mRadius;
    private float mCirclesPadding;
    private boolean mCentered;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    private int mCurrentPage;
    private float mPageOffset;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CirclePageIndicator);
        mCentered = a.getBoolean(R.styleable.CirclePageIndicator_centered, true);
        mPaintPage.setColor(a.getColor(R.styleable.CirclePageIndicator_pageColor, 0x88ffffff));
        mPaintStroke.setStyle(Paint.Style.STROKE);
        mPaintStroke.setColor(a.getColor(R.styleable.CirclePageIndicator_strokeColor, 0xffdddddd));
        mPaintStroke.setStrokeWidth(a.getDimension(R.styleable.CirclePageIndicator_strokeWidth, density));
        mPaintFill.setColor(a.getColor(R.styleable.CirclePageIndicator_fillColor, 0xffffffff));
        mRadius = a.getDimension(R.styleable.CirclePageIndicator_radius, 3 * density);
        // The default gap between circles equals one diameter; with the 3dp default radius at
        // density 2 that is 12 px.
        mCirclesPadding = a.getDimension(R.styleable.CirclePageIndicator_circlesPadding, 2 * mRadius);
        a.recycle();
    }

    private int getCount() {
        // Zero without a pager or adapter, which makes onDraw draw nothing and onMeasure size only
        // the padding.
        return mViewPager == null || mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getCount();
    }

    @Override
    public void setViewPager(ViewPager view) {
        mViewPager = view;
        // Takes over the pager's page-change listener. Anything else that needs those events must
        // register through setOnPageChangeListener, and this class forwards to it.
        mViewPager.setOnPageChangeListener(this);
        mCurrentPage = view.getCurrentItem();
        // requestLayout is needed because the new adapter's count, and so the row width, may
        // differ.
        requestLayout();
        invalidate();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        // Needs setViewPager first, because mViewPager is dereferenced without a check.
        mViewPager.setCurrentItem(item);
        mCurrentPage = item;
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Called repeatedly during a swipe. position is the page at the left edge and
        // positionOffset the fraction scrolled towards the next one; storing both lets onDraw
        // place the fill between circles.
        mCurrentPage = position;
        mPageOffset = positionOffset;
        invalidate();
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPage = position;
        // Resetting the offset snaps the fill onto the selected circle.
        mPageOffset = 0;
        invalidate();
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }

    private float rowWidth(int count) {
        // Circle diameters plus the gaps between them: 3 circles of radius 6 px with a 12 px gap
        // give 3*12 + 2*12 = 60 px. 0 circles give minus one gap, hence the clamp in onMeasure.
        return count * 2 * mRadius + (count - 1) * mCirclesPadding;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // The extra pixel covers what the int cast drops from the float sizes.
        int width = (int) (getPaddingLeft() + getPaddingRight() + Math.max(0, rowWidth(count)) + 1);
        // The stroke width is added because the outline reaches half a stroke beyond the radius at
        // both the top and the bottom.
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * mRadius + mPaintStroke.getStrokeWidth() + 1);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        if (count == 0) {
            return;
        }
        // left is the x of the first circle's centre.
        float left = getPaddingLeft() + mRadius;
        if (mCentered) {
            // Shifts the row by half the free space: 100 px of content width and a 60 px row shift
            // it by 20 px.
            left += (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth(count)) / 2;
        }
        // Half the stroke is added so the outline's top is not clipped at the padding.
        float cy = getPaddingTop() + mRadius + mPaintStroke.getStrokeWidth() / 2;
        float step = 2 * mRadius + mCirclesPadding;
        for (int i = 0; i < count; i++) {
            float cx = left + i * step;
            canvas.drawCircle(cx, cy, mRadius, mPaintPage);
            canvas.drawCircle(cx, cy, mRadius, mPaintStroke);
        }
        // Drawn last, over the outlines. mCurrentPage + mPageOffset of 1.5 puts the fill midway
        // between circles 1 and 2.
        canvas.drawCircle(left + (mCurrentPage + mPageOffset) * step, cy, mRadius, mPaintFill);
    }
}
