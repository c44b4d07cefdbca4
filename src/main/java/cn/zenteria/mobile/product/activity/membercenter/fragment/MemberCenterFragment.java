/*
 * Member center screen that switches between a logged-out and a logged-in layout and routes taps
 * to order, membership and help pages. Each onResume reads the cached member through
 * MemberBuss.getMemberInfo and updates visibility in loginOrNotLoginState. When a member exists,
 * it also asks the MemberBuss made in loadData to fetch fresh data with the login token. That
 * result comes back through handler as a MemberEntity, which showUserMes writes into the labels
 * and count badges. loadData must run before any onResume that finds a member, since that path
 * uses memberBuss.
 */
package cn.zenteria.mobile.product.activity.membercenter.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.zenteria.mobile.base.BaseFragment;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.activity.accountmanagemenr.AccountManagementActivity;
import cn.zenteria.mobile.product.activity.address.AddressListActivity;
import cn.zenteria.mobile.product.activity.member.LoginActivity;
import cn.zenteria.mobile.product.bussiness.member.MemberBuss;
import cn.zenteria.mobile.product.model.member.MemberEntity;

/**
 * 用户中心fragment
 * 
 */
public class MemberCenterFragment extends BaseFragment {

	/**
	 * Shown only while no member is cached; tapping it opens LoginActivity.
	 */
	@Bind(R.id.not_login_icon)
	View mNotLogin;

	@Bind(R.id.layout_vip_addr)
	RelativeLayout mDlvAddrress;// 默认收货地址

	/**
	 * The five order handlers below differ only in the status constant they pass to
	 * toOrderListUrlWeb, which turns it into the page query.
	 */
	@OnClick(R.id.check_all_order_tv)
	void checkAllOrder() {// 全部订单
		toOrderListUrlWeb("STATUS_ALL");
	}

	@OnClick(R.id.for_the_payment)
	void forThePayment() {// 待付款
		toOrderListUrlWeb("STATUS_NOT_PAY");
	}

	@OnClick(R.id.to_send_goods)
	void toSendGoods() {// 待发货
		toOrderListUrlWeb("STATUS_WAIT_CONFIRM");

	}

	@OnClick(R.id.fot_the_goods)
	void forTheGoods() {// 待收货
		toOrderListUrlWeb("STATUS_SENDED");

	}

	@OnClick(R.id.a_return)
	void aReturn() {// 退货
		toOrderListUrlWeb("STATUS_RETURN");

	}

	@OnClick(R.id.layout_member_handbook)
	void memberHandBook() {// 会员手册
		toWebActivity("http://mall.example/mserver/page/showArticlePageByCode.htm?articleCode=MEMBER_BOOK");
	}

	@OnClick(R.id.layout_help_center)
	void helpCenter() {// 帮助中心

		toWebActivity("http://mall.example/mserver/page/showHelpCenterPage.htm");
	}

	@OnClick(R.id.layout_advice_feed_back)
	void adviceFeedBack() {// 建议反馈

		toWebActivity("http://mall.example/mserver/page/showFeedbackPage.htm");
	}

	@OnClick(R.id.layout_vip_card)
	void vipCard() {// VIP卡

		// memberLoginJump comes from the base fragment. This handler and the other page handlers
		// like it pass only a page address, with no extra query.
		memberLoginJump(getActivity(), "https://mall.example/mserver/page/showMemberCardPage.htm",
				null, "");
	}

	@OnClick(R.id.layout_records_of_consumption)
	void recordsConsumption() {// 我的线下消费记录

		memberLoginJump(getActivity(), "https://mall.example/mserver/page/showMemberOfflineOrderListPage.htm", null, "");
	}

	/**
	 * Bound to the same id as accountAddressManage; the binder calls this one first on each tap.
	 */
	@OnClick(R.id.account_manage_address_tv)
	void manageAdress() {

		startActivity(new Intent(getActivity(), AccountManagementActivity.class));

	}

	@OnClick(R.id.account_manage_address_tv)
	void accountAddressManage() {// 收货地址管理
	}

