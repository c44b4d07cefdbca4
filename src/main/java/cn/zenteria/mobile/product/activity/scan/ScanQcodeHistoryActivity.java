/*
 * Lists saved scan history entries and reopens an entry when it is tapped, routing by operation
 * type much as the scanner does. The history is read again from ScanHistoryBuss each time
 * initAdapter runs, on the first fill and after clearing. The row click reads that same list by
 * position. Both the title bar's back text and the hardware back key return to the scanner instead
 * of just closing.
 */
package cn.zenteria.mobile.product.activity.scan;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.zenteria.mobile.base.SampleBaseActivity;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.activity.member.LoginActivity;
import cn.zenteria.mobile.product.activity.web.WebActivity;
import cn.zenteria.mobile.product.adapter.scan.ScanQcodeHistoryAdapter;
import cn.zenteria.mobile.product.bussiness.member.MemberBuss;
import cn.zenteria.mobile.product.bussiness.scan.ScanHistoryBuss;
import cn.zenteria.mobile.product.model.scan.ScanQcodeHistoryBean;

import java.util.List;

public class ScanQcodeHistoryActivity extends SampleBaseActivity {

	@Bind(R.id.scan_history_list_view)
	ListView mScanHisLists;

	private ScanQcodeHistoryAdapter mScanAdapter;

	/**
	 * The list last read from storage. It is passed to the adapter and used for click lookup, so
	 * click positions index the same list the adapter received.
	 */
	private List<ScanQcodeHistoryBean> mScanQcodeBeans;

	@Override
	protected void init() {
		setContentView(R.layout.activity_scan_history_info);
	}

	@Override
	protected void loadData() {
		super.loadData();
		setTitleBarStates1();
		setTitleText(getResources().getString(R.string.str_capture_his_titile));
		setRightText(getResources().getString(R.string.str_capture_clear));
	}

	@Override
	protected void fillView() {
		super.fillView();
		mScanHisLists.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (null != mScanQcodeBeans) {
					// A position outside the current list is ignored.
					if (position >= 0 && position < mScanQcodeBeans.size()) {
						ScanQcodeHistoryBean historyBean = mScanQcodeBeans.get(position);
						if (historyBean != null) {
							jumpActivity(historyBean);
						}
					}
				}
			}
		});
		initAdapter();
	}

	@OnClick(R.id.titlebar_left_tv)
	void back() {
		Intent intent = new Intent(ScanQcodeHistoryActivity.this, ScanActivity.class);
		startActivity(intent);
		finish();
	}

	@OnClick(R.id.titlebar_right_tv)
	void clearAllData() {
		// Clearing happens only when the store holds at least one entry. Otherwise a toast says
		// there is no more history.
		if (null != ScanHistoryBuss.getScanHistoryDatas() && ScanHistoryBuss.getScanHistoryDatas().size() != 0) {
			ScanHistoryBuss.delScanHistoryInfo();
			// Reads the cleared store again so that the adapter gets the now-empty list.
			initAdapter();
		} else {
			showMessageToast("无更多扫描历史");
		}
	}

	private void initAdapter() {
		mScanQcodeBeans = ScanHistoryBuss.getScanHistoryDatas();

		// The adapter is created once. Later calls pass it the newly read list through setData.
		if (mScanAdapter == null) {
			mScanAdapter = new ScanQcodeHistoryAdapter(this, mScanQcodeBeans, mImageLoader);
			mScanHisLists.setAdapter(mScanAdapter);
		} else {
			mScanAdapter.setData(mScanQcodeBeans);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens the scanner again. Returning true consumes the key, so the default back
		// handling does not also run.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(ScanQcodeHistoryActivity.this, ScanActivity.class);
			startActivity(intent);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void jumpActivity(ScanQcodeHistoryBean historyBean) {
		String _operateType = historyBean.getOperationType();

		if (TextUtils.equals(_operateType, "H5")) {
			// Unlike the scanner, H5 entries open in WebActivity, and no title extra is passed.
			String url = historyBean.getOperationURL() + (TextUtils.isEmpty(historyBean.getOperationQueryString()) ? "" : "?" + historyBean.getOperationQueryString());
			// When login is needed and no token is stored, the login screen opens and this list
			// stays open underneath.
			if (TextUtils.equals(historyBean.getNeedLogin(), "1") && TextUtils.isEmpty(MemberBuss.getMemberLoginToken())) {
				Intent intent = new Intent(ScanQcodeHistoryActivity.this, LoginActivity.class);
				startActivity(intent);
			} else {
				Intent intent = new Intent(ScanQcodeHistoryActivity.this, WebActivity.class);
				intent.putExtra("url", url);
				intent.putExtra("isChange", true);
				startActivity(intent);
				finish();
			}
		} else if (TextUtils.equals(_operateType, "NATIVE")) {
			if (!TextUtils.isEmpty(historyBean.getOperationAndroidURL())) {
				Intent intent = new Intent();
				intent.setAction(historyBean.getOperationAndroidURL());
				intent.setPackage(getPackageName());
				String params = historyBean.getOperationQueryString();
				// each key=value pair of the query string becomes an intent extra
				if (!TextUtils.isEmpty(params)) {
					String[] paramsArr = params.split("&");
					for (String param : paramsArr) {
						String[] paramArr = param.split("=");
						if (paramArr != null && paramArr.length == 2) {
							intent.putExtra(paramArr[0], paramArr[1]);
						}
					}
				}
				if (intent.resolveActivity(getPackageManager()) != null) {
					startActivity(intent);
					finish();
				}
			}
		} else if (TextUtils.equals(_operateType, "TEXT")) {
			Intent intent = new Intent();
			// An entry saved without content falls back to its scanned content.
			intent.putExtra("url", TextUtils.isEmpty(historyBean.getContent()) ? historyBean.getScanedContent() : historyBean.getContent());
			intent.putExtra("title", "扫描详情");
			intent.putExtra("isChange", false);
			intent.setClass(ScanQcodeHistoryActivity.this, ScanResultDisplayActivity.class);
			ScanQcodeHistoryActivity.this.startActivity(intent);
			finish();
		} else {
			// This branch covers entries with any other type or none. The content prefix decides
			// isChange, and this screen is not finished. As for TEXT, an entry saved without
			// content uses the scanned content.
			String _content = TextUtils.isEmpty(historyBean.getContent()) ? historyBean.getScanedContent() : historyBean.getContent();
			Intent intent = new Intent();
			intent.putExtra("url", _content);
			intent.putExtra("title", "扫描详情");
			if (_content.startsWith("http://") || _content.startsWith("ftp://") || _content.startsWith("https://")) {
				intent.putExtra("isChange", true);
			} else {
				intent.putExtra("isChange", false);
			}
			intent.setClass(ScanQcodeHistoryActivity.this, ScanResultDisplayActivity.class);
			ScanQcodeHistoryActivity.this.startActivity(intent);
		}
	}
}
