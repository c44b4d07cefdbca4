/*
 * Lets the user pick home delivery or self pick-up, a payment type, and either a delivery time
 * mode or a pick-up address and date, then returns the choice as a DeliveryEntity. loadData reads
 * the caller's extras, builds the offered dates, restores or creates the entity and, when pick-up
 * is allowed, asks OrderBuss for the mall's pick-up addresses, whose answer arrives on handler.
 * Click handlers update fields such as payType, deliveryTimeType, isZiti and pos. The show helpers
 * hide both mode panels before revealing one. sure validates the current mode and finishes with
 * RESULT_OK and the entity under "info".
 */
package cn.zenteria.mobile.product.activity.delivery;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.zenteria.customview.wheel.TosAdapterView;
import cn.zenteria.customview.wheel.WheelView;
import cn.zenteria.mobile.base.SampleBaseActivity;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.adapter.delivery.SelectDateListAdapter;
import cn.zenteria.mobile.product.bussiness.order.OrderBuss;
import cn.zenteria.mobile.product.model.address.SelfPickUpAddressEntity;
import cn.zenteria.mobile.product.model.delivery.DeliveryDateEntity;
import cn.zenteria.mobile.product.model.delivery.DeliveryEntity;
import cn.zenteria.utils.BtnClickUtils;
import cn.zenteria.utils.TimeFormatUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 配送方式选择
 */
@SuppressLint({ "NewApi", "HandlerLeak" })
public class DeliverySelectActivity extends SampleBaseActivity {

	@Bind(R.id.sel_home_delivery_time_iv)
	ImageView ivSelHomeDelivery;
	@Bind(R.id.self_pick_up_time_details_tv)
	TextView tvSelfPickUpTime;
	@Bind(R.id.self_pick_up_address_detals_tv)
	TextView tvSelfPickUpDddress;
	@Bind(R.id.online_pay_btn)
	Button onliePayBtn;
	@Bind(R.id.cash_on_delivery_btn)
	Button cashOnDeliveryBtn;
	@Bind(R.id.str_home_delivery_mode1_iv)
	ImageView homeDeliveryode1Iv;
	@Bind(R.id.str_home_delivery_mode1_tv)
	TextView homeDeliveryode1Tv;
	@Bind(R.id.str_home_delivery_mode2_iv)
	ImageView homeDeliveryode2Iv;
	@Bind(R.id.str_home_delivery_mode2_tv)
	TextView homeDeliveryode2Tv;
	@Bind(R.id.str_home_delivery_mode3_iv)
	ImageView homeDeliveryode3Iv;
	@Bind(R.id.str_home_delivery_mode3_tv)
	TextView homeDeliveryode3Tv;
	@Bind(R.id.home_delivery_time_tv)
	TextView tyDelTiem;
	@Bind(R.id.del_self_pick_up_btn)
	Button pickUpBtn;
	@Bind(R.id.home_delivery_btn)
	Button homeDeliveryBtn;
	@Bind(R.id.self_pick_up_ll)
	LinearLayout llSelfPickUp;// 自提点模式（上门自提）
	@Bind(R.id.home_delivery_ll)
	LinearLayout llhomeDelivery; // 送货上门模式

