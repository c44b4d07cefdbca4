/*
 * Edits one saved delivery address. loadData fills the form from the launching intent's extras.
 * The user can change province, city and district through a three-wheel popup, and the street
 * through a second popup, both fed with region lists that AppInitData looks up by parent code. The
 * chosen names and codes live in the paired m-prefixed string fields: the wheels overwrite them as
 * they turn, and each popup's dismiss listener puts them back when it closes without confirm. The
 * default-address switch state is kept in the "sharedAddress" preferences and read back at save
 * time. saveAndUse and toDeleteAddress send requests through DlvAddressBuss, whose results come
 * back to handler, which shows a toast and finishes the screen on success.
 */
package cn.zenteria.mobile.product.activity.address;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
 * @功能描述 编辑地址界面
 */
public class EditAddressActivity extends SampleBaseActivity {

    @Bind(R.id.detail_address_et)
    EditText mDetailAddressEt;
    @Bind(R.id.in_the_area)
    EditText mInTheAreaEt;
    @Bind(R.id.contact_number_et)
    EditText mContactNumberEt;
    @Bind(R.id.shipping_people_et)
    EditText mShippingPeopleEt;
    @Bind(R.id.zip_code_et)
    EditText mZipCodeEt;
    @Bind(R.id.in_the_street)
    EditText mTheStreetEt;

    @Bind(R.id.titlebar_name_tv)
    TextView mTitlebarNameTv;
    @Bind(R.id.default_address_switch)    /** 默认地址的开关*/
            SwitchView mDefaultAddressSwitch;
    @Bind(R.id.titlebar_bottom_line)
    ImageView mTitleBarBottomLine;

    /**
     * Created in fillView with handler, so every edit or delete result lands in
     * handler.handleMessage.
     */
    DlvAddressBuss mAdressBuss;
    View mcontentView;
    WheelView mListProvince, mListCity, mListArea, mListStreet;
    PopupWindow mAddressPopupWindow,mStreetPopupWindow;
    CityAddressAdapter mProvinceAddressAdapter, mCityAddressAdapter, mAreaAddressAdapter, mStreetAddressAdapter;
    /**
     * Display size in pixels, read in fillView. Both popups are created at exactly this size, so
     * they cover the whole screen. The value is 0 until fillView has run.
     */
    protected int mWidth = 0;
    protected int mHeight = 0;

    /**
     * Each name travels with its code, and saveAndUse sends both, so whatever sets one of the pair
     * must set the other.
     */
    String mProvince, mProvinceCode;   /** 省级名称和编码*/
    String mCity, mCityCode;     /**市级名称和编码*/
    String mArea, mAreaCode;     /**区级名称和编码*/
    String mStreet, mStreetCode; /**街道级别的名称和编码*/
    /**
     * mConfirmAreaCode is set only by the area popup's confirm button and stays null until then.
     * saveAndUse and the area dismiss listener both depend on that.
     */
    String mId, mConfirmAreaCode;       /**编辑地址的id*/
    int mAreaPosition, mCityposition;

    /**
     * 每个对象就是一条地址的信息
     **/
    ArrayList<ProvinceCityAreaEntity> mCitys = new ArrayList<>();
    /**
     * The area popup's listeners refill mCitys and mAreas in place with clear and addAll, so the
     * list object handed to each adapter at build time is the one that changes.
     */
    ArrayList<ProvinceCityAreaEntity> mProvinces = new ArrayList<>();
    ArrayList<ProvinceCityAreaEntity> mAreas = new ArrayList<>();
    ArrayList<ProvinceCityAreaEntity> mStreets = new ArrayList<>();


    @Override
    protected void init() {
        // The inflated root is kept because both popups use it as their showAtLocation anchor.
        mcontentView = LayoutInflater.from(this).inflate(R.layout.acitvity_edit_shipping_address, null);
        setContentView(mcontentView);
    }

