/*
 * Lists payment methods and marks exactly one row as checked, chosen by a stored row index.
 * Callers change the choice through setmPosition, which redraws every row so the old mark is
 * cleared and the new one drawn.
 */
package cn.zenteria.mobile.product.adapter.order;

import android.content.Context;

import cn.zenteria.mobile.base.CommonAdapter;
import cn.zenteria.mobile.base.ViewHolder;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.model.order.Payment;

import java.util.List;

public class PaymentAdapter extends CommonAdapter<Payment> {
	
	/**
	 * Index of the checked row; it starts at 0, so the first payment method shows as selected
	 * before any call to setmPosition.
	 */
	private int mPosition;

	public PaymentAdapter(Context context, List<Payment> data) {
		super(context, data, R.layout.adapter_payment_item);
	}
	
	/**
	 * A null Payment leaves the row unbound.
	 */
	@Override
	public void convert(ViewHolder holder, Payment t, int position) {
		if(t!=null) {
			holder.setText(R.id.payment_name_tv, t.getName());
			holder.setText(R.id.payment_des_tv, t.getTip());
			holder.setImageResource(R.id.payment_icon_iv, t.getImageUrl());
			// Compares this row's position with the stored index to pick the selected or
			// unselected drawable.
			holder.getIv(R.id.payment_checked_iv).setImageResource((mPosition==position)?R.drawable.selected_ic_iv:R.drawable.unselected_ic_iv);
		}
	}
	
	

	public int getmPosition() {
		return mPosition;
	}

	/**
	 * Calls notifyDataSetChanged so all visible rows rebind and only the row matching the new
	 * index shows the selected icon.
	 */
	public void setmPosition(int mPosition) {
		this.mPosition = mPosition;
		notifyDataSetChanged();
	}
	
}
