/*
 * Feeds a pinned-section list on the right side of the category screen, where each entry is either
 * a section title or a grid of sub-category items. The entry's type picks the layout, the recycled
 * view type and whether the row pins to the top. Grid rows get their own grid adapter and click
 * listener on every bind, and a grid-cell click passes the chosen item to the listener set through
 * addObjEventListener.
 */
package cn.zenteria.mobile.product.adapter.product;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.zenteria.customview.gridview.MyGridView;
import cn.zenteria.customview.pinnedsectionview.PinnedSectionListView;
import cn.zenteria.mobile.base.SampleBaseActivity;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.model.product.ProductCategoryBean;
import cn.zenteria.mobile.product.model.product.ProductCategoryRightBean;
import cn.zenteria.utils.BtnClickUtils;

import java.util.List;

public class ProductCategoryRightAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
	private Context mContext;
	private List<ProductCategoryRightBean> mCategoryBeans;
	private LayoutInflater mLayoutInflater;
	/**
	 * Receives the item of a tapped grid cell; stays null until addObjEventListener is called, and
	 * then clicks are ignored.
	 */
	private ObjEventListener mObjEventListener;

	public ProductCategoryRightAdapter(Context ctx, List<ProductCategoryRightBean> beans) {
		this.mContext = ctx;
		this.mCategoryBeans = beans;
		mLayoutInflater = LayoutInflater.from(ctx);
	}



	protected void init() {
		
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	/**
	 * List rows themselves are not selectable; taps are handled inside each row's grid instead.
	 */
	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		
	}

	@Override
	public int getCount() {
		return (mCategoryBeans != null) ? mCategoryBeans.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return mCategoryBeans.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}


	/**
	 * Type 1 rows show a section title and type 0 rows a grid; the view is only inflated when none
	 * is offered for reuse.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ProductCategoryRightBean bean = mCategoryBeans.get(position);
		int type = bean.getType();
		ViewHolder holder = null;
		// Recycled views can be trusted to match the type here because getItemViewType reports the
		// same type, so the list only hands back a view built for that type.
		if (convertView == null) {
			holder = new ViewHolder();
			
			if (type == 1) {
				convertView = mLayoutInflater.inflate(R.layout.category_right_section_item, null);
				holder.sectionTv = (TextView) convertView.findViewById(R.id.catagory_tv_section);
			} else if(type==0){
				convertView = mLayoutInflater.inflate(R.layout.category_right_list_item2, null);
				holder.itemGridView = (MyGridView)convertView.findViewById(R.id.grd_item_action_content);
				holder.itemGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
			}
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (type == 1) {
			holder.sectionTv.setText(bean.getName());
		} else if(type==0) {
			// A fresh grid adapter is built for each bind, since a recycled grid row may have
			// shown another section's items.
			ProductCategoryRightGridAdapter adapter = new ProductCategoryRightGridAdapter(mContext, mCategoryBeans.get(position).getBeans());
			final List<ProductCategoryBean.Items> itemsData = mCategoryBeans.get(position).getBeans();
			holder.itemGridView.setAdapter(adapter);
			holder.itemGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				
				// The position here is the index of the tapped grid cell, not of the list row.
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Fast repeat taps are dropped by the double-click check, and an empty item
					// list or missing listener stops the callback.
					if (!BtnClickUtils.isFastDoubleClick() && itemsData != null && itemsData.size() > 0 && mObjEventListener != null) {
						mObjEventListener.postObj(itemsData.get(position));
					}
				}
			});
		}
		return convertView;
	}

	/**
	 * Returns the entry's own type, so types must stay 0 or 1 to fit the two view types counted
	 * below.
	 */
	@Override
	public int getItemViewType(int position) {
		return mCategoryBeans.get(position).getType();
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public boolean isEmpty() {
		return false;
	}


	private static class ViewHolder {
		private TextView sectionTv;
		private MyGridView itemGridView;
	}



	/**
	 * Only section-title rows (type 1) stay pinned at the top while the list scrolls.
	 */
	@Override
	public boolean isItemViewTypePinned(int viewType) {
		return (viewType == 1);
	}
	
	/**
	 * Callback that receives the sub-category item chosen in a grid cell.
	 */
	public interface ObjEventListener {
		public void postObj(ProductCategoryBean.Items items);
	}
	
	/**
	 * Holds a single listener; a later call replaces the earlier one.
	 */
	public void addObjEventListener(ObjEventListener listener){
		this.mObjEventListener = listener;
	}

}
