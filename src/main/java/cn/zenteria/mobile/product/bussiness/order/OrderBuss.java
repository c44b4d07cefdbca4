/*
 * Sends the order-checkout requests for an activity and hands each reply to the Handler given at
 * construction. Every public method checks connectivity first, then packs its String arguments
 * into form pairs, sends them with HttpUtils.postWithSign and, in the callback, turns the parsed
 * reply into a Message. Callers never get a return value; they tell replies apart by msg.what,
 * which is one success code per method. Every failure arrives as what = -1, with the error text
 * under the "msg" key of the data Bundle. The context and handler are shared by all seven methods
 * and are used again inside each reply callback.
 */
package cn.zenteria.mobile.product.bussiness.order;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.zenteria.library.http.HttpUtils;
import cn.zenteria.library.http.callback.BaseResponseCallback;
import cn.zenteria.library.http.exception.HttpUtilsException;
import cn.zenteria.library.http.response.EntityResponse;
import cn.zenteria.library.http.response.ListResponse;
import cn.zenteria.mobile.base.BaseActivity;
import cn.zenteria.mobile.product.model.Entity;
import cn.zenteria.mobile.product.model.address.SelfPickUpAddressEntity;
import cn.zenteria.mobile.product.model.discountticket.DiscountTicketEntity;
import cn.zenteria.mobile.product.model.express.ExpressFeeEntity;
import cn.zenteria.mobile.product.model.invoice.MemberInvoiceEntity;
import cn.zenteria.mobile.product.model.member.MemberDlvDefaultEntity;
import cn.zenteria.mobile.product.model.order.OrderEntity;
import cn.zenteria.mobile.product.model.order.Payment;
import cn.zenteria.utils.NetUtils;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 订单相关请求，结果通过 Handler 回传。
 */
public class OrderBuss extends Entity{
	private static final long serialVersionUID = 1L;
	/**
	 * Receives every reply Message from all request methods; sendMessage queues it on the Looper
	 * this Handler is bound to, so replies are handled on that thread rather than inside the HTTP
	 * callback.
	 */
	private  Handler handler;
	/**
	 * Passed both to the connectivity check and to postWithSign on every call, and held for the
	 * lifetime of this object.
	 */
	private BaseActivity context;
	/**
	 * Success codes for msg.what run from 102 to 108, one per request method, and are distinct
	 * from the failure code -1. Because -1 is shared by all requests, a receiver cannot tell which
	 * request failed from what alone.
	 */
	public static final int CREATE_ORDER_SUCCESS = 102;//创建订单成功  
	public static final int FIND_MEMBER_INVOICES_SUCCESS = 103;//获取用户发票成功
	public static final int FIND_AVAILABLE_DISCOUNT_TICKET_SUCCESS = 104;//获取优惠劵列表成功
	public static final int FIND_SELF_PICK_UP_ADDRESS_SUCCESS = 105;//获取自提地址成功
	public static final int GET_EXPRESS_FEE_SUCCESS = 106;//根据购买数量，所选收货地址，商品交易额计算快递费用；
	public static final int GET_DEFAULT_INFO_SUCCESS = 107;//获取用户默认地址和发票;
	public static final int GET_PAYTYPES_INFO_SUCCESS = 108;//查询所有的支付方式;

	/**
	 * @param context
	 * @param handler
	 */
	public OrderBuss(BaseActivity context, Handler handler) {
		this.context=context;
		this.handler = handler;
	}
	
