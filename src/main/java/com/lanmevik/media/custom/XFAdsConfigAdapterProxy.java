/*
 * Initializes the IFLYAdSDK for the WindMill mediation layer, which passes the network's server
 * info to initializeADN. The custom_info string is parsed, the SDK's download_control parameter is
 * set, and the SDK is initialized with the context before success is reported. Any throwable
 * instead reports an init failure with the adapter-load error code and the exception message.
 */
package com.lanmevik.media.custom;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.shu.priory.IFLYAdSDK;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.custom.WMCustomAdapterProxy;

import java.util.Map;

public class XFAdsConfigAdapterProxy  extends WMCustomAdapterProxy {

    private static final String TAG = "XFAdsConfigAdapterProxy";

    @Override
    public String getNetworkSdkVersion() {
        return "";
    }

    @Override
    public void initializeADN(Context context, Map<String, Object> serviceInfo) {
        try {
            String customParams = (String) serviceInfo.get("custom_info");
            // Parsing runs before the SDK is touched, so a custom_info that fails to parse ends
            // initialization here with callInitFail.
            JSONObject jsonObject = JSONObject.parseObject(customParams);
            IFLYAdSDK.setParameter("download_control",true);
            IFLYAdSDK.init(context);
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
