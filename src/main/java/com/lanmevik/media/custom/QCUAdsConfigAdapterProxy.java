/*
 * Initializes the Yd SDK as a custom network for the WindMill mediation layer. initializeADN reads
 * the JSON string stored under custom_info in the server info and takes its appid as the media id.
 * It then calls YdConfig init with the context and reports success. Any throwable along the way is
 * reported as an init failure instead.
 */
package com.lanmevik.media.custom;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.custom.WMCustomAdapterProxy;
import com.yd.saas.ydsdk.manager.YdConfig;

import java.util.Map;

public class QCUAdsConfigAdapterProxy extends WMCustomAdapterProxy {


    @Override
    public String getNetworkSdkVersion() {
        return "";
    }

    @Override
    public void initializeADN(Context context, Map<String, Object> serviceInfo) {
        try {
            String mediaId = "";
            String customParams = (String) serviceInfo.get("custom_info");
            JSONObject jsonObject = JSONObject.parseObject(customParams);
            // An exception here or inside init skips callInitSuccess and goes to callInitFail,
            // with the adapter-load code and the exception message.
            mediaId = jsonObject.getString("appid");
            YdConfig.getInstance().init(context, mediaId);
            callInitSuccess();
        } catch (Throwable e) {
            e.printStackTrace();
            callInitFail(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), e.getMessage());
        }
    }

    @Override
    public int baseOnToBidCustomAdapterVersion() {
        return 1;
    }

    @Override
    public void notifyPrivacyStatusChange() {

    }


}
