/*
 * Handles a barcode or QR code decoded by the capture screen. Without a network connection, the
 * raw text is saved to scan history and shown directly. With a connection, the text goes to the
 * scan-history business object, whose handler receives a result with an operation type (H5, NATIVE
 * or TEXT), saves a history entry and opens the matching screen. A failed lookup falls back to the
 * offline path. A tap on the record button opens the scan history list instead.
 */
package cn.zenteria.mobile.product.activity.scan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import cn.zenteria.library.zxing.CaptureActivity;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.activity.member.LoginActivity;
import cn.zenteria.mobile.product.bussiness.member.MemberBuss;
import cn.zenteria.mobile.product.bussiness.scan.ScanHistoryBuss;
import cn.zenteria.mobile.product.model.scan.ScanQcodeHistoryBean;
import cn.zenteria.mobile.product.model.scan.ScanResultBean;
import cn.zenteria.utils.NetUtils;
import cn.zenteria.utils.TimeFormatUtils;

import com.google.zxing.Result;

import java.util.Date;

public class ScanActivity extends CaptureActivity implements View.OnClickListener {

	/**
	 * Replaced on every online decode, each time with a new handler that captures that decode's
	 * text.
	 */
	private ScanHistoryBuss mScanHistoryBuss;

	@Override
	public void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor) {
		// The decoded text. It is final so the handler can still use it on the failure path.
		final String result = rawResult.toString();
		if (!NetUtils.checkInternetConnection(this)) {
			disconInternt(result);
		} else {
			mScanHistoryBuss = new ScanHistoryBuss(this, new Handler() {

				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					switch (msg.what) {
					case ScanHistoryBuss.SCANRESULTOK:
						// Closes the progress dialog opened before the request.
						stopProgressDialog();
						ScanResultBean resultBean = (ScanResultBean) msg.obj;
						if (resultBean != null) {
							String _operateType = resultBean.getOperationType();
							// The server's operation fields are copied into a history entry
							// stamped with the current time. The entry is saved before any
							// navigation, so it is kept even when no screen opens.
							ScanQcodeHistoryBean bean = new ScanQcodeHistoryBean();
							bean.setOperationURL(resultBean.getOperationURL());
							bean.setOperationType(resultBean.getOperationType());
							bean.setNeedLogin(resultBean.getNeedLogin());
							bean.setImageUrl(resultBean.getImageUrl());
							bean.setOperationAndroidURL(resultBean.getOperationAndroidURL());
							bean.setOperationQueryString(resultBean.getOperationQueryString());
							bean.setScanedContent(resultBean.getScanedContent());
							Date date = new Date();
							bean.setDate(TimeFormatUtils.getDateTimeYMD(date.getTime()+""));

							// Title and content depend on the type. An unknown type is saved with
							// neither, and the history screen opens such entries through its last
							// branch.
							if (TextUtils.equals(_operateType, "H5")) {
								bean.setTitle("链接");
								bean.setContent(resultBean.getOperationURL());
							} else if (TextUtils.equals(_operateType, "NATIVE")) {
								bean.setTitle("商品");
								bean.setContent(resultBean.getOperationAndroidURL());
							} else if (TextUtils.equals(_operateType, "TEXT")) {
								bean.setTitle("文本");
								bean.setContent(resultBean.getScanedContent());
							}
							ScanHistoryBuss.saveScanHistoryInfo(bean);

							if (TextUtils.equals(_operateType, "H5")) {
								// Example: path /p with query a=1 gives /p?a=1. An empty query
								// adds no '?'.
								String url = resultBean.getOperationURL() + (TextUtils.isEmpty(resultBean.getOperationQueryString()) ? "" : "?" + resultBean.getOperationQueryString());
								// Login is asked for only when needLogin is "1" and no member
								// token is stored. The login screen then opens without finishing
								// this activity, so the scanner stays underneath.
								if (TextUtils.equals(resultBean.getNeedLogin(), "1") && TextUtils.isEmpty(MemberBuss.getMemberLoginToken())) {
									Intent intent = new Intent(ScanActivity.this, LoginActivity.class);
									ScanActivity.this.startActivity(intent);

								} else {
									Intent intent = new Intent();
									intent.putExtra("url", url);
									intent.putExtra("title", "扫描详情");
									intent.putExtra("isChange", true);
									intent.setClass(ScanActivity.this, ScanResultDisplayActivity.class);
									ScanActivity.this.startActivity(intent);
									finish();
								}
							} else if (TextUtils.equals(_operateType, "NATIVE")) {
								// With an empty Android URL, or one that no installed screen
								// handles, nothing is launched and the scanner stays open.
								if (!TextUtils.isEmpty(resultBean.getOperationAndroidURL())) {
									Intent intent = new Intent();
									intent.setAction(resultBean.getOperationAndroidURL());
									intent.setPackage(getPackageName());
									String params = resultBean.getOperationQueryString();
									// each key=value pair of the query string becomes an intent extra
									if (!TextUtils.isEmpty(params)) {
										// Example: "id=5&x" gives the extra id=5. "x", "a=" and
										// "a=b=c" do not split into exactly two parts, so they are
										// skipped.
										String[] paramsArr = params.split("&");
										for (String param : paramsArr) {
											String[] paramArr = param.split("=");
											if (paramArr != null && paramArr.length == 2) {
												intent.putExtra(paramArr[0], paramArr[1]);
											}
										}
									}
									// Without this check, startActivity would throw
									// ActivityNotFoundException for an action that no activity
									// handles.
									if (intent.resolveActivity(getPackageManager()) != null) {
										ScanActivity.this.startActivity(intent);
										finish();
									}
								}
							} else if (TextUtils.equals(_operateType, "TEXT")) {
								Intent intent = new Intent();
								// TEXT shows the raw scanned content, with isChange false.
								intent.putExtra("url", resultBean.getScanedContent());
								intent.putExtra("title", "扫描详情");
								intent.putExtra("isChange", false);
								intent.setClass(ScanActivity.this, ScanResultDisplayActivity.class);
								ScanActivity.this.startActivity(intent);
								finish();
							}
						}
						break;
					// -1 signals a failed lookup. Any server message is shown, and then the scan
					// is handled as if offline, so the user still sees the result.
					case -1:
						stopProgressDialog();
						Bundle bundle = msg.getData();
						if (bundle != null && bundle.containsKey("msg")) {
							String _msg = bundle.getString("msg");
							if (!TextUtils.isEmpty(_msg)) {
								showMessageToast(_msg);
							}
						}
						disconInternt(result);
						break;
					}
				}
			});
			// The dialog stays up until the handler gets a success or a -1 message.
			startProgressDialog(false);
			mScanHistoryBuss.getScanResultOperationInfo(result);
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.capture_record_rel:
			Intent intent = new Intent(ScanActivity.this, ScanQcodeHistoryActivity.class);
			ScanActivity.this.startActivity(intent);
			finish();
			// The transition is set right after starting the history screen, so it slides in from
			// the right.
			ScanActivity.this.overridePendingTransition(R.anim.base_push_right_in, R.anim.base_push_right_out);

			break;

		default:
			break;
		}
	}

	private void disconInternt(String result) {
		ScanQcodeHistoryBean bean = new ScanQcodeHistoryBean();
		Intent intent = new Intent();
		intent.putExtra("url", result);
		intent.putExtra("title", "扫描详情");
		if (result.startsWith("http://") || result.startsWith("https://") || result.startsWith("ftp://")) {
			bean.setTitle("链接");
			bean.setContent(result);
			Date date = new Date();
			bean.setDate(TimeFormatUtils.getDateTimeYMD(date.getTime()+""));
			intent.putExtra("isChange", true);
		} else {
			bean.setTitle("文本信息");
			bean.setContent(result);
			Date date = new Date();
			bean.setDate(TimeFormatUtils.getDateTimeYMD(date.getTime()+""));
			intent.putExtra("isChange", false);
		}
		ScanHistoryBuss.saveScanHistoryInfo(bean);
		intent.setClass(ScanActivity.this, ScanResultDisplayActivity.class);
		ScanActivity.this.startActivity(intent);
		finish();
	}

}
