/*
 * Row holder for CommonAdapter. The private constructor inflates the row layout and stores the
 * holder as the row's tag, and get returns that tag when a recycled row comes back, so each row
 * view is inflated only once. Child views are found by id on first request and cached in a sparse
 * array. The typed getters cast them, and the setters act on them and return the holder.
 */
package cn.zenteria.mobile.base;

import android.content.Context;
import android.graphics.Paint;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenteria.mobile.product.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * One list row for CommonAdapter: the row view, kept as its tag, and its child views by id. The
 * setters return the holder so calls can be chained.
 */
public class ViewHolder {

    /**
     * Static, so all rows share one options object.
     */
    private static final DisplayImageOptions OPTIONS = BaseActivity.buildImageOptions(R.drawable.default_image_h);

    private final SparseArray<View> mViews = new SparseArray<View>();
    private final View mConvertView;

    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        // Inflated against the parent for its layout params but not attached, since the list
        // attaches the row itself.
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }

    /** Reuses the holder of convertView, or inflates a new row. */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId);
        }
        // A recycled row comes back with its holder, so the view lookups cached for it stay valid.
        return (ViewHolder) convertView.getTag();
    }

    public View getConvertView() {
        return mConvertView;
    }

    public View getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            // Later calls for the same id skip findViewById.
            mViews.put(viewId, view);
        }
        return view;
    }

    public TextView getTv(int viewId) {
        return (TextView) getView(viewId);
    }

    public ImageView getIv(int viewId) {
        return (ImageView) getView(viewId);
    }

    public ViewHolder setText(int viewId, String text) {
        getTv(viewId).setText(text);
        return this;
    }

    /** Loads the image at url into the ImageView. */
    public ViewHolder setImageResource(int viewId, String url) {
        // The loader fetches the image and shows the placeholder from OPTIONS while it loads.
        ImageLoader.getInstance().displayImage(url, getIv(viewId), OPTIONS);
        return this;
    }

    /** Strikes the text through, as for a standard price. */
    public ViewHolder setFlags(int viewId) {
        Paint paint = getTv(viewId).getPaint();
        // OR-ing adds strike-through to the paint's existing flags; nothing in this class clears
        // it again.
        paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        return this;
    }
}
