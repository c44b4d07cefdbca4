/*
 * Fetches the list of operation entries and reports it to a Handler. homeMoreDataInfo posts an
 * empty parameter list through HttpUtils.postWithSign. The callback sends one Message: what 106
 * with result.getItems() as obj, or -1 with the exception text stored under "msg".
 */
package cn.zenteria.mobile.product.bussiness.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.zenteria.library.http.HttpUtils;
import cn.zenteria.library.http.callback.BaseResponseCallback;
import cn.zenteria.library.http.exception.HttpUtilsException;
import cn.zenteria.library.http.response.ListResponse;
import cn.zenteria.mobile.product.model.home.HomeMoreBean;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class HomeMoreBuss {
	/**
	 * What code for a successful reply, distinct from the codes 100, 103 and 110 used by the other
	 * request classes here.
	 */
	public static final int HOME_MORE_OPERTER_OK = 106;
	private Context context;
	private Handler handler;
	
	public HomeMoreBuss(Context context,Handler handler){
		this.context = context;
		this.handler = handler;
	}
	
	public void homeMoreDataInfo(){
		String _url = "http://mall.example/mserver/api/findAllOperationList.bdo";
		TypeToken<ListResponse<HomeMoreBean.Items>> typeToken = new TypeToken<ListResponse<HomeMoreBean.Items>>(){};
		List<NameValuePair> postParameters = new ArrayList<NameValuePair>();
		
		HttpUtils.postWithSign(context, _url, postParameters, typeToken, new BaseResponseCallback<ListResponse<HomeMoreBean.Items>>() {

			@Override
			public void onCompleted(HttpUtilsException e,
					ListResponse<HomeMoreBean.Items> result) {
				
				Message msg = Message.obtain();
				if(null == e){
					msg.what = HOME_MORE_OPERTER_OK;
					msg.obj = result.getItems();
					
					Bundle bundle = new Bundle();
					// Success attaches an empty bundle, and only failures put text under "msg".
					msg.setData(bundle);
				}else{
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