	/**
	 * 创建订单.<br/> 
	 *
	 * @param loginToken            用户登陆标识
	 * @param itemIds					商品Id
     * @param itemNumberArray			所购买商品的数量
	 * @param memberDlvAddressId		配送地址ID
	 * @param payType					支付方式Id
	 * @param productFee				商品总价格
	 * @param logisticsFee				物流费用
	 * @param invoiceType				发票类型
	 * @param invoiceName				发票抬头
	 * @param invoiceContent			发票内容
	 * @param selfPickUpAddressId		自提地址Id
	 * @param selfPickDate				自提时间
	 * @param logisticTime				配送时间字符串
	 * @param ticketNo					使用优惠券编号
	 * @param ticketAmount				优惠券使用金额
	 * @param usedAccountAmount			使用账户余额
	 * @param scoreFee					使用积分抵用额
	 * @param memo						备注留言
	 * @param itemType					商品类型
	 * @param hasPostFee				是否需要邮费
     * @param password                  密码
	 */
	public void postOrder(final String loginToken,final String itemIds,final String itemNumberArray,
			final String memberDlvAddressId,final String payType,final String productFee,
			final String logisticsFee,final String invoiceType,final String invoiceName,
			final String invoiceContent,final String selfPickUpAddressId,final String selfPickDate,
			final String logisticTime,final String ticketNo,final String ticketAmount,
			final String usedAccountAmount,final String scoreFee,final String memo,
			final String itemType,final String hasPostFee,final String password){
		// When this check returns false, no request is built and this method returns without
		// sending any message itself; NetUtils is given the handler as well.
		if(NetUtils.checkInternetConnection(context, handler)){
			String url = "https://shop.example/mserver/api/postOrder.bdo";
			// The anonymous TypeToken subclass keeps the full generic type
			// EntityResponse<OrderEntity> at runtime, which a plain class literal would lose to
			// erasure, so the reply can be parsed into OrderEntity.
			TypeToken<EntityResponse<OrderEntity>> t=new TypeToken<EntityResponse<OrderEntity>>(){};
			// Keys are sent exactly as written below, and all values stay strings, so fees, counts
			// and flags must already be formatted by the caller.
			List<NameValuePair> postParameters = new ArrayList<>();
			postParameters.add(new BasicNameValuePair("loginToken",loginToken));
			postParameters.add(new BasicNameValuePair("itemIds",itemIds));
			postParameters.add(new BasicNameValuePair("itemNumberArray",itemNumberArray));
			postParameters.add(new BasicNameValuePair("memberDlvAddressId",memberDlvAddressId));
			postParameters.add(new BasicNameValuePair("payType",payType));
			postParameters.add(new BasicNameValuePair("productFee",productFee));
			postParameters.add(new BasicNameValuePair("logisticsFee",logisticsFee));
			postParameters.add(new BasicNameValuePair("invoiceType",invoiceType));
			postParameters.add(new BasicNameValuePair("invoiceName",invoiceName));
			postParameters.add(new BasicNameValuePair("invoiceContent",invoiceContent));
			postParameters.add(new BasicNameValuePair("selfPickUpAddressId",selfPickUpAddressId));
			postParameters.add(new BasicNameValuePair("selfPickDate",selfPickDate));
			postParameters.add(new BasicNameValuePair("productFee",productFee));
			postParameters.add(new BasicNameValuePair("logisticTime",logisticTime));
			postParameters.add(new BasicNameValuePair("ticketNo",ticketNo));
			postParameters.add(new BasicNameValuePair("ticketAmount",ticketAmount));
			postParameters.add(new BasicNameValuePair("usedAccountAmount",usedAccountAmount));
			postParameters.add(new BasicNameValuePair("scoreFee",scoreFee));
			postParameters.add(new BasicNameValuePair("memo",memo));
			postParameters.add(new BasicNameValuePair("itemType",itemType));
			postParameters.add(new BasicNameValuePair("hasPostFee",hasPostFee));
			postParameters.add(new BasicNameValuePair("password",password));
			/**
			 * 调用postWithSign接口，完成带参的post请求
			 * **/
			HttpUtils.postWithSign(context,url,postParameters,t, new BaseResponseCallback<EntityResponse<OrderEntity>>() {
				@Override
				public void onCompleted(HttpUtilsException e,EntityResponse<OrderEntity> result) {
					// Message.obtain takes a Message from the pool; once handed to sendMessage it
					// belongs to the handler's queue and must not be reused here.
					Message msg = Message.obtain();
					// A null exception marks success. In that case the parsed OrderEntity from
					// getObject goes into msg.obj, and the attached Bundle stays empty.
					if (e == null) {
						msg.what = CREATE_ORDER_SUCCESS;
						Bundle bundle=new Bundle();
						msg.obj = result.getObject();
						msg.setData(bundle);
					} else {
						// Failure carries only the exception's message text under key "msg";
						// getMessage may return null, which leaves a null string in the Bundle.
						msg.what=-1;
						Bundle bundle=new Bundle();
						bundle.putString("msg", e.getMessage());
						msg.setData(bundle);
					}
					// Sent on both branches, so each call of onCompleted yields exactly one
					// message.
					handler.sendMessage(msg);
				}
			});
		}
	}
	
	
	
