/*
 * Screen for entering a new delivery address and submitting it through DlvAddressBuss, whose
 * replies come back on the handler. The region is picked in a full-screen popup of three linked
 * wheels (province, city, area) loaded from AppInitData by parent code, and a street in a second
 * popup keyed by the confirmed area code. The wheels write the shared name and code fields as they
 * turn, and each popup restores them when it closes without confirm. The default-address switch is
 * mirrored into the private preference sharedAddress under addressState, which saveAndUse reads.
 * Receiver name and phone can also be filled from ContactActivity's result.
 */
package cn.zenteria.mobile.product.activity.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.zenteria.customview.switchview.SwitchView;
import cn.zenteria.customview.wheel.TosAdapterView;
import cn.zenteria.customview.wheel.WheelView;
import cn.zenteria.mobile.base.SampleBaseActivity;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.adapter.memberdlvaddress.CityAddressAdapter;
import cn.zenteria.mobile.product.bussiness.app.AppInitData;
import cn.zenteria.mobile.product.bussiness.manageadress.DlvAddressBuss;
import cn.zenteria.mobile.product.bussiness.member.MemberBuss;
import cn.zenteria.mobile.product.model.address.ProvinceCityAreaEntity;

import java.util.ArrayList;

/**
 * 新增收货地址
 */
public class AddAddressActivity extends SampleBaseActivity {
	
	@Bind(R.id.titlebar_bottom_line)
	ImageView mTitleBarBottomLine;
	@Bind(R.id.titlebar_name_tv)
	TextView mTitlebarNameTv;
    /**街*/
	@Bind(R.id.in_the_street)
	EditText mTheStreetEt;
	/**邮政编码*/
	@Bind(R.id.zip_code_et)
	EditText mZipCodeEt;
	/**联系电话*/
	@Bind(R.id.contact_number_et)
	EditText mContactNumberEt;
	/** 默认地址  switch */
	@Bind(R.id.default_address_switch)
	SwitchView mDefaultAddressSwitch;
	/** 收货人*/
	@Bind(R.id.shipping_people_et)
	EditText mShippingPeopleEt;
	/** 所在地区*/
	@Bind(R.id.in_the_area)
	EditText mInTheAreaEt;
	/**详细地址*/
	@Bind(R.id.detail_address_et)
	EditText mDetailAddressEt;
	View mcontentView; // 页面内容view，popupwindow显示时的锚点
	PopupWindow mAddressPopupWindow; // 地址popupwindow
	PopupWindow mStreetPopupWindow; // 街道popupwindow
	// ----------地址选择-------------
	CityAddressAdapter mProvinceAddressAdapter;
	CityAddressAdapter mCityAddressAdapter;
	CityAddressAdapter mAreaAddressAdapter;
	CityAddressAdapter mStreetAddressAdapter; // 街道adapter
	WheelView mListProvince ;
	WheelView mListCity ;
	WheelView mListArea ;
	WheelView mListStreet;
	// ----------存储地址选择-------------
	String mProvince;
	String mCity;
	String mArea;
	String mConfirmAreaCode; // 所在地区选择后的地区码,(用于街道三级菜单的查询，如果null或者area.szie ==
								// 0 则不弹窗)
	String mStreet; // 街道,没有就不传，查询会显示也不传
	String mProvinceCode;
	String mCityCode;
	String mAreaCode;
	String mStreetCode; // 街道码，没有就不传，查询会显示也不传

	/**
	 * Index chosen in the city wheel by setCitySelection; it is read when the area wheel is first
	 * filled.
	 */
	int mCityposition;
	int mAreaPosition;

	/**
	 * These lists are replaced or refilled by the popups; the wheel listeners refill mCitys and
	 * mAreas in place, so each keeps the list object that was passed to its adapter.
	 */
	ArrayList<ProvinceCityAreaEntity> mCitys = new ArrayList<ProvinceCityAreaEntity>();
	ArrayList<ProvinceCityAreaEntity> mProvinces = new ArrayList<ProvinceCityAreaEntity>();
	ArrayList<ProvinceCityAreaEntity> mAreas = new ArrayList<ProvinceCityAreaEntity>();
	ArrayList<ProvinceCityAreaEntity> mStreets = new ArrayList<ProvinceCityAreaEntity>();
	
	/** 新增或修改收货地址*/
	DlvAddressBuss mAdressBuss;
	/**
	 * Screen size in pixels, set in fillView; both popups are created at this size.
	 */
	protected int mWidth = 0;
	protected int mHeight = 0;
	
