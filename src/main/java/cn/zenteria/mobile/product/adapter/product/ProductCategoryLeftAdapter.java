/*
 * Drives the left-hand category list, where one row at a time is highlighted as the current
 * category. getView inflates or reuses a row, resets it to the normal colours, then applies the
 * highlight only when its position matches the stored index. setColor changes that index and
 * redraws the list, so the caller marks a new category with one call.
 */
package cn.zenteria.mobile.product.adapter.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.model.product.ProductCategoryLeftBean;

import java.util.List;

public class ProductCategoryLeftAdapter extends BaseAdapter {
	private Context mContext;
	private List<ProductCategoryLeftBean> mProductCategorybeans;
	private LayoutInflater mLayoutInflater;
	/**
	 * Index of the highlighted row; defaults to 0, so the first category is highlighted until
	 * setColor is called.
	 */
	private int mPostion;

	public ProductCategoryLeftAdapter(Context ctx, List<ProductCategoryLeftBean> beans) {
		this.mContext = ctx;
		this.mProductCategorybeans = beans;
		mLayoutInflater = LayoutInflater.from(ctx);
	}

	@Override
	public int getCount() {
		// A null list yields zero rows instead of an exception.
		return (mProductCategorybeans != null) ? mProductCategorybeans.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return mProductCategorybeans.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Uses the usual holder pattern: a new row gets its TextView cached in the tag, a recycled row
	 * reads it back.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		final ProductCategoryLeftBean bean = mProductCategorybeans.get(position);
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mLayoutInflater.inflate(R.layout.category_left_list_item, null);
			holder.leftTv = (TextView) convertView.findViewById(R.id.catagory_tv_left);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Normal colours are applied on every bind because a recycled row may still carry the
		// highlight from the row it last showed.
		holder.leftTv.setBackgroundColor(mContext.getResources().getColor(R.color.color_white));
		holder.leftTv.setTextColor(mContext.getResources().getColor(R.color.color_808080));
		// Only the stored position overrides the defaults with a light grey background and opaque
		// red text.
		if (mPostion == position) {
			holder.leftTv.setBackgroundColor(mContext.getResources().getColor(R.color.color_light_grey));
			holder.leftTv.setTextColor(0xffff0000);
		}
		if (bean != null) {
			holder.leftTv.setText(bean.getName());
		}
		return convertView;
	}

	/**
	 * 设置标记颜色
	 * @param pos
	 */
	public void setColor(int pos) {
		this.mPostion = pos;
		notifyDataSetChanged();
	}
	
	
	/**
	 * Caches the text view of one row so findViewById runs only when the row is first inflated.
	 */
	private static class ViewHolder {
		private TextView leftTv;
	}

}