	// Holds one of "all", "workday" or "holiday" and is set together with deliveryTimeStr by
	// selectHomeDeliveryode. Because both start non-empty, sure accepts home delivery before any
	// mode row is tapped and sends "all".
	private String deliveryTimeType = "all";
	private String deliveryTimeStr = "工作日、双休日和假日均可送货";
	// Pick-up date text that is shown and returned. initDate sets it to the first offered date,
	// and submit in the date picker replaces it.
	private String takeTheirTime = "";
	// Pick-up address text. It stays empty until showSelfPickUpDddress runs, and sure refuses
	// pick-up while it is empty.
	private String takeTheirAddress = "";
	// Either "PAY_TYPE_ONLINE" or "PAY_TYPE_COD". selectPayMode highlights the matching button,
	// and sure copies the value into the entity.
	private String payType = "PAY_TYPE_ONLINE";
	// Records whether the caller allows self pick-up, read from the "isSelfPickUp" extra. It gates
	// the address query and the pick-up button, while isZiti records which mode is currently
	// chosen.
	private boolean isSelfPickUp = false;
	private boolean isZiti = false;  //自提点模式
	private String mallId = null;
	private View view;
	private List<DeliveryDateEntity> listDate = new ArrayList<DeliveryDateEntity>();
	// Becomes true only after the address query returns at least one address. sure requires it
	// before accepting pick-up.
	private boolean isHaveAddress = false;
	private SelfPickUpAddressEntity pickUpAddressEntity;
	// Pick-up addresses from the last successful query. They are passed to the address list screen
	// with their selection flags set.
	private List<SelfPickUpAddressEntity> listData = new ArrayList<SelfPickUpAddressEntity>();
	private OrderBuss orderBuss;
	// Number of dates initDate offers, counting from one day after the base date.
	private int dayNumber = 7;
	// Index into listDate of the chosen pick-up date. The picker opens at this index, and sure
	// stores it in the result.
	private int pos = 0;
	// Id of the chosen pick-up address. It marks the address in listData and keeps it selected
	// when the addresses reload.
	private String selfPickUpAddressId;
	private SelectDateListAdapter dateListAdapter;
	private PopupWindow mPopupWindow;
	private DeliveryEntity deliveryEntity;
	@OnClick(R.id.online_pay_btn)
	void onliePayBtn(){
		payType = "PAY_TYPE_ONLINE";
		selectPayMode(payType);
	}
	@OnClick(R.id.cash_on_delivery_btn)
	void cashOnDeliveryBtn(){
		payType = "PAY_TYPE_COD";
		selectPayMode(payType);
	}
	@OnClick(R.id.str_home_delivery_mode1_ll)
	void homeDeliveryode1(){
		selectHomeDeliveryode(1);
	}
	@OnClick(R.id.str_home_delivery_mode2_ll)
	void homeDeliveryode2(){
		selectHomeDeliveryode(2);
	}
	@OnClick(R.id.str_home_delivery_mode3_ll)
	void homeDeliveryode3(){
		selectHomeDeliveryode(3);
	}
	
	// Clears both pay buttons and then highlights the one for payMode. Any other string leaves
	// both buttons unselected.
	void selectPayMode(String payMode){
		clearSelectedPayTypeStates();
		switch (payMode) {
		case "PAY_TYPE_ONLINE":
			onliePayBtn.setBackground(getResources().getDrawable(R.drawable.online_pay_selected_bg));
			break;
		case "PAY_TYPE_COD":
			cashOnDeliveryBtn.setBackground(getResources().getDrawable(R.drawable.cash_on_delivery_selected_bg));
			break;

		default:
			break;
		}
	}
	
	// Maps type 1, 2 and 3 to "all", "workday" and "holiday" and copies the matching row's label
	// into deliveryTimeStr. Because clearHomeDeliveryodeStates empties deliveryTimeStr first, any
	// other type leaves it empty and deliveryTimeType unchanged, and sure then asks for a delivery
	// date.
	void selectHomeDeliveryode(int type){
		clearHomeDeliveryodeStates();
		switch (type) {
		case 1:
			homeDeliveryode1Iv.setBackground(getResources().getDrawable(R.drawable.selected_ic_iv));
			deliveryTimeType = "all";
			deliveryTimeStr = homeDeliveryode1Tv.getText().toString();
			break;
		case 2:
			homeDeliveryode2Iv.setBackground(getResources().getDrawable(R.drawable.selected_ic_iv));
			deliveryTimeType = "workday";
			deliveryTimeStr = homeDeliveryode2Tv.getText().toString();
			break;
		case 3:
			homeDeliveryode3Iv.setBackground(getResources().getDrawable(R.drawable.selected_ic_iv));
			deliveryTimeType = "holiday";
			deliveryTimeStr = homeDeliveryode3Tv.getText().toString();
			break;

		default:
			break;
		}
	}
	
	/**
	 * 返回
	 */
	@OnClick(R.id.titlebar_left_tv)
	void back() {
		finish();
	}
	
	@OnClick(value = {R.id.sel_home_delivery_time_ll,R.id.self_pick_up_time_iv,R.id.self_pick_up_time_rl})
	void selHomeDeliveryTime(){
		// Guards against an empty date list, which showSelectDate could not index at pos.
		if(listDate != null && listDate.size() > 0){
			showSelectDate(listDate);
		}
	}
	
