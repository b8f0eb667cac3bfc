/*
 * Receives WeChat Pay results and passes them back into the app as a broadcast. On creation it
 * builds the WeChat API client with the app id read from manifest meta-data, then lets the client
 * dispatch the launching intent to onReq or onResp. Later intents delivered to the running
 * activity are dispatched the same way. A pay response is broadcast with its error code and text,
 * and the activity then closes itself.
 */
package com.torvivo.busapp.weixin;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sydeNia.Vfuchong.WechatPayInfo;
import com.torvivo.wx_annotaion.WXPayEntry;

@WXPayEntry(entryClass = WXPayActivity.class, packageName = "com.solridex.axbapp")
public class WXPayActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;
    /**
     * Action of the result broadcast; receivers read INTENT_RESULT_STATUS as the int errCode and
     * INTENT_RESULT_MESSAGE as the errStr text.
     */
    public static final String WXPAY_RESULT_ACTION="wxpay_result_action";
    public static final String INTENT_RESULT_STATUS="resultStatus";
    public static final String INTENT_RESULT_MESSAGE="result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, getMetaData("WX_PAY_APPID"));
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent before the client handles it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }


    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // This call receives the error code of every response, before the pay-type check below.
        WechatPayInfo.getSdkWXPayInitiator(baseResp.errCode);
        // Only pay responses are broadcast and close the activity; a response of any other type
        // leaves the activity open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Intent intent = new Intent(WXPAY_RESULT_ACTION);
            intent.putExtra(INTENT_RESULT_STATUS, baseResp.errCode);
            intent.putExtra(INTENT_RESULT_MESSAGE, baseResp.errStr);
            sendBroadcast(intent);
            finish();
        }
    }

    private String getMetaData(String data){
        try {
            PackageManager pm = getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // When the package lookup fails, getMetaData returns null, and createWXAPI in onCreate
            // receives that null as the app id.
            return  appInfo.metaData.getString(data);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
