/*
 * Base for pager adapters whose pages are images. Each instance holds the shared image loader and
 * display options with the default placeholder, so subclasses only build the pages.
 */
package cn.zenteria.mobile.base;

import android.content.Context;
import android.support.v4.view.PagerAdapter;

import cn.zenteria.mobile.product.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Pager adapter of image pages: gives subclasses the image loader and its options.
 */
public abstract class SamplePagerAdapter extends PagerAdapter {

    protected ImageLoader mImageLoader = ImageLoader.getInstance();
    /**
     * Uses the same placeholder drawable as fragments and list rows.
     */
    protected DisplayImageOptions mOptions = BaseActivity.buildImageOptions(R.drawable.default_image_h);

    public SamplePagerAdapter(Context context) {
    }
}
