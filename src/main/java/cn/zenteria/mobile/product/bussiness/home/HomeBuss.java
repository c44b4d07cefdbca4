/*
 * Loads home-page column data from the server and keeps home advertisements in a local database.
 * findIndexColumnDataForApp posts through HttpUtils.postWithSign after a NetUtils connectivity
 * check. It sends the handler what 110 with the item list, or -1 with the error under "msg".
 * assembleAdvData tags ads with "home" and replaces the stored set through updateAdvLocal, and
 * getAdvLocal reads rows back by that same tag.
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
import cn.zenteria.mobile.product.model.adv.AdvEntity;
import cn.zenteria.mobile.product.model.home.HomeEntity;
import cn.zenteria.utils.NetUtils;

import com.adffice.library.dbhelper.DBHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class HomeBuss extends AdvEntity{

	private static final long serialVersionUID = 1L;
	public static final int MALL_HOME_SUCCESS = 110;
	
	private Context context;
	private Handler handler;
	
	public HomeBuss(Context context,Handler handler){
		this.context = context;
		this.handler = handler;
	}
	
	/**
	 * 更新广告的本地信息
	 */
	public void updateAdvLocal(List<AdvEntity> infoList,String where){
		// Null or empty input leaves the stored rows untouched; clearing is done by
		// assembleAdvData instead.
		if(infoList == null || infoList.size() == 0){
			return;
		}
		DBHelper dbHelper = DBHelper.getInstance();
		// The delete and all the inserts run inside one transaction that is marked successful
		// before it ends, so they are committed together.
		dbHelper.beginTransaction();
		// Only rows whose tag equals where are removed, so ads stored under other tags survive.
		dbHelper.delete(AdvEntity.class, "tag=?", new String[]{where});
		for(AdvEntity info : infoList){
			dbHelper.insert(info);
		}
		dbHelper.setTransactionSuccessful();
		dbHelper.endTransaction();
	}
	
	/**
	 * 获取广告的本地信息
	 */
	public List<AdvEntity> getAdvLocal(String where){
		return DBHelper.getInstance().query(AdvEntity.class, "tag=?", new String[]{where}, "");
	}
	
	/**
	 * 组装广告数据并保存到本地，无数据时清空本地广告
	 */
	public void assembleAdvData(List<AdvEntity> infoList){
		String where = "home";
		// With no ads, the "home" rows are deleted in their own transaction, so a later
		// getAdvLocal("home") returns nothing.
		if(infoList == null || infoList.size() == 0){
			DBHelper dbHelper = DBHelper.getInstance();
			dbHelper.beginTransaction();
			dbHelper.delete(AdvEntity.class, "tag=?", new String[]{where});
			dbHelper.setTransactionSuccessful();
			dbHelper.endTransaction();
        }else{
        	List<AdvEntity> list = new ArrayList<AdvEntity>();
            for (AdvEntity info : infoList) {
                // Sets the tag on the caller's own objects, so the passed list is changed as well
                // as copied.
                info.setTag(where);
                list.add(info);
            }
            updateAdvLocal(list, where);
        }
	}

	public void findIndexColumnDataForApp() {
		if(NetUtils.checkInternetConnection(context, handler)){
			// Posts with an empty parameter list; success sends what 110 and obj set to
			// result.getItems().
			String url="http://mall.example/mserver/api/findIndexColumnDataForApp.bdo"; 
			List<NameValuePair> postParameters = new ArrayList<NameValuePair>();
			TypeToken<ListResponse<HomeEntity>> t = new TypeToken<ListResponse<HomeEntity>>() {
			};
			HttpUtils.postWithSign(context, url, postParameters, t, new BaseResponseCallback<ListResponse<HomeEntity>>() {
				@Override
				public void onCompleted(HttpUtilsException e, ListResponse<HomeEntity> result) {
					Message msg = Message.obtain();
					if (null == e) {
						msg.what = MALL_HOME_SUCCESS;
						msg.obj = result.getItems();
						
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
