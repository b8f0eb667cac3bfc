// Stand-in for the Vfuchong recharge SDK's PayConstants (com.sydeNia.core, not served): the prefs key
// naming who started the pending WeChat Pay order ("vfc" for the recharge page).
package com.sydeNia.core;

public class PayConstants {
    public static final String KEY_PAY_INITIATOR = "pay_initiator";
}
