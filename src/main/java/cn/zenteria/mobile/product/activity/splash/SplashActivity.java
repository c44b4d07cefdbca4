/*
 * Startup screen that first asks VersionEntityBuss for the server's version info, then either
 * offers an upgrade or moves on to load home data. Both business objects report back through the
 * shared handler. A version result goes to showResult, which either shows the update dialog or
 * runs InitData. InitData's completion calls getHomeData, and that request's success message opens
 * HomeTabActivity with the home list and finishes this screen. Choosing to upgrade downloads the
 * APK on a worker thread into the app's external files directory, then posts back to the main
 * thread to hand the file to the package installer.
 */
package cn.zenteria.mobile.product.activity.splash;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.zenteria.mobile.base.BaseActivity;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.activity.home.HomeTabActivity;
import cn.zenteria.mobile.product.bussiness.home.HomeBuss;
import cn.zenteria.mobile.product.bussiness.version.VersionEntityBuss;
import cn.zenteria.mobile.product.model.home.HomeEntity;
import cn.zenteria.mobile.product.model.version.VersionEntity;
import cn.zenteria.utils.AppUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * 欢迎页
 */
@SuppressLint("HandlerLeak")
public class SplashActivity extends BaseActivity {
	private VersionEntityBuss versionEntityBuss;
	private HomeBuss homeEntityBuss = null;
	@SuppressWarnings("unused")
	private boolean isLoadData = false;
	/**
	 * Read in loadData and used to name the downloaded APK file, so downFile and update() depend
	 * on loadData having run first.
	 */
	private String packgeName;

	@Override
	protected void init() {
		setContentView(R.layout.activity_splash);
	}

