/*
 * Shows a web page or scanned text in a WebView, with a title bar, a more-actions panel and a
 * no-network banner. loadData builds the start URL from the intent extras, adding a login token
 * only for https pages on the app's own hosts, and records it in urlList. WebViewUtils shares
 * urlList for back navigation, and refresh, share and reload read its last entry as the current
 * page. Requests sent to handler open new web windows, reload, start native screens or show
 * toasts. After an activity result, the current page is reloaded once with the new token.
 */
package cn.zenteria.mobile.product.activity.web;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import cn.zenteria.mobile.base.SampleBaseActivity;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.activity.home.HomeTabActivity;
import cn.zenteria.mobile.product.activity.search.SearchProductBrandActivity;
import cn.zenteria.mobile.product.bussiness.js.HtmlClassBussiness;
import cn.zenteria.mobile.product.bussiness.member.MemberBuss;
import cn.zenteria.utils.NetUtils;
import cn.zenteria.utils.WebViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;

/**
 * @ClassName: WebActivity
 * @Description: web页面
 */
@SuppressLint("SetJavaScriptEnabled")
public class WebActivity extends SampleBaseActivity {
	@Bind(R.id.webview)
	WebView mWebview = null;
	@Bind(R.id.progress_bar)
	ProgressBar progressBar;
	@Bind(R.id.network_layout)
	RelativeLayout networkLayout;
	@Bind(R.id.layout_more_action)
	LinearLayout mMoreActionLayout;

	/**
	 * Set after the first onActivityResult, so the token reload happens at most once per instance.
	 */
	private boolean isFlush;// 是否刷新过
	/**
	 * Pages loaded so far, shared with WebViewUtils; the last entry is treated as the current
	 * page.
	 */
	private List<String> urlList = new ArrayList<>();
	private boolean isChangeTitle; // 是否应该改变标题
	/** 本应用页面所在的服务器 */
	private static final List<String> OWN_HOSTS = Arrays.asList("mall.example", "shop.example",
			"portal.example", "api.mall.example", "api.example");

	@Override
	protected void init() {
		setContentView(R.layout.activity_web);
	}

	@Override
	public void loadData() {
		Intent intent = getIntent();
		String title = intent.getStringExtra("title");
		setTitleBarStates1();
		if (TextUtils.isEmpty(title)) {
			title = "";
		}
		setTitleText(title);
		mTitlebarRightTv.setBackgroundResource(R.drawable.title_more_icon);
		mTitlebarLeftTv.setBackgroundResource(R.drawable.title_back_bg);
		String url = intent.getStringExtra("url");
		// 不为空时追加到地址后面
		String flag = intent.getStringExtra("flag");
		// 是否允许web页面改变标题
		isChangeTitle = intent.getBooleanExtra("isChange", true);
		// Setup runs before the empty-URL check, so the WebView is configured even when the screen
		// closes at once.
		WebViewUtils.initWebSetting(mWebview, WebActivity.this, handler, progressBar,
				urlList, mTitlebarNameTv, isChangeTitle);
		if (TextUtils.isEmpty(url)) {
			finish();
			return;
		}
		// Text that is not a URL, such as scanned code content, is shown as an HTML snippet
		// instead of being loaded.
		if (WebViewUtils.isURL(url)) { // 是地址
			if (!TextUtils.isEmpty(flag)) {
				// flag is appended as is and before the token, so it becomes part of the URL that
				// the host check below parses.
				url += flag;
			}
			String loginToken = MemberBuss.getMemberLoginToken();
			if (isOwnSecurePage(url)) { // 登录token只经https发给本应用的服务器
				if (url.contains("?")) {
					url = url + "&loginToken=" + loginToken;
				} else {
					url = url + "?loginToken=" + loginToken;
				}
			}

			// Recorded before loading so back, refresh and share see it as the current page.
			urlList.add(url);
			mWebview.loadUrl(url);

		} else { // 是内容
			mWebview.loadDataWithBaseURL(null,
					"<font size='" + 14 + "'>" + "二维码扫描内容" + ":" + url + "</font>",
					"text/html", "utf-8", null);
		}
	}

