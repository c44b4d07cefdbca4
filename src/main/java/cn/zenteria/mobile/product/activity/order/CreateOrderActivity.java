/*
 * Confirms and submits an order for a product list passed in the launching Intent. loadData reads
 * the list, and calculateFee totals price and quantity and builds the comma-joined ID and quantity
 * strings. loadData then asks OrderBuss for the member's default address and logistics fee.
 * Results arrive as messages to handler, which fills the screen, updates the logistics fee, or,
 * after the order is created, deletes the cart entries and opens the cash desk. Address, delivery,
 * invoice and coupon rows open picker screens; onActivityResult stores the picks in fields that
 * postOrder sends and checks, requiring an address ID and a pay type.
 */
package cn.zenteria.mobile.product.activity.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.zenteria.mobile.base.SampleBaseActivity;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.activity.address.AddressListActivity;
import cn.zenteria.mobile.product.activity.delivery.DeliverySelectActivity;
import cn.zenteria.mobile.product.activity.discountticket.DiscountTicketListActivity;
import cn.zenteria.mobile.product.activity.invoice.AddInvoiceActivity;
import cn.zenteria.mobile.product.bussiness.member.MemberBuss;
import cn.zenteria.mobile.product.bussiness.order.OrderBuss;
import cn.zenteria.mobile.product.bussiness.shopcart.ShopCartBuss;
import cn.zenteria.mobile.product.model.address.DlvAddressEntity;
import cn.zenteria.mobile.product.model.delivery.DeliveryEntity;
import cn.zenteria.mobile.product.model.discountticket.DiscountTicketEntity;
import cn.zenteria.mobile.product.model.express.ExpressFeeEntity;
import cn.zenteria.mobile.product.model.member.MemberDlvDefaultEntity;
import cn.zenteria.mobile.product.model.order.OrderEntity;
import cn.zenteria.mobile.product.model.order.OrderLocalProductEntity;
import cn.zenteria.utils.BtnClickUtils;
import cn.zenteria.utils.DataFormatUtils;
import cn.zenteria.utils.StringUtls;
import cn.zenteria.utils.TimeFormatUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单页
 */
public class CreateOrderActivity extends SampleBaseActivity {
	
	/**
	 * 整单优惠卷面额
	 */
	private String ticketAmount;
	
	/**
	 * 用户虚拟账户余额
	 */
	private String usedAccountAmount;
	
	/**
	 * 用户积分抵现
	 */
	private String scoreFee;
	
	/**
	 * 留言备注
	 */
	private String memo;
	
	private String password;
	
	/**
	 * 商品类型
	 */
	private String itemType;
	
	private String hasPostFee;
		
	@Bind(R.id.tv_dlv_name)
	TextView tvDlvName;
	
	@Bind(R.id.tv_dlv_phone)
	TextView tvDlvPhone;
	
	@Bind(R.id.tv_dlv_address)
	TextView tvDlvAddress;
	
	@Bind(R.id.invoice_title_tv)
	TextView tvInvoiceTitle;
	
	@Bind(R.id.invoice_content_tv)
	TextView tvInvoiceContent;
	
	@Bind(R.id.logistics_fee_tv)
	TextView tvLogisticsFee;
	
	/**
	 * 商品数量
	 */
	@Bind(R.id.products_item_num_iv)
	TextView tvProductNum;
	
	@Bind(R.id.tv_order_payment_fee)
	TextView tvPaymentFee;
	
	@Bind(R.id.product_totall_fee_tv)
	TextView tvProductTotalFee;
	
	@Bind(R.id.product_pic_iv)
	ImageView ivProductImageUrl;
	
	@Bind(R.id.product_item_name_tv)
	TextView tvProductName;
	
	@Bind(R.id.product_item_sku_tv)
	TextView tvProductSku;
	
	@Bind(R.id.product_item_price_tv)
	TextView tvProductPrice;
	
	@Bind(R.id.product_pic_iv1)
	ImageView ivProductItemPic1;
	
	@Bind(R.id.product_pic_iv2)
	ImageView ivProductItemPic2;
	