	@Override
	protected void init() {
		mcontentView=LayoutInflater.from(this).inflate(R.layout.acitvity_edit_shipping_address, null);
		setContentView(mcontentView);
	}

	@Override
	protected void fillView() {
		super.fillView();
		mTitleBarBottomLine.setVisibility(android.view.View.GONE);
		setTitleText(getString(R.string.str_add_new_shipping_address));
		setSwitchViewListener();//设置switch 点击事件
		// The switch starts off, and so does the flag that an earlier add or edit screen may have left on.
		getSharedPreferences("sharedAddress", Context.MODE_PRIVATE).edit().putBoolean("addressState",false).commit();
		// The business object gets this activity's handler, so the result of the add request
		// arrives in handleMessage below.
		mAdressBuss=new DlvAddressBuss(this,handler);
		//获取屏宽高
		DisplayMetrics metric = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metric);  
		mWidth = metric.widthPixels;  
		mHeight = metric.heightPixels; 
		
		
	}
	/**
	 * 点击监听  switch 开启或关闭
	 */
	private void setSwitchViewListener() {
		// Each toggle redraws the switch and writes its new state with commit before returning, so
		// saveAndUse reads the latest value.
		mDefaultAddressSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
					@Override
					public void toggleToOn(View view) {
						mDefaultAddressSwitch.toggleSwitch(true);
						getSharedPreferences("sharedAddress", Context.MODE_PRIVATE).edit().putBoolean("addressState",true).commit();
					}
					@Override
					public void toggleToOff(View view) {
						mDefaultAddressSwitch.toggleSwitch(false);
						getSharedPreferences("sharedAddress", Context.MODE_PRIVATE).edit().putBoolean("addressState",false).commit();
					}
				});
	}
	
	@OnClick(R.id.save_and_use)
	void saveAndUse() {
		String shippingPeople = mShippingPeopleEt.getText().toString().trim();//收货人
		String contactNumberEt = mContactNumberEt.getText().toString().trim();//联系电话
		String inTheArea = mInTheAreaEt.getText().toString().trim();//所在地区
		String detailAddress = mDetailAddressEt.getText().toString().trim();//详细地址
		String theStreet = mTheStreetEt.getText().toString().trim();//街道
		String zipCode = mZipCodeEt.getText().toString().trim();//邮政编码
		
		// Off unless the switch was turned on on this screen.
		boolean addressState = getSharedPreferences("sharedAddress", Context.MODE_PRIVATE).getBoolean("addressState",false);//获取默认地址运行装状态

		// Checks run in this order and stop at the first gap: name, phone, area, detail address,
		// street (only when the confirmed area has streets), then zip code, each with its own
		// toast.
		if (TextUtils.isEmpty(shippingPeople)) {
			showMessageToast(getString(R.string.str_please_input_name));
			return;
		}
		// 修改手机不能为空
		if (TextUtils.isEmpty(contactNumberEt)) {
			showMessageToast(getString(R.string.str_please_input_contact_way));
			return;
		}

		if (TextUtils.isEmpty(inTheArea)) {
			showMessageToast(getString(R.string.str_please_choose_address));
			return;
		}
		if (TextUtils.isEmpty(detailAddress)) {
			showMessageToast(getString(R.string.str_please_input_address));
			return;
		}
		// The street list is looked up from the confirmed area code rather than the wheels'
		// current area, because the area field text changes only on confirm.
		mStreets=queryCity(mConfirmAreaCode);
		if (mStreets.size() != 0 && TextUtils.isEmpty(theStreet)) {
			showMessageToast("请选则所在街道");
			return;
		}
		// A street that the field no longer shows (the area changed since) is not sent.
		if (TextUtils.isEmpty(theStreet)) {
			mStreet = null;
			mStreetCode = null;
		}

		if (TextUtils.isEmpty(zipCode)) {
			showMessageToast(getString(R.string.str_please_input_zip_code));
			return;
		}
				
		// The login token and the member's mobile number identify the account; the mobile number
		// is passed as the login name.
		String loginToken=MemberBuss.getMemberLoginToken();
		String loginName=MemberBuss.getMemberInfo().getMobileNumber();
		// addressState+"" sends "true" or "false" as text. Street name and code are null when the
		// street field is empty.
		mAdressBuss.addDlvAddressList(loginToken,mCityCode,mCity, mAreaCode,mArea,  mProvinceCode,mProvince, shippingPeople,detailAddress,zipCode,loginName,contactNumberEt,addressState+"",mStreetCode,mStreet);
		
		
	}
	
	/**
	 * 选择地区
	 */
	@OnClick(R.id.layout_choose_address)
	void chooseAddress() {
		addressChoosePopuWindow();
	}
	/**
	 * 地址选择PopuWindow
	 */
	private void addressChoosePopuWindow() {
		// The area popup is reused after a confirm, so the wheels keep their positions on
		// reopening; closed any other way, it is built afresh. The street popup is rebuilt on
		// every call.
		final String[] shown = {mProvince, mProvinceCode, mCity, mCityCode, mArea, mAreaCode};
		// The popup is built only when none is kept; null means first use or that the last close
		// was not a confirm.
		if (mAddressPopupWindow == null) {
			
			View view = LayoutInflater.from(this).inflate(R.layout.view_address_list, null);
			 mListProvince = (WheelView)view.findViewById(R.id.address_provice);
			 mListCity = (WheelView)view.findViewById(R.id.address_city);
			 mListArea = (WheelView)view.findViewById(R.id.address_area);
			TextView confirm = (TextView)view.findViewById(R.id.confirm_tv);
			 
			// A focusable popup the size of the whole screen.
			mAddressPopupWindow = new PopupWindow(view, mWidth, mHeight, true);
			mProvinces = queryProvince();
			mProvinceAddressAdapter = new CityAddressAdapter(this,
					mProvinces);
			mListProvince.setAdapter(mProvinceAddressAdapter);
			// Starts on the middle province, e.g. 31 provinces select index 15. An empty list
			// gives index 0 and get throws, so a non-empty province list is assumed.
			int position = mProvinces.size() / 2;
			mListProvince.setSelection(position);
			mProvinceAddressAdapter.setmPosition(position);
			mProvince = mProvinces.get(position).getName();
			mProvinceCode = mProvinces.get(position).getCatalogCode();
			// The city and area wheels are filled for that province in turn, each also starting at
			// its middle entry, so the name and code fields hold a full default choice before any
			// scroll.
			mCitys = queryCity(mProvinces.get(position).getCatalogCode());
			mCityAddressAdapter = new CityAddressAdapter(this,
					mCitys);
			mListCity.setAdapter(mCityAddressAdapter);
			setCitySelection();
			mAreas = queryArea(mCitys.get(mCityposition).getCatalogCode());
			mAreaAddressAdapter = new CityAddressAdapter(this,
					mAreas);
			mListArea.setAdapter(mAreaAddressAdapter);
			setAreaSelection();
			mListProvince.setOnItemSelectedListener(new TosAdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(TosAdapterView<?> parent, View view,
						int provinceposition, long id) {
					// Refills mCitys in place and reselects its middle entry, which also sets
					// mCity and mCityCode. An empty city list makes get throw, and the catch then
					// closes the popup, which makes the dismiss listener restore the fields.
					try {
						mProvinceAddressAdapter.setmPosition(provinceposition);
						ProvinceCityAreaEntity province = mProvinces.get(provinceposition);
						mCitys.clear();
						mCitys.addAll(queryCity(province.getCatalogCode()));
						setCitySelection();
						mProvince = province.getName();
						mProvinceCode = province.getCatalogCode();
					} catch (Exception e) {
						// 防止没数据时滑动
						mAddressPopupWindow.dismiss();
					}
				}

				@Override
				public void onNothingSelected(TosAdapterView<?> parent) {

				}
			});
			mListCity.setOnItemSelectedListener(new TosAdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(TosAdapterView<?> parent, View view,
						int position, long id) {
					// Same pattern one level down: mAreas is refilled for the chosen city and the
					// area reset to its middle entry.
					try {
						mCityAddressAdapter.setmPosition(position);
						ProvinceCityAreaEntity city = mCitys.get(position);
						mAreas.clear();
						mAreas.addAll(queryArea(city.getCatalogCode()));
						setAreaSelection();
						mCity = city.getName();
						mCityCode = city.getCatalogCode();
					} catch (Exception e) {
						mAddressPopupWindow.dismiss();
					}
				}

				@Override
				public void onNothingSelected(TosAdapterView<?> parent) {

				}
			});
			mListArea.setOnItemSelectedListener(new TosAdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(TosAdapterView<?> parent, View view,
						int position, long id) {
					try {
						// Only the area's name and code change; no lower wheel depends on it.
						mAreaAddressAdapter.setmPosition(position);
						ProvinceCityAreaEntity area = mAreas.get(position);
						mArea = area.getName();
						mAreaCode = area.getCatalogCode();
					} catch (Exception e) {
						mAddressPopupWindow.dismiss();
					}
				}

				@Override
				public void onNothingSelected(TosAdapterView<?> parent) {

				}
			});
			// 设置好参数之后再show
			mAddressPopupWindow.setOutsideTouchable(true);

			// The interceptor returns false, so touches are never consumed here and go on to the
			// popup's normal handling.
			mAddressPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					return false;
				}
			});
			// popupwindow按钮方法
			confirm.setOnClickListener(new View.OnClickListener() {

				// Confirm is the only place that copies the wheel choice into the area field and
				// into mConfirmAreaCode. Clearing the street field drops a street that belonged to
				// the old area.
				@Override
				public void onClick(View v) {
					// 赋值
					mInTheAreaEt.setText(mProvince + " " + mCity + " "
							+ mArea);
					// 区域三级联动码
					mConfirmAreaCode =mAreaCode;
					// 街道清空不要了
					mTheStreetEt.getText().clear();
					mAddressPopupWindow.dismiss();
				}
			});
		}
		// The wheels set the area fields as they turn. Closed without confirm (outside touch,
		// back), the fields go back to the area the field shows.
		mAddressPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// After a confirm, mAreaCode equals mConfirmAreaCode and nothing changes, so the
				// popup is kept. Otherwise the snapshot taken on this call is put back and the
				// popup dropped; e.g. if the first opening is cancelled, all six fields return to
				// null.
				if (!TextUtils.equals(mAreaCode, mConfirmAreaCode)) {
					mProvince = shown[0];
					mProvinceCode = shown[1];
					mCity = shown[2];
					mCityCode = shown[3];
					mArea = shown[4];
					mAreaCode = shown[5];
					mAddressPopupWindow = null;
				}
			}
		});
		mAddressPopupWindow.showAtLocation(mcontentView, Gravity.CENTER, 0, 0);
	}
	/**
	 * 设置城市初始位置
	 */
	private void setCitySelection() {
		// Middle entry, e.g. 11 cities select index 5, kept in mCityposition. It needs mListCity
		// and mCityAddressAdapter already set and a non-empty mCitys.
		mCityposition = mCitys.size() / 2;
		mListCity.setSelection(mCityposition);
		mCityAddressAdapter.setmPosition(mCityposition);
		mCity = mCitys.get(mCityposition).getName();
		mCityCode = mCitys.get(mCityposition).getCatalogCode();
	}

	/**
	 * 设置地区初始位置
	 */
	private void setAreaSelection() {
		// Same middle rule for areas, e.g. 4 areas select index 2; an empty list throws at get.
		int position = mAreas.size() / 2;
		mListArea.setSelection(position);
		mAreaAddressAdapter.setmPosition(position);
		mArea = mAreas.get(position).getName();
		mAreaCode = mAreas.get(position).getCatalogCode();
	}
	/**
	 * 查询省级地区
	 */
	private ArrayList<ProvinceCityAreaEntity> queryProvince() {
		// A null parent code asks for the top level. The result is cast to ArrayList, so any other
		// List type fails here with ClassCastException.
		return (ArrayList<ProvinceCityAreaEntity>) AppInitData.getProvinceCityAreasByParentCode(this, null);
	}

	/**
	 * 查询市级地区
	 */
	private ArrayList<ProvinceCityAreaEntity> queryCity(String parentCode) {
		// Also used for streets, with an area code as the parent, since every level comes from the
		// same lookup by parent code.
		return (ArrayList<ProvinceCityAreaEntity>) AppInitData.getProvinceCityAreasByParentCode(this, parentCode);
	}

	/**
	 * 查询区级地区
	 */
	private ArrayList<ProvinceCityAreaEntity> queryArea(String parentCode) {
		return (ArrayList<ProvinceCityAreaEntity>) AppInitData.getProvinceCityAreasByParentCode(this, parentCode);
	}

	/** 点击的是手机联系人 */
	@OnClick(R.id.layout_contact_icon)
	void addContact() {
		// On a pad no picker opens; elsewhere ContactActivity starts with request code 50 and its
		// result arrives in onActivityResult.
		if (isPad()) {
			showMessageToast("你使用的是pad");
		} else {
			Intent intent = new Intent(this, ContactActivity.class);
			startActivityForResult(intent, 50);
		}
	}

	/**
	 * 点击选择街道
	 */
	@OnClick(R.id.layout_choose_street)
	void chooseStreet() {
		// 判断有没有选择城市区码，有才能出接下来的街修，不然不能
		if (mAreas.size() != 0 && mConfirmAreaCode != null) {
			// 查询区域码下面有没有街道，有才弹窗
			mStreets=queryCity(mConfirmAreaCode);
			// chooseStreet gets here only after the area popup has filled mAreas and its confirm
			// has set mConfirmAreaCode. With no streets, any street name and code left from an
			// earlier area are cleared, so saveAndUse sends none.
			if (mStreets.size() == 0) {
				// 换地址时把移走的街道remove
				mStreet = null;
				mStreetCode = null;
				showMessageToast("无下一级地区");
			} else {
				streetChoosePopuWindow();
			}
		} else {
			// 进窗提醒
			showMessageToast("请先选择所在地区");
		}
	}

	/**
	 * 街选择PopuWindow
	 */
	private void streetChoosePopuWindow() {
		// The street shown before opening is kept so that a close without confirm can put it back;
		// the popup and its wheel are rebuilt on every call.
		final String shownStreet = mStreet;
		final String shownStreetCode = mStreetCode;

		 View view = LayoutInflater.from(this).inflate(R.layout.view_street_address_list, null);
		 mListStreet = (WheelView)view.findViewById(R.id.address_street);
		
		 TextView confirm = (TextView)view.findViewById(R.id.confirm_tv);

		mStreetPopupWindow = new PopupWindow(view, mWidth, mHeight, true);

		// Queried again from mConfirmAreaCode; chooseStreet has just found this list non-empty, so
		// the get below has an entry.
		mStreets = queryCity(mConfirmAreaCode);
		
		//上面街道已判断过
		// 街道
		mStreetAddressAdapter = new CityAddressAdapter(this,mStreets);
		
		
		mListStreet.setAdapter(mStreetAddressAdapter);
		// Middle entry, e.g. 9 streets select index 4. mStreet is set now, but the street field
		// text only changes on confirm; closed without it, mStreet goes back (see below).
		int position = mStreets.size() / 2;
		mListStreet.setSelection(position);

		mStreetAddressAdapter.setmPosition(position);
		mStreet = mStreets.get(position).getName();
		mStreetCode = mStreets.get(position).getCatalogCode();
		// 移动监听			
		mListStreet.setOnItemSelectedListener(new TosAdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(TosAdapterView<?> parent, View view,
					int position, long id) {
				// Each scroll overwrites the street name and code straight away.
				mStreetAddressAdapter.setmPosition(position);
				ProvinceCityAreaEntity street = mStreets.get(position);
				mStreet = street.getName();
				mStreetCode = street.getCatalogCode();
			}

			@Override
			public void onNothingSelected(TosAdapterView<?> parent) {

			}
		});
		// 设置好参数之后再show
		mStreetPopupWindow.setOutsideTouchable(true);

		mStreetPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}
		});
		// popupwindow按钮方法
		confirm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 赋值
				mTheStreetEt.setText(mStreet);
				mStreetPopupWindow.dismiss();
			}
		});
		// Closed without confirm (outside touch, back), the street is again the one shown before.
		mStreetPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// Confirm has made the field text equal to mStreet, so only a close without
				// confirm restores the snapshot.
				if (!TextUtils.equals(mTheStreetEt.getText().toString(), mStreet)) {
					mStreet = shownStreet;
					mStreetCode = shownStreetCode;
				}
			}
		});
		mStreetPopupWindow.showAtLocation(mcontentView, Gravity.CENTER, 0, 0);
	}

	/**
	 * Created on the main thread together with the activity, so messages from DlvAddressBuss are
	 * handled on the UI thread. Any what value other than the two cases is ignored.
	 */
	private Handler handler=new Handler(){
		 
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what){
			// On success the screen closes; the addressState flag stays in preferences until
			// fillView resets it.
			case DlvAddressBuss.ADD_ADRESS_SUCCESS:
				showMessageToast(getString(R.string.str_address_add_success));
				finish();
				break;
				
			// -1 is a failure: the progress dialog is stopped, the bundle's msg text is shown if
			// present, and the screen stays open for another try.
			case -1:
				stopProgressDialog();
				Bundle data= msg.getData();
				String sMsg = data.getString("msg");
				if (!TextUtils.isEmpty(sMsg)) {
					showMessageToast(sMsg);
				}
				break;
			}
		}
	};
	@OnClick(R.id.titlebar_left_tv)
	void back(){
		// The title bar back button closes the screen without saving anything.
		finish();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any request that returns RESULT_OK is read as a contact pick; 50 is the only request
		// started here. The name and phone extras overwrite the receiver and phone fields.
		if (resultCode == RESULT_OK) {
			String name = data.getStringExtra("name");
			String phoneNumber = data.getStringExtra("phone");
			mShippingPeopleEt.setText(name);
			mContactNumberEt.setText(phoneNumber);
		}
	}
	
	
}
