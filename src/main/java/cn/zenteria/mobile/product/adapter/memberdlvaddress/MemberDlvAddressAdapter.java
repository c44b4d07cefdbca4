/*
 * Lists a member's delivery addresses, one recycled row per DlvAddressEntity, showing the name,
 * the contact number and a space-joined province, city, district, street and address line. A
 * default address shows the default label, and its address line starts with an extra spacing
 * string. The row whose id equals the address id given to the constructor shows its choose layout.
 * Tapping a row's edit icon copies that entry's fields into an Intent and opens
 * EditAddressActivity.
 */
package cn.zenteria.mobile.product.adapter.memberdlvaddress;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.activity.address.EditAddressActivity;
import cn.zenteria.mobile.product.model.address.DlvAddressEntity;

import java.util.ArrayList;

public class MemberDlvAddressAdapter extends BaseAdapter {

    ArrayList<DlvAddressEntity> mMemberDlvAddress;
    LayoutInflater mInflater;
    Context context;
    /**
     * Id of the currently chosen address; getView compares each entry's id with it to mark that
     * row.
     */
    String mAddressId;

    public MemberDlvAddressAdapter(ArrayList<DlvAddressEntity> memberDlvAddres, Context context, String adressId) {
        this.mMemberDlvAddress = memberDlvAddres;
        this.context = context;
        this.mAddressId = adressId;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are drawn.
        return mMemberDlvAddress == null ? 0 : mMemberDlvAddress.size();
    }

    @Override
    public Object getItem(int position) {
        // position + 1 <= count keeps the index below the size: with three entries, position 2
        // returns the third entry and position 3 gives null.
        return (mMemberDlvAddress != null && (position + 1) <= getCount()) ? mMemberDlvAddress.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {

            // Inflating with a null parent means the ListView does not apply the row root's layout
            // parameters.
            convertView = mInflater.inflate(R.layout.adapter_address_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Only reached for positions below getCount, so a null list never gets here.
        DlvAddressEntity adress = mMemberDlvAddress.get(position);
        viewHolder.mNameTv.setText(adress.getName());

        viewHolder.mPhoneNumberTv.setText(adress.getContactNumber());

        // Recycled rows keep the previous entry's state, so both branches set the default label's
        // visibility and the full address text.
        if (adress.isDefaultChecked()) {
            viewHolder.mDefaultTv.setVisibility(View.VISIBLE);
            // The default row's text begins with the str_space string resource before the
            // province; the other branch starts directly with the province.
            viewHolder.mAdressTv.setText(new StringBuilder(context.getString(R.string.str_space)).append(adress.getProviceName()).append(" ")
                    .append(adress.getCityName()).append(" ")
                    .append(adress.getDistrictName()).append(" ")
                    .append(adress.getStreetName()).append(" ")
                    .append(adress.getAddress()));
        } else {
            viewHolder.mDefaultTv.setVisibility(View.GONE);
            viewHolder.mAdressTv.setText(new StringBuilder(String.valueOf(adress.getProviceName())).append(" ")
                    .append(adress.getCityName()).append(" ")
                    .append(adress.getDistrictName()).append(" ")
                    .append(adress.getStreetName()).append(" ")
					.append(adress.getAddress()));

        }
        // mAddressId must be non-null here, since equals is called on it; only an entry with the
        // same id shows the choose layout.
        if (mAddressId.equals(adress.getId())) {
            viewHolder.mAddressChooseLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mAddressChooseLayout.setVisibility(View.GONE);

        }
        // The click listener is replaced on every bind, so a recycled row's edit icon uses its
        // current position, not the position it was first built for.
        editAddressListener(position, viewHolder);
        return convertView;
    }

    /**
     * The listener captures position and reads the entity from mMemberDlvAddress only when
     * clicked, so it sends the data held at that index at click time.
     */
    private void editAddressListener(final int position, final ViewHolder viewHolder) {
        viewHolder.mEditAdressIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String name = mMemberDlvAddress.get(position).getName();
                String mobileNumber = mMemberDlvAddress.get(position).getContactNumber();
                String proviceCode = mMemberDlvAddress.get(position).getProviceCode();
                String cityCode = mMemberDlvAddress.get(position).getCityCode();
                String districtCode = mMemberDlvAddress.get(position).getDistrictCode();
                String address = mMemberDlvAddress.get(position).getAddress();
                boolean defaultChecked = mMemberDlvAddress.get(position).isDefaultChecked();
                String proviceName = mMemberDlvAddress.get(position).getProviceName();
                String cityName = mMemberDlvAddress.get(position).getCityName();
                String districtName = mMemberDlvAddress.get(position).getDistrictName();
                String streetCode = mMemberDlvAddress.get(position).getStreetCode();
                String streetName = mMemberDlvAddress.get(position).getStreetName();
                String id = mMemberDlvAddress.get(position).getId();
                String zipcode = mMemberDlvAddress.get(position).getZipcode();
                // The extra keys, including the "provice" spellings, must match what
                // EditAddressActivity reads. "mobileNumber" carries the contact number shown in
                // the row, the recipient's phone.
                Intent intent = new Intent(context, EditAddressActivity.class);
                intent.putExtra("name", name);
                intent.putExtra("mobileNumber", mobileNumber);
                intent.putExtra("proviceCode", proviceCode);
                intent.putExtra("cityCode", cityCode);
                intent.putExtra("districtCode", districtCode);
                intent.putExtra("address", address);
                intent.putExtra("defaultChecked", defaultChecked);
                intent.putExtra("proviceName", proviceName);
                intent.putExtra("cityName", cityName);
                intent.putExtra("districtName", districtName);
                intent.putExtra("streetCode", streetCode);
                intent.putExtra("streetName", streetName);
                intent.putExtra("id", id);
                intent.putExtra("zipcode", zipcode);
                context.startActivity(intent);
            }
        });
    }

    class ViewHolder {
        @Bind(R.id.phone_number_tv)
        TextView mPhoneNumberTv;
        @Bind(R.id.adress_choose_layout)
        LinearLayout mAddressChooseLayout;
        @Bind(R.id.name_tv)
        TextView mNameTv;
        @Bind(R.id.edit_adress_iv)
        ImageView mEditAdressIv;
        @Bind(R.id.adress_tv)
        TextView mAdressTv;
        @Bind(R.id.default_tv)
        TextView mDefaultTv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
