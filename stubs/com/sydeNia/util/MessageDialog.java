// Stand-in for the Vfuchong recharge SDK's MessageDialog (com.sydeNia.util, not served): the message in
// a plain alert with an OK button.
package com.sydeNia.util;

import android.app.Activity;
import android.app.AlertDialog;

import com.sydeNia.Vfuchong.RechargeCallBack;

public class MessageDialog {
    public void show(Activity activity, String message, int type, RechargeCallBack callBack) {
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
