/*
 * Bridges page JavaScript to native Android code. Each JavaScript-facing method either reads or
 * writes the login token in the "userLoginInfo" preferences, or packs its arguments into a Message
 * for the Handler given at construction, and then returns "ok" at once. The Handler's owner
 * decides what each what code (1–5) does, reading the keys "url", "msg", "nativeWindowType",
 * "className" and "params" from the message data. Only the driving-guide call starts an activity
 * itself, using the stored Context.
 */
package cn.zenteria.mobile.product.bussiness.js;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

import cn.zenteria.mobile.product.activity.baidumap.SelfDrivingActivity;

/**
 * 与Js 交互
 */
public class HtmlClassBussiness {
	//Handler
	private Handler hanler;
	// 参数
	private SharedPreferences sp;
	
	//上下问
	private Context mCOntext;
	
	/** 打开新窗口**/
	public static final int OPERATION_OPENNEWWINDOW_MSG = 1;
	/** 重新加载**/
	public static final int OPERATION_RELOADNEWWINDOW_MSG = 2;
	/** 打开原生窗口**/
	public static final int OPERATION_OPENNATIVEWINDOW_MSG = 3;
	
	public static final int OPERATION_OPENANDROIDNATIVEWINDOW_MSG = 4;
	
	public static final int SHOW_RETURN_TOAST_MSG = 5;
	
	/**
	 * Messages sent to hanler are handled on the thread its Looper runs on, so any UI work in its
	 * handleMessage needs a Handler bound to the main thread.
	 */
	public HtmlClassBussiness(Context context,Handler hanler){
		this.hanler = hanler;
		sp = context.getSharedPreferences("userLoginInfo", Context.MODE_PRIVATE);
		mCOntext= context;
	}
	
	/**
	 * 登录token
	 */
	@JavascriptInterface
	public String setLoginToken(String loginToken) { 
		// commit() writes synchronously before returning, so a getLoginToken call made right after
		// this one sees the new value.
		sp.edit().putString("loginToken", loginToken).commit();
		return "ok";
	}
	
	
	/**
	 * 登录token
	 */
	@JavascriptInterface
	public String getLoginToken() {
		// Returns an empty string, never null, when no token is stored, so the page can test for
		// "" to detect a missing token.
		return sp.getString("loginToken", "");
	} 
	
	/**
	 * 
	 * 显示消息
	 */
	@JavascriptInterface
	public String showToastMag(final String msg) { 
		//开启线程
		new Thread() {
			// The new thread only puts the message on the Handler's queue; the toast appears when
			// the Handler processes SHOW_RETURN_TOAST_MSG, after "ok" has already been returned.
			public void run() {
				//通过Handler进行UI更新
				Message message  = hanler.obtainMessage();
				message.what = SHOW_RETURN_TOAST_MSG;
				//添加 函数名 参数
				Bundle bundle = new Bundle();
		    	bundle.putString("msg", msg);
		    	message.setData(bundle);
				hanler.sendMessage(message);
			}
		}.start();
		return "ok";
	}
	
	/**
	 * @param url 要打开的页面URL
	 */
	@JavascriptInterface
	public String openNewWindow(final String url) {
		//开启线程
		new Thread() {
			public void run() {
				//通过Handler进行UI更新
				Message message  = hanler.obtainMessage();
				message.what = OPERATION_OPENNEWWINDOW_MSG;
				//添加 函数名 参数
				Bundle bundle = new Bundle();
		    	bundle.putString("url", url);
		    	message.setData(bundle);
				hanler.sendMessage(message);
			}
		}.start();
		return "ok";
	}
	
	/**
	 * 
	 * 重新加载 窗口
	 * @param url 未使用
	 */
	@JavascriptInterface
	public String reloadNewWindow(String url) {
		//开启线程
		new Thread() {
			// Carries no data because the url argument is dropped, so the Handler alone decides
			// what gets reloaded.
			public void run() {
				//通过Handler进行UI更新
				Message message  = hanler.obtainMessage();
				message.what = OPERATION_RELOADNEWWINDOW_MSG;
				hanler.sendMessage(message);
			}
		}.start();
		return "ok";
	}
	
	
	/**
	 * 
	 * @param nativeWindowType  跳转窗口类别
	 * @param params            参数
	 */
	@JavascriptInterface
	public String openNativeWindow(final String nativeWindowType,final String params) {
		//开启线程
		new Thread() {
			// Both values travel as raw strings; the Handler that receives what 3 interprets
			// nativeWindowType and parses params.
			public void run() {
				//通过Handler进行UI更新
				Message message  = hanler.obtainMessage();
				message.what = OPERATION_OPENNATIVEWINDOW_MSG;
				//添加 函数名 参数
				Bundle bundle = new Bundle();
		    	bundle.putString("nativeWindowType", nativeWindowType);
		    	bundle.putString("params", params);
		    	message.setData(bundle);
				hanler.sendMessage(message);
			}
		}.start();
		return "ok";
	}
	
	/**
	 * 
	 * @param className  跳转窗口类名
	 * @param params     参数
	 */
	@JavascriptInterface
	public String openAndroidNativeWindow(final String className,final String params) {
		//开启线程
		new Thread() {
			// Unlike openNativeWindow, the target is named by class name, and resolving that name
			// is left to the Handler for what 4.
			public void run() {
				//通过Handler进行UI更新
				Message message  = hanler.obtainMessage();
				message.what = OPERATION_OPENANDROIDNATIVEWINDOW_MSG;
				//添加 函数名 参数
				Bundle bundle = new Bundle();
		    	bundle.putString("className", className);
		    	bundle.putString("params", params);
		    	message.setData(bundle);
				hanler.sendMessage(message);
			}
		}.start();
		return "ok";
	}
	
	
	/**
	 * 打开自驾导航页面
	 */
	@JavascriptInterface
	public String startBaiduGuide(final String title, final String address,final String longitude,final String latitude ) {
		//开启线程
		new Thread() {
			public void run() {
				// Builds the intent from the stored Context instead of going through the Handler;
				// the coordinates are passed on unparsed, as the page supplied them.
				Intent intent = new Intent(mCOntext, SelfDrivingActivity.class);
				intent.putExtra("title", title);
				intent.putExtra("address", address);
				intent.putExtra("longitude", longitude);
				intent.putExtra("latitude", latitude);
				mCOntext.startActivity(intent);
			}
		}.start();
		return "ok";
	}
}
