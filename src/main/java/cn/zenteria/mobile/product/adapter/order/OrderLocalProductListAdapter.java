/*
 * Shows the products of a locally held order as list rows with name, image, price, quantity and
 * SKU properties. The constructor fixes the row layout, and convert formats the numbers into
 * display strings for each row.
 */
package cn.zenteria.mobile.product.adapter.order;

import android.content.Context;

import cn.zenteria.mobile.base.CommonAdapter;
import cn.zenteria.mobile.base.ViewHolder;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.model.order.OrderLocalProductEntity;
import cn.zenteria.utils.DataFormatUtils;

import java.util.List;

public class OrderLocalProductListAdapter extends CommonAdapter<OrderLocalProductEntity> {

	public OrderLocalProductListAdapter(Context context, List<OrderLocalProductEntity> data) {
		super(context, data, R.layout.adapter_order_product_details);
	}
	
	/**
	 * The price is prefixed with the yen sign and formatted by doubleOneDecimal, and the quantity
	 * is shown as "x" plus the count, so a quantity of 3 reads "x3".
	 */
	@Override
	public void convert(ViewHolder holder, OrderLocalProductEntity t, int position) {
		holder.setText(R.id.tv_product_name, t.getTitle())
			  .setImageResource(R.id.iv_product_imageurl, t.getSmallImageUrl())
			  .setText(R.id.tv_product_price, "\u00a5 "+DataFormatUtils.doubleOneDecimal(t.getSalesPrice()))
			  .setText(R.id.tv_product_num, "x"+t.getQty())
			  .setText(R.id.tv_product_sku, t.getSkuProps());
	}
}
