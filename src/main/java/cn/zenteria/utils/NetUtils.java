/*
 * Checks whether the device has a usable network through ConnectivityManager. One overload reports
 * a missing network to an optional Handler as a message. A helper reads a NetworkInfo's extra info
 * with an empty-string fallback. The static fields hold shared state for the whole process.
 */
package cn.zenteria.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.zenteria.mobile.product.constant.Constants;

/**
 * 网络参数配置
 */
public class NetUtils {
    private static final String TAG = "NetUtils";

    private static String current_type = "";
    private static boolean isOffNetwork = false;
    private static int currentNetType = 0;

    /**
     * Returns the shared static value without changing it.
     */
    public static String getCurrentType() {
	return current_type;
    }

    /**
     * With no network, sends the handler a message whose what is -1 and whose "msg" key holds the
     * no-network text, then returns false; a null handler just gets false back.
     */
    public static boolean checkInternetConnection(Context context, Handler handler) {
	if (!checkInternetConnection(context)) {
	    if (handler != null) {
		Message message = handler.obtainMessage();
		Bundle bundle = new Bundle();
		message.what = -1;
		bundle.putString("msg", Constants.MESSAGE_NO_NETWORK);
		message.setData(bundle);
		message.sendToTarget();
	    }
	    return false;
	} else {
	    return true;
	}
    }

    public static boolean checkInternetConnection(Context context) {
 	NetworkInfo networkInfo = null;
		if (networkInfo == null) {
			// The active network is looked up on every call, since networkInfo is still null at
			// this point.
			ConnectivityManager connectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			networkInfo = connectivityManager
					.getActiveNetworkInfo();
		}
 	// A connection counts only when an active network exists and reports itself available.
 	if ((networkInfo != null) && (networkInfo.isAvailable())) {
	    return true;
	} else {
	    return false;
	}
    }

    /**
     * Null input returns "", and any Throwable from the read is printed and also turns into "".
     */
    public static String getExtraInfo(NetworkInfo networkInfo) {
	try {
	    if (networkInfo == null) {
		return "";
	    } else {
		return networkInfo.getExtraInfo();
	    }
	} catch (Throwable e) {
	    e.printStackTrace();
	    return "";
	}
    }
}
