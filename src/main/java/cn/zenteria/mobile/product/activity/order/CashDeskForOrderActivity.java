/*
 * Shows the amount due for an order, lists the available payment types and passes the order to
 * WXPayService.wxPay. fillView reads orderId and paymentFee from the intent, formats the fee and
 * creates OrderBuss with this activity's handler. loadData then shows a progress dialog and calls
 * findPayTypes, whose result comes back as a message to the handler. Both the title bar's back
 * item and the back key open the order detail web page and close this screen.
 */
package cn.zenteria.mobile.product.activity.order;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.zenteria.mobile.base.SampleBaseActivity;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.activity.web.WebActivity;
import cn.zenteria.mobile.product.adapter.order.PaymentAdapter;
import cn.zenteria.mobile.product.bussiness.order.OrderBuss;
import cn.zenteria.mobile.product.model.order.Payment;
import cn.zenteria.utils.MoneyFormatUtils;
import cn.net.sourceforge.simcpux.WXPayService;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单确认状态支付
 */
public class CashDeskForOrderActivity extends SampleBaseActivity {

    @Bind(R.id.payment_fee_tv) TextView mPaymentTv;
    @Bind(R.id.payment_list) ListView mPaymentLv;

    private PaymentAdapter mPaymentAdapter;
    /**
     * The adapter holds this same list, so the handler only adds to it in place; replacing the
     * reference would leave the adapter showing the old list.
     */
    private List<Payment> mPaymentList = new ArrayList<Payment>();
    /**
     * Created in fillView, so loadData must run after fillView or findPayTypes is called on null.
     */
    private OrderBuss mOrderBuss;
    private String orderId;
    private String paymentFee;

    @Override protected void init() {
        setContentView(R.layout.activity_cashdesk_for_order);
    }

    @Override protected void fillView() {
        super.fillView();
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        paymentFee = intent.getStringExtra("paymentFee");
        setTitle(getString(R.string.str_cash_desk));
        mPaymentTv.setText(MoneyFormatUtils.getMoneyFormat(paymentFee));
        mPaymentAdapter = new PaymentAdapter(this, mPaymentList);
        mPaymentLv.setAdapter(mPaymentAdapter);
        mPaymentLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mPaymentAdapter.setmPosition(position);
            }
        });
        mOrderBuss = new OrderBuss(this, handler);
    }

    @Override protected void loadData() {
        super.loadData();
        // The handler dismisses this dialog after any message, including unmatched codes.
        startProgressDialog(false);
        mOrderBuss.findPayTypes();
    }

    @OnClick(R.id.submit_button) void toPay() {
        // The order id is what gets passed as wxPay's preId.
        wxPay(orderId);
    }

    /**
     * 微信支付
     */
    private void wxPay(String preId) {
        WXPayService.getInstance(this).wxPay(preId);
    }

    /**
     * 进入订单详情页面
     */
    @OnClick(R.id.titlebar_left_tv) void back() {
        goOrderDetail();
    }

    /**
     * Back is consumed and redirected to the order detail page; every other key returns false.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            goOrderDetail();
            return true;
        }
        return false;
    }

    /**
     * 进入订单详情
     */
    private void goOrderDetail() {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("url", "https://shop.example/mserver/page/showMemberOrderDetailPage.htm");
        // The query is passed separately as flag; for orderId 1001 it is ?orderId=1001.
        intent.putExtra("flag", "?orderId=" + orderId);
        startActivity(intent);
        finish();
    }

    private Handler handler = new Handler() {
        @Override public void handleMessage(Message msg) {
            switch (msg.what) {
                case OrderBuss.GET_PAYTYPES_INFO_SUCCESS: // 查询订单支付信息
                    // OrderBuss is expected to put a List<Payment> in obj for this code; a null
                    // list adds nothing, but the dialog is still dismissed.
                    List<Payment> paymentList = (List<Payment>) msg.obj;
                    if (paymentList != null) {
                        mPaymentList.addAll(paymentList);
                        mPaymentAdapter.notifyDataSetChanged();
                    }
                    break;
                // For code -1, the error text is read from the bundle key msg; a missing or empty
                // text shows no toast.
                case -1:
                    String sMsg = msg.getData().getString("msg");
                    if (!TextUtils.isEmpty(sMsg)) {
                        showMessageToast(sMsg);
                    }
                    break;
            }
            stopProgressDialog();
        }
    };

}
