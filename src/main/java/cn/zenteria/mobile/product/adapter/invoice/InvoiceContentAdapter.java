/*
 * Lists invoice content choices with a check image and keeps exactly one checked after a row tap.
 * A tap clears every entity's default flag, checks the tapped one, redraws the list and then
 * passes the row index to the subclass through postValue. updateData selects by content text
 * instead, for example to restore an earlier choice.
 */
package cn.zenteria.mobile.product.adapter.invoice;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.model.invoice.MemberInvoiceEntity;

import java.util.List;

public abstract class InvoiceContentAdapter extends BaseAdapter {

	private Context mContext;

	/**
	 * Held by reference; the default-checked flags are changed directly on these entities.
	 */
	private List<MemberInvoiceEntity> mMemberInvoiceEntitys;

	private LayoutInflater mLayoutInflater;

	public InvoiceContentAdapter(Context ctx,
			List<MemberInvoiceEntity> entities) {

		mContext = ctx;

		mMemberInvoiceEntitys = entities;

		mLayoutInflater = LayoutInflater.from(ctx);
	}

	@Override
	public int getCount() {

		// A null list shows as empty instead of throwing.
		return mMemberInvoiceEntitys == null ? 0 : mMemberInvoiceEntitys.size();
	}

	@Override
	public Object getItem(int position) {

		return mMemberInvoiceEntitys.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	/**
	 * Caches the two views in the row's tag so reused rows skip lookups.
	 */
	private static class ViewHolder {
		private ImageView imageView;
		private TextView textView;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();

			convertView = mLayoutInflater.inflate(
					R.layout.adapter_invoice_item, null);

			holder.imageView = (ImageView) convertView
					.findViewById(R.id.invoice_item_img);

			holder.textView = (TextView) convertView
					.findViewById(R.id.invoice_item_tv);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final MemberInvoiceEntity invoiceEntity = mMemberInvoiceEntitys.get(position);
		if (invoiceEntity != null) {

			String _name = invoiceEntity.getContent();

			boolean _sel = invoiceEntity.isDefaultChecked();

			holder.textView.setText(_name);
			// The check state is drawn as the view's background, not its image source.
			swipImgFunc(holder.imageView, _sel);

		}

		// The whole row takes the tap, not only the check image.
		convertView.setClickable(true);
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// 重置标记
				resetDataFlag(invoiceEntity);

				// 提交选中位置
				postValue(position);
			}
		});

		return convertView;
	}

	/**
	 * 重置选中标记，只选中给定的发票内容
	 * 
	 * @param invoiceEntity
	 *            要选中的发票内容
	 */
	private void resetDataFlag(MemberInvoiceEntity invoiceEntity) {

		// Clearing all flags before setting one keeps a single checked entry.
		for (MemberInvoiceEntity entity : mMemberInvoiceEntitys) {
			entity.setDefaultChecked(false);
		}

		invoiceEntity.setDefaultChecked(true);

		// Redraws every row so the old check disappears before postValue runs.
		notifyDataSetChanged();
	}

	private void swipImgFunc(ImageView view, boolean select) {
		if (select) {
			view.setBackgroundResource(R.drawable.selected_ic_iv);
		} else {
			view.setBackgroundResource(R.drawable.unselected_ic_iv);
		}
	}

	/** 选中发票 */
	public abstract void postValue(int select);

	/** 选中发票内容 */
	public void updateData(String content) {

		// Empty or null content leaves the current checks untouched.
		if (TextUtils.isEmpty(content)) {
			return;
		}

		// All flags are cleared first, so content that matches no entry leaves nothing checked.
		for (MemberInvoiceEntity entity : mMemberInvoiceEntitys) {
			entity.setDefaultChecked(false);
		}

		for (MemberInvoiceEntity entity : mMemberInvoiceEntitys) {
			String _listdata = entity.getContent();
			if (TextUtils.equals(content, _listdata)) {
				entity.setDefaultChecked(true);
				// Only the first entry with equal content is checked, even if later entries share
				// that text.
				break;
			}
		}

		notifyDataSetChanged();
	}
}
