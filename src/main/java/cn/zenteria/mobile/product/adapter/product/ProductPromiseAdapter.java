/*
 * Lists product promises, one row per entry with a title, description and icon taken from the
 * entry.
 */
package cn.zenteria.mobile.product.adapter.product;

import android.content.Context;

import cn.zenteria.mobile.base.CommonAdapter;
import cn.zenteria.mobile.base.ViewHolder;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.model.product.Promise;

import java.util.List;

public class ProductPromiseAdapter extends CommonAdapter<Promise> {

	public ProductPromiseAdapter(Context context, List<Promise> data) {
		super(context, data, R.layout.adapter_promise_for_product);
	}
	
	@Override
	public void convert(ViewHolder holder, Promise t, int position) {
		holder.setText(R.id.promise_title_tv, t.getValue())
			  .setText(R.id.promise_des_tv, t.getDescription())
			  .setImageResource(R.id.promise_icon_iv, t.getIcon());
	}
}
