/*
 * Looks up this application's own PackageInfo from its context.
 */
package cn.zenteria.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

public class AppUtil {

    public static PackageInfo getAppInfo(Context context) {
	PackageInfo pi = null;
	try {
	    String pkName = context.getPackageName();
	    pi = context.getPackageManager().getPackageInfo(pkName, 0);
	} catch (Exception e) {
	}
	// Any exception during the lookup is swallowed, so the result may be null and callers must
	// check it.
	return pi;
    }

}
