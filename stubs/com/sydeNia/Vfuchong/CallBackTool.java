// Stand-in for the Vfuchong recharge SDK's CallBackTool (com.sydeNia.Vfuchong, not served): holds the
// recharge callback made last.
package com.sydeNia.Vfuchong;

public class CallBackTool {
    static RechargeCallBack callBack;

    public static RechargeCallBack getCallBack() {
        return callBack;
    }
}
