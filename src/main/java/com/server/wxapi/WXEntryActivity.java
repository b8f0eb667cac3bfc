/*
 * An activity that receives SDK request and response callbacks. It acts only on responses whose
 * type is 19, reading the extMsg text from the mini-program launch response.
 */
package com.server.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onCreate(Bundle savedInstanceState) {
              super.onCreate(savedInstanceState);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // response to a mini program launch
        if(baseResp.getType() == 19){

            // The cast sits behind the type check, so no other kind of response is cast.
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp)baseResp;
            String extraData =launchMiniProResp.extMsg;

        }
    }
}
