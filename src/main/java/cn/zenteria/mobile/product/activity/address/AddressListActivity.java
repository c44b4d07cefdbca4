/*
 * Shows the signed-in member's delivery addresses in a list and hands the tapped one back to the
 * caller as the serializable 'info' extra with RESULT_OK. fillView reads the optional caller name
 * and current address id from the intent. Every onResume builds a fresh DlvAddressBuss and
 * requests the list, and the result comes back through the handler, which refills the shared
 * mMemberDlvAddress list behind the adapter. The add button opens AddAddressActivity, and because
 * the list is requested again on resume, an address added there shows up on return.
 */
package cn.zenteria.mobile.product.activity.address;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.zenteria.mobile.base.SampleBaseActivity;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.adapter.memberdlvaddress.MemberDlvAddressAdapter;
import cn.zenteria.mobile.product.bussiness.manageadress.DlvAddressBuss;
import cn.zenteria.mobile.product.bussiness.member.MemberBuss;
import cn.zenteria.mobile.product.model.address.DlvAddressEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址
 */
public class AddressListActivity extends SampleBaseActivity {

    @Bind(R.id.address_listview)
	ListView mListview;
	/**
	 * Updated only when MemberBuss returns a non-null token, so a later null keeps the token from
	 * an earlier resume.
	 */
	String mLoginToken;
	String mActivityName;
	MemberDlvAddressAdapter mAdapter;
	DlvAddressBuss mAdressBuss;
	@Bind(R.id.titlebar_bottom_line)
	ImageView mTitleBarBottomLine;
	@Bind(R.id.the_new_address)
	LinearLayout mAddNewAddressBt;
	@Bind(R.id.titlebar_name_tv )
	TextView mTitlebarNameTv;
	/**
	 * Never null after fillView; an absent extra becomes an empty string before it is given to the
	 * adapter.
	 */
	String mAddressId;
	ArrayList<DlvAddressEntity> mMemberDlvAddress = new ArrayList<DlvAddressEntity>();
	/**
	 * Receives the outcome of DlvAddressBuss: what -1 is a failure with an optional text under the
	 * 'msg' data key, REQUEST_ADRESS_SUCCESS carries the address list in obj.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case -1:
				stopProgressDialog();
				String sMsg = msg.getData().getString("msg");
				if (!TextUtils.isEmpty(sMsg)) {
					showMessageToast(sMsg);
				}
				break;
			case DlvAddressBuss.REQUEST_ADRESS_SUCCESS:

				stopProgressDialog();
				// Cleared before refilling so the load on each resume replaces the rows instead of
				// appending a second copy of them.
				mMemberDlvAddress.clear();
				List<DlvAddressEntity> addressList = (List<DlvAddressEntity>) msg.obj;
				showAddressList(addressList);
				break;
			}
		}
	};
	@Override
	protected void init() {
		setContentView(R.layout.activity_address_list);
	}
	@Override
	protected void fillView() {
		super.fillView();
		mTitleBarBottomLine.setVisibility(View.GONE);
		setTitleText(getString(R.string.str_shipping_address));
		Intent intent = getIntent();
		mActivityName = intent.getStringExtra("acitivityname");
		mAddressId = intent.getStringExtra("addressId");
		if (mAddressId == null) {
			mAddressId = "";
		}
	}
	private void showAddressList(List<DlvAddressEntity> addressList) {
		if (addressList != null) {
			this.mMemberDlvAddress.addAll(addressList);
		}

		// The adapter is created once around mMemberDlvAddress itself, so later loads only need a
		// notify; a null list leaves the rows empty.
		if (mAdapter == null) {
			mAdapter = new MemberDlvAddressAdapter(mMemberDlvAddress, AddressListActivity.this, mAddressId);
		} else {
			mAdapter.notifyDataSetChanged();
		}
		mListview.setAdapter(mAdapter);
	}
	/**
	 * 进入添加收货地址的Activity
	 */
	@OnClick(R.id.the_new_address)
	void goAddNewAddressActivity() {
		startActivity(new Intent(AddressListActivity.this, AddAddressActivity.class));
	}
	@OnClick(R.id.titlebar_left_tv)
	void back() {
		finish();
	}
	@Override
	protected void onResume() {
		super.onResume();
		String loginToken = MemberBuss.getMemberLoginToken();
		if (loginToken != null) {
			mLoginToken = loginToken;
		}
		mAdressBuss = new DlvAddressBuss(AddressListActivity.this, handler);
		mAdressBuss.getShippingAddressList(mLoginToken);
	}
	@Override
	protected void setListener() {
		super.setListener();
		mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 返回所选地址；未传入来源页面名时关闭本页
				DlvAddressEntity dlvAddressEntity = mMemberDlvAddress.get(position);
				Bundle bundle = new Bundle();
				bundle.putSerializable("info",dlvAddressEntity);
				Intent intent = new Intent();
				intent.putExtras(bundle);
				setResult(RESULT_OK, intent);
				if (mActivityName == null) {
					finish();
				}
			}
		});
	}
}
