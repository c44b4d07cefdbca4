/*
 * Lists recommended products with title, image, sale price and standard price in a fixed layout.
 * convert formats both prices with the yen sign and one decimal via doubleOneDecimal, then calls
 * setFlags on the standard price view.
 */
package cn.zenteria.mobile.product.adapter.product;

import android.content.Context;

import cn.zenteria.mobile.base.CommonAdapter;
import cn.zenteria.mobile.base.ViewHolder;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.model.product.Product;
import cn.zenteria.utils.DataFormatUtils;

import java.util.List;

public class ProductRecommendListAdapter extends CommonAdapter<Product> {

	public ProductRecommendListAdapter(Context context, List<Product> data) {
		super(context, data, R.layout.adapter_product_list_item);
	}
	
	@Override
	public void convert(ViewHolder holder, Product t, int position) {
		holder.setText(R.id.product_item_name_tv, t.getTitle())
			  .setImageResource(R.id.product_item_pic_iv, t.getSmallImageUrl())
			  .setText(R.id.product_item_saleprice_tv, "\u00a5 "+DataFormatUtils.doubleOneDecimal(t.getFirstItemSalesPrice()))
			  .setText(R.id.product_item_price_tv, "\u00a5 "+DataFormatUtils.doubleOneDecimal(t.getFirstItemStandardPrice()))
			  .setFlags(R.id.product_item_price_tv);
	}
}
