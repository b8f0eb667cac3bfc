// Stand-in for the older bus app's Payment (com.torvivo.busapp.framework.cordova.thirdparty, not in the
// tree): the pay channels it supports; no pay SDK is here, so none.
package com.torvivo.busapp.framework.cordova.thirdparty;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Payment {
    public static List<String> getPaymentSupportList(Context context) {
        return new ArrayList<>();
    }
}