	/**
	 * 得到会员发票.<br/> 
	 *
	 * @param loginToken      用户登陆标识
	 */
	public void findMemberInvoices(final String loginToken){
		// Follows the same check, build, post and reply steps as postOrder. The reply is a
		// ListResponse, so msg.obj carries the list from getItems rather than a single entity.
		if(NetUtils.checkInternetConnection(context, handler)){
			String url = "https://shop.example/mserver/api/findMemberInvoices.bdo";
			TypeToken<ListResponse<MemberInvoiceEntity>> t=new TypeToken<ListResponse<MemberInvoiceEntity>>(){};
			List<NameValuePair> postParameters = new ArrayList<>();
			postParameters.add(new BasicNameValuePair("loginToken",loginToken));
			/**
			 * 调用postWithSign接口，完成带参的post请求
			 * **/
			HttpUtils.postWithSign(context,url,postParameters,t, new BaseResponseCallback<ListResponse<MemberInvoiceEntity>>() {
				@Override
				public void onCompleted(HttpUtilsException e,ListResponse<MemberInvoiceEntity> result) {
					Message msg = Message.obtain();
					if (e == null) {
						msg.what = FIND_MEMBER_INVOICES_SUCCESS;
						Bundle bundle=new Bundle();
						// For FIND_MEMBER_INVOICES_SUCCESS the receiver casts obj to a List of
						// MemberInvoiceEntity; an empty list is passed through as it is.
						msg.obj = result.getItems();
						msg.setData(bundle);
					} else {
						msg.what=-1;
						Bundle bundle=new Bundle();
						bundle.putString("msg", e.getMessage());
						msg.setData(bundle);
					}
					handler.sendMessage(msg);
				}
			});
		}
	}
	
	/**
	 * 获取可用优惠券列表.<br/> 
	 *
	 * @param loginToken   用户登陆标识
	 * @param totalfee     总金额
	 */
	public void findAvailableMemberTickets(final String loginToken,final String totalfee){
		if(NetUtils.checkInternetConnection(context, handler)){
			String url = "https://shop.example/mserver/api/findAvailableMemberTickets.bdo";
			TypeToken<ListResponse<DiscountTicketEntity>> t=new TypeToken<ListResponse<DiscountTicketEntity>>(){};
			List<NameValuePair> postParameters = new ArrayList<>();
			postParameters.add(new BasicNameValuePair("loginToken",loginToken));
			// The Java parameter totalfee goes out under key totalFee; what the server receives is
			// decided by the key string, not by the parameter name.
			postParameters.add(new BasicNameValuePair("totalFee",totalfee));

			/**
			 * 调用postWithSign接口，完成带参的post请求
			 * **/
			HttpUtils.postWithSign(context,url,postParameters,t, new BaseResponseCallback<ListResponse<DiscountTicketEntity>>() {
				@Override
				public void onCompleted(HttpUtilsException e,ListResponse<DiscountTicketEntity> result) {
					Message msg = Message.obtain();
					if (e == null) {
						msg.what = FIND_AVAILABLE_DISCOUNT_TICKET_SUCCESS;
						Bundle bundle=new Bundle();
						// For FIND_AVAILABLE_DISCOUNT_TICKET_SUCCESS, obj holds a List of
						// DiscountTicketEntity.
						msg.obj = result.getItems();
						msg.setData(bundle);
					} else {
						msg.what=-1;
						Bundle bundle=new Bundle();
						bundle.putString("msg", e.getMessage());
						msg.setData(bundle);
					}
					handler.sendMessage(msg);
				}
			});
		}
	}
	
