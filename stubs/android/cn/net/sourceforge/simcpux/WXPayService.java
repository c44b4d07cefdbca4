// Stand-in for the WeChat pay helper (cn.net.sourceforge.simcpux, built on the WeChat OpenSDK),
// which is not on the class path. No payment can be made here: every order stays unpaid.
package cn.net.sourceforge.simcpux;

import android.content.Context;
import android.util.Log;

public class WXPayService {
    private static WXPayService instance;

    private WXPayService() {
    }

    public static synchronized WXPayService getInstance(Context context) {
        if (instance == null) {
            instance = new WXPayService();
        }
        return instance;
    }

    /** Asks to pay the prepay id; always answers false (unpaid). */
    public boolean wxPay(String prepayId) {
        Log.i("WXPayService", "WeChat pay unavailable, order left unpaid: " + prepayId);
        return false;
    }
}