	@OnClick(R.id.layout_manage)
	void manageAdressLayout() {

		startActivity(new Intent(getActivity(), AccountManagementActivity.class));
	}

	@OnClick(R.id.layout_collection_goods)
	void collectionGoods() {// 收藏的商品

		memberLoginJump(getActivity(), "https://mall.example/mserver/page/showMemberFavoriteProductPage.htm", null, "");
	}

	@OnClick(R.id.layout_collection_shops)
	void collectionShops() {// 收藏的店铺

		memberLoginJump(getActivity(), "https://mall.example/mserver/page/showMemberFavoriteStorePage.htm", null, "");

	}

	@OnClick(R.id.tv_coupons)
	void coupons() {// 抵扣券

		memberLoginJump(getActivity(), "https://mall.example/mserver/page/showDiscountMemberTicketPage.htm",
				null, "");
	}

	@OnClick(R.id.tv_interal)
	void interal() {// 积分

		memberLoginJump(getActivity(), "https://mall.example/mserver/page/showMemberScorePage.htm?", null, "");
	}

	@Bind(R.id.member_unlogin_iv)
	ImageView mUnloginicon;

	@OnClick(R.id.not_login_icon)
	void notLoginIcon() {
		startActivity(new Intent(getActivity(), LoginActivity.class));
	}

	/**
	 * With no cached member, the tap opens login instead. Otherwise AddressListActivity starts
	 * with the acitivityname extra set to memberActivity.
	 */
	@OnClick(R.id.layout_vip_addr)
	void dlvAddrress() {// 默认收货地址
		if (memberInfo == null) {
			startActivity(new Intent(getActivity(), LoginActivity.class));
		} else {
			Intent intent = new Intent(getActivity(), AddressListActivity.class);
			intent.putExtra("acitivityname", "memberActivity");
			startActivity(intent);
		}

	}

	@Bind(R.id.member_name_tv)
	TextView memberNameTv;

	@Bind(R.id.collection_goods_tv)
	TextView mCollectionGoodsTv;

	@Bind(R.id.member_icon_iv)
	ImageView iconIv;

	@Bind(R.id.circle_ot_the_goods_tv)
	TextView mCountGoodsTv;// 待收货个数

	@Bind(R.id.circle_a_return_tv)
	TextView mCountReturnTv;// 退货单个数

	@Bind(R.id.collection_shops_tv)
	TextView mCollectionShopsTv;

	@Bind(R.id.circle_to_send_goods_tv)
	TextView mCountSendGoodTv;// 待发货个数

	private MemberBuss memberBuss;
	@Bind(R.id.favorite_store_tv)
	TextView memberFavoriteSotoreNumTv;// 收藏店铺

	@Bind(R.id.favorite_product_tv)
	TextView memberFavoriteProductNumTv;// 收藏商品

	@Bind(R.id.login_icon)
	View mLogin;

	@Bind(R.id.circle_count_payment_tv)
	TextView mCountPaymentTv;// 待付款数量

	@Bind(R.id.member_level_tv)
	TextView memberLevelTv;

	@Bind(R.id.circle_coupons_tv)
	TextView mCountCouponsTv;// 抵扣券数量

	@Override
	public View initView(LayoutInflater inflater) {
		view = inflater.inflate(R.layout.fragment_member_center, null);
		return view;
	}