	/**
	 * 送货上门
	 */
	@OnClick(R.id.home_delivery_btn)
	void homeDelivery() {
		isZiti = false;
		showHomeDeliverypViewData();
	}
	
	/**
	 * 上门自提
	 */
	@OnClick(R.id.del_self_pick_up_btn)
	void selfPickup() {
		// Pick-up can be chosen only when the caller allowed it. pickUpAddressEntity is still null
		// if the address query has not answered, and then only the panel is shown.
		if (isSelfPickUp) {
			isZiti = true;
			showSelfPickUpViewData(pickUpAddressEntity);
		} else {
			showMessageToast(getString(R.string.str_no_select_pick_up_address));
		}
	}

	/**
	 * 选择自提点地址
	 */
	@OnClick(value = {R.id.self_pick_up_address_detals_rl})
	void selSelfPickUpAddress(){
		// A repeat tap is ignored, so the address list is not opened twice.
		if(!BtnClickUtils.isFastDoubleClick()){
			Intent intent = new Intent();
			intent.setClass(this, SelfPickUpAddressListActivity.class);
			intent.putExtra("mallId", mallId);
			
			// Marks the entity whose id equals selfPickUpAddressId as selected and clears the
			// rest, so the list screen shows the current choice. With no id chosen, the flags are
			// left as they are.
			if(!TextUtils.isEmpty(selfPickUpAddressId) && listData != null && listData.size() > 0){
				int size = listData.size();
				for(int i=0;i<size;i++){
					SelfPickUpAddressEntity entity = listData.get(i);
					if(selfPickUpAddressId.equals(entity.getId())){
						entity.setSelected(true);
					}else{
						entity.setSelected(false);
					}
					listData.set(i, entity);
				}
			}
			
			// The cast holds because listData is an ArrayList. Request code 40 is matched in
			// onActivityResult, which reads the chosen address back from "info".
			intent.putExtra("list", (Serializable)listData);
			startActivityForResult(intent, 40);
		}
	}

	@SuppressLint("NewApi")
	void clearSelectedPayTypeStates(){
		onliePayBtn.setBackground(getResources().getDrawable(R.drawable.online_pay_unselected_bg));
		cashOnDeliveryBtn.setBackground(getResources().getDrawable(R.drawable.cash_on_delivery_unselected_bg));
	}
	
	@SuppressLint("NewApi")
	void clearStates() {
		homeDeliveryBtn.setBackground(getResources().getDrawable(R.drawable.shsm_unselected_bg));
		pickUpBtn.setBackground(getResources().getDrawable(R.drawable.smzt_unselected_bg));
		llhomeDelivery.setVisibility(View.GONE);
		llSelfPickUp.setVisibility(View.GONE);
	}

	@SuppressLint("NewApi")
	void clearHomeDeliveryodeStates(){
		deliveryTimeStr = "";
		homeDeliveryode1Iv.setBackground(getResources().getDrawable(R.drawable.unselected_ic_iv));
		homeDeliveryode2Iv.setBackground(getResources().getDrawable(R.drawable.unselected_ic_iv));
		homeDeliveryode3Iv.setBackground(getResources().getDrawable(R.drawable.unselected_ic_iv));
	}
	
	@OnClick(R.id.sure_tv)
	void sure(){
		// The entity always receives payType. Pick-up then needs, in order, a loaded address list,
		// an address and a date, and each failure shows its own toast and leaves the screen open.
		// Home delivery needs only a non-empty deliveryTimeStr. On success the entity goes back
		// under "info", and "method" carries isZiti.
		if(!BtnClickUtils.isFastDoubleClick()){
			Intent intent = new Intent();
			intent.putExtra("method", isZiti);
			deliveryEntity.setPayType(payType);
			if (isZiti) {
				if (isHaveAddress) {
					if (TextUtils.isEmpty(takeTheirAddress)) {
						showMessageToast(getString(R.string.str_select_pick_up_address));
					} else if (TextUtils.isEmpty(takeTheirTime)) {
						showMessageToast(getString(R.string.str_select_pick_up_address_date));
					}else{
						// pos and the date text are copied here. The address id was already stored
						// on the entity by showSelfPickUpDddress.
						deliveryEntity.setPos(pos);
						deliveryEntity.setSelfPickDate(takeTheirTime);
						deliveryEntity.setSelfPickUpAddress(takeTheirAddress);
						deliveryEntity.setSelfPickUp(true);
						deliveryEntity.setDeliveryModeStr(getString(R.string.str_door_self_pack_up));
						intent.putExtra("info", deliveryEntity);
						setResult(RESULT_OK, intent);
						finish();
					}
				} else {
					showMessageToast(getString(R.string.str_no_pick_up_address));
				}
			} else {
				if(TextUtils.isEmpty(deliveryTimeStr)) {
					showMessageToast(getString(R.string.str_select_delivery_date));
				} else {
					deliveryEntity.setSelfPickUp(false);
					deliveryEntity.setDeliveryModeStr(getString(R.string.str_del_goods_door));
					deliveryEntity.setDeliveryTimeType(deliveryTimeType);
					deliveryEntity.setDeliveryTimeStr(deliveryTimeStr);
					intent.putExtra("info", deliveryEntity);
					setResult(RESULT_OK, intent);
					finish();
				}
			}
		}
	}

