/*
 * Fetches all product categories and reports the outcome to the caller's Handler.
 * postCategoryRequest posts an empty parameter list through HttpUtils.postWithSign. The callback
 * turns the response into one Message: what 103 with the item list as obj, or -1 with the error
 * text under the "msg" key.
 */
package cn.zenteria.mobile.product.bussiness.category;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.zenteria.library.http.HttpUtils;
import cn.zenteria.library.http.callback.BaseResponseCallback;
import cn.zenteria.library.http.exception.HttpUtilsException;
import cn.zenteria.library.http.response.ListResponse;
import cn.zenteria.mobile.product.model.Entity;
import cn.zenteria.mobile.product.model.product.ProductCategoryBean;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 说明：分类处理bussiness
 */
public class CategoryBuss extends Entity {
	private static final long serialVersionUID = 1L;
	/**
	 * Shared what code; the receiving handler compares against it to recognise a successful
	 * category reply.
	 */
	public static final int CATEGORY_REQUEST_OK = 103;
	private Context context;
	private Handler handler;
	public CategoryBuss(Context context,Handler handler){
		this.context = context;
		this.handler = handler;
	}
	
	public void postCategoryRequest(){
		String _url = "http://mall.example/mserver/api/findAllProductCategories.bdo";
		List<NameValuePair> valuePairs = new ArrayList<NameValuePair>();
		TypeToken<ListResponse<ProductCategoryBean.Items>> itemTokens = new TypeToken<ListResponse<ProductCategoryBean.Items>>() {
		};
		
		HttpUtils.postWithSign(this.context, _url, valuePairs, itemTokens, new BaseResponseCallback<ListResponse<ProductCategoryBean.Items>>() {
			
			@Override
			public void onCompleted(HttpUtilsException e, ListResponse<ProductCategoryBean.Items> obj) {
				
				// Message.obtain takes a message from the global pool, and the handler owns it
				// once it is sent.
				Message msg = Message.obtain();
				if (null == e) {
					msg.what = CATEGORY_REQUEST_OK;
					msg.obj = obj.getItems();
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
