// Stand-in for the Vfuchong recharge SDK's RechargeCallBack (com.sydeNia.Vfuchong, not served): the
// recharge screen's result callback, which registers itself with CallBackTool when made.
package com.sydeNia.Vfuchong;

import android.app.Activity;

public abstract class RechargeCallBack {
    public RechargeCallBack(Activity activity) {
        CallBackTool.callBack = this;
    }

    public abstract void OnSuccess();

    public abstract void OnFormURL(String esType, String esId, String esTime, String esBalance);
}
