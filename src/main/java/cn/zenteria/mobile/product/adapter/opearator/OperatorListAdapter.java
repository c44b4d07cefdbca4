/*
 * Binds a list of operation entries to rows of a fixed item layout, each showing the entry's
 * description as its name and passing its image URL to the logo view. The superclass receives the
 * data and layout, and convert fills one recycled row.
 */
package cn.zenteria.mobile.product.adapter.opearator;

import android.content.Context;

import cn.zenteria.mobile.base.CommonAdapter;
import cn.zenteria.mobile.base.ViewHolder;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.model.operation.OperationEntity;

import java.util.List;

public class OperatorListAdapter extends CommonAdapter<OperationEntity> {

	public OperatorListAdapter(Context context, List<OperationEntity> data) {
		super(context, data, R.layout.adapter_operator_list_item);
	}
	
	/**
	 * Uses the holder's chained setters, so the name and logo views are both bound for every row.
	 */
	@Override
	public void convert(ViewHolder holder, OperationEntity t, int position) {
		holder.setText(R.id.operator_item_name_tv, t.getDesc())
			  .setImageResource(R.id.operator_item_logo_iv, t.getImageUrl());
	}
}