	@Override
	public void init() {
		// The inflated root is kept in view because showSelectDate anchors the popup on it.
		view = LayoutInflater.from(this).inflate(R.layout.activity_select_delivery, null);
		setContentView(view);
	}

	@Override
	public void loadData() {
		super.loadData();
		setTitleText(getString(R.string.str_sel_del_mode));
		setTitleBarStates2();
		// Reads three extras: "mallId" for the address query, "isSelfPickUp", and an optional
		// earlier "info" entity to restore.
		mallId = getIntent().getStringExtra("mallId");
		isSelfPickUp = getIntent().getBooleanExtra("isSelfPickUp", false);
		deliveryEntity = (DeliveryEntity)getIntent().getSerializableExtra("info");
		orderBuss = new OrderBuss(this, handler);
		// initDate must run before the branch below, because a new entity takes its logistic time
		// from the first offered date.
		initDate(dayNumber);
		
		// A passed-in entity restores the earlier choice. Otherwise a fresh entity starts in
		// home-delivery mode with the first offered date.
		if(deliveryEntity != null){
			showData(deliveryEntity);
		}else{
			deliveryEntity = new DeliveryEntity();
			deliveryEntity.setLogisticTime(listDate.get(0).getLogisticTime());
			if (isSelfPickUp) {
				pickUpBtn.setVisibility(View.VISIBLE);
				// The handler closes this dialog on either the success message or the -1 message.
				startProgressDialog(false);
				orderBuss.findSelfPickUpAddressByMallId(mallId);
			}
			showHomeDeliverypViewData();
		}
	}

	void setSelfPickUpViewState(int visible) {
		llSelfPickUp.setVisibility(visible);
	}

	void showData(DeliveryEntity entity){
		
		// Restores the mode, the pay type and either the pick-up date, address and pos or the
		// home-delivery time mode. The restored takeTheirTime overwrites the default set by
		// initDate.
		isZiti = entity.isSelfPickUp();
		
		payType = entity.getPayType();
		selectPayMode(payType);
		
		if(isZiti){
			showSelfPickUpViewData();
			takeTheirTime = entity.getSelfPickDate();
			tvSelfPickUpTime.setText(takeTheirTime);
			selfPickUpAddressId = entity.getSelfPickUpAddressId();
			
			showSelfPickUpDddress(entity.getSelfPickUpAddress(), selfPickUpAddressId);
			
			pos = entity.getPos();
		}else{
			showHomeDeliverypViewData();
			deliveryTimeType = entity.getDeliveryTimeType();
			// Each known type re-selects its row, which also reloads deliveryTimeStr from the
			// row's label. An unknown type selects nothing and keeps the text from field
			// initialisation.
			switch (deliveryTimeType) {
			case "all":
				selectHomeDeliveryode(1);
				break;
			case "workday":
				selectHomeDeliveryode(2);
				break;
			case "holiday":
				selectHomeDeliveryode(3);
				break;
			default:
				break;
			}
		}
		
		// The address query still runs when pick-up is allowed. If the restored address id is
		// still in the answer, that address stays selected.
		if (isSelfPickUp) {
			pickUpBtn.setVisibility(View.VISIBLE);
			startProgressDialog(false);
			orderBuss.findSelfPickUpAddressByMallId(mallId);
		}
	}
	