	@Override
	protected void loadData() {
		super.loadData();
		// Both business objects are created before the version request so their replies can reach
		// handler; the current versionCode is sent so the server can decide whether an upgrade
		// exists.
		versionEntityBuss = new VersionEntityBuss(this, handler);
		homeEntityBuss = new HomeBuss(this, handler);
		String versionCode = String.valueOf(AppUtil.getAppInfo(this).versionCode);
		packgeName = AppUtil.getAppInfo(this).packageName;
		// 版本升级 传入的版本号，从服务器获取版本信息
		versionEntityBuss.getVersion(versionCode);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Opens the home tabs with no data and finishes the splash so Back does not return here; the
	 * -1 message uses it.
	 */
	private void startActivity() {
		Intent myIntent = new Intent();
		myIntent.setClass(SplashActivity.this, HomeTabActivity.class);
		startActivity(myIntent);
		SplashActivity.this.finish();
	}
	/**
	 * Same as startActivity(), but passes the home list as the "list" extra; the cast needs the
	 * list instance to be Serializable, otherwise it throws ClassCastException.
	 */
	private void startActivity(List<HomeEntity> list) {
		Intent myIntent = new Intent();
		myIntent.setClass(SplashActivity.this, HomeTabActivity.class);
		myIntent.putExtra("list", (Serializable) list);
		startActivity(myIntent);
		SplashActivity.this.finish();
	}

	/**
	 * Shows the progress dialog and requests the home column data; the reply arrives in handler as
	 * MALL_HOME_SUCCESS, which stops the dialog and leaves for HomeTabActivity.
	 */
	public void getHomeData() {
		homeEntityBuss = new HomeBuss(this, handler);
		startProgressDialog(false);
		homeEntityBuss.findIndexColumnDataForApp();
	}

	/**
	 * Runs on the main thread and routes every business reply: version failure or success leads
	 * towards home data, while the home-data codes close the progress dialog and open
	 * HomeTabActivity.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				// A failed version check does not block startup; it goes straight to loading home
				// data.
				case VersionEntityBuss.GET_VERSION_FAILED:
					initData();
					break;

				case -1:
					stopProgressDialog();
					startActivity();
					break;
				case HomeBuss.MALL_HOME_SUCCESS: { // 首页数据
					stopProgressDialog();
					@SuppressWarnings("unchecked")
					List<HomeEntity> list = (List<HomeEntity>) msg.obj;
					startActivity(list);

				}
				break;
				case VersionEntityBuss.GET_VERSION_SUCCESS: { // 版本信息
					VersionEntity version = (VersionEntity) msg.obj;
					showResult(version);
				}
				break;
			}
		}
	};

	/**
	 * The upgrade dialog appears only when the server flags an upgrade and gives a non-null
	 * download URL; a null result or either missing condition continues to home data.
	 */
	private void showResult(VersionEntity result) {
		if (result != null) {
			if (result.getHaveUpgrade() && result.getDownloadUrl() != null) {
				update(result);
			} else {
				initData();
			}
		} else {
			initData();
		}
	}

	/**
	 * Reads the initData preference from pre off the main thread; onPostExecute always calls
	 * getHomeData whatever flag was returned, so this only defers home loading until after the
	 * read.
	 */
	class InitData extends AsyncTask<String, Integer, Boolean> {

		@Override
		protected Boolean doInBackground(String... params) {
			if (!pre.getBoolean("initData", false)) {
				return true;
			} else {
				return false;
			}
		}

		@Override
		protected void onPostExecute(Boolean result) {
			getHomeData();
		}

	}

	private void initData() {
		new InitData().execute("");
	}

	/**
	 * A mandatory upgrade gets a non-cancelable dialog with only a download button, so the user
	 * cannot go on to home. An optional one adds a decline button that resumes with initData. The
	 * message is the last-version label plus the version number, then the description on a new
	 * line.
	 */
	public void update(final VersionEntity version) {
		if (version != null) {
			final String versionNumStr = version.getVersionNum();
			String versionDescriptionStr = version.getDescription();
			if (version.getMustUpgrade()) {
				new AlertDialog.Builder(SplashActivity.this)
						.setTitle(R.string.str_app_update_title)
						.setMessage(getResources().getString(R.string.str_app_last_version) + versionNumStr + "\n" + versionDescriptionStr)
						.setCancelable(false)
						.setPositiveButton(R.string.str_app_must_update, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
												int whichButton) {
								dialog.dismiss();
								// The download starts only for a non-empty URL, because showResult
								// only checked the URL for null.
								if (!TextUtils.isEmpty(version.getDownloadUrl())) {
									downFile(version.getDownloadUrl());
								}
							}
						})
						.show();
			} else {
				new AlertDialog.Builder(SplashActivity.this)
						.setTitle(R.string.str_app_update_title)
						.setMessage(getResources().getString(R.string.str_app_last_version) + versionNumStr + "\n" + versionDescriptionStr)
						.setCancelable(false)
						.setNegativeButton(R.string.str_app_no_update, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								initData();
							}
						})
						.setPositiveButton(R.string.str_app_now_update, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
												int whichButton) {
								dialog.dismiss();
								downFile(version.getDownloadUrl());
							}
						})
						.show();
			}
		}
	}

	/**
	 * Created in downFile and cancelled in down, so down must not run before downFile.
	 */
	private ProgressDialog pBar;

	void downFile(final String url) {
		pBar = new ProgressDialog(SplashActivity.this);
		pBar.setTitle("正在下载");
		pBar.setMessage("请稍候...");
		pBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		pBar.setMax(100);
		pBar.setProgress(0);
		pBar.show();
		new Thread() {
			public void run() {
				HttpClient client = new DefaultHttpClient();
				HttpGet get = new HttpGet(url);
				HttpResponse response;
				try {
					response = client.execute(get);
					HttpEntity entity = response.getEntity();
					// The content length is -1 when the server does not send it; progress then
					// stays at 0.
					long length = entity.getContentLength();
					InputStream is = entity.getContent();
					FileOutputStream fileOutputStream = null;
					if (is != null) {
						// An earlier APK with the same name is deleted so the new download starts
						// from an empty file.
						File file = new File(getExternalFilesDir(null), packgeName + ".apk");
						if (file.exists())
							file.delete();
						fileOutputStream = new FileOutputStream(file);

						byte[] buf = new byte[1024];
						int ch = -1;
						int count = 0;
						while ((ch = is.read(buf)) != -1) {
							fileOutputStream.write(buf, 0, ch);
							count += ch;
							if (length > 0) {
								// The 100L makes the product a long so large files do not overflow
								// int: 512000 bytes of 1024000 gives 51200000 / 1024000 = 50
								// percent.
								pBar.setProgress((int) (count * 100L / length));
							}
						}
					}
					if (fileOutputStream != null) {
						fileOutputStream.flush();
						fileOutputStream.close();
					}
					// Runs after the copy finishes without an exception and launches the
					// installer.
					down();
				} catch (ClientProtocolException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	void down() {
		// Posting to handler makes the dialog cancel and the installer start on the main thread
		// rather than on the download thread.
		handler.post(new Runnable() {
			public void run() {
				pBar.cancel();
				update();
			}
		});
	}

	void update() {
		// Opens the downloaded APK with the package-archive MIME type so the system installer
		// handles it, and finishes the splash.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(getExternalFilesDir(null), packgeName + ".apk")),
				"application/vnd.android.package-archive");
		startActivity(intent);
		finish();
	}

}
