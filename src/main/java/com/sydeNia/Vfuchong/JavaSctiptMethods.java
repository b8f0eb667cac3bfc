/*
 * Receives commands from the web page and forwards them to JsHandler. Most commands first store
 * their raw request string in str, so the later callbacks that take no request (sendState,
 * backHistoricalBytes, backApdu) answer whichever request was stored last. Title changes and
 * close-button visibility are sent to the Handler given by setHandler as message codes 1, 4 and 3.
 * setHandler must be called before setTitle, showCloseImage or goneCloseImage, or they throw
 * NullPointerException. The constructor and sendAttach fill WechatPayInfo's shared static fields,
 * so a later WeChat Pay result can be sent back to the same page.
 */
package com.sydeNia.Vfuchong;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.WebView;

import com.sydeNia.util.SharedPrefs;
import com.sydeNia.core.JsHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class JavaSctiptMethods {
	private String TAG = "JavaSctiptMethods";
	private Activity mActivity;
	private WechatPayInfo wechatPayInfo;
	private JsHandler javaScript;
	/**
	 * Raw JSON of the latest request; a newer command overwrites it, so a pending reply then goes
	 * to the newer request.
	 */
	private String str;
	/**
	 * Kept apart from str so that other commands cannot overwrite the id request before backid
	 * answers it.
	 */
	private String idStr;
	private WebView webView;
	private Handler handler;
	private SharedPrefs sp;

	public JavaSctiptMethods(Activity mActivity, WebView webView){
		this.mActivity = mActivity;
		this.webView = webView;
		wechatPayInfo = new WechatPayInfo();
		// webView is a static field, so every WechatPayInfo, and its static pay callback, sees the
		// latest WebView.
		wechatPayInfo.webView = webView;
		javaScript = new JsHandler(mActivity,webView);
		sp = SharedPrefs.getInstance(mActivity);
	}
	public void setHandler(Handler handler) {
		this.handler = handler;
	}
	/**
	 * h5发送过来的指令
	 * @param ss
	 */
	public void send(String[] ss) {
		// Only the first element is used; an empty array throws ArrayIndexOutOfBoundsException,
		// which the JSONException catch below does not handle.
		String str = ss[0];
		try {
			JSONObject json = new JSONObject(str);
			String action = json.optString("action");
			// A missing or unknown action is ignored, and malformed JSON is only printed, so the
			// page gets no reply in either case.
			if (!TextUtils.isEmpty(action)) {
				if (action.equals("apdu")) {
					this.str = str;
					javaScript.readCardInfo(str);
				} else if (action.equals("recharge")) {
					this.str = str;
					javaScript.recharge(str);
				} else if (action.equals("close")) {
					this.str = str;
					javaScript.closeConnect(str);
				} else if (action.equals("isNfcEnable")) {
					this.str = str;
					javaScript.isNfcEnable(str,mActivity);
				} else if (action.equals("verification")) {
					this.str = str;
					javaScript.verification(str,mActivity);
				} else if (action.equals("attach")) {
					this.str = str;
					javaScript.attach(str);
				} else if (action.equals("isHasFeatureNfc")) {
					this.str = str;
					javaScript.hasFeatureNfc(str, mActivity);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * 更改标题
	 */
	public void setTitle(String[] id) {
		str = id[0];
		// Code 1 carries the title text as obj for the handler.
		Message message = new Message();
		message.what = 1;
		message.obj = id[0];
		handler.sendMessage(message);
	}
	/**
	 * 终止连接
	 */
	public void closeConnect(String[] id) {
		str = id[0];
		javaScript.closeConnect(id[0]);
	}
	/**
	 * app回调js
	 */
	public void sendState(int result) {
		// Replies to whatever request str last stored, so it needs a prior command that set str.
		javaScript.sendState(str, result);
	}
	/**
	 *  app回调js   读取历史字节
	 */
	public void backHistoricalBytes() {
		javaScript.sendHistoricalBytes(str);
	}
	/**
	 * nfc是否可用
	 */
	public void hasFeatureNfc(String[] id) {
		str = id[0];
		javaScript.hasFeatureNfc(str, mActivity);
	}
	public void verification(String[] id) {
		try {
			str = id[0];
			javaScript.verification(str,mActivity);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 搭线充值
	 */
	public void sendAttach(String[] id) {
		str = id[0];
		wechatPayInfo.str = id[0];
		wechatPayInfo.act = mActivity;
		javaScript.attach(id[0]);
	}
	/**
	 * app回调js  搭线充值
	 */
	public void wechatePayBack(String code, int result){
		javaScript.sendState(code,result);
	}
	public void getid(String[] id) {
		idStr = id[0];
		javaScript.getId(id[0]);
	}
	public void backid() {
		// Sends nothing until getid has stored a non-empty id.
		if (!TextUtils.isEmpty(idStr)) {
			javaScript.sendId(idStr);
		}
	}
	/**
	 * 读取交通卡信息
	 */
	public void readCardInfo(String[] id) {
		str = id[0];
		javaScript.readCardInfo(id[0]);
	}
	/**
	 * 充值商品订单
	 */
	public void recharge(String[] id) {
		str = id[0];
		javaScript.recharge(id[0]);
	}

	/**
	 * 显示关闭按钮
	 */
	public void showCloseImage(String[] id) {
		// The argument is ignored; code 4 shows the close button and code 3 hides it.
		Message message = new Message();
		message.what = 4;
		handler.sendMessage(message);
	}

	/**
	 * 隐藏关闭按钮
	 */
	public void goneCloseImage(String[] id) {
		Message message = new Message();
		message.what = 3;
		handler.sendMessage(message);
	}
	/**
	 * nfc设置界面
	 */
	public void openNfcSetting(String[] id) {
		Intent intent;
		// Above API level 10 the system NFC settings action is used; older devices fall back to
		// naming the wireless settings screen of the settings app explicitly.
		if (Build.VERSION.SDK_INT > 10) {
			intent = new Intent(Settings.ACTION_NFC_SETTINGS);
		} else {
			intent = new Intent();
			ComponentName comp = new ComponentName("com.android.settings",
					"com.android.settings.WirelessSettings");
			intent.setComponent(comp);
			intent.setAction("android.intent.action.VIEW");
		}
		mActivity.startActivity(intent);
	}
	public void getHistoricalBytes(String[] id) {
		str = id[0];
		javaScript.getHistoricalBytes(id[0]);
	}
	/**
	 * 终止activity
	 */
	public void finishWebActivity(String[] id) {
		mActivity.finish();
	}

	/**
	 * app回调js  往应用发送APDU信息
	 */
	public void backApdu(String ss,String result) {
		// With "read", every "attachBack" in the stored request becomes "callback"; the change
		// stays in str for later replies too, and str must already be set.
		if ("read".equals(result)) {
			str = str.replace("attachBack", "callback");
		}
		// A null or empty response is reported with status "000001"; any data is reported with
		// "000000".
		if (TextUtils.isEmpty(ss)) {
			javaScript.sendApduResult(str, ss, "000001");
		} else {
			javaScript.sendApduResult(str, ss, "000000");
		}
	}

	/**
	 * nfc是否已经开启
	 */
	public void isNfcEnable(String[] id) {
		str = id[0];
		javaScript.isNfcEnable(id[0], mActivity);
	}
}
