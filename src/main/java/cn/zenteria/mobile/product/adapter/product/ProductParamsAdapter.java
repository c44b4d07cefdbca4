/*
 * Lists a product's specification entries, each row pairing a name with its description text.
 */
package cn.zenteria.mobile.product.adapter.product;

import android.content.Context;

import cn.zenteria.mobile.base.CommonAdapter;
import cn.zenteria.mobile.base.ViewHolder;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.model.product.ProductSpec;

import java.util.List;

public class ProductParamsAdapter extends CommonAdapter<ProductSpec> {

	public ProductParamsAdapter(Context context, List<ProductSpec> data) {
		super(context, data, R.layout.adapter_param_for_product);
	}
	
	@Override
	public void convert(ViewHolder holder, ProductSpec t, int position) {
		holder.setText(R.id.params_title_tv, t.getName())
			  .setText(R.id.params_value_tv, t.getDescription());
	}
}
