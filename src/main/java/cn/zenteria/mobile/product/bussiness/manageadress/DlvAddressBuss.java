/*
 * Sends the member's delivery-address requests (list, add, edit, delete) as signed form POSTs
 * through HttpUtils and reports each outcome to the Handler supplied at construction. Every method
 * first checks connectivity with NetUtils and builds name/value pairs that begin with loginToken.
 * It then gives Gson a TypeToken so the reply is parsed into the right generic response. The
 * callback turns the result into one Message: on success what is one of 110–113 and obj holds the
 * parsed payload, and on failure what is -1 with the error text under "msg". The caller's Handler
 * can tell the outcomes apart only by what.
 */
package cn.zenteria.mobile.product.bussiness.manageadress;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.zenteria.library.http.HttpUtils;
import cn.zenteria.library.http.callback.BaseResponseCallback;
import cn.zenteria.library.http.exception.HttpUtilsException;
import cn.zenteria.library.http.response.EntityResponse;
import cn.zenteria.library.http.response.ListResponse;
import cn.zenteria.mobile.product.model.address.DlvAddressEntity;
import cn.zenteria.utils.NetUtils;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 收获地址请求数据
 *
 */
public class DlvAddressBuss extends  DlvAddressEntity{

	private static final long serialVersionUID = 1L;
	//返回数据用到的Handler
	private Handler handler;
	// Context
	private Context context;
	//加载成功
	public static final int REQUEST_ADRESS_SUCCESS = 110;
	//加载成功（添加）
	public static final int ADD_ADRESS_SUCCESS = 111;
	//加载成功(编辑)
	public static final int EDIT_ADRESS_SUCCESS = 112;
	/**
	 * The four success codes are distinct so one Handler can serve every request, while failures
	 * from all requests share -1.
	 */
	public static final int DELETE_ADRESS_SUCCESS = 113; 
	
	 
	/**
	  * DlvAddressBuss 构造方法
	 * @param context
	 * @param handler
	 */
	public  DlvAddressBuss(Context context,Handler handler) {
		 // Both references are kept for the life of this object and reused by every request: the
		 // Context feeds the connectivity check and the HTTP call, and the Handler receives every
		 // result.
		 this.context = context;
		 this.handler = handler;
		
	}
	 
	/**
	 *
	 * 获取 收获地址
	 */
	public void getShippingAddressList(String loginToken){
		// When the connectivity check returns false, nothing is posted and this method sends no
		// result Message, so the caller's Handler gets no 110 or -1 for this call.
		if (NetUtils.checkInternetConnection(context, handler)) { 
	         String url = "https://api.shop.example/mserver/api/findMemberDlvAddress.bdo";
	         List<NameValuePair> postParameters = new ArrayList<NameValuePair>();
	         postParameters.add(new BasicNameValuePair("loginToken",loginToken));
	         // The anonymous subclass keeps the generic argument at runtime, letting Gson build a
	         // ListResponse<DlvAddressEntity> rather than a raw type.
	         TypeToken<ListResponse<DlvAddressEntity>> t = new TypeToken<ListResponse<DlvAddressEntity>>() {
	         };
	         HttpUtils.postWithSign(context, url, postParameters, t,  new BaseResponseCallback<ListResponse<DlvAddressEntity>>() {
	             @Override
	             public void onCompleted(HttpUtilsException e, ListResponse<DlvAddressEntity> result) {
	                 // Message.obtain() reuses a pooled Message, and exactly one is sent per
	                 // completed request whichever branch runs.
	                 Message msg = Message.obtain();
	                 if (e == null) {
	                     // 成功
	                	 msg.what = REQUEST_ADRESS_SUCCESS;
	                     // On success obj carries the list from getItems(), and the Bundle stays
	                     // empty, so reading "msg" on success yields null.
	                     msg.obj = result.getItems();
	                     Bundle bundle = new Bundle();
	                     msg.setData(bundle);
	                 } else {
	                     // -1 is shared by all four requests, so the Handler cannot tell which
	                     // call failed from what alone; the exception text is the only detail
	                     // passed on.
	                     msg.what = -1;
	                     Bundle bundle = new Bundle();
	                     bundle.putString("msg", e.getMessage());
	                     msg.setData(bundle);
	                 }
	                 // sendMessage delivers on the Handler's own Looper thread, whatever thread
	                 // runs this callback.
	                 handler.sendMessage(msg);
	             }
	         });
		}
	}
	