	/**
	 * 获取专区自提地址.<br/> 
	 *
	 * @param mallId   专区ID
	 */
	public void findSelfPickUpAddressByMallId(final String mallId){
		// Sends no loginToken, only mallId, so this lookup is not tied to the signed-in member.
		if(NetUtils.checkInternetConnection(context, handler)){
			String url = "https://shop.example/mserver/api/findSelfPickUpAddressByMallId.bdo";
			TypeToken<ListResponse<SelfPickUpAddressEntity>> t=new TypeToken<ListResponse<SelfPickUpAddressEntity>>(){};
			List<NameValuePair> postParameters = new ArrayList<>();
			postParameters.add(new BasicNameValuePair("mallId",mallId));

			/**
			 * 调用postWithSign接口，完成带参的post请求
			 * **/
			HttpUtils.postWithSign(context,url,postParameters,t, new BaseResponseCallback<ListResponse<SelfPickUpAddressEntity>>() {
				@Override
				public void onCompleted(HttpUtilsException e,ListResponse<SelfPickUpAddressEntity> result) {
					Message msg = Message.obtain();
					if (e == null) {
						msg.what = FIND_SELF_PICK_UP_ADDRESS_SUCCESS;
						Bundle bundle=new Bundle();
						// For FIND_SELF_PICK_UP_ADDRESS_SUCCESS, obj holds a List of
						// SelfPickUpAddressEntity.
						msg.obj = result.getItems();
						msg.setData(bundle);
					} else {
						msg.what=-1;
						Bundle bundle=new Bundle();
						bundle.putString("msg", e.getMessage());
						msg.setData(bundle);
					}
					handler.sendMessage(msg);
				}
			});
		}
	}
	
	
	/**
	 * 根据购买数量，所选收货地址，商品交易额计算快递费用.<br/> 
	 *
	 * @param quantity              购买数量
	 * @param productFee            商品交易额
	 * @param proviceCode			省Id
	 * @param cityCode              市Id
	 * @param districtCode			地区Id
	 */
	public void getExpressFee(final String quantity,final String productFee,
			  final String proviceCode,final String cityCode,final String districtCode){
		// Also sends no token; the fee request carries only quantity, productFee and the three
		// region codes.
		if(NetUtils.checkInternetConnection(context, handler)){
			String url = "https://shop.example/mserver/api/getOrderLogisticsFee.bdo";
			TypeToken<EntityResponse<ExpressFeeEntity>> t=new TypeToken<EntityResponse<ExpressFeeEntity>>(){};
			List<NameValuePair> postParameters = new ArrayList<>();
			postParameters.add(new BasicNameValuePair("quantity",quantity));
			postParameters.add(new BasicNameValuePair("productFee",productFee));
			// The key proviceCode is sent spelled as it stands, matching the parameter name.
			postParameters.add(new BasicNameValuePair("proviceCode",proviceCode));
			postParameters.add(new BasicNameValuePair("cityCode",cityCode));
			postParameters.add(new BasicNameValuePair("districtCode",districtCode));

			/**
			 * 调用postWithSign接口，完成带参的post请求
			 * **/
			HttpUtils.postWithSign(context,url,postParameters,t, new BaseResponseCallback<EntityResponse<ExpressFeeEntity>>() {
				@Override
				public void onCompleted(HttpUtilsException e,EntityResponse<ExpressFeeEntity> result) {
					Message msg = Message.obtain();
					if (e == null) {
						msg.what = GET_EXPRESS_FEE_SUCCESS;
						Bundle bundle=new Bundle();
						// For GET_EXPRESS_FEE_SUCCESS, obj is a single ExpressFeeEntity taken from
						// getObject, not a list.
						msg.obj = result.getObject();
						msg.setData(bundle);
					} else {
						msg.what=-1;
						Bundle bundle=new Bundle();
						bundle.putString("msg", e.getMessage());
						msg.setData(bundle);
					}
					handler.sendMessage(msg);
				}
			});
		}
	}


