/*
 * Feeds a list view from a caller-owned list of ContactEntity and draws one row per contact,
 * showing its name and phone. getView inflates the row layout only when no recycled view is
 * offered. It keeps the two TextViews in a HolderItem stored as the view's tag, so later calls
 * skip findViewById and only rebind the text.
 */
package cn.zenteria.mobile.product.adapter.memberdlvaddress;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.model.address.ContactEntity;

import java.util.ArrayList;

/**
 * Lists contacts as name and phone number, one row per number. It shows the caller's list itself,
 * so notifyDataSetChanged picks up changes to it.
 */
public class ContactAdapter extends BaseAdapter {
	private ArrayList<ContactEntity> mContacts;
	private LayoutInflater inflater;

	/**
	 * contacts must not be null, because getCount and getView read it without a check.
	 */
	public ContactAdapter(ArrayList<ContactEntity> contacts, Context context) {
		this.mContacts = contacts;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return mContacts.size();
	}

	@Override
	public Object getItem(int position) {
		return mContacts.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are list positions, so an item's id shifts when the list is edited.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HolderItem holderItem;
		if (convertView == null) {
			// Passing parent with false gives the row its layout params from parent but leaves
			// adding the row to the list itself.
			convertView = inflater.inflate(R.layout.adapter_contact_list_item, parent, false);
			holderItem = new HolderItem();
			holderItem.nameView = (TextView) convertView.findViewById(R.id.contact_name_tv);
			holderItem.phoneView = (TextView) convertView.findViewById(R.id.contact_phone_number_tv);
			convertView.setTag(holderItem);
		} else {
			holderItem = (HolderItem) convertView.getTag();
		}
		ContactEntity contact = mContacts.get(position);
		holderItem.nameView.setText(contact.getName());
		holderItem.phoneView.setText(contact.getPhone());
		return convertView;
	}

	static class HolderItem {
		TextView nameView;
		TextView phoneView;
	}
}