	/**
	 * 显示上门自提视图和其他数据
	 * 
	 * @param pickUpAddressEntity
	 */
	void showSelfPickUpViewData(SelfPickUpAddressEntity pickUpAddressEntity) {
		clearStates();
		pickUpBtn.setBackground(getResources().getDrawable(R.drawable.smzt_selected_bg));
		llSelfPickUp.setVisibility(View.VISIBLE);
		// 自提点地址可能尚未加载或不存在
		if (pickUpAddressEntity != null) {
			showSelfPickUpDddress(pickUpAddressEntity.getAddress(), pickUpAddressEntity.getId());
		}
	}

	/**
	 * 显示上门自提视图
	 */
	void showSelfPickUpViewData() {
		clearStates();
		pickUpBtn.setBackground(getResources().getDrawable(R.drawable.smzt_selected_bg));
		llSelfPickUp.setVisibility(View.VISIBLE);
	}

	/**
	 * 显示送货上门视图
	 */
	void showHomeDeliverypViewData(){
		clearStates();
		homeDeliveryBtn.setBackground(getResources().getDrawable(R.drawable.shsm_selected_bg));
		llhomeDelivery.setVisibility(View.VISIBLE);
	}
	
	/**
	 * 显示地址
	 * @param address
	 * @param id
	 */
	void showSelfPickUpDddress(String address,String id) {
		// Every address change goes through here, so the shown text, takeTheirAddress (which sure
		// checks) and the entity's address id stay in step. deliveryEntity must be non-null when
		// this runs.
		takeTheirAddress = address;
		tvSelfPickUpDddress.setText(address);
		deliveryEntity.setSelfPickUpAddressId(id);
	}
	
	/**
	 *初始化日期
	 */
	private void initDate(int dayCount){
		// Clearing first lets a repeated call rebuild the list instead of appending to it.
		listDate.clear();
		long time1 = TimeFormatUtils.calculateDate();
		for(int i = 1;i <= dayCount; i++){
			// The offset is computed in int. i*86,400,000 fits up to i = 24 (2,073,600,000) but
			// overflows from 25, so dayCount must stay at most 24. For example, i = 1 adds
			// 86,400,000 ms, one day after the base value.
			long date = time1 + (i*24*60*60*1000);
			String date1 = TimeFormatUtils.getDateToString(date);
			DeliveryDateEntity dateEntity = new DeliveryDateEntity();
			dateEntity.setLogisticTime(date);
			// The label is the formatted date followed by "(周", the weekday and ")".
			date1 = date1 + "(周" + TimeFormatUtils.getWeek(date1) + ")";
			dateEntity.setLogisticTimeStr(date1);
			listDate.add(dateEntity);
		}
		// dayCount must be at least 1 or get(0) throws. The first date becomes the default
		// pick-up time at pos 0.
		takeTheirTime = listDate.get(0).getLogisticTimeStr();
		tvSelfPickUpTime.setText(takeTheirTime);
		pos = 0;
	}