	/**
	 * Null means logged out. It is replaced on every onResume and read by dlvAddrress and
	 * loginOrNotLoginState.
	 */
	private MemberEntity memberInfo = null;
	/**
	 * A Handler built without a looper argument uses the current thread's looper. MemberBuss
	 * replies posted here therefore run on the thread that created the fragment.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MemberBuss.GET_MEMBER_INFO_SUCCESS:

				MemberEntity info = (MemberEntity) msg.obj;
				showUserMes(info);

				break;

			// Error replies carry their text under the msg key of the data bundle. A missing or
			// empty text shows no toast.
			case -1:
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

	String mLoginToken;
	private MemberBuss memberInfoBuss;

	@Override
	protected void setListener() {
		super.setListener();
	}

	@Override
	protected void loadData() {
		super.loadData();

		getString(R.string.str_member);

		// MemberBuss is given handler so it can post its results back. Field initialisation has
		// already created handler by this point.
		memberBuss = new MemberBuss(getActivity(), handler);
		// 必要的初始化数据
	}

	@Override
	public void onResume() {
		super.onResume();
		// Rereading on every resume picks up a member change made while the fragment was paused.
		memberInfo = MemberBuss.getMemberInfo();
		loginOrNotLoginState();
	}

	/**
	 * Counts arrive as strings. Exactly "0" hides a badge, and any other value becomes its text,
	 * so an unpaid count of "3" shows 3. loginOrNotLoginState has already made the badges visible,
	 * so this method only hides the zero ones.
	 */
	private void showUserMes(MemberEntity memberInfo) {// 用户信息
		mCollectionShopsTv.setText(memberInfo.getFavoriteStoreCount());// 收藏商铺数
		mCollectionGoodsTv.setText(memberInfo.getFavoriteProductCount());// 收藏商品数
		memberNameTv.setText(memberInfo.getRealName());
		memberLevelTv.setText(memberInfo.getCurrentCardTypeName());
		// 待付款个数
		if (memberInfo.getOrderCountOfNotPay().equals("0")) {
			mCountPaymentTv.setVisibility(View.GONE);
		} else {
			mCountPaymentTv.setText(memberInfo.getOrderCountOfNotPay());
		}
		// 待发货个数
		if (memberInfo.getOrderCountOfWaitConfirm().equals("0")) {
			mCountSendGoodTv.setVisibility(View.GONE);
		} else {
			mCountSendGoodTv.setText(memberInfo.getOrderCountOfWaitConfirm());
		}
		// 待收货个数
		if (memberInfo.getOrderCountOfSended().equals("0")) {
			mCountGoodsTv.setVisibility(View.GONE);
		} else {
			mCountGoodsTv.setText(memberInfo.getOrderCountOfSended());
		}
		// 退货单个数
		if (memberInfo.getOrderCountOfReturn().equals("0")) {
			mCountReturnTv.setVisibility(View.GONE);
		} else {
			mCountReturnTv.setText(memberInfo.getOrderCountOfReturn());
		}
		// 抵扣券个数
		if (memberInfo.getTickectCount().equals("0")) {
			mCountCouponsTv.setVisibility(View.GONE);
		} else {
			mCountCouponsTv.setText(memberInfo.getTickectCount());
		}

	}

	/**
	 * Passes the order page address plus a separate query. For forThePayment the query becomes
	 * ?orderStatus=STATUS_NOT_PAY.
	 */
	void toOrderListUrlWeb(String status) {
		memberLoginJump(getActivity(), "https://mall.example/mserver/page/showMemberOrderPage.htm?", "?orderStatus="
				+ status, "");
	}

	/**
	 * The logged-in branch makes all five badges visible before sending the request, and
	 * showUserMes later hides any that are zero. The logged-out branch hides the badges and sends
	 * no request.
	 */
	void loginOrNotLoginState() {
		if (memberInfo != null) {
			mNotLogin.setVisibility(View.GONE);
			mLogin.setVisibility(View.VISIBLE);
			mCountPaymentTv.setVisibility(View.VISIBLE);
			mCountSendGoodTv.setVisibility(View.VISIBLE);
			mCountGoodsTv.setVisibility(View.VISIBLE);
			mCountReturnTv.setVisibility(View.VISIBLE);
			mCountCouponsTv.setVisibility(View.VISIBLE);
			memberBuss.getMemberInfo(memberInfo.getLoginToken());
		} else {
			mNotLogin.setVisibility(View.VISIBLE);
			mLogin.setVisibility(View.GONE);
			mCountPaymentTv.setVisibility(View.GONE);
			mCountSendGoodTv.setVisibility(View.GONE);
			mCountGoodsTv.setVisibility(View.GONE);
			mCountReturnTv.setVisibility(View.GONE);
			mCountCouponsTv.setVisibility(View.GONE);

		}
	}

}