	@Override
	@SuppressLint("SetJavaScriptEnabled")
	public void fillView() {
		super.fillView();
		setTitleText("加载中");
		// 添加网络检测
		IntentFilter mFilter = new IntentFilter();
		// onDestroy unregisters this receiver unconditionally, so fillView must have run before
		// the activity is destroyed.
		mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(netChangeReceiver, mFilter);
	}

	private BroadcastReceiver netChangeReceiver = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(
					ConnectivityManager.CONNECTIVITY_ACTION)) {
				// Shows the banner whenever the connection check fails; tapping the banner runs
				// networkSetting.
				boolean result = NetUtils.checkInternetConnection(WebActivity.this);
				if (result) {
					networkLayout.setVisibility(View.GONE);
				} else {
					networkLayout.setVisibility(View.VISIBLE);
				}
			}
		}
	};

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			Bundle bundle = msg.getData();
			String sMsg = bundle.getString("msg");
			String url = bundle.getString("url");
			String nativeWindowType = bundle.getString("nativeWindowType");
			String params = bundle.getString("params");
			String className = bundle.getString("className");
			Intent intent = new Intent(WebActivity.this, WebActivity.class);
			switch (msg.what) {
				case HtmlClassBussiness.OPERATION_OPENNEWWINDOW_MSG:
					intent.putExtra("url", url);
					startActivity(intent);
					break;
				case HtmlClassBussiness.OPERATION_RELOADNEWWINDOW_MSG:
					// Reloads the last recorded page.
					String curUrl = urlList.get(urlList.size() - 1);
					mWebview.loadUrl(curUrl);
					break;
				case HtmlClassBussiness.OPERATION_OPENNATIVEWINDOW_MSG:
					goOtherActivity(nativeWindowType, className, params);
					break;
				case HtmlClassBussiness.OPERATION_OPENANDROIDNATIVEWINDOW_MSG:
					goOtherActivity(nativeWindowType, className, params);
					break;
				case HtmlClassBussiness.SHOW_RETURN_TOAST_MSG: // 弹出提示信息
					if (!TextUtils.isEmpty(sMsg)) {
						showMessageToast(sMsg);
					}
					break;
				default:
					break;
			}
		}
	};

	@Override
	public void onDestroy() {
		if (netChangeReceiver != null) {
			unregisterReceiver(netChangeReceiver);
		}
		super.onDestroy();
	}

	@OnClick(R.id.titlebar_left_tv)
	void back() {
		// Steps back through urlList while WebViewUtils reports an earlier page; otherwise it
		// closes the screen.
		if (WebViewUtils.canGoBack(urlList)) {
			WebViewUtils.goBack(urlList, mWebview);
		} else {
			finish();
		}
	}

	/**
	 * 显示更多功能
	 */
	@OnClick(R.id.titlebar_right_tv)
	void showMore() {
		if (mMoreActionLayout.getVisibility() == View.GONE) {
			mMoreActionLayout.setVisibility(View.VISIBLE);
		} else {
			mMoreActionLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 打开无线设置界面
	 */
	@OnClick(R.id.network_layout)
	void networkSetting() {
		// 无可用网络的提醒，并有打开WIFI网络设置选项
		Intent intent;
		// API levels above 10 use the public wireless-settings action; older ones target the
		// settings component directly.
		if (Build.VERSION.SDK_INT > 10) {
			intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
		} else {
			intent = new Intent();
			ComponentName component = new ComponentName("com.android.settings",
					"com.android.settings.WirelessSettings");
			intent.setComponent(component);
			intent.setAction("android.intent.action.VIEW");
		}
		startActivity(intent);
	}

	/**
	 * 前往首页
	 */
	@OnClick(R.id.layout_gohome)
	void goHome() {
		mMoreActionLayout.setVisibility(View.GONE);
		startActivity(new Intent(this, HomeTabActivity.class));
	}

	/**
	 * 前往搜索
	 */
	@OnClick(R.id.layout_search)
	void goSearch() {
		mMoreActionLayout.setVisibility(View.GONE);
		startActivity(new Intent(this, SearchProductBrandActivity.class));
	}

	/**
	 * 分享
	 */
	@OnClick(R.id.layout_share)
	void share() {
		mMoreActionLayout.setVisibility(View.GONE);
		// The current page URL, or an empty string if none was recorded, is used for several of
		// showShare's arguments.
		String url = getStringForArray();
		showShare(url, url, null, null, url);
	}

	/**
	 * 刷新
	 */
	@OnClick(R.id.layout_reflush)
	void reflush() {
		mMoreActionLayout.setVisibility(View.GONE);
		String url = getStringForArray();
		mWebview.loadUrl(url);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		String loginToken = MemberBuss.getMemberLoginToken();
		// Only the first result triggers this, and only once a login token exists.
		if (!isFlush && !TextUtils.isEmpty(loginToken)) {
			int size = urlList.size();
			String url = urlList.get(size - 1);
			if (isOwnSecurePage(url)) { // 登录token只经https发给本应用的服务器
				if (url.matches(".*[?&]loginToken=.*")) { // 替换登录前的token
					url = url.replaceFirst("([?&]loginToken=)[^&#]*", "$1" + Matcher.quoteReplacement(loginToken));
				} else if (url.contains("?")) {
					url = url + "&loginToken=" + loginToken;
				} else {
					url = url + "?loginToken=" + loginToken;
				}
			}
			// The old entry is dropped before loading; this code does not add the new URL back to
			// urlList.
			urlList.remove(size - 1);
			mWebview.loadUrl(url);
		}
		isFlush = true;
	}

	/**
	 * @param className
	 *            打开另外一个Activity
	 */
	private void goOtherActivity(String nativeWindowType, String className, String params) {
		Intent intent = new Intent();
		// 将参数传递出去
		if (!TextUtils.isEmpty(params)) {
			// Example: "a=1&b=2&c&d=1=2" yields extras a="1" and b="2"; pairs that do not split
			// into exactly two parts on "=" are skipped.
			String[] paramsArr = params.split("&");
			for (String s : paramsArr) {
				String[] paramArr = s.split("=");
				if (paramArr != null && paramArr.length == 2) {
					intent.putExtra(paramArr[0], paramArr[1]);
				}
			}
		}

		// A non-empty className is used as the intent action, and this screen closes after
		// starting it.
		if (!TextUtils.isEmpty(className)) {
			intent.setAction(className);
			startActivity(intent);
			finish();
		} else {
			// A missing or non-numeric type leaves 0, which starts nothing; types 1 to 5 all start
			// the same intent.
			int type = 0; // 原生窗口类型
			try {
				type = Integer.parseInt(nativeWindowType);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			switch (type) {
				case 1:
					startActivity(intent);
					break;
				case 2:
					startActivity(intent);
					break;
				case 3:
					startActivity(intent);
					break;
				case 4:
					startActivity(intent);
					break;
				case 5:
					startActivity(intent);
					break;
				default:
					break;
			}
			// Closes this screen on every path without a className, even when nothing was started.
			finish();
		}
	}

	@Override
	protected void onStop() {
		// Asks the page's script to drop its registered events before the activity stops.
		mWebview.loadUrl("javascript:removeRegisterEvent()"); // 注销注册的js事件
		super.onStop();
	}

	/**
	 * 是否本应用服务器的https页面
	 */
	private static boolean isOwnSecurePage(String url) {
		Uri uri = Uri.parse(url);
		return "https".equals(uri.getScheme()) && OWN_HOSTS.contains(uri.getHost());
	}

	private String getStringForArray() {
		String url = "";
		if (urlList != null) {
			// An empty list gives -1, which fails the range check, so an empty string is returned.
			int postion = urlList.size() - 1;
			if (postion >= 0 && postion < urlList.size()) {
				url = urlList.get(postion);
			}
		}
		return url;
	}
}
