/*
 * Tells whether a click arrives within one second of the last accepted click.
 */
package cn.zenteria.utils;

/**
 * 按钮防重复点击
 */
public class BtnClickUtils {

	private static long mLastClickTime = 0;

	private BtnClickUtils() {
	}

	public synchronized static boolean isFastDoubleClick() {
		long time = System.currentTimeMillis();
		long timeD = time - mLastClickTime;
		// A rejected click does not move the stored time: with clicks at 0, 600 and 1200 ms, the
		// one at 600 is rejected and the one at 1200 accepted.
		if (0 < timeD && timeD < 1000) {
			return true;
		}
		mLastClickTime = time;
		return false;
	}
}
