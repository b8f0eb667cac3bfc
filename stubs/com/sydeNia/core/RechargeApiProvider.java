// Stand-in for the Vfuchong recharge SDK's RechargeApiProvider (com.sydeNia.core, not served): its API
// entry, which opens the recharge screen WebActivity.
package com.sydeNia.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sydeNia.Vfuchong.VfcRechargeApi;
import com.sydeNia.WebActivity;

public class RechargeApiProvider implements VfcRechargeApi {
    private static final RechargeApiProvider INSTANCE = new RechargeApiProvider();

    public static RechargeApiProvider getInstance(Context context) {
        return INSTANCE;
    }

    @Override
    public void initMainAct(Context context) {
        Intent intent = new Intent(context, WebActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
