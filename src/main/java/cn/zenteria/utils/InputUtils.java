/*
 * Hides the soft keyboard for the window that holds a given view.
 */
package cn.zenteria.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 描述：键盘相关
 */
public class InputUtils {

	/**
	 * 隐藏软键盘
	 * 
	 *@param decorView
	 *            当前Activity的顶级View（setContentView的View）
	 */
	public static void hideInputMethod(View decorView) {
		// The manager is taken from the view's own context, so the view must be attached to a live
		// context.
		InputMethodManager imm = (InputMethodManager) decorView.getContext().getSystemService(
		        Context.INPUT_METHOD_SERVICE);
		// The hide request goes out only while the input method is active, using the view's
		// application window token and flags 0.
		if (imm.isActive()) {
			imm.hideSoftInputFromWindow(decorView.getApplicationWindowToken(), 0);
		}
	}
}
