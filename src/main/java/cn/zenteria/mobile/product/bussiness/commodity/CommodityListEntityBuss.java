/*
 * Requests one page of products from the mall server and delivers it to a Handler. Both methods
 * first call NetUtils.checkInternetConnection and do nothing further when it returns false.
 * Otherwise they build form parameters, post them through HttpUtils.post, and send a Message: what
 * 100 with the page object, or -1 with the error text in the bundle under "msg". getCommodityList
 * filters by channel, keyword, category, brand, store, mall and sale, while
 * getCommodityListByChannel filters by column code and keyword.
 */
package cn.zenteria.mobile.product.bussiness.commodity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.zenteria.library.http.HttpUtils;
import cn.zenteria.library.http.callback.BaseResponseCallback;
import cn.zenteria.library.http.exception.HttpUtilsException;
import cn.zenteria.library.http.response.PageResponse;
import cn.zenteria.mobile.product.model.commodity.SpecialProductsEntity;
import cn.zenteria.utils.NetUtils;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 
 * 说明：商品列表处理
 */
public class CommodityListEntityBuss extends SpecialProductsEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * Used by both methods, so a handler that receives 100 cannot tell which request produced the
	 * page.
	 */
	public static final int PRODUCT_LIST_SUCCESS = 100;
	private Context context;
	private Handler handler;

	public CommodityListEntityBuss(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	/**
	 * pageIndex is sent as its decimal text, so 3 becomes "3", and the page size is fixed at "10".
	 * String filters go into the pair list unchanged, null ones included.
	 */
	public void getCommodityList(int pageIndex, String channel, String keyword, String categoryId, String sortContext,
			String sortFlag, String brandId, String storeId, String mallId, String saleId) {
		if (NetUtils.checkInternetConnection(context, handler)) {
			List<NameValuePair> postParameters = new ArrayList<NameValuePair>();
			postParameters.add(new BasicNameValuePair("pageIndex", pageIndex + ""));
			postParameters.add(new BasicNameValuePair("pageSize", "10"));
			postParameters.add(new BasicNameValuePair("channel", channel));
			postParameters.add(new BasicNameValuePair("keyword", keyword));
			postParameters.add(new BasicNameValuePair("categoryId", categoryId));
			postParameters.add(new BasicNameValuePair("sortContext",sortContext));
			postParameters.add(new BasicNameValuePair("sortFlag", sortFlag));
			postParameters.add(new BasicNameValuePair("brandId", brandId));
			postParameters.add(new BasicNameValuePair("storeId", storeId));
			postParameters.add(new BasicNameValuePair("mallId", mallId));
			postParameters.add(new BasicNameValuePair("saleId", saleId));

			String url = "http://mall.example/mserver/pageProductsByParams.bdo";
			TypeToken<PageResponse<SpecialProductsEntity>> t = new TypeToken<PageResponse<SpecialProductsEntity>>() {
			};
			HttpUtils.post(context, url, postParameters, t, new BaseResponseCallback<PageResponse<SpecialProductsEntity>>() {
				@Override
				public void onCompleted(HttpUtilsException e, PageResponse<SpecialProductsEntity> result) {
					Message msg = Message.obtain();
					if (null == e) {
						msg.what = PRODUCT_LIST_SUCCESS;
						// obj is the page object from PageResponse, not a bare list. The bundle
						// attached on success is empty, so only failures carry "msg".
						msg.obj = result.getPage();
						Bundle bundle = new Bundle();
						msg.setData(bundle);
					} else {
						// The handler reads the failure text back with getData().getString("msg").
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
	 * Uses the same page size, sort parameters and reply handling as getCommodityList, but sends
	 * the column code as "column" and calls a different endpoint. Channel, category, brand, store,
	 * mall and sale are not sent.
	 */
	public void getCommodityListByChannel(int pageIndex, String columnCode, String keyword, String sortContext, String sortFlag) {
		if (NetUtils.checkInternetConnection(context, handler)) {
			List<NameValuePair> postParameters = new ArrayList<NameValuePair>();
			postParameters.add(new BasicNameValuePair("pageIndex", pageIndex + ""));
			postParameters.add(new BasicNameValuePair("pageSize", "10"));
			postParameters.add(new BasicNameValuePair("keyword", keyword));
			postParameters.add(new BasicNameValuePair("sortContext",sortContext));
			postParameters.add(new BasicNameValuePair("sortFlag", sortFlag));
			postParameters.add(new BasicNameValuePair("column", columnCode));

			String url = "http://mall.example/mserver/pageProductsByColumn.bdo";
			TypeToken<PageResponse<SpecialProductsEntity>> t = new TypeToken<PageResponse<SpecialProductsEntity>>() {
			};
			HttpUtils.post(context, url, postParameters, t, new BaseResponseCallback<PageResponse<SpecialProductsEntity>>() {
				@Override
				public void onCompleted(HttpUtilsException e, PageResponse<SpecialProductsEntity> result) {
					Message msg = Message.obtain();
					if (null == e) {
						msg.what = PRODUCT_LIST_SUCCESS;
						msg.obj = result.getPage();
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
