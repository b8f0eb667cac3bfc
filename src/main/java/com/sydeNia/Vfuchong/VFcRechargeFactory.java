/*
 * Returns the VfcRechargeApi that RechargeApiProvider.getInstance gives for the context.
 */
package com.sydeNia.Vfuchong;

import android.content.Context;

import com.sydeNia.core.RechargeApiProvider;

/**
 * 创建api的工厂类
 */

public class VFcRechargeFactory {
	public static VfcRechargeApi createVfuchong(Context context){
		return RechargeApiProvider.getInstance(context);
	}
}
