// Stand-in for the older bus app's PersonalPluginImpl (com.torvivo.app.plugin, not in the tree): the
// Cordova plugin base of its own plugins, with the payment action; no pay SDK is here, so a payment
// fails.
package com.torvivo.app.plugin;

import com.alibaba.fastjson.JSON;
import com.torvivo.busapp.framework.cordova.EasySWCordovaPlugin;
import com.torvivo.busapp.framework.cordova.FailedResponse;

import org.apache.cordova.CallbackContext;

public class PersonalPluginImpl extends EasySWCordovaPlugin {
    protected void personalPlugin() {
    }

    public void doPayment(String channel, String orderInfo, CallbackContext callback) {
        callback.error(JSON.toJSONString(new FailedResponse("PAY_FAILURE", "支付不可用")));
    }
}
