/*
 * Declares the one operation a recharge API exposes, initMainAct, which takes a Context.
 */
package com.sydeNia.Vfuchong;

import android.content.Context;

/**
 * 定义操作api的接口
 */

public interface VfcRechargeApi {
	void initMainAct(Context context);
}
