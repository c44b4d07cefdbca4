/*
 * Shows region entries one per row, drawing the selected row's name in black and every other name
 * in gray. Rows are inflated once and then recycled through a HolderItem kept in the view's tag.
 * setmPosition moves the highlight and redraws the list.
 */
package cn.zenteria.mobile.product.adapter.memberdlvaddress;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.model.address.ProvinceCityAreaEntity;

import java.util.List;

public class CityAddressAdapter extends BaseAdapter {
	private List<ProvinceCityAreaEntity> myList;
	private LayoutInflater inflater;
	/**
	 * Index of the highlighted row; it starts at 0, so the first entry is black until setmPosition
	 * is called.
	 */
	int mPosition;
	int gray;
	int black;

	public CityAddressAdapter(Context context, List<ProvinceCityAreaEntity> myList) {
		this.myList = myList;
		inflater = LayoutInflater.from(context);
		gray = context.getResources().getColor(R.color.color_tv_gray_one);
		black = context.getResources().getColor(R.color.color_black);
	}

	@Override
	public int getCount() {
		return myList.size();
	}

	@Override
	public Object getItem(int position) {
		// Out-of-range positions give null instead of throwing, e.g. position 5 in a five-entry
		// list.
		if (position >= 0 && position < myList.size())
			return myList.get(position);
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		HolderItem holderItem;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.adapter_layout_address_list_item, null);
			holderItem = new HolderItem(convertView);
			convertView.setTag(holderItem);
		} else {
			holderItem = (HolderItem) convertView.getTag();
		}
		holderItem.nameView.setText(myList.get(position).getName());
		if(mPosition == position){
			holderItem.nameView.setTextColor(black);
		}else{
			holderItem.nameView.setTextColor(gray);
		}
		
		return convertView;
	}
	/**
	 * notifyDataSetChanged makes the visible rows rerun getView, so the old highlight turns gray
	 * and the new one black.
	 */
	public void setmPosition(int position){
		mPosition = position;
		notifyDataSetChanged();
	}
	public int getmPosition(){
		return mPosition;
	}
	public class HolderItem {
		@Bind(R.id.tv_name)
		TextView nameView;

		HolderItem(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
