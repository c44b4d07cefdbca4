/*
 * Lists delivery time labels and highlights the row whose label equals the stored dateStr.
 * Changing dateStr refreshes the list so the highlight moves; the stored numeric date is only kept
 * for callers.
 */
package cn.zenteria.mobile.product.adapter.delivery;

import android.content.Context;

import cn.zenteria.mobile.base.CommonAdapter;
import cn.zenteria.mobile.base.ViewHolder;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.model.delivery.DeliveryDateEntity;

import java.util.List;

public class SelectDateListAdapter extends CommonAdapter<DeliveryDateEntity> {

	private String dateStr;

	private long date;

	public SelectDateListAdapter(Context context,
			List<DeliveryDateEntity> data) {
		super(context, data, R.layout.adapter_select_date_list_item);
	}

	@Override
	public void convert(ViewHolder holder, DeliveryDateEntity t, int position) {
		holder.setText(R.id.date_name_tv, t.getLogisticTimeStr());

		// The row whose text equals dateStr is drawn in color_black. Every other row gets
		// color_ff505050.
		if (t.getLogisticTimeStr().equals(dateStr)) {
			holder.getTv(R.id.date_name_tv).setTextColor(
					mContext.getResources().getColor(R.color.color_black));
		} else {
			holder.getTv(R.id.date_name_tv).setTextColor(
					mContext.getResources().getColor(R.color.color_ff505050));
		}
	}

	public String getDateStr() {
		return dateStr;
	}

	public void setDateStr(String dateStr) {
		this.dateStr = dateStr;
		// Redraws all rows so the previously highlighted one returns to grey.
		notifyDataSetChanged();
	}

	public long getDate() {
		return date;
	}

	public void setDate(long date) {
		// Stored without a refresh, since convert never reads it.
		this.date = date;
	}

}
