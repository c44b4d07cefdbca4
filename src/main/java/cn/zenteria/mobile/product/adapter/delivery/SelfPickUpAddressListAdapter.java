/*
 * Shows pickup points with name, address and phone, and a check icon on each entry whose selected
 * flag is set. Selection itself lives on the entities, so callers change those flags and refresh
 * the list to move the icon.
 */
package cn.zenteria.mobile.product.adapter.delivery;

import android.content.Context;
import android.view.View;

import cn.zenteria.mobile.base.CommonAdapter;
import cn.zenteria.mobile.base.ViewHolder;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.model.address.SelfPickUpAddressEntity;

import java.util.List;

/** 选择自提点列表适配器 */
public class SelfPickUpAddressListAdapter extends
		CommonAdapter<SelfPickUpAddressEntity> {

	/**
	 * Public and also assignable through setListener.
	 */
	public IvOnclickListener listener;

	public SelfPickUpAddressListAdapter(Context context,
			List<SelfPickUpAddressEntity> data) {
		super(context, data, R.layout.adapter_self_pick_up_address_list);
	}

	@Override
	public void convert(ViewHolder holder, SelfPickUpAddressEntity t,
			int position) {
		// Address and phone get fixed Chinese prefixes, so a null value shows as the word null
		// after the prefix.
		holder.setText(R.id.tv_name, t.getName())
				.setText(R.id.tv_address, "地址：" + t.getAddress())
				.setText(R.id.tv_phone, "电话：" + t.getPhone());
		if (t.isSelected()) {
			holder.getIv(R.id.iv_select).setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the icon's space so text lines up across rows.
			holder.getIv(R.id.iv_select).setVisibility(View.INVISIBLE);
		}
	}

	public void setListener(IvOnclickListener listener) {
		this.listener = listener;
	}

	public interface IvOnclickListener {

		public void ivOnclick(SelfPickUpAddressEntity temp, int position);
	}
}
