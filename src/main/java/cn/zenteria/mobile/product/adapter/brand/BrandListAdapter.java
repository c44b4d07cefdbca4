/*
 * Binds each brand to a row of the home brand layout, showing only its display image, loaded by
 * URL through the base holder.
 */
package cn.zenteria.mobile.product.adapter.brand;

import android.content.Context;

import cn.zenteria.mobile.base.CommonAdapter;
import cn.zenteria.mobile.base.ViewHolder;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.model.brand.BrandEntity;

import java.util.List;

public class BrandListAdapter extends CommonAdapter<BrandEntity> {

	public BrandListAdapter(Context context, List<BrandEntity> data) {
		super(context, data, R.layout.adapter_home_brand_list_item);
	}

	@Override
	public void convert(ViewHolder holder, BrandEntity t, int position) {
		// Uses the show image URL, so a brand without one gets no picture here.
		holder.setImageResource(R.id.brand_item_pic_iv, t.getShowImageUrl());
	}

}
