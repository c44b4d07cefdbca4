/*
 * Shows the member's usable discount tickets for an order total and hands the chosen one back to
 * the caller. loadData reads the total from the launching intent, builds the list and adapter,
 * then asks OrderBuss for tickets. Results arrive on handler, which refills the shared list. The
 * adapter reports taps into mTicketEntity, and sure() checks that ticket before returning it as
 * the activity result.
 */
package cn.zenteria.mobile.product.activity.discountticket;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.zenteria.mobile.base.SampleBaseActivity;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.activity.order.CreateOrderActivity;
import cn.zenteria.mobile.product.adapter.discountticket.DiscountTicketListAdapter;
import cn.zenteria.mobile.product.bussiness.member.MemberBuss;
import cn.zenteria.mobile.product.bussiness.order.OrderBuss;
import cn.zenteria.mobile.product.model.discountticket.DiscountTicketEntity;
import cn.zenteria.utils.BtnClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表
 */
public class DiscountTicketListActivity extends SampleBaseActivity {
	@Bind(R.id.lv_discount_ticket)
	ListView lvDiscountTicket;
	private List<DiscountTicketEntity> list;
	private DiscountTicketListAdapter listAdapter;
	private DiscountTicketEntity mTicketEntity;
	private double mTotalFee = 0;// 消费总额
	OrderBuss orderBuss;// 业务处理类
	String loginToken;// 登录令牌

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		// Receives OrderBuss replies; both branches close the progress dialog that loadData opened
		// before sending the request.
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case OrderBuss.FIND_AVAILABLE_DISCOUNT_TICKET_SUCCESS:// 获取优惠券列表返回信息
				stopProgressDialog();
				@SuppressWarnings("unchecked")
				List<DiscountTicketEntity> list1 = (List<DiscountTicketEntity>) msg.obj;
				if (list1 != null && list1.size() > 0) {
					for (DiscountTicketEntity entity : list1) {
						// Clears any selection flags so a fresh list starts with nothing picked;
						// an empty or null reply keeps the old list and only shows the no-data
						// toast.
						entity.setSelected(false);
					}
					list.clear();
					list.addAll(list1);
					listAdapter.notifyDataSetChanged();
				} else {
					showMessageToast(getString(R.string.str_no_data));
				}
				break;
			case -1:// 业务失败
				stopProgressDialog();
				String sMsg = msg.getData().getString("msg");
				if (!TextUtils.isEmpty(sMsg)) {
					showMessageToast(sMsg);
				}
				break;
			}
		}
	};

	@OnClick(R.id.titlebar_left_tv)
	void back() {
		finish();
	}

	@OnClick(R.id.sure_tv)
	void sure() {
		if (!BtnClickUtils.isFastDoubleClick()) {
			long _currMills = System.currentTimeMillis();
			if (mTicketEntity != null) {
				long _useEndTime = mTicketEntity.getAllowUseEndTime();
				// A ticket is rejected only when now is strictly past its end time, and the spend
				// rule passes on equality: a total of 100 against a threshold of 100 is allowed,
				// while 80 is refused with a toast.
				if (_currMills > _useEndTime) {
					showMessageToast("该优惠券已超过使用期限");
				} else {
					double _manCoin = mTicketEntity.getDiscountManAccount();
					if (mTotalFee < _manCoin) {
						showMessageToast("未达到消费标准,不能使用此券");
					} else {
						// setResult does not start CreateOrderActivity; the caller reads the
						// ticket back from the TICKETBUNDLE bundle under the key TICKETDATA.
						Intent intent = new Intent(DiscountTicketListActivity.this, CreateOrderActivity.class);
						Bundle data = new Bundle();
						data.putSerializable("TICKETDATA", mTicketEntity);
						intent.putExtra("TICKETBUNDLE", data);
						setResult(RESULT_OK, intent);
						finish();
					}
				}
			} else {
				showProgressDialog("请选择券");
			}
		}
	}

	@Override
	protected void init() {
		setContentView(R.layout.activity_discount_ticket_list);
	}

	@Override
	protected void loadData() {
		super.loadData();
		setTitleText(getString(R.string.str_use_discount_ticket));

		mTotalFee = getIntent().getDoubleExtra("totalFee", 0);
		list = new ArrayList<DiscountTicketEntity>();
		listAdapter = new DiscountTicketListAdapter(this, list) {

			@Override
			public void postEntity(DiscountTicketEntity entity) {
				// A null entity means the ticket was deselected: none is chosen.
				mTicketEntity = entity;
			}

		};
		lvDiscountTicket.setAdapter(listAdapter);

		loginToken = MemberBuss.getMemberLoginToken();
		// The request is sent only after list and listAdapter exist, because handler writes into
		// them; the total travels as text, so 80 becomes "80.0".
		orderBuss = new OrderBuss(DiscountTicketListActivity.this, handler);
		startProgressDialog(false);
		orderBuss.findAvailableMemberTickets(loginToken, "" + mTotalFee);
	}
}
