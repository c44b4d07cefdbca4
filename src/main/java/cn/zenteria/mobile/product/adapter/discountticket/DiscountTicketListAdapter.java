/*
 * Lists discount tickets with name, description and expiry, plus a tap icon that keeps at most one
 * ticket selected. Row views are reused through a holder kept in the view tag. Tapping a selected
 * ticket clears it and reports null through postEntity. Tapping another clears every flag, selects
 * it, redraws the list and reports that ticket, so the subclass always learns the current choice.
 */
package cn.zenteria.mobile.product.adapter.discountticket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.model.discountticket.DiscountTicketEntity;
import cn.zenteria.utils.TimeFormatUtils;

import java.util.List;

public abstract class DiscountTicketListAdapter extends BaseAdapter {

	/**
	 * Held by reference; selection flags are written straight onto these entities.
	 */
	private List<DiscountTicketEntity> mDiscountickets;

	private Context mContext;
	private LayoutInflater mLayoutInflater;

	public DiscountTicketListAdapter(Context ctx,
			List<DiscountTicketEntity> entities) {
		mDiscountickets = entities;
		mContext = ctx;

		mLayoutInflater = LayoutInflater.from(ctx);
	}

	@Override
	public int getCount() {
		// A null list shows as empty instead of throwing.
		return mDiscountickets == null ? 0 : mDiscountickets.size();
	}

	@Override
	public Object getItem(int position) {
		return mDiscountickets.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Caches the row's views so recycled rows skip findViewById.
	 */
	private static class ViewHolder {
		private ImageView selelcted_bg_iv;

		private TextView discount_ticket_name_tv;
		private TextView discount_ticket_des_tv;
		private TextView discount_ticket_use_time_tv;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new row is inflated only when the list offers no view to reuse; otherwise the cached
		// holder comes from the tag.
		if (convertView == null) {
			holder = new ViewHolder();

			convertView = mLayoutInflater.inflate(
					R.layout.adapter_discount_ticket_list_item, null);

			holder.selelcted_bg_iv = (ImageView) convertView
					.findViewById(R.id.selelcted_bg_iv);

			holder.discount_ticket_name_tv = (TextView) convertView
					.findViewById(R.id.discount_ticket_name_tv);
			holder.discount_ticket_des_tv = (TextView) convertView
					.findViewById(R.id.discount_ticket_des_tv);
			holder.discount_ticket_use_time_tv = (TextView) convertView
					.findViewById(R.id.discount_ticket_use_time_tv);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final DiscountTicketEntity discountTicketEntity = mDiscountickets
				.get(position);
		if (discountTicketEntity != null) {

			holder.discount_ticket_name_tv.setText(discountTicketEntity
					.getTicketName());// 优惠券名字
			holder.discount_ticket_des_tv.setText(discountTicketEntity
					.getDescription());
			// The end time is joined with an empty string into text before formatting, so the
			// formatter gets its string form.
			holder.discount_ticket_use_time_tv.setText("有效期至:"
					+ TimeFormatUtils.getDateTimeYMDHM(""
							+ discountTicketEntity.getAllowUseEndTime()));

		}

		setImageResFlag(holder.selelcted_bg_iv, discountTicketEntity.isSelected());
		// A new listener is attached per bind so it captures this row's entity. Selecting clears
		// the other tickets and reports the entity through postEntity; deselecting reports null.
		holder.selelcted_bg_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The flag is read at tap time, so it reflects changes made by taps on other rows
				// since this bind.
				if (discountTicketEntity.isSelected()) {
					// Only the tapped icon changes here; the other rows were already unselected.
					discountTicketEntity.setSelected(false);
					setImageResFlag((ImageView)v, discountTicketEntity.isSelected());
					postEntity(null);
				}else {
					// Clearing every flag first keeps at most one ticket selected.
					for (DiscountTicketEntity entity : mDiscountickets) {
						entity.setSelected(false);
					}
					discountTicketEntity.setSelected(true);
					// Updates the tapped icon at once; notifyDataSetChanged then redraws the other
					// rows so a previously selected ticket shows as unselected.
					setImageResFlag((ImageView)v, discountTicketEntity.isSelected());
					notifyDataSetChanged();
					postEntity(discountTicketEntity);
				}
			}
		});
		return convertView;
	}

	/** 设置 选中状态的标记 */
	private void setImageResFlag(ImageView imageView ,boolean isFlag){
		if (isFlag){
			imageView.setImageResource(R.drawable.selected_ic_iv);
		}else {
			imageView.setImageResource(R.drawable.unselected_ic_iv);
		}
	}

	/** 选取值的回调函数 */
	public abstract void postEntity(DiscountTicketEntity _discountTicketEntity);

}