	@Bind(R.id.product_pic_iv3)
	ImageView ivProductItemPic3;
	
	@Bind(R.id.product_pic_iv4)
	ImageView ivProductItemPic4;
	
	
	/**
	 * 配送时间
	 */
	@Bind(R.id.dlv_date_tv)
	TextView tvDlvDate;
	
	/**
	 * 配送方式
	 */
	@Bind(R.id.dlv_mode_tv)
	TextView tvDlvMode;
	
	/**
	 * 支付方式
	 */
	@Bind(R.id.pay_mode_tv)
	TextView tvPayMode;
	
	@Bind(R.id.ordering_scrollView_layout)
	ScrollView svLayout;
	
	@Bind(R.id.create_order_product_layout)
	View productLayout;
	
	@Bind(R.id.create_order_products_layout)
	View productsLayout;
	
	@Bind(R.id.create_order_bottom_layout)
	View vBottomLayout;

	@Bind(R.id.tv_please_dlv_address)
	TextView tvSelectDlvAddress;
	
	
	
	@Bind(R.id.coupon_title_tv)
	TextView coupon_title_tv;
	
	
	
	@Bind(R.id.tv_sel_pay_dlv_mode)
	TextView tvPayDlv;
	
	/**
	 * Total item count, summed by calculateFee; sent as text to the default-info and express-fee
	 * requests, shown as "共N件" and passed to the product list screen.
	 */
	private int qty = 0;
	/**
	 * 默认收货信息
	 */
	private MemberDlvDefaultEntity dlvDefaultEntity;

	private OrderBuss orderBuss;
	
	private ShopCartBuss shopCartBuss;
	
	/**
	 * 登录令牌
	 */
	private String loginToken = null;
	
	/**
	 * 店铺ID
	 */
	private String mallId = null;
	
	/**
	 * 商品Entity
	 */
	private List<OrderLocalProductEntity> orderLocalProductList;
	/**
	 * skuid集合字符串
	 */
	private String itemIds;
	/**
	 * 每种商品对应数量的字符串
	 */
	private String itemNumberArray;
	/**
	 * 购物车ID集合字符串
	 */
	private String shopCarIds;
	/**
	 * 会员地址ID
	 */
	private String memberDlvAddressId;

	/**
	 * 商品总金额
	 */
	private Double productFee = 0d;
	/**
	 * 物流费
	 */
	private Double logisticsFee = 0d;
	/**
	 * 实付金额
	 */
	private Double paymentFee = 0d;

	/**
	 * 发票类型
	 */
	private String invoiceType = "NORMAL";
	/**
	 * 发票抬头
	 */
	private String invoiceName;
	/**
	 * 发票内容
	 */
	private String invoiceContent;
	/**
	 * 支付方式：PAY_TYPE_COD(货到付款),PAY_TYPE_ONLINE（在线支付）
	 */
	private String payType;
	/***** 自提点 *****/
	/**
	 * 选择自提地址id
	 */
	private String selfPickUpAddressId;
	/**
	 * 选择自提日期
	 */
	private String selfPickDate;
	
	/**
	 * Delivery time type, set only for home delivery; null when self pickup is chosen.
	 */
	private String logisticTime;
	
	/**
	 * 选中的优惠券Entity
	 */
	private DiscountTicketEntity mDiscountTicketentity; 
	
	/**
	 * Number of the chosen coupon, set in onActivityResult and sent by postOrder.
	 */
	private String ticketNo;
	
	/**
	 * One mall ID per product entry, in list order, appended by calculateFee and compared by
	 * isSelfPickUp.
	 */
	private List<String> mallIdList;
	
	/**
	 * Region codes of the chosen address, copied in showAddress and sent to getExpressFee when the
	 * address changes.
	 */
	private String proviceCode;
	private String cityCode;
	private String districtCode;
	
	@OnClick(R.id.titlebar_left_tv)
	void back() {
		// Closes the screen without submitting.
		finish();
	}