	/**
	 * 处理错误及自提点地址查询结果
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// -1 carries an error text under "msg" in the data bundle. An empty text only closes
			// the progress dialog.
			case -1:
				stopProgressDialog();
				String sMsg = msg.getData().getString("msg");
				if(!TextUtils.isEmpty(sMsg)){
					showMessageToast(sMsg);
				}
				break;
			case OrderBuss.FIND_SELF_PICK_UP_ADDRESS_SUCCESS:
				stopProgressDialog();
				List<SelfPickUpAddressEntity> list = (List<SelfPickUpAddressEntity>) msg.obj;
				// With a non-empty result, the address whose id matches selfPickUpAddressId is
				// chosen, or else the first one. For ids [a, b] with selfPickUpAddressId b, the
				// loop holds a and then stops on b; with c it ends on a.
				if (null != list && list.size() > 0) {
					listData.clear();
					listData.addAll(list);
					if(!TextUtils.isEmpty(selfPickUpAddressId)){
						for (SelfPickUpAddressEntity addressEntity : listData) {
							if (selfPickUpAddressId.equals(addressEntity.getId())) {
								pickUpAddressEntity = addressEntity;
								break;
							}
							pickUpAddressEntity = listData.get(0);
						}
					}else{
						pickUpAddressEntity = listData.get(0);	//设置默认地址
					}
					// The chosen address is shown and its id stored, and setting isHaveAddress
					// lets sure accept pick-up.
					selfPickUpAddressId = pickUpAddressEntity.getId();
					showSelfPickUpDddress(pickUpAddressEntity.getAddress(),selfPickUpAddressId);// 显示自提点地址
					isHaveAddress = true;
				}else{
					// An empty or null list hides the pick-up panel and makes sure reject pick-up.
					isHaveAddress = false;
					setSelfPickUpViewState(View.GONE);
				}
				break;
			}
		}
	};
	
	/**
	 * 返回选中的自提点地址
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a RESULT_OK for request 40 with data replaces the address. Leaving the list without
		// a result keeps the previous address.
		if(resultCode == RESULT_OK){
			switch (requestCode) {
				case 40:
					if(data != null){
						pickUpAddressEntity = (SelfPickUpAddressEntity)data.getSerializableExtra("info");
						selfPickUpAddressId = pickUpAddressEntity.getId();
						showSelfPickUpDddress(pickUpAddressEntity.getAddress(), selfPickUpAddressId);
					}
					break;

			default:
				break;
			}
		}
	}
	
	/**
	 * 显示送货日期
	 */
	 private void showSelectDate(final List<DeliveryDateEntity> list){
		 // Builds a fresh popup with a wheel over list on each call. The adapter holds the
		 // highlighted date's text and time, and submit copies them to takeTheirTime, the entity
		 // and the label when the text is non-empty. Cancel and the top text only dismiss, which
		 // leaves pos and the date unchanged.
		 View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_date_list, null);
		 TextView cancelTv = (TextView)view.findViewById(R.id.cancel_tv);
		 TextView submitTv = (TextView)view.findViewById(R.id.submit_tv);
		 TextView topTv = (TextView)view.findViewById(R.id.select_date_top_tv);
		 WheelView wv = (WheelView) view.findViewById(R.id.date_wv);
		 // The row the wheel is on; it becomes pos only on submit.
		 final int[] row = {pos};
		 mPopupWindow = new PopupWindow(view, windowWeith, windowHeight);
		 cancelTv.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mPopupWindow.dismiss();
			}
		});
		 
		 topTv.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					mPopupWindow.dismiss();
				}
			});
		 
		 submitTv.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					String dateStr = dateListAdapter.getDateStr();
					if(!TextUtils.isEmpty(dateStr)){
						mPopupWindow.dismiss();
						pos = row[0];
						takeTheirTime = dateStr;
						deliveryEntity.setSelfPickDate(takeTheirTime);
						deliveryEntity.setLogisticTime(dateListAdapter.getDate());
						tvSelfPickUpTime.setText(takeTheirTime);
					}else{
						showMessageToast(getString(R.string.str_select_pick_up_address_date));
					}
				}
			});
		 
		 wv.setOnItemSelectedListener(new TosAdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(TosAdapterView<?> parent,
					View view, int position, long id) {
				// pos changes only on submit, so the next opening starts at the chosen date's row.
				row[0] = position;
				DeliveryDateEntity entity = list.get(position);
				dateListAdapter.setDateStr(entity.getLogisticTimeStr());
				dateListAdapter.setDate(entity.getLogisticTime());
			}

			@Override
			public void onNothingSelected(TosAdapterView<?> parent) {
				
			}
		 });
		 wv.setSoundEffectsEnabled(true);
		 dateListAdapter = new SelectDateListAdapter(this, list);
		 // Seeds the adapter with the text of the date at pos, so submitting without scrolling
		 // keeps the current date text.
		 dateListAdapter.setDateStr(list.get(pos).getLogisticTimeStr());
		 wv.setAdapter(dateListAdapter);
		 // Starting the wheel at pos shows the last submitted date.
		 wv.setSelection(pos);
		 mPopupWindow.showAtLocation(this.view, Gravity.CENTER, 0, 0);
		}
	 
	 @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes an open date popup first and otherwise finishes the screen, and in both
		// cases the key is consumed. All other keys go to the superclass.
		boolean isTure = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (null != mPopupWindow) {
				if (mPopupWindow.isShowing()) {
					mPopupWindow.dismiss();
				} else {
					finish();
				}
			} else {
				finish();
			}
			isTure = true;
		} else {
			isTure = super.onKeyDown(keyCode, event);
		}
		return isTure;
	}
}
