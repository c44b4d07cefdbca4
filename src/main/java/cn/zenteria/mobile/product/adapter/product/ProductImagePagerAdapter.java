/*
 * Pages through product images, one inflated page per URL. instantiateItem creates a page, starts
 * its image load with the loader and options inherited from the superclass, and adds it to the
 * container. destroyItem removes the same view, and isViewFromObject matches pages by identity
 * because the view itself is the page key.
 */
package cn.zenteria.mobile.product.adapter.product;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.zenteria.mobile.base.SamplePagerAdapter;
import cn.zenteria.mobile.product.R;

public class ProductImagePagerAdapter extends SamplePagerAdapter {
	
	private LayoutInflater mInflater;
	private Context mContext;
	private String[] imageUrlList;

	public ProductImagePagerAdapter(Context context, String[] imageUrlList) {
		super(context);
		this.mContext = context;
		this.imageUrlList = imageUrlList;
		mInflater = LayoutInflater.from(mContext);
	}

	/**
	 * The page count is the array length, so the array must be set.
	 */
	@Override
	public int getCount() {
		return imageUrlList.length;
	}
	
	@Override
	@SuppressLint("InflateParams")
	public Object instantiateItem(ViewGroup container, int position) {
		View guide = mInflater.inflate(R.layout.adapter_adv, null);
		ImageView imageView = (ImageView) guide.findViewById(R.id.guide_content_iv);
		String imageUrl = imageUrlList[position];
		mImageLoader.displayImage(imageUrl, imageView , mOptions);
		container.addView(guide);
		// Returning the view itself lets isViewFromObject compare it directly with the container's
		// child.
		return guide;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

}