	@OnClick(R.id.tv_order_submit)
	void submitOrder() {
		// isFastDoubleClick adds a time-based guard on top of the binder's debouncing listener, so
		// a quick second tap does not post the order twice.
		if (!BtnClickUtils.isFastDoubleClick()) {
			postOrder();
		}
	}
	
	@OnClick(R.id.select_address_rl)
	void selAddress() {
		if (!BtnClickUtils.isFastDoubleClick()) {
			Intent intent = new Intent();
			intent.setClass(this, AddressListActivity.class);
			// The current address ID is passed only once one has been chosen.
			if(!TextUtils.isEmpty(memberDlvAddressId)){
				intent.putExtra("addressId", memberDlvAddressId);
			}
			// Request codes 30 to 33 must match the cases in onActivityResult; changing one side
			// alone drops that result.
			startActivityForResult(intent, 31);
		}
	}
	
	@OnClick({R.id.product_list_rl,R.id.products_list_rl})
	void productList() {
		// With a null or empty list the tap does nothing.
		if(orderLocalProductList != null && orderLocalProductList.size() > 0){
			if (!BtnClickUtils.isFastDoubleClick()) {
				Intent intent = new Intent();
				intent.setClass(this, OrderLocalProductListActivity.class);
				// The list came from getSerializableExtra in loadData, so it is Serializable and
				// the cast holds.
				intent.putExtra("OrderLocalProductEntity",(Serializable) orderLocalProductList);
				intent.putExtra("qty", qty);
				startActivity(intent);
			}
		}
	}
	
	@OnClick(R.id.select_dlv_pay_mode_rl)
	void seldlvMode() {
		if (!BtnClickUtils.isFastDoubleClick()) {
			// isSelfPickUp also sets mallId to the first entry's mall, so it must run before
			// mallId is put into the intent.
			boolean isSelfPickUp = isSelfPickUp();
			Intent intent = new Intent();
			intent.setClass(this, DeliverySelectActivity.class);
			intent.putExtra("mallId", mallId);
			intent.putExtra("isSelfPickUp", isSelfPickUp);
			// The previous delivery choice is passed back under "info" when one exists.
			if(deliveryEntity != null){
				intent.putExtra("info",deliveryEntity);
			}
			startActivityForResult(intent, 32);
		}
	}
	
	@OnClick(R.id.select_invoice_rl)
	void selInvoice() {
		if (!BtnClickUtils.isFastDoubleClick()) {
			Intent intent = new Intent();
			intent.setClass(this, AddInvoiceActivity.class);
			// Title and content are passed together, and only when a title is set.
			if (!TextUtils.isEmpty(invoiceName)) {
				intent.putExtra("invoicerise", invoiceName);
				intent.putExtra("invoicecontent", invoiceContent);
			}
			startActivityForResult(intent, 33);
		}
	}
	
	/**
	 * Last delivery choice returned for request 32; reused by seldlvMode and showDelivery.
	 */
	private DeliveryEntity deliveryEntity;
	
