/*
 * Holds the WebView, the pending request and the Activity as static state, so a WeChat Pay result
 * can be sent back to the page. getSdkWXPayInitiator acts only when the stored pay initiator is
 * "vfc". It clears that flag so the result is handled once, then forwards 101 for errCode 0 and
 * 102 for any other code. It returns whether it handled the result.
 */
package com.sydeNia.Vfuchong;

import android.app.Activity;
import android.webkit.WebView;

import com.sydeNia.core.PayConstants;
import com.sydeNia.util.SharedPrefs;

/** 
 * @desc  : 微信支付返回结果
 */
public class WechatPayInfo {
	private static String TAG = "WechatPayInfo";
	public static WebView webView;
	public static String str;
	public static Activity act;


	/**
	 * 微信支付返回
	 *
	 * @param errCode 0 为成功
	 */
	public static boolean getSdkWXPayInitiator(int errCode) {
		boolean payResponse = false;
		boolean isVfcSdkCall = act != null && "vfc".equals(SharedPrefs.getInstance(act).getString(PayConstants.KEY_PAY_INITIATOR, ""));
		if (isVfcSdkCall) {
			SharedPrefs.getInstance(act).putString(PayConstants.KEY_PAY_INITIATOR, "");
			payResponse = true;
			if (webView != null && act != null) {
				// 接收支付结果返回前端
				if (null != str) {
					// A fresh JavaSctiptMethods is built only to reach a JsHandler bound to the
					// stored WebView.
					new JavaSctiptMethods(act, webView).wechatePayBack(str, errCode == 0 ? 101 : 102);
				}
			}
		}
		return payResponse;
	}

}