    @Override
    protected void fillView() {
        super.fillView();
        setTitleText(getString(R.string.str_edit_shipping_address));
        setSwitchViewListener();
        mAdressBuss = new DlvAddressBuss(this, handler);
        // The three names are joined with single spaces; loadData and the area confirm write the
        // same format.
        mInTheAreaEt.setText(mProvince + " " + mCity + " " + mArea);
        // The metrics are read only to size the popups.
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        mWidth = metric.widthPixels;
        mHeight = metric.heightPixels;
    }
    /**
     * 需要单独存储是否勾选
     * 默认地址
     * */
    private void setSwitchViewListener() {
        mDefaultAddressSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(View view) {
                mDefaultAddressSwitch.toggleSwitch(true);
                getSharedPreferences("sharedAddress", Context.MODE_PRIVATE).edit().putBoolean("addressState", true).commit();
            }

            @Override
            public void toggleToOff(View view) {
                mDefaultAddressSwitch.toggleSwitch(false);
                getSharedPreferences("sharedAddress",Context.MODE_PRIVATE).edit().putBoolean("addressState", false).commit();
            }
        });
    }
    @Override
    protected void loadData() {
        super.loadData();
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        String mobileNumber = intent.getStringExtra("mobileNumber");
        mProvinceCode = intent.getStringExtra("proviceCode");
        mCityCode = intent.getStringExtra("cityCode");
        mAreaCode = intent.getStringExtra("districtCode");
        mProvince = intent.getStringExtra("proviceName");
        mCity = intent.getStringExtra("cityName");
        mArea = intent.getStringExtra("districtName");
        String address = intent.getStringExtra("address");
        boolean defaultChecked = intent.getBooleanExtra("defaultChecked", false);
        mStreetCode = intent.getStringExtra("streetCode");
        mStreet = intent.getStringExtra("streetName");
        String zipcode = intent.getStringExtra("zipcode");
        mId = intent.getStringExtra("id");
        // The district list for the incoming city is loaded here, so chooseStreet's non-empty
        // check passes even if the area popup has never been opened.
        mAreas = queryArea(mCityCode);
        mShippingPeopleEt.setText(name);
        mContactNumberEt.setText(mobileNumber);
        mDetailAddressEt.setText(address);
        mInTheAreaEt.setText(mProvince + " " + mCity + " " + mArea);
        mTheStreetEt.setText(mStreet);
        mZipCodeEt.setText(zipcode);
        // The stored flag is reset to the incoming address's value, so a flag left by an earlier
        // screen is not carried into save. Only a non-default address gets the delete text on the
        // title bar's right item.
        if (defaultChecked) {
            mDefaultAddressSwitch.toggleSwitch(true);
            getSharedPreferences("sharedAddress", Context.MODE_PRIVATE).edit().putBoolean("addressState", true).commit();
        } else {
            setRightText(getString(R.string.str_shopcart_del));
            mDefaultAddressSwitch.toggleSwitch(false);
            getSharedPreferences("sharedAddress", Context.MODE_PRIVATE).edit().putBoolean("addressState", false).commit();
        }

    }


    /**
     * Runs on the thread that created the activity and receives DlvAddressBuss results. For -1,
     * the error text comes from the message's data bundle under "msg", and an empty or missing
     * text shows no toast.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case -1:   /** 异常错误*/
                    stopProgressDialog();
                    String sMsg = msg.getData().getString("msg");
                    if (!TextUtils.isEmpty(sMsg)) {
                        showMessageToast(sMsg);
                    }
                    break;
                case DlvAddressBuss.EDIT_ADRESS_SUCCESS:
                    /* 编辑地址成功**/
                    showMessageToast(getString(R.string.str_address_edit_success));
                    finish();
                    break;
                case DlvAddressBuss.DELETE_ADRESS_SUCCESS:
                    showMessageToast(getString(R.string.str_address_delete_success));
                    finish();
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * The checks run in form order, and only the first empty field gets a toast. The street is
     * checked last and only when the confirmed area has streets.
     */
    @OnClick(R.id.save_and_use)
            /** 保存并使用*/
    void saveAndUse() {
        String name = mShippingPeopleEt.getText().toString().trim();
        String contactNumber = mContactNumberEt.getText().toString().trim();
        String inTheArea = mInTheAreaEt.getText().toString().trim();
        String detailAddress = mDetailAddressEt.getText().toString().trim();
        String zipCode = mZipCodeEt.getText().toString().trim();
        String streetName = mTheStreetEt.getText().toString().trim();
        boolean addressState = getSharedPreferences("sharedAddress", Context.MODE_PRIVATE).getBoolean("addressState", false);

        if (TextUtils.isEmpty(name)) {
            showMessageToast(getString(R.string.str_please_input_name));
        } else if (TextUtils.isEmpty(contactNumber)) {
            showMessageToast(getString(R.string.str_please_input_contact_way));
        } else if (TextUtils.isEmpty(inTheArea)) {
            showMessageToast(getString(R.string.str_please_choose_address));
        } else if (TextUtils.isEmpty(detailAddress)) {
            showMessageToast(getString(R.string.str_please_input_address));
        } else if (TextUtils.isEmpty(zipCode)) {
            showMessageToast(getString(R.string.str_please_input_zip_code));
        } else {
            // queryCity(null) makes the same top-level call as queryProvince, so with no confirm
            // yet the size would be the province count; the next check forces it to 0. For
            // example, with no confirm and a blank street, save proceeds. With a confirmed area
            // that has 12 streets and a blank street, the street toast is shown.
            mStreets = queryCity(mConfirmAreaCode);
            int streetSize = mStreets.size();
            if (mConfirmAreaCode == null) {
                streetSize = 0;
            }
            if (TextUtils.isEmpty(streetName)&&streetSize!=0){
                showMessageToast(getString(R.string.str_please_choose_street));
            }else {
                // The confirmed area has no streets and the field is blank, so any street carried
                // in from the intent is cleared rather than sent with the new area.
                if (TextUtils.isEmpty(streetName)&&streetSize==0){
                    mStreet=null;
                    mStreetCode=null;
                }
                // The member's own mobile number is sent alongside the contact number, and the
                // switch flag goes as the string "true" or "false".
                String loginToken = MemberBuss.getMemberLoginToken();
                String mobile = MemberBuss.getMemberInfo().getMobileNumber();
                // These positional arguments must follow editDlvAddressList's parameter order
                // exactly; several are adjacent strings that the compiler cannot tell apart.
                mAdressBuss.editDlvAddressList(loginToken, mCityCode, mCity, mAreaCode, mArea, mProvinceCode, mProvince, name
                        , detailAddress, zipCode, mobile, contactNumber, addressState + "",mStreetCode,mStreet, mId);
            }
        }
    }

    /**
     * 选择所在地区
     **/
    @OnClick(R.id.layout_choose_address)
    void chooseAddress() {
        addressChoosePopuWindow();
    }

    /**
     * The popup and its wheels are built once and reused after a confirm, so reopening it shows
     * the last selection; closed any other way, it is built afresh. Each wheel starts on its
     * middle entry: with 31 provinces that is index 15. An empty province list makes get() throw
     * IndexOutOfBoundsException.
     */
    private void addressChoosePopuWindow() {
        // A snapshot of the six area fields is taken on every open, before the wheel setup below
        // overwrites them. This call's dismiss listener restores from it.
        final String[] shown = {mProvince, mProvinceCode, mCity, mCityCode, mArea, mAreaCode};
        // The window and its wheels are built only when no kept window exists. A dismiss without
        // confirm nulls it.
        if (mAddressPopupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_address_list, null);
            mListProvince = (WheelView) view.findViewById(R.id.address_provice);
            mListCity = (WheelView) view.findViewById(R.id.address_city);
            mListArea = (WheelView) view.findViewById(R.id.address_area);
            TextView confirm = (TextView) view.findViewById(R.id.confirm_tv);
            // A focusable popup receives key events, so the back key dismisses it.
            mAddressPopupWindow = new PopupWindow(view, mWidth, mHeight, true);
            mProvinces = queryProvince();
            mProvinceAddressAdapter = new CityAddressAdapter(this, mProvinces);
            mListProvince.setAdapter(mProvinceAddressAdapter);
            int position = mProvinces.size() / 2;
            mListProvince.setSelection(position);
            mProvinceAddressAdapter.setmPosition(position);
            mProvince = mProvinces.get(position).getName();
            mProvinceCode = mProvinces.get(position).getCatalogCode();

            // setCitySelection must run before the next line, because that line reads the
            // mCityposition it sets.
            mCitys = queryCity(mProvinces.get(position).getCatalogCode());
            mCityAddressAdapter = new CityAddressAdapter(this, mCitys);
            mListCity.setAdapter(mCityAddressAdapter);
            setCitySelection();
            mAreas = queryArea(mCitys.get(mCityposition).getCatalogCode());
            mAreaAddressAdapter = new CityAddressAdapter(this, mAreas);
            mListArea.setAdapter(mAreaAddressAdapter);
            setAreaSelection();

            mListProvince.setOnItemSelectedListener(new TosAdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(TosAdapterView<?> parent, View view, int provinceposition, long id) {
                    try {
                        // Any exception here closes the popup instead of crashing the screen. For
                        // example, a province with no cities makes setCitySelection call get(0) on
                        // an empty list.
                        mProvinceAddressAdapter.setmPosition(provinceposition);
                        ProvinceCityAreaEntity entity = mProvinces.get(provinceposition);
                        mCitys.clear();
                        mCitys.addAll(queryCity(entity.getCatalogCode()));
                        setCitySelection();
                        // The names and codes are assigned only after the refill succeeds, so a
                        // throw leaves the previous province in the fields.
                        mProvince = entity.getName();
                        mProvinceCode = entity.getCatalogCode();
                    } catch (Exception e) {
                        mAddressPopupWindow.dismiss();
                    }
                }

                @Override
                public void onNothingSelected(TosAdapterView<?> parent) {

                }
            });
            mListCity.setOnItemSelectedListener(new TosAdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
                    try {
                        mCityAddressAdapter.setmPosition(position);
                        ProvinceCityAreaEntity entity = mCitys.get(position);
                        mAreas.clear();
                        mAreas.addAll(queryArea(entity.getCatalogCode()));
                        setAreaSelection();
                        mCity = entity.getName();
                        mCityCode = entity.getCatalogCode();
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
                public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
                    try {
                        mAreaAddressAdapter.setmPosition(position);
                        ProvinceCityAreaEntity entity = mAreas.get(position);
                        mArea = entity.getName();
                        mAreaCode = entity.getCatalogCode();
                    } catch (Exception e) {
                        mAddressPopupWindow.dismiss();
                    }
                }

                @Override
                public void onNothingSelected(TosAdapterView<?> parent) {

                }
            });

            // The interceptor returns false, so touches are handled normally and a tap outside
            // dismisses the window.
            mAddressPopupWindow.setOutsideTouchable(true);
            mAddressPopupWindow.setTouchInterceptor(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            // Confirm records mAreaCode as mConfirmAreaCode, so the dismiss check sees equal
            // codes, keeps the selection and keeps the window for reuse. The street text is
            // cleared because it belonged to the previous area.
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mInTheAreaEt.setText(mProvince + " " + mCity + " " + mArea);
                    mConfirmAreaCode=mAreaCode;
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
                // Before any confirm, mConfirmAreaCode is null, so any dismiss restores. For
                // example, after confirming district A, a user who reopens, turns to district B
                // and taps outside gets A back, and the window is rebuilt on the next open.
                if (!TextUtils.equals(mAreaCode, mConfirmAreaCode)) {
                    mProvince = shown[0];
                    mProvinceCode = shown[1];
                    mCity = shown[2];
                    mCityCode = shown[3];
                    mArea = shown[4];
                    mAreaCode = shown[5];
                    // Nulling the window forces a full rebuild next time, so the wheels start
                    // again from their middle entries.
                    mAddressPopupWindow = null;
                }
            }
        });
        mAddressPopupWindow.showAtLocation(mcontentView, Gravity.CENTER, 0, 0);
    }

    /**
     * 设置默认的市级别地址
     **/
    private void setCitySelection() {
        // Takes the middle entry, for example index 2 of 5 cities. It also writes mCityposition
        // for addressChoosePopuWindow. An empty list throws IndexOutOfBoundsException.
        mCityposition = mCitys.size() / 2;
        mListCity.setSelection(mCityposition);
        mCityAddressAdapter.setmPosition(mCityposition);
        mCity = mCitys.get(mCityposition).getName();
        mCityCode = mCitys.get(mCityposition).getCatalogCode();

    }
    /**
     * 设置默认的区级别地址
     **/
    private void setAreaSelection() {
        // The middle entry again: 1 district gives index 0. An empty list throws.
        int areaPosition = mAreas.size() / 2;
        mListArea.setSelection(areaPosition);
        mAreaAddressAdapter.setmPosition(areaPosition);
        mArea = mAreas.get(areaPosition).getName();
        mAreaCode = mAreas.get(areaPosition).getCatalogCode();
    }

    /**
     * A null parent code asks for the top level of the region tree.
     */
    private ArrayList<ProvinceCityAreaEntity> queryProvince() {
        return (ArrayList<ProvinceCityAreaEntity>) AppInitData.getProvinceCityAreasByParentCode(this, null);
    }

    /**
     * Same lookup as queryArea; it is also used for a district's streets.
     */
    private ArrayList<ProvinceCityAreaEntity> queryCity(String parentCode) {
        return (ArrayList<ProvinceCityAreaEntity>) AppInitData.getProvinceCityAreasByParentCode(this, parentCode);
    }

    private ArrayList<ProvinceCityAreaEntity> queryArea(String parentCode) {
        return (ArrayList<ProvinceCityAreaEntity>) AppInitData.getProvinceCityAreasByParentCode(this, parentCode);
    }

    @OnClick(R.id.layout_contact_icon)
            /** 点击加入联系人*/
    void addContact() {
        // isPad comes from the base class. On a tablet only a toast is shown and no contact picker
        // opens.
        if (isPad()) {
            showMessageToast("你使用的是pad");
            return;
        }
        Intent intent = new Intent(this, ContactActivity.class);
        // Request code 50. The result comes back in onActivityResult as "name" and "phone" extras.
        startActivityForResult(intent, 50);
    }

    @OnClick(R.id.titlebar_left_tv)
    void back() {
        finish();
    }

    @OnClick(R.id.layout_choose_street)
    void chooseStreet() {
        // The district list must be non-empty and a district code set. The list is filled in
        // loadData, so this works before the area popup is used. A district with no streets clears
        // the street pair.
        if (mAreas.size()!=0&&mAreaCode!=null) {
            mStreets=queryCity(mAreaCode);
            if (mStreets.size()==0){
                mStreet=null;
                mStreetCode=null;
                showMessageToast("无下一级地区");
            }else {
                streetChoosePopuWindow();
            }
        }else {
            showMessageToast("请先选择所在地区");
        }
    }

    private void streetChoosePopuWindow() {
        // A snapshot for this popup's dismiss listener, taken before the code below overwrites the
        // street fields.
        final String shownStreet = mStreet;
        final String shownStreetCode = mStreetCode;
        // Unlike the area popup, the street popup and its wheel are built afresh on every call.
        View view = LayoutInflater.from(this).inflate(R.layout.view_street_address_list, null);
        mListStreet = (WheelView) view.findViewById(R.id.address_street);
        TextView confirm = (TextView) view.findViewById(R.id.confirm_tv);
        mStreetPopupWindow = new PopupWindow(view, mWidth, mHeight, true);
        mStreets = queryCity(mAreaCode);
        mStreetAddressAdapter = new CityAddressAdapter(this, mStreets);
        mListStreet.setAdapter(mStreetAddressAdapter);
        // The wheel opens on the current street if its code is in the list, otherwise on the first
        // entry.
        int position = streetPosition();
        mListStreet.setSelection(position);
        mStreetAddressAdapter.setmPosition(position);
        // The fields take the shown entry at once, before any wheel movement; confirm or dismiss
        // then settles them.
        mStreet = mStreets.get(position).getName();
        mStreetCode = mStreets.get(position).getCatalogCode();
        mListStreet.setOnItemSelectedListener(new TosAdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
                mStreetAddressAdapter.setmPosition(position);
                ProvinceCityAreaEntity entity = mStreets.get(position);
                mStreet = entity.getName();
                mStreetCode = entity.getCatalogCode();
            }

            @Override
            public void onNothingSelected(TosAdapterView<?> parent) {

            }
        });

        mStreetPopupWindow.setOutsideTouchable(true);
        mStreetPopupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writing mStreet into the field makes the dismiss check below see equal text, so
                // the selection is kept.
                mTheStreetEt.setText(mStreet);
                mStreetPopupWindow.dismiss();
            }
        });
        // Closed without confirm (outside touch, back), the street is again the one shown before.
        mStreetPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // This compares the field's text with the street name, not codes. For example,
                // with street X shown, a user who turns to Y and taps outside sees text X differ
                // from Y, so X and its code are restored.
                if (!TextUtils.equals(mTheStreetEt.getText().toString(), mStreet)) {
                    mStreet = shownStreet;
                    mStreetCode = shownStreetCode;
                }
            }
        });
        mStreetPopupWindow.showAtLocation(mcontentView, Gravity.CENTER, 0, 0);
    }

    /**
     * A linear scan of the current district's streets that returns the first index whose code
     * equals mStreetCode. It returns 0 when nothing matches, and also when mStreetCode is null,
     * since equals(null) is false.
     */
    private int streetPosition() {
        int position = 0;
        ArrayList<ProvinceCityAreaEntity> streets = queryCity(mAreaCode);
        for (int i = 0; i < streets.size(); i++) {
            String code = streets.get(i).getCatalogCode();
            if (code.equals(mStreetCode)) {
                position = i;
                break;
            }
        }
        return position;
    }

    private int areaPosition() {
        int position = 0;
        ArrayList<ProvinceCityAreaEntity> areas = queryCity(mCityCode);
        for (int i = 0; i < areas.size(); i++) {
            String code = areas.get(i).getCatalogCode();
            if (code.equals(mCityCode)) {
                position = i;
                break;
            }
        }
        return position;
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, requestCode, data);
        // A cancelled contact pick leaves both fields as they were. Only the name and phone fields
        // are updated.
        if (resultCode == RESULT_OK) {
            String name = data.getStringExtra("name");
            String phone = data.getStringExtra("phone");
            mShippingPeopleEt.setText(name);
            mContactNumberEt.setText(phone);
        }
    }
    @OnClick(R.id.titlebar_right_tv)
    void toDeleteAddress() {
        // The dialog cannot be dismissed by back or an outside tap. The delete request is sent
        // from the negative button's handler, and the positive button only closes the dialog.
        // Success arrives as DELETE_ADRESS_SUCCESS in handler, which finishes the screen.
        new AlertDialog.Builder(this)
                .setTitle("删除地址")
                .setMessage("确定删除地址吗")
                .setCancelable(false)
                .setNegativeButton("确定",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int which) {
                                String loginToken = MemberBuss.getMemberLoginToken();
                                mAdressBuss.deleteDlvAddressList(loginToken,mId);
                                dialog.dismiss();
                            }
                        })
                .setPositiveButton("取消",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }).show();
    }
}
