/*
 * Fills the grid inside a right-hand category row with one cell per sub-category item, showing its
 * name and image. The constructor builds the image options once, and getView reuses each cell's
 * holder, then sets the text and starts loading the image through the shared image loader.
 */
package cn.zenteria.mobile.product.adapter.product;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.zenteria.customview.imageview.ImageViewSquare;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.model.product.ProductCategoryBean;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ProductCategoryRightGridAdapter extends BaseAdapter {

	private List<ProductCategoryBean.Items> mProductCategorys;
	private Context mContext;
	private LayoutInflater mLayoutInflater;
	/**
	 * Shared loader instance from the image library, so all grid adapters use one cache.
	 */
	private ImageLoader mImageLoader = ImageLoader.getInstance();
	protected DisplayImageOptions mOptions;

	public ProductCategoryRightGridAdapter(Context ctx, List<ProductCategoryBean.Items> beans) {
		this.mProductCategorys = beans;
		this.mContext = ctx;
		mLayoutInflater = LayoutInflater.from(mContext);
		setImageOptionsL();
	}
	/**
	 * RGB_565 stores two bytes per pixel with no alpha, halving memory against ARGB_8888, and
	 * images are cached both on disk and in memory so revisiting a category avoids a new download.
	 */
	public void setImageOptionsL() {
		mOptions = new DisplayImageOptions.Builder().bitmapConfig(Bitmap.Config.RGB_565)
				.cacheOnDisk(true).cacheInMemory(true).build();
	}
	@Override
	public int getCount() {
		// A null item list gives an empty grid.
		return (mProductCategorys != null) ? mProductCategorys.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return mProductCategorys.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		
		// New cells are inflated and tagged with their holder; recycled cells reuse the holder's
		// views.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mLayoutInflater.inflate(R.layout.category_right_list_item, null);
			holder.mImageView = (ImageViewSquare) convertView.findViewById(R.id.category_right_img);
			holder.mTextView = (TextView) convertView.findViewById(R.id.category_right_tv);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final ProductCategoryBean.Items items = mProductCategorys.get(position);
		// A null item leaves the cell's text and image unchanged.
		if (items != null) {
			String imgUrl = items.getImageUrl();
			String name = items.getName();
			holder.mTextView.setText(name);
			// Loads asynchronously with the options built in setImageOptionsL; the loader binds
			// the image to this view even when the cell is reused.
			mImageLoader.displayImage(imgUrl, holder.mImageView, mOptions);
		}
		return convertView;
	}

	private static class ViewHolder {
		private ImageViewSquare mImageView;
		private TextView mTextView;
	}

}