    /**
     * 获取默认地址和默认发票.<br/>
     *
     * @param loginToken           用户登陆标识
     * @param quantity              购买数量
     * @param productFee            商品交易额
     */
    public void getMemberAddressAndInvoice(final String loginToken,final String quantity,final String productFee){
        // Sends the token together with quantity and productFee. The reply is one
        // MemberDlvDefaultEntity, reported as GET_DEFAULT_INFO_SUCCESS in msg.obj.
        if(NetUtils.checkInternetConnection(context, handler)){
            String url = "https://shop.example/mserver/api/getMemberAddressAndInvoice.bdo";
            TypeToken<EntityResponse<MemberDlvDefaultEntity>> t=new TypeToken<EntityResponse<MemberDlvDefaultEntity>>(){};
            List<NameValuePair> postParameters = new ArrayList<>();
            postParameters.add(new BasicNameValuePair("loginToken",loginToken));
            postParameters.add(new BasicNameValuePair("quantity",quantity));
            postParameters.add(new BasicNameValuePair("productFee",productFee));
            /**
             * 调用postWithSign接口，完成带参的post请求
             * **/
            HttpUtils.postWithSign(context,url,postParameters,t, new BaseResponseCallback<EntityResponse<MemberDlvDefaultEntity>>() {
                @Override
                public void onCompleted(HttpUtilsException e,EntityResponse<MemberDlvDefaultEntity> result) {
                    Message msg = Message.obtain();
                    if (e == null) {
                        msg.what = GET_DEFAULT_INFO_SUCCESS;
                        Bundle bundle=new Bundle();
                        // Unlike the list requests, this result comes from getObject, so the
                        // receiver casts obj to MemberDlvDefaultEntity.
                        msg.obj = result.getObject();
                        msg.setData(bundle);
                    } else {
                        msg.what=-1;
                        Bundle bundle=new Bundle();
                        bundle.putString("msg", e.getMessage());
                        msg.setData(bundle);
                    }
                    handler.sendMessage(msg);
                }
            });
        }
    }

    /**
     * 查询所有的支付方式
     */
	public void findPayTypes() {
		// Takes no arguments and sends no token; only the connectivity check can stop it.
		if(NetUtils.checkInternetConnection(context, handler)){
			String url = "https://shop.example/mserver/api/findPayTypes.bdo";
			TypeToken<ListResponse<Payment>> t=new TypeToken<ListResponse<Payment>>(){};
			// Left empty, so the signed POST carries no form fields; the list is still built
			// because postWithSign takes it as an argument.
			List<NameValuePair> postParameters = new ArrayList<>();

			/**
			 * 调用postWithSign接口，完成带参的post请求
			 * **/
			HttpUtils.postWithSign(context,url,postParameters,t, new BaseResponseCallback<ListResponse<Payment>>() {
				@Override
				public void onCompleted(HttpUtilsException e,ListResponse<Payment> result) {
					Message msg = Message.obtain();
					if (e == null) {
						msg.what = GET_PAYTYPES_INFO_SUCCESS;
						Bundle bundle=new Bundle();
						// For GET_PAYTYPES_INFO_SUCCESS, obj holds a List of Payment from
						// getItems.
						msg.obj = result.getItems();
						msg.setData(bundle);
					} else {
						msg.what=-1;
						Bundle bundle=new Bundle();
						bundle.putString("msg", e.getMessage());
						msg.setData(bundle);
					}
					handler.sendMessage(msg);
				}
			});
		}
		
	}


}