	/**
	 * 编辑 收获地址
	 */
	public void editDlvAddressList(String loginToken,String cityCode,String cityName ,String districtCode,String districtName,String proviceCode,String proviceName,String name,String address,String zipcode,String mobileNumber,String contactNumber,
			String defaultChecked,String streetCode ,String streetName,String memberDlvAddressId){
		if (NetUtils.checkInternetConnection(context, handler)) { 
	         String url = "https://api.shop.example/mserver/api/updateMemberDlvAddress.bdo";
	         List<NameValuePair> postParameters = new ArrayList<NameValuePair>();
	         // Every field is sent exactly as given, including null or empty values; nothing here
	         // checks that codes and names agree.
	         postParameters.add(new BasicNameValuePair("loginToken",loginToken));
	         postParameters.add(new BasicNameValuePair("cityCode",cityCode)); 
	         postParameters.add(new BasicNameValuePair("cityName",cityName));
	         postParameters.add(new BasicNameValuePair("districtCode",districtCode)); 
	         postParameters.add(new BasicNameValuePair("districtName",districtName)); 
	         postParameters.add(new BasicNameValuePair("proviceCode",proviceCode)); 
  	         postParameters.add(new BasicNameValuePair("proviceName",proviceName));
  	         postParameters.add(new BasicNameValuePair("name",name)); 
  	         postParameters.add(new BasicNameValuePair("address",address)); 
  	         postParameters.add(new BasicNameValuePair("zipcode",zipcode)); 
  	         postParameters.add(new BasicNameValuePair("contactNumber",contactNumber)); 
  	         postParameters.add(new BasicNameValuePair("mobileNumber",mobileNumber)); 
  	         
  	         postParameters.add(new BasicNameValuePair("defaultChecked",defaultChecked)); 
  	         postParameters.add(new BasicNameValuePair("streetCode",streetCode));
  	         postParameters.add(new BasicNameValuePair("streetName",streetName)); 
  	         // memberDlvAddressId names the stored address to update, and addDlvAddressList sends
  	         // the same fields without it.
  	         postParameters.add(new BasicNameValuePair("memberDlvAddressId",memberDlvAddressId)); 
            
	         // The edit reply is parsed only as a String payload, which becomes msg.obj for
	         // EDIT_ADRESS_SUCCESS.
	         TypeToken<EntityResponse<String>> t = new TypeToken<EntityResponse<String>>() {
	         };
	         HttpUtils.postWithSign(context, url, postParameters, t,  new BaseResponseCallback<EntityResponse<String>>() {
	             @Override
	             public void onCompleted(HttpUtilsException e, EntityResponse<String> result) {
	                 Message msg = Message.obtain();
	                 if (e == null) {
	                     // 成功
	                	 msg.what = EDIT_ADRESS_SUCCESS;
	                     msg.obj = result.getObject();
	                     Bundle bundle = new Bundle();
	                     msg.setData(bundle);
	                 } else {
	                     msg.what = -1;
	                     Bundle bundle = new Bundle();
	                     bundle.putString("msg", e.getMessage());
	                     msg.setData(bundle);
	                 }
	                 handler.sendMessage(msg);
	             }
	         });
		}
	}
	