	@OnClick(R.id.select_coupon_rl)
	void selCoupon() {
		if (!BtnClickUtils.isFastDoubleClick()) {
			Intent intent = new Intent();
			intent.setClass(this, DiscountTicketListActivity.class);
			// The coupon list gets the goods total computed in calculateFee, before logistics or
			// discount.
			intent.putExtra("totalFee", productFee);
			startActivityForResult(intent, 30);
		}
	}
	
	
	@Override
	protected void init() {
		setContentView(R.layout.activity_create_order);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	protected void loadData() {
		super.loadData();
		setTitleBarStates2();
		setTitleText(getString(R.string.str_order_query));
		mallIdList = new ArrayList<String>();
		orderLocalProductList = new ArrayList<OrderLocalProductEntity>();
		// The list is taken from the launching Intent; a missing extra leaves it null and leads to
		// the toast branch.
		orderLocalProductList = (List<OrderLocalProductEntity>) getIntent().getSerializableExtra("OrderLocalProductEntity");
		if(orderLocalProductList != null && orderLocalProductList.size() >= 0){
			setImageOptions11();
			orderBuss = new OrderBuss(this, handler);
			shopCartBuss = new ShopCartBuss(this, handler);
			// The token is read once here; postOrder reads it again so a later login state is
			// used.
			loginToken = MemberBuss.getUserInfo().getLoginToken();
			// Totals are computed before the request so qty and productFee are current when sent.
			calculateFee();
			if(TextUtils.isEmpty(loginToken)){
				showMessageToast("未登录");
			}else{
				// The dialog is stopped by the handler on GET_DEFAULT_INFO_SUCCESS or on the -1
				// error message.
				startProgressDialog(false);
				orderBuss.getMemberAddressAndInvoice(loginToken,String.valueOf(qty),String.valueOf(productFee));
			}
		}else{
			showMessageToast("商品列表为空");
		}
	}
	
	/**
	 * 计算费用
	 */
	void calculateFee(){
		// Totals are reset first so a repeated call does not add onto the old sums.
		productFee = 0d;
		paymentFee = 0d;
		logisticsFee = 0d;
		qty = 0;
		if(orderLocalProductList != null && orderLocalProductList.size() > 0){
			StringBuffer bufferSkuId = new StringBuffer();
			StringBuilder bufferProductCount = new StringBuilder();
			StringBuilder bufferShopCarIds = new StringBuilder();
			// Example: entries priced 10.0 × 2 and 4.0 × 1 give productFee 24.0, qty 3 and a count
			// buffer "2,1,"; each ID buffer has the same trailing comma before disposeStr.
			for (OrderLocalProductEntity entity : orderLocalProductList) {
				bufferProductCount.append(entity.getQty()).append(',');
				bufferSkuId.append(entity.getId()).append(',');
				bufferShopCarIds.append(entity.getShopCartId()).append(',');
				productFee += entity.getSalesPrice() * entity.getQty();
				qty += entity.getQty();
				mallIdList.add(entity.getMallId());
			}
			itemIds = StringUtls.disposeStr(bufferSkuId.toString());
			shopCarIds = StringUtls.disposeStr(bufferShopCarIds.toString());
			itemNumberArray = StringUtls.disposeStr(bufferProductCount.toString());
		}
	}

	/**
	 * 展示商品收货地址
	 * @param entity
	 */
	void showData(MemberDlvDefaultEntity entity) {
		// With a null entity the address and logistics fee keep their values, but the screen is
		// still revealed and redrawn.
		if (entity != null) {
			DlvAddressEntity addressEntity = entity.getDefaultAddress();
			if (addressEntity != null) {
				showAddress(addressEntity);
			} 
			logisticsFee = entity.getLogisticsFee();
		}
		// The scroll area and bottom bar become visible only once the default info has arrived.
		svLayout.setVisibility(android.view.View.VISIBLE);
		vBottomLayout.setVisibility(android.view.View.VISIBLE);
		showProduct(orderLocalProductList);
		showFee();
	}
	/**
	 * Redraws products and fees without touching the address or logistics fee.
	 */
	void showData() {
		showProduct(orderLocalProductList);
		showFee();
	}
	/**
	 * 展示默认收货地址
	 * 
	 * @param entity
	 */
	void showAddress(DlvAddressEntity entity) {
		// A null address changes nothing, keeping any earlier choice.
		if (entity != null) {
			tvSelectDlvAddress.setVisibility(android.view.View.GONE);
			// This ID is what postOrder checks before submitting.
			memberDlvAddressId = entity.getId();
			proviceCode = entity.getProviceCode();
			cityCode = entity.getCityCode();
			districtCode = entity.getDistrictCode();
			tvDlvName.setText(entity.getName());
			tvDlvPhone
					.setText(entity.getContactNumber());
			// Province, city, district, street and detail are joined with single spaces.
			String address = entity.getProviceName()
					+ ' '
					+ entity.getCityName()
					+ ' '
					+ entity.getDistrictName()
					+ ' '
					+ entity.getStreetName()
					+ ' '
					+ entity.getAddress();
			// For the default address the str_default label is prefixed; the span boundary at
			// index 4 gives the start red and the rest dark grey.
			if (entity.isDefaultChecked()) {
				address = getString(R.string.str_default) + address;
				SpannableStringBuilder builder = new SpannableStringBuilder(address);
				ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_ff2626));
				ForegroundColorSpan blackSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_4c4c4c));
				builder.setSpan(redSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				builder.setSpan(blackSpan, 4, address.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
				tvDlvAddress.setText(builder);
			}else{
				tvDlvAddress.setText(address);
			}
		}
	}
	/**
	 * 计算并展示费用
	 */
	void showFee(){
		// Example: goods 24.0 plus logistics 6.0 gives 30.0, shown as ¥ 30.0.
		paymentFee = productFee + logisticsFee - (mDiscountTicketentity == null ? 0 : mDiscountTicketentity.getDiscountSongAccount());
		// All three amounts go through DataFormatUtils.oneDecimal; paymentFee is the only one that
		// includes the coupon.
		tvProductTotalFee.setText(" ¥ " + DataFormatUtils.oneDecimal(productFee));
		tvLogisticsFee.setText("+ ¥ " + DataFormatUtils.oneDecimal(logisticsFee));
		tvPaymentFee.setText("¥ " + DataFormatUtils.oneDecimal(paymentFee));
	}

	/**
	 * 展示发票
	 * @param invoiceTitle
	 * @param invoiceContent
	 */
	void showInvoice(String invoiceTitle,String invoiceContent){
		tvInvoiceTitle.setText(invoiceTitle);
		tvInvoiceContent.setText(invoiceContent);
	}
	
	/**
	 * 展示配送方式
	 * @param deliveryEntity
	 */
	void showDelivery(DeliveryEntity deliveryEntity){
		// A null choice leaves the previous delivery fields and texts unchanged.
		if(deliveryEntity !=null){
			tvPayDlv.setVisibility(android.view.View.GONE);
			payType = deliveryEntity.getPayType();
			// Any pay type other than PAY_TYPE_ONLINE is shown as cash on delivery.
			if(payType.equals("PAY_TYPE_ONLINE")){
				tvPayMode.setText(getString(R.string.str_online_pay));
			}else{
				tvPayMode.setText(getString(R.string.str_cash_on_delivery));
			}
			// Self pickup fills selfPickUpAddressId and selfPickDate, while home delivery fills
			// logisticTime. Each clears the other's, so postOrder sends only the chosen mode.
			if(deliveryEntity.isSelfPickUp()){
				selfPickUpAddressId = deliveryEntity.getSelfPickUpAddressId();
				// The date sent is formatted from getLogisticTime, while the date shown comes from
				// getSelfPickDate.
				selfPickDate = TimeFormatUtils.getDateTimeYMD(String.valueOf(deliveryEntity.getLogisticTime()));
				logisticTime = null;
				tvDlvDate.setText(deliveryEntity.getSelfPickDate());
				tvDlvMode.setText(deliveryEntity.getSelfPickUpAddress());
			}else{
				logisticTime = deliveryEntity.getDeliveryTimeType();
				selfPickUpAddressId = null;
				selfPickDate = null;
				tvDlvMode.setText(deliveryEntity.getDeliveryModeStr());
				tvDlvDate.setText(deliveryEntity.getDeliveryTimeStr());
			}
		}
	}
	
	/**
	 * 展示商品信息
	 * @param list
	 */
	void showProduct(List<OrderLocalProductEntity> list) {
		// One entry shows the full detail row; two or more show the thumbnail row with the total
		// count.
		if (list != null && list.size() > 0) {
			int size = list.size();
			switch (size) {
			case 1:
				productLayout.setVisibility(android.view.View.VISIBLE);
				productsLayout.setVisibility(android.view.View.GONE);
				showProduct(list.get(0));
				break;
			default:
				productLayout.setVisibility(android.view.View.GONE);
				productsLayout.setVisibility(android.view.View.VISIBLE);
				 // Example: qty 3 shows "共3件".
				 tvProductNum.setText("共" + qty + "件");
				showProducts(orderLocalProductList);
				break;
			}
		}
	}
	
	/**
	 * 单件商品展示
	 */
	void showProduct(OrderLocalProductEntity data) {
		mImageLoader.displayImage(data.getSmallImageUrl(),
				ivProductImageUrl, mOptions);
		tvProductName.setText(data.getTitle());
		tvProductSku.setText(data.getSkuProps());
		tvProductPrice.setText("¥ " + data.getSalesPrice());
	}

	/**
	 * 多件商品展示
	 */
	void showProducts(List<OrderLocalProductEntity> list) {
		int size = list.size();
		// The fourth image is hidden unless there are at least three entries; example: two entries
		// fill images 1 and 2, five entries fill images 1 to 3 and show image 4.
		ivProductItemPic4.setVisibility(android.view.View.GONE);
		switch (size) {
		case 1:
			mImageLoader.displayImage(list.get(0)
					.getSmallImageUrl(), ivProductItemPic1, mOptions);
			break;
		case 2:
			mImageLoader.displayImage(list.get(0)
					.getSmallImageUrl(), ivProductItemPic1, mOptions);
			mImageLoader.displayImage(list.get(1)
					.getSmallImageUrl(), ivProductItemPic2, mOptions);
			break;
		default:
			ivProductItemPic4.setVisibility(android.view.View.VISIBLE);
			mImageLoader.displayImage(list.get(0)
					.getSmallImageUrl(), ivProductItemPic1, mOptions);
			mImageLoader.displayImage(list.get(1)
					.getSmallImageUrl(), ivProductItemPic2, mOptions);
			mImageLoader.displayImage(list.get(2)
					.getSmallImageUrl(), ivProductItemPic3, mOptions);
			break;
		}
	}
	
	/**
	 * 判断是否全为自提 true:全为自提 false:否
	 * @return
	 */
	boolean isSelfPickUp(){
		// Returns true when every entry has the same mall ID. Examples: ["A","A"] and ["A"] give
		// true, ["A","B"] gives false, and an empty list gives false and leaves mallId unchanged.
		boolean isSelfPickUp = false;
		if(mallIdList != null && mallIdList.size() > 0){
			int size = mallIdList.size();
			mallId = mallIdList.get(0);
			if(size > 1){
				for(int i = 1; i < size; i++){
					String mallId1 = mallIdList.get(i);
					if(mallId1.equals(mallId)){
						isSelfPickUp = true;
					}else {
						return false;
					}
				}
			}else{
				isSelfPickUp = true;
			}
		}
		return isSelfPickUp;
	}
	
	/**
	 * 提交订单
	 */
	void postOrder(){
		// Checks run in order: address, then delivery and payment, then login; only the first
		// failure is shown.
		if(TextUtils.isEmpty(memberDlvAddressId)){
			showMessageToast(getString(R.string.str_please_select_dlv_address));
		}else if(TextUtils.isEmpty(payType)){
			showMessageToast(getString(R.string.str_please_sel_pay_dlv_mode));
		}else{
			loginToken = MemberBuss.getUserInfo().getLoginToken();
			if(TextUtils.isEmpty(loginToken)){
				showMessageToast(getString(R.string.str_no_login));
			}else{
				startProgressDialog(false);
				// Fees are sent as text, for example "24.0". Either the self-pickup pair or
				// logisticTime is null, as set by showDelivery.
				orderBuss.postOrder(loginToken,itemIds,itemNumberArray, memberDlvAddressId,
						payType, ""+productFee, ""+logisticsFee,invoiceType,invoiceName, invoiceContent,selfPickUpAddressId,selfPickDate,logisticTime,
						ticketNo,ticketAmount,usedAccountAmount,scoreFee,memo,itemType,hasPostFee,password);
			}
		}
	}
	/**
	 * The handler is created with the activity on the main thread, so OrderBuss and ShopCartBuss
	 * results are handled there and may touch views.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			/**
			 * 创建订单
			 */
			case OrderBuss.CREATE_ORDER_SUCCESS:
				stopProgressDialog();
				OrderEntity orderEntity = (OrderEntity) msg.obj;
				// A null order only stops the dialog, leaving the screen open for another try.
				if (orderEntity != null) {
					// The purchased cart entries are deleted using shopCarIds from calculateFee
					// before moving to the cash desk.
					delShopCarProduct(shopCarIds);
					Intent intent = new Intent();
					intent.setClass(CreateOrderActivity.this,
							CashDeskForOrderActivity.class);
					intent.putExtra("orderId", orderEntity.getId());
					intent.putExtra("paymentFee",orderEntity.getPaymentFee()+"");
					startActivity(intent);
					// Finishing removes this screen so going back from the cash desk does not
					// return to a submitted order.
					finish();
				}
				break;
			/**
			 * 初始化、获取默认收货地址及配送费
			 */
			case OrderBuss.GET_DEFAULT_INFO_SUCCESS:
				stopProgressDialog();
				dlvDefaultEntity = (MemberDlvDefaultEntity) msg.obj;
				showData(dlvDefaultEntity);
				break;
			/**
			 * 获取运费
			 */
			case OrderBuss.GET_EXPRESS_FEE_SUCCESS:
				stopProgressDialog();
				ExpressFeeEntity entity = (ExpressFeeEntity) msg.obj;
				// The new fee replaces the old one, and showFee recomputes the total with any
				// chosen coupon.
				logisticsFee = entity.getExpressFee();
				showFee();
				break;
			case -1:
				stopProgressDialog();
				// Error text comes from the message bundle key "msg"; empty text stops the dialog
				// silently.
				String sMsg = msg.getData().getString("msg");
				if (!TextUtils.isEmpty(sMsg)) {
					showMessageToast(sMsg);
				}
			break;
			default:
				break;
			}
		}
	};
	

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Canceled or failed pickers are ignored, keeping the earlier choices.
		if(resultCode == RESULT_OK){
			switch (requestCode) {
			case 30:
				if (data != null) {
					Bundle bundle = data.getBundleExtra("TICKETBUNDLE");
					if (bundle != null) {
						mDiscountTicketentity = (DiscountTicketEntity) bundle.getSerializable("TICKETDATA");
						if (mDiscountTicketentity != null) {
							ticketNo = mDiscountTicketentity.getTicketNo();
							double discountAmount = mDiscountTicketentity.getDiscountSongAccount();
							ticketAmount = discountAmount + "";
							// Example: goods 24.0, logistics 6.0 and coupon 5.0 give ¥ 25.0.
							// ticketAmount is kept as text, for example "5.0".
							paymentFee = productFee + logisticsFee - discountAmount ;
							tvPaymentFee.setText("¥ " + DataFormatUtils.oneDecimal(paymentFee));
							// The coupon row shows the chosen ticket's name.
							coupon_title_tv.setText(mDiscountTicketentity.getTicketName());
						}
					}
				}
				break;
			case 31:
				if (data != null) {
					DlvAddressEntity addressEntity = (DlvAddressEntity)data.getSerializableExtra("info");
					// showAddress updates the region codes first, so the fee request below uses
					// the newly chosen address.
					showAddress(addressEntity);
					showProgressDialog(false);
					orderBuss.getExpressFee(qty+"",String.valueOf(productFee),proviceCode,cityCode,districtCode);
				}
				break;
			case 32:
				if (data != null) {
					// The stored choice is replaced even if the returned extra is null.
					deliveryEntity = (DeliveryEntity)data.getSerializableExtra("info");
					showDelivery(deliveryEntity);
				}
				break;
			case 33:
				if (data != null) {
					// Both invoice fields are overwritten, and postOrder later sends them.
					invoiceName = data.getStringExtra("invoicerise");
					invoiceContent = data.getStringExtra("invoicecontent");
					showInvoice(invoiceName,invoiceContent);
				}
				break;

			default:
				break;
			}
		}
	}
	
	void delShopCarProduct(String shopCarIds){
		// Uses the loginToken field, which postOrder last refreshed before the order was created.
		shopCartBuss.deleteShoppingCartInfo(loginToken, shopCarIds);
	}
}
