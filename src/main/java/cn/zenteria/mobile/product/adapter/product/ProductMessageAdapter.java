/*
 * Shows product comments, one row per message with author, text, formatted time and the two SKU
 * property pairs of the item commented on. convert builds each displayed string from the message
 * and its item.
 */
package cn.zenteria.mobile.product.adapter.product;

import android.content.Context;

import cn.zenteria.mobile.base.CommonAdapter;
import cn.zenteria.mobile.base.ViewHolder;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.model.product.ProductMessage;
import cn.zenteria.utils.TimeFormatUtils;

import java.util.List;

public class ProductMessageAdapter extends CommonAdapter<ProductMessage> {

	public ProductMessageAdapter(Context context, List<ProductMessage> data) {
		super(context, data, R.layout.adapter_product_comment_item);
	}
	
	/**
	 * Each property line joins name and value with a colon, such as "Colour:Red"; the item must be
	 * non-null.
	 */
	@Override
	public void convert(ViewHolder holder, ProductMessage t, int position) {
		holder.setText(R.id.msg_title, t.getMemberName())
			  .setText(R.id.msg_content, t.getContent())
			  .setText(R.id.msg_date, TimeFormatUtils.getDateTimeYMDDOT(t.getMsgTime(),5))
			  .setText(R.id.msg_skupro1, t.getItem().getPropName1()+":"+t.getItem().getPropValueName1())
			  .setText(R.id.msg_skupro2, t.getItem().getPropName2()+":"+t.getItem().getPropValueName2());
	}
}