	/**
	 * 添加 收获地址
	 */
	public void addDlvAddressList(String loginToken,String cityCode,String cityName ,String districtCode,String districtName,String proviceCode,String proviceName,String name,String address,String zipcode,String mobileNumber,String contactNumber,
			String defaultChecked,String streetCode ,String streetName){
		if (NetUtils.checkInternetConnection(context, handler)) { 
	         String url = "https://api.shop.example/mserver/api/addMemberDlvAddress.bdo";
	         List<NameValuePair> postParameters = new ArrayList<NameValuePair>();
	         postParameters.add(new BasicNameValuePair("loginToken",loginToken));
	         postParameters.add(new BasicNameValuePair("cityCode",cityCode)); 
	         postParameters.add(new BasicNameValuePair("cityName",cityName));
	         postParameters.add(new BasicNameValuePair("districtCode",districtCode)); 
	         postParameters.add(new BasicNameValuePair("districtName",districtName)); 
	         postParameters.add(new BasicNameValuePair("proviceCode",proviceCode)); 
	         postParameters.add(new BasicNameValuePair("proviceName",proviceName));
	         postParameters.add(new BasicNameValuePair("name",name)); 
	         postParameters.add(new BasicNameValuePair("address",address)); 
	         postParameters.add(new BasicNameValuePair("zipcode",zipcode)); 
	         postParameters.add(new BasicNameValuePair("contactNumber",contactNumber)); 
	         postParameters.add(new BasicNameValuePair("mobileNumber",mobileNumber)); 
	         
	         // defaultChecked is passed through as a string; no value is checked or converted
	         // here.
	         postParameters.add(new BasicNameValuePair("defaultChecked",defaultChecked)); 
	         postParameters.add(new BasicNameValuePair("streetCode",streetCode));
	         postParameters.add(new BasicNameValuePair("streetName",streetName)); 
           
	         // Unlike edit, the add reply is parsed into a DlvAddressEntity, so on
	         // ADD_ADRESS_SUCCESS msg.obj holds a DlvAddressEntity rather than a String.
	         TypeToken<EntityResponse<DlvAddressEntity>> t = new TypeToken<EntityResponse<DlvAddressEntity>>() {
	         };
	         HttpUtils.postWithSign(context, url, postParameters, t,  new BaseResponseCallback<EntityResponse<DlvAddressEntity>>() {
	             @Override
	             public void onCompleted(HttpUtilsException e, EntityResponse<DlvAddressEntity> result) {
	                 Message msg = Message.obtain();
	                 if (e == null) {
	                     // 成功
	                	 msg.what = ADD_ADRESS_SUCCESS;
	                     msg.obj = result.getObject();
	                     Bundle bundle = new Bundle();
	                     msg.setData(bundle);
	                 } else {
	                     msg.what = -1;
	                     Bundle bundle = new Bundle();
	                     bundle.putString("msg", e.getMessage());
	                     msg.setData(bundle);
	                 }
	                 handler.sendMessage(msg);
	             }
	         });
		}
	}
	
	/**
	 * 删除 收获地址
	 */
	public void deleteDlvAddressList(String loginToken,String memberDlvAddressId){
		// If the connectivity check fails, the delete is not sent, and as with the other requests
		// this method posts nothing itself.
		if (NetUtils.checkInternetConnection(context, handler)) { 
	         String url = "https://api.shop.example/mserver/api/deleteMemberDlvAddress.bdo";
	         List<NameValuePair> postParameters = new ArrayList<NameValuePair>();
	         postParameters.add(new BasicNameValuePair("loginToken",loginToken));
	         // Deleting needs only the token and the address id; the reply is parsed as a String
	         // and handed on as msg.obj with DELETE_ADRESS_SUCCESS.
	         postParameters.add(new BasicNameValuePair("memberDlvAddressId",memberDlvAddressId)); 
           
	         TypeToken<EntityResponse<String>> t = new TypeToken<EntityResponse<String>>() {
	         };
	         HttpUtils.postWithSign(context, url, postParameters, t,  new BaseResponseCallback<EntityResponse<String>>() {
	             @Override
	             public void onCompleted(HttpUtilsException e, EntityResponse<String> result) {
	                 Message msg = Message.obtain();
	                 if (e == null) {
	                     // 成功
	                	 msg.what = DELETE_ADRESS_SUCCESS;
	                     msg.obj = result.getObject();
	                     Bundle bundle = new Bundle();
	                     msg.setData(bundle);
	                 } else {
	                     msg.what = -1;
	                     Bundle bundle = new Bundle();
	                     bundle.putString("msg", e.getMessage());
	                     msg.setData(bundle);
	                 }
	                 handler.sendMessage(msg);
	             }
	         });
		}
	}
	
}
