/*
 * Keeps a local scan history of ScanQcodeHistoryBean rows keyed by their content text, and asks
 * the mall service what a scanned content leads to. The static history methods use the shared
 * DBHelper directly and need no instance. saveScanHistoryInfo picks insert or update by first
 * querying isScanHistoryInfo. Only getScanResultOperationInfo uses the network and the Handler, so
 * it needs the two-argument constructor.
 */
package cn.zenteria.mobile.product.bussiness.scan;

import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.zenteria.library.http.HttpUtils;
import cn.zenteria.library.http.callback.BaseResponseCallback;
import cn.zenteria.library.http.exception.HttpUtilsException;
import cn.zenteria.library.http.response.EntityResponse;
import cn.zenteria.mobile.product.model.scan.ScanQcodeHistoryBean;
import cn.zenteria.mobile.product.model.scan.ScanResultBean;

import com.adffice.library.dbhelper.DBHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ScanHistoryBuss {
	private Context context;
	private Handler handler;
	/**
	 * what code for a successful scan lookup; failures are posted with -1 and the error text under
	 * "msg".
	 */
	public static final int SCANRESULTOK = 102;

	public ScanHistoryBuss(Context ctx, Handler handler) {
		this.context = ctx;
		this.handler = handler;
	}

	/**
	 * Leaves handler null, so an instance built this way cannot run getScanResultOperationInfo,
	 * whose callback calls the handler.
	 */
	public ScanHistoryBuss(Context context) {
		this.context = context;
	}

	/**
	 * 获取扫描历史记录
	 */
	public static List<ScanQcodeHistoryBean> getScanHistoryDatas() {
		DBHelper dbHelper = DBHelper.getInstance();
		// Returns every row with no filter or explicit ordering.
		return dbHelper
				.query(ScanQcodeHistoryBean.class);
	}

	/**
	 * 保存扫描记录，已存在相同内容时更新
	 * 
	 * @param bean
	 */
	public static void saveScanHistoryInfo(ScanQcodeHistoryBean bean) {
		DBHelper dbHelper = DBHelper.getInstance();
		// Rows are matched by content only: scanning the same text again rewrites the existing
		// row's title and date instead of adding a row.
		boolean isScanHistoryInfo = isScanHistoryInfo(bean);
		if (isScanHistoryInfo) {
			updateScanHistoryData(bean);
		} else
			dbHelper.insert(bean);
	}

	/**
	 * 判断数据库是否有该数据
	 * 
	 * @param bean
	 */
	public static boolean isScanHistoryInfo(ScanQcodeHistoryBean bean) {
		DBHelper dbHelper = DBHelper.getInstance();
		List<ScanQcodeHistoryBean> historyBeans = dbHelper.query(
				ScanQcodeHistoryBean.class, "content=?",
				new String[] { bean.getContent() });
		// A null query result counts as absent, the same as an empty list.
		if (historyBeans != null && historyBeans.size() > 0) {
			return true;
		}
		return false;
	}

	/**
	 * 更新本地数据
	 * 
	 * @param bean
	 */
	public static void updateScanHistoryData(ScanQcodeHistoryBean bean) {
		DBHelper dbHelper = DBHelper.getInstance();
		ContentValues values = new ContentValues();
		values.put("title", bean.getTitle());
		values.put("content", bean.getContent());
		values.put("date", bean.getDate());
		// The update matches by content, so every row with that content receives the new values;
		// content itself is written back unchanged.
		dbHelper.update(ScanQcodeHistoryBean.class, values,
				"content=?",
				new String[] { bean.getContent() });
	}

	/**
	 * 删除本地全部扫描记录
	 */
	public static void delScanHistoryInfo() {
		DBHelper dbHelper = DBHelper.getInstance();
		// Deletes every row of the history table.
		dbHelper.delete(ScanQcodeHistoryBean.class);
	}

	/**
	 * 扫码结果
	 * 
	 * @param content
	 */
	public void getScanResultOperationInfo(String content) {
		String _url = "http://mall-api.example/mserver/api/getScanResultOperation.bdo";
		List<NameValuePair> postParameters = new ArrayList<NameValuePair>();
		postParameters.add(new BasicNameValuePair("content", content));
		TypeToken<EntityResponse<ScanResultBean>> typeToken = new TypeToken<EntityResponse<ScanResultBean>>() {
		};
		HttpUtils
				.postWithSign(
						context,
						_url,
						postParameters,
						typeToken,
						new BaseResponseCallback<EntityResponse<ScanResultBean>>() {
							@Override
							public void onCompleted(HttpUtilsException e,
									EntityResponse<ScanResultBean> result) {
								// obtainMessage sets this handler as the target; sendMessage then
								// queues it on the same handler.
								Message msg = handler.obtainMessage();
								if (e == null) {
									msg.what = SCANRESULTOK;
									// obj holds the ScanResultBean from getObject; the Bundle
									// attached on success is empty.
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
